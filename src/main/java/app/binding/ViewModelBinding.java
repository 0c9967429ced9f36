/*
 * Data binding base for a layout with a VerifyNumberViewModel slot and two observable local
 * fields.
 */
package app.binding;

import android.view.View;

import app.plan.VerifyNumberViewModel;

public abstract class ViewModelBinding extends androidx.databinding.ViewDataBinding {

    public VerifyNumberViewModel viewModel;

    public ViewModelBinding(Object dataBindingComponentObj, View viewObj) {
        super(dataBindingComponentObj, viewObj, 2);
    }
}
