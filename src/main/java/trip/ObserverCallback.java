package trip;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.storage.PreferenceStore;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.response.sendotp.BaseSendOtp;
import com.renrafen.travelpal.data.model.response.sendotp.SendOtp;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.fragement.referralprogram.ReferralProgramFragment;

import core.strings.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Results of the referral screen, by kind, as ReferralProgramFragment hooks them. Kind 0
 * (resultData): the referral code was checked; a known code is kept for the verify request
 * (LoadSignedRequestJob reads it). Kind 1 (errorData): the OTP was sent for the new number; the
 * code is kept like on the number screen and the OTP screen opens for a new user. A refusal shows
 * the server's message, as OtpObserver does.
 */
public final class ObserverCallback implements Observer {
    public final ReferralProgramFragment fragment;
    public final int kind;

    public ObserverCallback(ReferralProgramFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ResourceState state = (ResourceState) value;
        if (state == null) {
            return;
        }
        ReferralProgramFragment fragment = this.fragment;
        switch (state.getStatus()) {
            case LOADING:
                fragment.showLoading();
                return;
            case ERROR: {
                fragment.dismissLoading();
                CustomException exception = state.getCustomException();
                Errors errors = exception != null ? exception.getErrors() : null;
                String message = errors != null ? errors.getError_msg() : null;
                if (message != null) {
                    fragment.showErrorToast(String.valueOf(message));
                }
                return;
            }
            case SUCCESS:
                fragment.dismissLoading();
                break;
            default:
                return;
        }
        PreferenceStore preferences = fragment.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        if (this.kind == 1) {
            Object response = state.getResponse();
            SendOtp data = response instanceof BaseSendOtp ? ((BaseSendOtp) response).getData() : null;
            if (data != null && data.getOtp() != null) {
                preferences.saveString(StringCipher.getDecryptedString("~\u007f{u"), data.getOtp());
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringCipher.getDecryptedString("}zw\u007f"), false);
            NavHostFragment.findNavController(fragment).navigate(R.id.otpFragment, bundle);
        } else {
            preferences.saveString(StringCipher.getDecryptedString("~|t\u007f"),
                    String.valueOf(fragment.viewModel.query.get()));
        }
    }
}
