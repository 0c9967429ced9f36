package app.image;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ContactFormBinding;
import app.binding.OtpButtonBinding;
import app.binding.PasswordFormBinding;
import app.binding.ScrollFormBindingImpl;
import app.home.trip.TripBindingState;
import app.otp.OtpViewModel;
import app.plan.VerifyNumberViewModel;
import app.viewmodel.trip.SearchViewModel;

/**
 * Two-way text listeners of the input fields of four bindings (kinds 20 to 23): each copies the text typed
 * into its field to the view-model field the input shows.
 */
public final class ImageLoadListener implements InverseBindingListener {
    // Selects the binding and input this instance serves.
    public final int kind;
    public final Object target;

    public ImageLoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 20: {
                // fragment_home: the plate number input
                ContactFormBinding binding = (ContactFormBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.textInput);
                TripBindingState viewModel = binding.viewModel;
                if (viewModel != null && viewModel.observableFirstLine != null) {
                    viewModel.observableFirstLine.set(text);
                }
                return;
            }
            case 21: {
                // fragment_otp: the OTP input
                OtpButtonBinding binding = (OtpButtonBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.otpInput);
                OtpViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.primaryNumber != null) {
                    viewModel.primaryNumber.set(text);
                }
                return;
            }
            case 22: {
                // fragment_referral_program: the referral code input
                ScrollFormBindingImpl binding = (ScrollFormBindingImpl) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.searchInput);
                SearchViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.query != null) {
                    viewModel.query.set(text);
                }
                return;
            }
            case 23: {
                // fragment_verify_number: the phone number input
                PasswordFormBinding binding = (PasswordFormBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.passwordInput);
                VerifyNumberViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.countryCode != null) {
                    ObservableField field = viewModel.countryCode;
                    field.set(text);
                }
                return;
            }
            default:
                return;
        }
    }

    // The font-callback role of this merged class, read by app.fonts.TaskRunnable kind 0; nothing in
    // the tree sets it.
    public Object callback;
}
