package app.binding;

import app.dialog2.BindingState;

import com.bumptech.glide.c_2;

import qk.fg.if_.ViewHelper;

/**
 * Copies the text of one DriverItemBinding view into a BindingState field chosen by
 * switchingField: 0 licenseText to countText, 1 phoneInput to phoneText, 2 emailInput to
 * emailText, 3 emailText to timeText, and any other value phoneText to priceText.
 */
public final class FormFieldChangeListener implements androidx.databinding.f_2 {
    public final int switchingField;
    public final DriverItemBinding binding;

    public FormFieldChangeListener(DriverItemBinding driverItemBinding, int i) {
        this.switchingField = i;
        this.binding = driverItemBinding;
    }

    @Override
    public final void k() {
        // Each case reads its view before checking the view model. If mViewModel or the target
        // field is null, the text is dropped.
        switch (this.switchingField) {
            case 0: {
                String text = c_2.v(binding.licenseText);
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.l_2 countText = state.countText;
                    if (countText != null) {
                        countText.c(text);
                    }
                }
                return;
            }
            case 1: {
                String text = c_2.v(ViewHelper.ensureBound(binding.phoneInput));
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.l_2 phoneText = state.phoneText;
                    if (phoneText != null) {
                        phoneText.c(text);
                    }
                }
                return;
            }
            case 2: {
                String text = c_2.v(ViewHelper.ensureBound(binding.emailInput));
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.l_2 emailText = state.emailText;
                    if (emailText != null) {
                        emailText.c(text);
                    }
                }
                return;
            }
            case 3: {
                String text = c_2.v(binding.emailText);
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.l_2 timeText = state.timeText;
                    if (timeText != null) {
                        timeText.c(text);
                    }
                }
                return;
            }
            // Negative values and values above 3 all land here.
            default: {
                String text = c_2.v(binding.phoneText);
                BindingState state = binding.mViewModel;
                if (state != null) {
                    androidx.databinding.l_2 priceText = state.priceText;
                    if (priceText != null) {
                        priceText.c(text);
                    }
                }
                return;
            }
        }
    }
}
