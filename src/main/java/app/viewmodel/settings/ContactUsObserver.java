/*
 * Observes two different LiveData streams of the contact-us screen and picks its branch by kind
 * alone: kind 0 treats the value as a contact list, and every other kind treats it as a
 * ResourceState. Both branches ignore a null value. Both act on the activity given at
 * construction, writing its sosList, toggling two binding icons, or driving its loading view,
 * toasts and finish.
 */
package app.viewmodel.settings;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renrafen.travelpal.data.model.BaseResponse;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.contactus.ContactUsActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.SearchFieldBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the contact-us screen, by kind. Kind 0: the stored SOS contacts; the orange SOS icon
 * shows when there are some, the grey one otherwise. Kind 1: the send-contact-us result; success
 * shows the server's message and closes the screen, an error shows the error message.
 */
public final class ContactUsObserver implements Observer {
    public final ContactUsActivity activity;
    public final int kind;

    public ContactUsObserver(ContactUsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ContactUsActivity activity = this.activity;
        if (this.kind == 0) {
            List list = (List) value;
            if (list == null) {
                return;
            }
            // An empty list is still stored here, and it only switches the icons to the grey one.
            activity.sosList = (ArrayList) list;
            SearchFieldBindingBase binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            boolean hasContacts = !list.isEmpty();
            binding.searchIcon.setVisibility(hasContacts ? View.VISIBLE : View.GONE);
            binding.clearIcon.setVisibility(hasContacts ? View.GONE : View.VISIBLE);
            return;
        }
        // Every kind other than 0 reaches this branch, not only kind 1.
        ResourceState state = (ResourceState) value;
        if (state == null) {
            return;
        }
        // The loading view is shown for each state, but only SUCCESS and ERROR dismiss it, so a
        // LOADING state leaves it up until the next result arrives.
        activity.showLoading();
        switch (state.getStatus()) {
            case SUCCESS: {
                activity.dismissLoading();
                Object response = state.getResponse();
                if (response instanceof BaseResponse && ((BaseResponse) response).getMessage() != null) {
                    activity.showInfoToast(((BaseResponse) response).getMessage());
                }
                // The screen finishes even when the response has no message or is not a
                // BaseResponse.
                activity.finish();
                return;
            }
            case ERROR: {
                activity.dismissLoading();
                CustomException exception = state.getCustomException();
                // Any link in the chain from exception to errors to error_msg may be null, and any
                // null means no toast; String.valueOf turns a non-string message into text.
                Errors errors = exception != null ? exception.getErrors() : null;
                Object errorMsg = errors != null ? errors.getError_msg() : null;
                if (errorMsg != null) {
                    activity.showErrorToast(String.valueOf(errorMsg));
                }
                return;
            }
            default:
                return;
        }
    }
}
