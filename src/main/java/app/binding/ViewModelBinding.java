package app.binding;

import android.view.View;

import app.plan.VerifyNumberViewModel;

public abstract class ViewModelBinding extends androidx.databinding.u_2 {

    /**
     * The constructor does not set it and it is not final, so it is null until assigned.
     */
    public VerifyNumberViewModel viewModel;

    public ViewModelBinding(Object dataBindingComponentObj, View viewObj) {
        super(2, viewObj, dataBindingComponentObj);
    }
}
