/*
 * Declares the view references and variables of a profile-edit form binding, leaving the binding
 * logic and setClickHandler to a concrete subclass. The views are handed in by that subclass and
 * fixed for the binding's life, while viewModel and clickHandler stay mutable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.profile.ChangeProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final ToolbarBinding toolbar;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final AppCompatImageView logoImage;
    public final ImageView emptyView;
    public final ImageView listContainer;
    public ChangeProfileViewModel viewModel;
    public View.OnClickListener clickHandler;

    public FormBinding(Object _bindingComponent, View _root, final MaterialButton submitButton,
            final ToolbarBinding toolbar, final TextInputEditText emailInput,
            final TextInputEditText firstNameInput, final TextInputEditText lastNameInput,
            final AppCompatImageView logoImage, final ImageView rightIcon, final ImageView leftIcon) {
        // The 7 tells ViewDataBinding how many observable local fields this binding tracks.
        super(_bindingComponent, _root, 7);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        // Parameters are stored by position, not by name: emailInput goes to firstInput,
        // firstNameInput to secondInput, lastNameInput to thirdInput, rightIcon to emptyView and
        // leftIcon to listContainer.
        this.firstInput = emailInput;
        this.secondInput = firstNameInput;
        this.thirdInput = lastNameInput;
        this.logoImage = logoImage;
        this.emptyView = rightIcon;
        this.listContainer = leftIcon;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
