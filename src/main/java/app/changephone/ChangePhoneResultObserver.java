/*
 * Routes one observed value of the change-phone screen to one of two branches, picked by the mode
 * given at construction. Mode 0 takes a ResourceState from a send-OTP request: on success it opens
 * ChangeOtpActivity with the returned OTP, and on error it toasts the server's message. Any other
 * mode takes the SOS contact list, stores it on the activity and shows either the orange or the
 * grey SOS icon. A null value is ignored in both branches. The activity's binding must be set
 * before a list arrives, or Kotlin's uninitialized-property exception is thrown.
 */
package app.changephone;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.binding.SosLayoutBindingBase;

import callbacks.OtpIntentBuilder;

import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.response.sendotp.BaseSendOtp;
import com.renrafen.travelpal.data.model.response.sendotp.SendOtp;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.changeotp.ChangeOtpActivity;
import com.renrafen.travelpal.ui.activity.changephone.ChangePhoneNumberActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import text.TextDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePhoneResultObserver implements Observer {
    /**
     * 0 selects the send-OTP branch; every other value selects the SOS-list branch.
     */
    public final int mode;
    public final ChangePhoneNumberActivity activity;

    public ChangePhoneResultObserver(ChangePhoneNumberActivity changePhoneNumberActivity, int i) {
        this.mode = i;
        this.activity = changePhoneNumberActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        ChangePhoneNumberActivity changePhoneNumberActivity = this.activity;
        // Used as the parameter name reported if the activity is null.
        String paramName = TextDecryptor.getDecryptedString("");
        String str = null;
        switch (mode) {
            case 0:
                ResourceState resourceState = (ResourceState) obj;
                // Throws if the activity is null, before the observed value is examined.
                Intrinsics.checkNotNullParameter(changePhoneNumberActivity, paramName);
                if (resourceState != null) {
                    // Called for every status, but only the SUCCESS and ERROR paths dismiss it, so
                    // a LOADING state leaves the loader showing.
                    changePhoneNumberActivity.showLoading();
                    // The enum ordinal is mapped through ResourceStatusMapping: SUCCESS gives 1,
                    // ERROR gives 2, LOADING gives 3. Any status without a slot in that table
                    // gives 0 and returns at the `!= 2` test.
                    int statusIndex = ResourceStatusMapping.$SwitchMap$com$amber$travelpal$data$network$ResourceState$Status[resourceState.getStatus().ordinal()];
                    if (statusIndex == 1) {
                        changePhoneNumberActivity.dismissLoading();
                        BaseSendOtp baseSendOtp = (BaseSendOtp) resourceState.getResponse();
                        // If the response, its data or the OTP is missing, the method returns
                        // quietly after the loader has already been dismissed.
                        if (baseSendOtp != null) {
                            SendOtp data = baseSendOtp.getData();
                            String otp = data != null ? data.getOtp() : null;
                            if (otp != null) {
                                // The builder holds the OTP, the constant 2 and the activity.
                                // applyTo runs on the intent before the intent is started.
                                OtpIntentBuilder otpIntentBuilder = new OtpIntentBuilder(otp, 2, changePhoneNumberActivity);
                                Intent intent = new Intent(changePhoneNumberActivity, ChangeOtpActivity.class);
                                otpIntentBuilder.applyTo(intent);
                                changePhoneNumberActivity.startActivityForResult(intent, -1);
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (statusIndex != 2) {
                        return;
                    } else {
                        changePhoneNumberActivity.dismissLoading();
                        // The message is read through the chain customException, then errors, then
                        // error_msg. If any link is null, str keeps its null from the start and no
                        // toast is shown.
                        CustomException customException = resourceState.getCustomException();
                        if (customException != null) {
                            Errors errors = customException.getErrors();
                            str = errors != null ? errors.getError_msg() : null;
                        }
                        if (str != null) {
                            changePhoneNumberActivity.showErrorToast(String.valueOf(str));
                        }
                        return;
                    }
                } else {
                    return;
                }
            default:
                // A value that is not a List fails here with ClassCastException. The cast to
                // ArrayList on the next line also needs that concrete type.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(changePhoneNumberActivity, paramName);
                if (list != null) {
                    changePhoneNumberActivity.sosList = (ArrayList) list;
                    boolean hasContacts = !((Collection) list).isEmpty();
                    // The property name reported when the binding has not been set.
                    String propertyLabel = TextDecryptor.getDecryptedString("");
                    // Show the orange icon when SOS contacts exist, the grey one otherwise
                    if (hasContacts) {
                        SosLayoutBindingBase binding = changePhoneNumberActivity.binding;
                        // The binding is read again and null-checked before each use.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(propertyLabel);
                            throw null;
                        }
                        // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the two icons
                        // is visible.
                        binding.orangeSosIcon.setVisibility(0);
                        SosLayoutBindingBase binding2 = changePhoneNumberActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(propertyLabel);
                            throw null;
                        }
                        binding2.greySosIcon.setVisibility(8);
                        return;
                    }
                    // Reached for an empty list, which shows the grey icon and hides the orange
                    // one.
                    SosLayoutBindingBase binding = changePhoneNumberActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                    binding.greySosIcon.setVisibility(0);
                    SosLayoutBindingBase binding2 = changePhoneNumberActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                    binding2.orangeSosIcon.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
