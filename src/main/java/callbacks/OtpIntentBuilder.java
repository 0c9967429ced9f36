package callbacks;

import android.content.Intent;

import com.renrafen.travelpal.ui.activity.changephone.ChangePhoneNumberActivity;

import text.TextDecryptor;

/**
 * Extras for opening ChangeOtpActivity after the OTP was sent: the OTP and the new number typed on
 * the change-phone screen (its view model's isLoading field, the number input), under the keys
 * ChangeOtpActivity reads. kind 2 is the change-phone screen, the only caller.
 */
public final class OtpIntentBuilder {
    public final String otp;
    public final int kind;
    public final ChangePhoneNumberActivity activity;

    public OtpIntentBuilder(String otp, int kind, ChangePhoneNumberActivity activity) {
        this.otp = otp;
        this.kind = kind;
        this.activity = activity;
    }

    public final void applyTo(Intent intent) {
        intent.putExtra(TextDecryptor.getDecryptedString("~\u007f{u"), this.otp);
        intent.putExtra(TextDecryptor.getDecryptedString("~~zu"), (String) this.activity.viewModel.isLoading.get());
    }
}
