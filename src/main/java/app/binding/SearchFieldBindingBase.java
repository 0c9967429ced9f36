/*
 * Abstract base that stores a toolbar binding, a search input, clear and search icons, and a
 * ContactUsViewModel for the concrete binding to bind. The 7 passed to ViewDataBinding reserves
 * seven observable slots for that binding's registrations.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.settings.ContactUsViewModel;

public abstract class SearchFieldBindingBase extends androidx.databinding.ViewDataBinding {

    public ContactUsViewModel dataModel;
    public final ToolbarBinding toolbarBinding;
    public final TextInputEditText inputField;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public SearchFieldBindingBase(Object bindingComponent, View view, ToolbarBinding toolbar, TextInputEditText etSearch, ImageView ivClear, ImageView ivSearch) {
        super(bindingComponent, view, 7);
        toolbarBinding = toolbar;
        inputField = etSearch;
        clearIcon = ivClear;
        searchIcon = ivSearch;
    }

}
