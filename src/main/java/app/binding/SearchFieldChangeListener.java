package app.binding;

import app.viewmodel.settings.ContactUsViewModel;

import com.bumptech.glide.c_2;

import qk.fg.if_.ViewHelper;

/**
 * Copies the text of one AddressFormBindingImpl view into a ContactUsViewModel field chosen by
 * index: 0 copies the password input into passwordValue, 1 copies the subtitle text into
 * emailError, and any other value copies the hint text into phoneError.
 */
public final class SearchFieldChangeListener implements androidx.databinding.f_2 {
    public final int index;
    public final AddressFormBindingImpl binding;

    public SearchFieldChangeListener(AddressFormBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void k() {
        switch (index) {
            case 0: {
                String text = c_2.v(ViewHelper.ensureBound(this.binding.passwordInput));
                ContactUsViewModel vm = this.binding.dataModel;
                // With no view model, or a null target field, the text read above is dropped.
                if (vm != null) {
                    androidx.databinding.l_2 passwordVal = vm.passwordValue;
                    if (passwordVal != null) {
                        passwordVal.c(text);
                    }
                }
                return;
            }

            case 1: {
                String text = c_2.v(this.binding.subtitleText);
                ContactUsViewModel vm = this.binding.dataModel;
                if (vm != null) {
                    androidx.databinding.l_2 emailError = vm.emailError;
                    if (emailError != null) {
                        emailError.c(text);
                    }
                }
                return;
            }

            default: {
                String text = c_2.v(this.binding.hintText);
                ContactUsViewModel vm = this.binding.dataModel;
                if (vm != null) {
                    androidx.databinding.l_2 phoneError = vm.phoneError;
                    if (phoneError != null) {
                        phoneError.c(text);
                    }
                }
                return;
            }
        }
    }
}
