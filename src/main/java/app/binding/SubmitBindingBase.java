package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.FormViewModel;

/**
 * Base binding of the profile details form: the submit button; the view model is set through variable 15 and
 * starts null.
 */
public abstract class SubmitBindingBase extends ViewDataBinding {
    public final MaterialButton submitButton;
    public FormViewModel viewModel;

    public SubmitBindingBase(Object bindingComponent, View root, MaterialButton submitButton) {
        super(bindingComponent, root, 6);
        this.submitButton = submitButton;
    }
}
