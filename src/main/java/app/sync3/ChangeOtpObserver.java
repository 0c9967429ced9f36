/*
 * One LiveData observer type serves two streams of the change-OTP screen, chosen by the position
 * passed in. Position 0 receives a list, stores it on the activity and toggles two images by
 * whether the list is empty. Any other position receives a ResourceState for the request and
 * drives the loading indicator, the toasts and, on success, the move to the dashboard. The
 * observer writes the activity's fields directly, so the activity's binding must be set before a
 * non-null list arrives.
 */
package app.sync3;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.binding.ButtonBindingBase;

import app.edittrip.ActivityCallbackFunction;

import kotlin.jvm.internal.Intrinsics;

import com.renrafen.travelpal.data.model.BaseResponse;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.response.changeprofile.BaseChangeProfile;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.changeotp.ChangeOtpActivity;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import protect.text.codec.StringDecoder;

public final class ChangeOtpObserver implements Observer {
    /**
     * 0 selects list handling; every other value, negative ones included, selects request-state
     * handling.
     */
    public final int position;
    public final ChangeOtpActivity activity;

    public ChangeOtpObserver(ChangeOtpActivity changeOtpActivity, int position) {
        this.position = position;
        this.activity = changeOtpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int position = this.position;
        ChangeOtpActivity activity = this.activity;
        // Name passed to the null check on the activity; a null activity makes that check throw
        // before anything else runs.
        String paramName = StringDecoder.decode("}|p");
        String errorMessage = null;
        switch (position) {
            case 0: {
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(activity, paramName);
                // A null list changes nothing, not even sosList.
                if (it != null) {
                    // Throws ClassCastException if the list is not an ArrayList; the same list
                    // object is stored, not a copy.
                    activity.sosList = (ArrayList) it;
                    boolean notEmpty = !((Collection) it).isEmpty();
                    String bindingName = StringDecoder.decode("~~zt");
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE: a non-empty list shows
                    // imageView2 and hides imageView1, and an empty one does the reverse.
                    if (notEmpty) {
                        ButtonBindingBase binding = activity.binding;
                        if (binding != null) {
                            binding.imageView2.setVisibility(0);
                            ButtonBindingBase currentBinding = activity.binding;
                            if (currentBinding != null) {
                                currentBinding.imageView1.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                            throw null;
                        }
                    } else {
                        ButtonBindingBase binding = activity.binding;
                        if (binding != null) {
                            binding.imageView1.setVisibility(0);
                            ButtonBindingBase currentBinding = activity.binding;
                            if (currentBinding != null) {
                                currentBinding.imageView2.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                            throw null;
                        }
                    }
                }
                break;
            }
            default: {
                ResourceState resourceState = (ResourceState) obj;
                Intrinsics.checkNotNullParameter(activity, paramName);
                if (resourceState != null) {
                    // The loader is shown for every state, but only SUCCESS and ERROR dismiss it,
                    // so any other status leaves it showing.
                    activity.showLoading();
                    ResourceState.Status status = resourceState.getStatus();
                    switch (status) {
                        case SUCCESS:
                            activity.dismissLoading();
                            // The response message is shown only when both the response and its
                            // message are non-null; the screen still closes either way.
                            BaseResponse response = (BaseChangeProfile) resourceState.getResponse();
                            if (response != null) {
                                String responseMsg = response.getMessage();
                                if (responseMsg != null) {
                                    activity.showInfoToast(responseMsg);
                                }
                            }
                            // The screen is finished first, and then the dashboard intent is
                            // launched from this activity after INTENT_CALLBACK_13 has acted on
                            // it.
                            activity.finish();
                            ActivityCallbackFunction intentHelper = ActivityCallbackFunction.INTENT_CALLBACK_13;
                            Intent intent = new Intent(activity, DashBoardActivity.class);
                            intentHelper.invoke(intent);
                            // A negative request code means no result is delivered back, so this
                            // acts as a plain start.
                            activity.startActivityForResult(intent, -1);
                            break;
                        case ERROR:
                            activity.dismissLoading();
                            // The message is taken only when the exception and its Errors object
                            // are both present; otherwise errorMessage stays null.
                            CustomException customException = resourceState.getCustomException();
                            if (customException != null) {
                                Errors errors = customException.getErrors();
                                if (errors != null) {
                                    errorMessage = errors.getError_msg();
                                }
                            }
                            // With no error message, no error toast is shown.
                            if (errorMessage != null) {
                                activity.showErrorToast(errorMessage);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
        }
    }
}
