package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.changephone.ResourceViewModel;

/**
 * Base binding of the change-phone-number screen: a button, an included toolbar binding, the phone number input
 * and the grey and orange SOS images; viewModel starts null.
 */
public abstract class SosLayoutBindingBase extends ViewDataBinding {
    public final MaterialButton button;
    public final ToolbarBinding toolbar;
    public final TextInputEditText inputField;
    public final ImageView greySosIcon;
    public final ImageView orangeSosIcon;
    public ResourceViewModel viewModel;

    public SosLayoutBindingBase(Object bindingComponent, View root, MaterialButton button, ToolbarBinding toolbar,
                                TextInputEditText inputField, ImageView greySosIcon, ImageView orangeSosIcon) {
        super(bindingComponent, root, 3);
        this.button = button;
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.greySosIcon = greySosIcon;
        this.orangeSosIcon = orangeSosIcon;
    }
}
