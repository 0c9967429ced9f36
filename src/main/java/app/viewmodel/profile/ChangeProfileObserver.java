/*
 * Feeds LiveData emissions into a change-profile activity, with the constructor's type choosing
 * how each emission is read. The list branch stores the list on the activity and shows either the
 * list container or the empty view. The result branch reads a ResourceState from a profile update.
 * It toggles the loading indicator, and on success it copies first name, last name and email from
 * the view model into the contact store before finishing the activity; on error it shows the
 * server's message. The activity's binding must be assigned before a list arrives, and its
 * viewModel before a successful result arrives, or Kotlin's uninitialized-property exception is
 * thrown.
 */
package app.viewmodel.profile;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.response.changeprofile.BaseChangeProfile;
import com.renrafen.travelpal.data.model.response.changeprofile.ChangeProfile;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.changeprofile.ChangeProfileActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding.FormBinding;
import app.storage.PreferenceStore;

import security.obfuscation.strings.Text;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeProfileObserver implements Observer {

    /**
     * Fixed at construction; 0 selects the list branch and every other value selects the result
     * branch.
     */
    public final int type;
    public final ChangeProfileActivity activity;

    public ChangeProfileObserver(ChangeProfileActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Type 0 receives the item list, any other type the profile update result.
    @Override
    public final void onChanged(final Object obj) {
        int type = this.type;
        ChangeProfileActivity activity = this.activity;
        String nullCheckText = Text.decode("}|p");
        String errorMessage = null;
        switch (type) {
            case 0: {
                List list = (List) obj;
                // The activity is checked only when an emission arrives, so a null activity fails
                // at the first onChanged call, not at construction.
                Intrinsics.checkNotNullParameter(activity, nullCheckText);
                if (list != null) {
                    // Assumes the source emits an ArrayList; any other List implementation throws
                    // ClassCastException here. A null list leaves sosList and both views as they
                    // were.
                    activity.sosList = (ArrayList) list;
                    // Exactly one of the two views ends up visible: an empty list shows emptyView
                    // and hides listContainer, and a non-empty list does the reverse.
                    boolean hasItems = !((Collection) list).isEmpty();
                    String bindingCheckText = Text.decode("~~{t");
                    if (hasItems) {
                        // binding is re-read and re-checked before each use; when it is
                        // unassigned, throwUninitializedPropertyAccessException throws, and the
                        // throw null after it only marks that path as ending.
                        FormBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingCheckText);
                            throw null;
                        }
                        binding.listContainer.setVisibility(View.VISIBLE);
                        FormBinding bindingAgain = activity.binding;
                        if (bindingAgain == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingCheckText);
                            throw null;
                        }
                        bindingAgain.emptyView.setVisibility(View.GONE);
                    } else {
                        FormBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingCheckText);
                            throw null;
                        }
                        binding.emptyView.setVisibility(View.VISIBLE);
                        FormBinding bindingAgain = activity.binding;
                        if (bindingAgain == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingCheckText);
                            throw null;
                        }
                        bindingAgain.listContainer.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {
                // Any emission that is not a ResourceState throws ClassCastException here; a null
                // state skips the whole branch.
                ResourceState state = (ResourceState) obj;
                Intrinsics.checkNotNullParameter(activity, nullCheckText);
                if (state != null) {
                    // Loading is shown for every non-null state, and the success and error cases
                    // dismiss it straight away, so only the other statuses leave it on screen
                    // until a later emission arrives.
                    activity.showLoading();
                    ResourceState.Status status = state.getStatus();
                    switch (status) {
                        case SUCCESS: {
                            activity.dismissLoading();
                            // The success toast appears before the store writes and before finish.
                            activity.showInfoToast(Text.decode("u~ty"));
                            // The response is read again for each field; a null response, or a
                            // null profile from getChangePhoneNumber, makes that field null.
                            BaseChangeProfile response = (BaseChangeProfile) state.getResponse();
                            ChangeProfile changedProfile;
                            String firstName;
                            if (response != null
                                    && (changedProfile = response.getChangePhoneNumber()) != null) {
                                firstName = changedProfile.getFirst_name();
                            } else {
                                firstName = null;
                            }
                            PreferenceStore firstNameStore = activity.getContactStore();
                            String firstNameKey = Text.decode("{\u007fqx");
                            // The comparison is case-sensitive. If readString returns null,
                            // String.valueOf turns it into the text "null", which never equals a
                            // null field, so the value is saved. For example, a server first name
                            // of "Ann" against a stored "ann" counts as changed.
                            boolean sameFirstName = StringsKt.equals(firstName, String.valueOf(firstNameStore.readString(firstNameKey)), false);
                            String viewModelCheckText = Text.decode("~~{u");
                            if (!sameFirstName) {
                                PreferenceStore store = activity.getContactStore();
                                ChangeProfileViewModel viewModel = activity.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(viewModelCheckText);
                                    throw null;
                                }
                                // The value written is the view model's current first name, not
                                // the server's; the response only decides whether to write. A null
                                // field is stored as the text "null".
                                store.saveString(firstNameKey, String.valueOf(viewModel.firstName.get()));
                            }
                            BaseChangeProfile lastNameResponse = (BaseChangeProfile) state.getResponse();
                            ChangeProfile lastNameProfile;
                            String lastName;
                            if (lastNameResponse != null
                                    && (lastNameProfile = lastNameResponse.getChangePhoneNumber()) != null) {
                                lastName = lastNameProfile.getLast_name();
                            } else {
                                lastName = null;
                            }
                            PreferenceStore lastNameStore = activity.getContactStore();
                            String lastNameKey = Text.decode("{\u007fqy");
                            // Same rule as the first name: a case-sensitive check against the
                            // stored value, then the view model's last name is written when they
                            // differ.
                            if (!StringsKt.equals(lastName, String.valueOf(lastNameStore.readString(lastNameKey)), false)) {
                                PreferenceStore store = activity.getContactStore();
                                ChangeProfileViewModel viewModel = activity.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(viewModelCheckText);
                                    throw null;
                                }
                                store.saveString(lastNameKey, String.valueOf(viewModel.lastName.get()));
                            }
                            BaseChangeProfile emailResponse = (BaseChangeProfile) state.getResponse();
                            ChangeProfile emailProfile;
                            String email;
                            if (emailResponse != null
                                    && (emailProfile = emailResponse.getChangePhoneNumber()) != null) {
                                email = emailProfile.getEmail();
                            } else {
                                email = null;
                            }
                            PreferenceStore emailStore = activity.getContactStore();
                            String emailKey = Text.decode("{\u007fqz");
                            // Same rule for email, with the view model's email as the value
                            // written.
                            if (!StringsKt.equals(email, String.valueOf(emailStore.readString(emailKey)), false)) {
                                PreferenceStore store = activity.getContactStore();
                                ChangeProfileViewModel viewModel = activity.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(viewModelCheckText);
                                    throw null;
                                }
                                store.saveString(emailKey, String.valueOf(viewModel.email.get()));
                            }
                            // The activity closes only after all three keys have been checked and
                            // possibly rewritten.
                            activity.finish();
                            break;
                        }
                        case ERROR: {
                            // Loading is dismissed before the error lookup, so the indicator is
                            // gone even when no toast follows.
                            activity.dismissLoading();
                            CustomException customException = state.getCustomException();
                            if (customException != null) {
                                Errors errors = customException.getErrors();
                                if (errors != null) {
                                    // Any missing link in exception, errors or message leaves
                                    // errorMessage null, and then no error toast is shown.
                                    errorMessage = errors.getError_msg();
                                }
                            }
                            if (errorMessage != null) {
                                activity.showErrorToast(String.valueOf(errorMessage));
                            }
                            break;
                        }
                        // Any other status leaves the loading indicator shown and changes nothing
                        // else.
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
