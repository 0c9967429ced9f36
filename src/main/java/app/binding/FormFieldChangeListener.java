/*
 * Copies edited text from one view of a DriverItemBinding back into the matching observable field
 * of its BindingState, serving as that view's inverse-binding listener. The view and field are
 * fixed by the index given at construction. Each call reads the binding's current view model, so a
 * replaced model is picked up without creating a new listener.
 */
package app.binding;

import app.dialog2.BindingState;

import androidx.databinding.adapters.TextViewBindingAdapter;

import qk.fg.if_.ViewHelper;

/**
 * Copies the text of one DriverItemBinding view into a BindingState field chosen by
 * switchingField: 0 mboundView9 to countText, 1 noteInput to phoneText, 2 nameInput to
 * emailText, 3 mboundView11 to timeText, and any other value mboundView5 to priceText.
 */
public final class FormFieldChangeListener implements androidx.databinding.InverseBindingListener {
    /**
     * Read on every onChange rather than resolved once. Values outside 0 to 3, negatives included,
     * all take the default branch.
     */
    public final int switchingField;
    public final DriverItemBinding binding;

    /**
     * The constructor takes the binding first and the index second, the reverse of the field
     * order.
     */
    public FormFieldChangeListener(DriverItemBinding driverItemBinding, int i) {
        this.switchingField = i;
        this.binding = driverItemBinding;
    }

    @Override
    public final void onChange() {
        switch (this.switchingField) {
            case 0: {
                // The view's text is read before the null checks, so it is read even when there is
                // no field to store it in.
                String text = TextViewBindingAdapter.getTextString(binding.mboundView9);
                BindingState state = binding.mViewModel;
                // With no view model, or a null target field, the edit is dropped; nothing keeps
                // it for a later model.
                if (state != null) {
                    androidx.databinding.ObservableField countText = state.countText;
                    if (countText != null) {
                        countText.set(text);
                    }
                }
                return;
            }
            case 1: {
                String text = TextViewBindingAdapter.getTextString(ViewHelper.ensureBound(binding.noteInput));
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.ObservableField phoneText = state.phoneText;
                    if (phoneText != null) {
                        phoneText.set(text);
                    }
                }
                return;
            }
            case 2: {
                String text = TextViewBindingAdapter.getTextString(ViewHelper.ensureBound(binding.nameInput));
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.ObservableField emailText = state.emailText;
                    if (emailText != null) {
                        emailText.set(text);
                    }
                }
                return;
            }
            case 3: {
                String text = TextViewBindingAdapter.getTextString(binding.mboundView11);
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.ObservableField timeText = state.timeText;
                    if (timeText != null) {
                        timeText.set(text);
                    }
                }
                return;
            }
            default: {
                // The default branch has the same shape as the others, so a new index needs its
                // own case placed before it.
                String text = TextViewBindingAdapter.getTextString(binding.mboundView5);
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.ObservableField priceText = state.priceText;
                    if (priceText != null) {
                        priceText.set(text);
                    }
                }
                return;
            }
        }
    }
}
