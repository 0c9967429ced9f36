package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.u_2;

import app.viewmodel.profile.ChangeProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the form's views; subclasses decide how the click handler is applied.
 */
public abstract class FormBinding extends u_2 {

    public final MaterialButton submitButton;
    public final IncludedToolbarBinding toolbar;
    public final TextInputEditText emailInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final AppCompatImageView logoImage;
    public final ImageView rightIcon;
    public final ImageView leftIcon;
    /**
     * Not set by the constructor, so this and clickHandler stay null until assigned.
     */
    public ChangeProfileViewModel viewModel;
    public View.OnClickListener clickHandler;

    /**
     * Views are stored as passed, without null checks, so any of them may be null.
     */
    public FormBinding(Object _bindingComponent, View _root, final MaterialButton submitButton,
            final IncludedToolbarBinding toolbar, final TextInputEditText emailInput,
            final TextInputEditText firstNameInput, final TextInputEditText lastNameInput,
            final AppCompatImageView logoImage, final ImageView rightIcon, final ImageView leftIcon) {
        super(7, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.logoImage = logoImage;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
