/*
 * LiveData observer for the verify-number fragment, where the type chosen at construction selects
 * one of two handlers. Type 0 handles the send-OTP result: it hides the loader, saves the returned
 * OTP and navigates to the OTP screen with a boolean argument. Any other type handles the
 * check-phone result: it saves the number inputs, then either starts DataSubmitter on the view
 * model's scope when the number exists, or navigates to profile details. Both handlers ignore null
 * states, call onStateReceived first, and on ERROR hide the loader and show a message.
 */
package app.plan;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.response.checkphone.BaseCheckPhone;
import com.renrafen.travelpal.data.model.response.checkphone.CheckPhone;
import com.renrafen.travelpal.data.model.response.sendotp.BaseSendOtp;
import com.renrafen.travelpal.data.model.response.sendotp.SendOtp;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.fragement.verifynumber.VerifyNumberFragment;

import app.storage.PreferenceStore;

import androidx.navigation.fragment.NavHostFragment;

import core.strings.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VerifyNumberObserver implements Observer {
    public final VerifyNumberFragment fragment;
    /**
     * 0 selects the send-OTP handler; every other value, negative ones included, selects the
     * check-phone handler.
     */
    public final int type;

    public VerifyNumberObserver(VerifyNumberFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Message passed to throwUninitializedPropertyAccessException when the fragment's
        // preferenceStore is null.
        String storeLabel;
        switch (this.type) {
            case 0:
                storeLabel = StringCipher.getDecryptedString("~zst");
                VerifyNumberFragment verifyNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(verifyNumberFragment, StringCipher.getDecryptedString("}|p"));
                ResourceState resourceState = (ResourceState) obj;
                // A null emission does nothing at all, not even onStateReceived.
                if (resourceState != null) {
                    // Runs for every non-null state, LOADING included, before the status is
                    // examined.
                    verifyNumberFragment.onStateReceived();
                    ResourceState.Status status = resourceState.getStatus();
                    // Only SUCCESS and ERROR do anything; LOADING and any other status return
                    // through default.
                    switch (status) {
                        case SUCCESS:
                            verifyNumberFragment.hideLoader();
                            Object response = resourceState.getResponse();
                            // The OTP is saved only when response, data and otp are all non-null,
                            // but the navigation below runs in every SUCCESS case.
                            if (response != null) {
                                BaseSendOtp baseSendOtp = (BaseSendOtp) response;
                                SendOtp data = baseSendOtp.getData();
                                if (data != null) {
                                    String otp = data.getOtp();
                                    if (otp != null) {
                                        PreferenceStore preferenceStore = verifyNumberFragment.preferenceStore;
                                        if (preferenceStore != null) {
                                            preferenceStore.saveString(StringCipher.getDecryptedString("~\u007f{u"), otp);
                                        } else {
                                            // throwUninitializedPropertyAccessException always
                                            // throws, so the throw null after it is never reached.
                                            Intrinsics.throwUninitializedPropertyAccessException(storeLabel);
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // The OTP screen receives a bundle holding one boolean set to true.
                            NavController navController = NavHostFragment.findNavController(verifyNumberFragment);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(StringCipher.getDecryptedString("}zw\u007f"), true);
                            navController.navigate(R.id.action_verifyNumberFragment_to_otpFragment, bundle);
                            return;
                        case ERROR:
                            verifyNumberFragment.hideLoader();
                            CustomException customException = resourceState.getCustomException();
                            // A null exception or null Errors leaves errorMessage null.
                            Errors errors = customException != null ? customException.getErrors() : null;
                            String errorMessage = null;
                            if (errors != null) {
                                errorMessage = errors.getError_msg();
                            }
                            // String.valueOf turns a null message into the text "null", so a
                            // failure without a message displays "null".
                            verifyNumberFragment.showError(String.valueOf(errorMessage));
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                storeLabel = StringCipher.getDecryptedString("~zst");
                VerifyNumberFragment verifyNumberFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyNumberFragment2, StringCipher.getDecryptedString("}|p"));
                ResourceState resourceState2 = (ResourceState) obj;
                if (resourceState2 != null) {
                    verifyNumberFragment2.onStateReceived();
                    ResourceState.Status status2 = resourceState2.getStatus();
                    switch (status2) {
                        // Unlike the send-OTP handler, SUCCESS here does not hide the loader
                        // first; only the not-exists branch below hides it.
                        case SUCCESS:
                            PreferenceStore preferenceStore2 = verifyNumberFragment2.preferenceStore;
                            // Message used when the fragment's viewModel is null.
                            String decryptedString = StringCipher.getDecryptedString("~|tt");
                            if (preferenceStore2 != null) {
                                VerifyNumberViewModel verifyNumberViewModel = verifyNumberFragment2.viewModel;
                                if (verifyNumberViewModel != null) {
                                    // String.valueOf stores the text "null" when the phone field
                                    // holds null.
                                    preferenceStore2.saveString(StringCipher.getDecryptedString("{\u007fv|"), String.valueOf(verifyNumberViewModel.phoneNumber.get()));
                                    // preferenceStore and viewModel are read from the fragment
                                    // again and checked again before the second write.
                                    PreferenceStore preferenceStore3 = verifyNumberFragment2.preferenceStore;
                                    if (preferenceStore3 != null) {
                                        VerifyNumberViewModel verifyNumberViewModel2 = verifyNumberFragment2.viewModel;
                                        if (verifyNumberViewModel2 != null) {
                                            preferenceStore3.saveString(StringCipher.getDecryptedString("{\u007fv|"), String.valueOf(verifyNumberViewModel2.countryCode.get()));
                                            // When response or data is null, the method returns
                                            // after the two writes without navigating.
                                            Object response2 = resourceState2.getResponse();
                                            if (response2 != null) {
                                                BaseCheckPhone baseCheckPhone = (BaseCheckPhone) response2;
                                                CheckPhone data2 = baseCheckPhone.getData();
                                                if (data2 != null) {
                                                    // An exists value of 1 starts DataSubmitter; any
                                                    // other value, such as 0 or 2, hides the loader and
                                                    // opens profile details with no arguments.
                                                    if (data2.getExists() == 1) {
                                                        VerifyNumberViewModel verifyNumberViewModel3 = verifyNumberFragment2.viewModel;
                                                        if (verifyNumberViewModel3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString);
                                                            throw null;
                                                        }
                                                        // The coroutine is started with default start mode
                                                        // on the view model's scope, so it is cancelled once
                                                        // that view model is cleared.
                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(verifyNumberViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataSubmitter(verifyNumberViewModel3));
                                                    } else {
                                                        verifyNumberFragment2.hideLoader();
                                                        NavHostFragment.findNavController(verifyNumberFragment2).navigate(R.id.action_verifyNumberFragment_to_profileDetailsFragment, (Bundle) null);
                                                    }
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString);
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(storeLabel);
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString);
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(storeLabel);
                                throw null;
                            }
                            return;
                        case ERROR:
                            // This handler reads getError() instead of the
                            // getErrors().getError_msg() used by type 0; if the exception or its
                            // error is null, only the loader is hidden.
                            verifyNumberFragment2.hideLoader();
                            CustomException customException2 = resourceState2.getCustomException();
                            if (customException2 != null) {
                                String error = customException2.getError();
                                if (error != null) {
                                    verifyNumberFragment2.showError(error);
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }
}
