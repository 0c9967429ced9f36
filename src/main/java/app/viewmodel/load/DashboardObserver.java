/*
 * Routes values emitted by the dashboard's LiveData streams into DashBoardActivity, with one
 * observer instance per stream chosen by an integer selector. Selector 0 takes the SOS contact
 * list and toggles the grey and orange SOS icons in the activity's NavBarBinding. Selectors 1, 2
 * and any other value take a ResourceState wrapping a UtilitiesResponse and store its data in one
 * of three lists on the activity's dataHelper. Those three paths share the same status handling:
 * LOADING shows the loading indicator, SUCCESS and ERROR dismiss it, and ERROR may also show a
 * toast. The activity's binding and dataHelper must be set before a value arrives, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.viewmodel.load;

import androidx.lifecycle.Observer;

import com.renrafen.travelpal.data.model.BaseResponse;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.response.utilsresponse.UtilitiesResponse;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding.NavBarBinding;

import app.model.ListingDetails;

import secure.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only two final fields, so an instance keeps no state between calls and the activity can
 * register several instances with different selectors.
 */
public final class DashboardObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 for the contact list, 1 for primaryList, 2 for
     * secondaryList, and any other value for thirdList. It also fixes the type each emitted value
     * is cast to, so pairing it with the wrong stream fails with ClassCastException.
     */
    public final int selector;
    public final DashBoardActivity activity;

    /**
     * No null check is made here; a null activity is caught later, on each onChanged call, by
     * checkNotNullParameter.
     */
    public DashboardObserver(DashBoardActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Used only as the property name in the exception thrown when dataHelper is unset.
        String helperLabel = text.decode("~}q{");
        DashBoardActivity activity = this.activity;
        // Used only as the parameter name in the null check on the activity.
        String activityLabel = text.decode("}|p");
        // This stays null unless the exception carries Errors with a message; then no error toast
        // is shown.
        String errorMessage = null;
        // Each branch ends in its own return, so no selector falls through into the next.
        switch (this.selector) {
            case 0: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(activity, activityLabel);
                // A null list is ignored and leaves the current contacts and icons as they were.
                if (list != null) {
                    // The old contact list is emptied and then replaced by the emitted one; the
                    // cast means any List that is not an ArrayList throws ClassCastException here.
                    activity.sosContacts.clear();
                    activity.sosContacts = (ArrayList) list;
                    // A non-empty list shows the grey icon and an empty one the orange icon; after
                    // either branch exactly one of the two is visible.
                    boolean hasContacts = !((Collection) list).isEmpty();
                    String bindingLabel = text.decode("~}ty");
                    if (hasContacts) {
                        NavBarBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingLabel);
                            // throw null is never reached, since the call above always throws; it
                            // only ends the branch for Java's flow analysis.
                            throw null;
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE, so only the grey icon stays in the
                        // layout.
                        binding.greySosImage.setVisibility(0);
                        NavBarBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingLabel);
                            throw null;
                        }
                        binding1.orangeSosImage.setVisibility(8);
                    } else {
                        NavBarBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingLabel);
                            throw null;
                        }
                        binding.orangeSosImage.setVisibility(0);
                        NavBarBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingLabel);
                            throw null;
                        }
                        binding1.greySosImage.setVisibility(8);
                    }
                }
                return;
            }
            case 1: {
                ResourceState state = (ResourceState) value;
                Intrinsics.checkNotNullParameter(activity, activityLabel);
                // A null state fails here with NullPointerException, as does a null status in the
                // switch below.
                ResourceState.Status status = state.getStatus();
                switch (status) {
                    case SUCCESS: {
                        // Loading is dismissed before the response is inspected, so the indicator
                        // goes away even when the body is rejected.
                        activity.dismissLoading();
                        BaseResponse response = (UtilitiesResponse) state.getResponse();
                        // Only a non-null response with status code exactly 200 is accepted; any
                        // other code, such as 201, leaves primaryList unchanged and shows no
                        // toast.
                        if (response != null && response.getStatus_code() == 200) {
                            List<UtilitiesResponse.Data> data = ((UtilitiesResponse) state.getResponse()).getData();
                            // A null data list leaves primaryList untouched rather than clearing
                            // it.
                            if (data != null) {
                                ListingDetails details = activity.dataHelper;
                                if (details == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(helperLabel);
                                    throw null;
                                }
                                details.primaryList = data;
                            }
                        }
                        break;
                    }
                    case ERROR: {
                        activity.dismissLoading();
                        CustomException customException = state.getCustomException();
                        if (customException != null) {
                            Errors errors = customException.getErrors();
                            if (errors != null) {
                                errorMessage = errors.getError_msg();
                            }
                        }
                        if (errorMessage != null) {
                            activity.showErrorToast(String.valueOf(errorMessage));
                        }
                        break;
                    }
                    // Only LOADING shows the indicator; any other status falls to default and does
                    // nothing.
                    case LOADING:
                        activity.showLoading();
                        break;
                    default:
                        break;
                }
                return;
            }
            // Same handling as selector 1, except that accepted data goes to secondaryList.
            case 2: {
                ResourceState state = (ResourceState) value;
                Intrinsics.checkNotNullParameter(activity, activityLabel);
                ResourceState.Status status = state.getStatus();
                switch (status) {
                    case SUCCESS: {
                        activity.dismissLoading();
                        BaseResponse response = (UtilitiesResponse) state.getResponse();
                        if (response != null && response.getStatus_code() == 200) {
                            List<UtilitiesResponse.Data> data = ((UtilitiesResponse) state.getResponse()).getData();
                            if (data != null) {
                                ListingDetails details = activity.dataHelper;
                                if (details == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(helperLabel);
                                    throw null;
                                }
                                details.secondaryList = data;
                            }
                        }
                        break;
                    }
                    case ERROR: {
                        activity.dismissLoading();
                        CustomException customException = state.getCustomException();
                        if (customException != null) {
                            Errors errors = customException.getErrors();
                            if (errors != null) {
                                errorMessage = errors.getError_msg();
                            }
                        }
                        if (errorMessage != null) {
                            activity.showErrorToast(String.valueOf(errorMessage));
                        }
                        break;
                    }
                    case LOADING:
                        activity.showLoading();
                        break;
                    default:
                        break;
                }
                return;
            }
            // Every selector other than 0, 1 and 2, negative ones included, lands here and fills
            // thirdList.
            default: {
                ResourceState state = (ResourceState) value;
                Intrinsics.checkNotNullParameter(activity, activityLabel);
                ResourceState.Status status = state.getStatus();
                switch (status) {
                    case SUCCESS: {
                        activity.dismissLoading();
                        BaseResponse response = (UtilitiesResponse) state.getResponse();
                        if (response != null && response.getStatus_code() == 200) {
                            List<UtilitiesResponse.Data> data = ((UtilitiesResponse) state.getResponse()).getData();
                            if (data != null) {
                                ListingDetails details = activity.dataHelper;
                                if (details == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(helperLabel);
                                    throw null;
                                }
                                details.thirdList = data;
                            }
                        }
                        break;
                    }
                    case ERROR: {
                        activity.dismissLoading();
                        CustomException customException = state.getCustomException();
                        if (customException != null) {
                            Errors errors = customException.getErrors();
                            if (errors != null) {
                                errorMessage = errors.getError_msg();
                            }
                        }
                        if (errorMessage != null) {
                            activity.showErrorToast(String.valueOf(errorMessage));
                        }
                        break;
                    }
                    case LOADING:
                        activity.showLoading();
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
