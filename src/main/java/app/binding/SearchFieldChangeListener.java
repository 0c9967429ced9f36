/*
 * Copies text from one of three views of an AddressFormBindingImpl into the view model: index 0
 * sends passwordInput to passwordValue, 1 sends subtitleText to emailError, and any other index
 * sends hintText to phoneError. Each call looks up binding.dataModel afresh and does nothing when
 * it or the target field is null.
 */
package app.binding;

import app.viewmodel.settings.ContactUsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import qk.fg.if_.ViewHelper;

public final class SearchFieldChangeListener implements androidx.databinding.InverseBindingListener {
    /**
     * Fixed per instance; the binding creates indexes 0, 1 and 2 and attaches them during its full
     * rebind.
     */
    public final int index;
    public final AddressFormBindingImpl binding;

    public SearchFieldChangeListener(AddressFormBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (index) {
            case 0: {
                String text = TextViewBindingAdapter.getTextString(ViewHelper.ensureBound(this.binding.passwordInput));
                ContactUsViewModel vm = this.binding.dataModel;
                if (vm != null) {
                    androidx.databinding.ObservableField passwordVal = vm.passwordValue;
                    if (passwordVal != null) {
                        passwordVal.set(text);
                    }
                }
                return;
            }

            case 1: {
                // subtitleText displays emailError, so this writes the displayed error text back
                // into the same field it came from.
                String text = TextViewBindingAdapter.getTextString(this.binding.subtitleText);
                ContactUsViewModel vm = this.binding.dataModel;
                if (vm != null) {
                    androidx.databinding.ObservableField emailError = vm.emailError;
                    if (emailError != null) {
                        emailError.set(text);
                    }
                }
                return;
            }

            default: {
                // Any index other than 0 or 1 lands here, including values above 2.
                String text = TextViewBindingAdapter.getTextString(this.binding.hintText);
                ContactUsViewModel vm = this.binding.dataModel;
                if (vm != null) {
                    androidx.databinding.ObservableField phoneError = vm.phoneError;
                    if (phoneError != null) {
                        phoneError.set(text);
                    }
                }
                return;
            }
        }
    }
}
