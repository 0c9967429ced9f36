/*
 * Routes LiveData updates to one of four screens, chosen by the kind given at construction. Kinds
 * 0 and 1 store a contact list on a map activity and switch between two icons. Kind 2 rewrites the
 * stored profile from a form view model and then navigates onward. Any other kind updates a
 * settings screen's reward points from a network result. Each branch casts target to its own
 * screen type, so kind and target must be passed as a matching pair.
 */
package app.mapui;

import app.binding.SearchPanelBinding;
import app.binding.RewardPointsBindingBase;
import app.binding.DropdownBindingBase;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.local.ProfileData;
import com.renrafen.travelpal.data.model.response.rewards.BaseRewards;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;
import com.renrafen.travelpal.ui.activity.map.MapActivity;
import com.renrafen.travelpal.ui.fragement.profile.ProfileDetailsFragment;
import com.renrafen.travelpal.ui.fragement.settings.SettingsFragment;

import app.data.RemoteProxy;



import app.data.EntityBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import protect.strings.decode.StringDecoder;

import androidx.room.SharedSQLiteStatement;


import app.viewmodel.FormViewModel;

/**
 * Observer shared by several screens; {@code kind} selects which screen handles the update.
 */
public final class ObserverDispatch implements Observer {
    /**
     * Selects the branch: 0 is EditMapActivity, 1 is MapActivity, 2 is ProfileDetailsFragment, and
     * every other value is SettingsFragment.
     */
    public final int kind;
    /**
     * The screen that receives the update. Its runtime type must match kind, or the cast in
     * onChanged throws ClassCastException.
     */
    public final Object target;

    public ObserverDispatch(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Runs on each emitted value. The value's expected type depends on the branch: a List for
     * kinds 0 and 1, a Boolean for kind 2, and a ResourceState otherwise.
     */
    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        // One decoded tag is shared by every branch's null check on the target.
        String tag = StringDecoder.decode("}|p");
        Object target = this.target;
        switch (kind) {
            case 0: {
                EditMapActivity activity = (EditMapActivity) target;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(activity, tag);
                // A null list leaves the activity's previous contacts and icons untouched.
                if (list != null) {
                    // The cast assumes the emitted list is an ArrayList. Any other List
                    // implementation throws ClassCastException here.
                    activity.sosContacts = (ArrayList) list;
                    boolean hasContacts = !((Collection) list).isEmpty();
                    String bindingTag = StringDecoder.decode("~}tt");
                    // Show the list when there are contacts, otherwise the empty view
                    if (hasContacts) {
                        // Each read of the lateinit binding is checked separately. If the view was
                        // never bound, the Kotlin helper throws
                        // UninitializedPropertyAccessException before any icon changes.
                        SearchPanelBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingTag);
                            throw null;
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE. With two contacts, fourthIcon
                        // shows and thirdIcon is removed from the layout.
                        binding.fourthIcon.setVisibility(0);
                        SearchPanelBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingTag);
                            throw null;
                        }
                        binding1.thirdIcon.setVisibility(8);
                    } else {
                        // With an empty list the pair flips: thirdIcon becomes visible and
                        // fourthIcon is GONE.
                        SearchPanelBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingTag);
                            throw null;
                        }
                        binding.thirdIcon.setVisibility(0);
                        SearchPanelBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingTag);
                            throw null;
                        }
                        binding1.fourthIcon.setVisibility(8);
                    }
                }
                return;
            }
            case 1: {
                MapActivity activity = (MapActivity) target;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(activity, tag);
                if (list != null) {
                    // Same rules as the EditMapActivity branch, applied to DropdownBindingBase.
                    activity.sosContacts = (ArrayList) list;
                    boolean hasContacts = !((Collection) list).isEmpty();
                    String bindingTag = StringDecoder.decode("~}{y");
                    // Show the list when there are contacts, otherwise the empty view
                    if (hasContacts) {
                        DropdownBindingBase binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingTag);
                            throw null;
                        }
                        binding.fourthIcon.setVisibility(0);
                        DropdownBindingBase binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingTag);
                            throw null;
                        }
                        binding1.thirdIcon.setVisibility(8);
                    } else {
                        DropdownBindingBase binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingTag);
                            throw null;
                        }
                        binding.thirdIcon.setVisibility(0);
                        DropdownBindingBase binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingTag);
                            throw null;
                        }
                        binding1.fourthIcon.setVisibility(8);
                    }
                }
                return;
            }
            // Runs only when the emitted Boolean is exactly true. Both null and false skip the
            // whole block.
            case 2: {
                ProfileDetailsFragment fragment = (ProfileDetailsFragment) target;
                Boolean saved = (Boolean) object;
                Intrinsics.checkNotNullParameter(fragment, tag);
                if (saved != null && saved) {
                    // The database is checked before the delete and read again before the insert.
                    // Each check throws if the field was never initialised.
                    AppDatabase database = fragment.database;
                    String databaseTag = StringDecoder.decode("~~z{");
                    if (database == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(databaseTag);
                        throw null;
                    }
                    // Clear the stored profile
                    RemoteProxy dao = database.profileDao();
                    ((AppDatabase) dao.binder).assertNotMainThread();
                    // The shared statement is acquired before the transaction opens. It is
                    // released in the finally block after endTransaction, so it returns to the
                    // pool even when the update throws. If the update throws,
                    // setTransactionSuccessful is never reached and endTransaction rolls the
                    // change back.
                    SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.tertiary).acquire();
                    ((AppDatabase) dao.binder).beginTransaction();
                    try {
                        // assertNotMainThread lets this run on the observer's main thread, because
                        // DatabaseProvider builds the database with allowMainThreadQueries.
                        statement.executeUpdateDelete();
                        ((AppDatabase) dao.binder).setTransactionSuccessful();
                    } finally {
                        ((AppDatabase) dao.binder).endTransaction();
                        ((SharedSQLiteStatement) dao.tertiary).release(statement);
                    }
                    AppDatabase currentDatabase = fragment.database;
                    if (currentDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(databaseTag);
                        throw null;
                    }
                    RemoteProxy profileDao = currentDatabase.profileDao();
                    FormViewModel viewModel = fragment.viewModel;
                    String viewModelTag = StringDecoder.decode("~|wy");
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewModelTag);
                        throw null;
                    }
                    // The view model's three fields are read in a fixed order. Each must be
                    // non-null: Intrinsics.checkNotNull throws NullPointerException before
                    // anything is inserted, and by then the earlier delete has already been
                    // committed.
                    Object value = viewModel.textValue.get();
                    Intrinsics.checkNotNull(value);
                    String valueText = (String) value;
                    FormViewModel viewModel1 = fragment.viewModel;
                    if (viewModel1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewModelTag);
                        throw null;
                    }
                    Object hint = viewModel1.textHint.get();
                    Intrinsics.checkNotNull(hint);
                    String hintText = (String) hint;
                    FormViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewModelTag);
                        throw null;
                    }
                    Object error = viewModel2.textError.get();
                    Intrinsics.checkNotNull(error);
                    String errorText = (String) error;
                    // Every save passes 1 as the first constructor argument, followed by the
                    // value, hint and error strings.
                    ProfileData data = new ProfileData(1, valueText, hintText, errorText);
                    // Store the new profile
                    ((AppDatabase) profileDao.binder).assertNotMainThread();
                    ((AppDatabase) profileDao.binder).beginTransaction();
                    try {
                        // The entity binder fills the insert statement's parameters from data. It
                        // is released in the inner finally, and only then is the transaction
                        // marked successful. A failed insert therefore rolls back only the insert,
                        // not the earlier delete, which ran in its own committed transaction.
                        EntityBinder feedbackInserter = (EntityBinder) profileDao.secondary;
                        SupportSQLiteStatement insertStatement = feedbackInserter.acquire();
                        try {
                            feedbackInserter.bind(insertStatement, data);
                            insertStatement.executeInsert();
                        } finally {
                            feedbackInserter.release(insertStatement);
                        }
                        ((AppDatabase) profileDao.binder).setTransactionSuccessful();
                    } finally {
                        ((AppDatabase) profileDao.binder).endTransaction();
                    }
                    // Navigation happens only after both transactions have finished without
                    // throwing.
                    NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_profileDetailsFragment_to_referralProgramFragment, null);
                }
                return;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here, so an unexpected kind with a
                // non-SettingsFragment target fails on this cast.
                SettingsFragment fragment = (SettingsFragment) target;
                ResourceState state = (ResourceState) object;
                int value = SettingsFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(fragment, tag);
                Logger3.getReturnInt(StringDecoder.decode("}{pt}"), StringDecoder.decode("}{pt|"));
                // A null state skips all UI work. Only the logging call above still runs.
                if (state != null) {
                    // The loading indicator is shown for every non-null state, and then SUCCESS or
                    // ERROR dismisses it again.
                    fragment.showLoading();
                    ResourceState.Status status = state.getStatus();
                    switch (status) {
                        case SUCCESS: {
                            fragment.dismissLoading();
                            BaseRewards response = (BaseRewards) state.getResponse();
                            if (response != null) {
                                BaseRewards.Data data = response.getData();
                                if (data != null) {
                                    // A missing response, data object or points value still leaves
                                    // the loader dismissed but changes nothing else.
                                    Number myPoints = data.getMy_points();
                                    if (myPoints != null) {
                                        // intValue truncates toward zero. A value of 12.7 is shown
                                        // and saved as "12".
                                        int points = myPoints.intValue();
                                        RewardPointsBindingBase binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|wu"));
                                            throw null;
                                        }
                                        binding.remarksText.setText(String.valueOf(points));
                                        // The same string shown on screen is written to
                                        // preferences, so both agree on the point count.
                                        fragment.getPreferences()
                                                .saveString(StringDecoder.decode("~|t~"), String.valueOf(points));
                                    }
                                }
                            }
                            break;
                        }
                        case ERROR: {
                            fragment.dismissLoading();
                            CustomException customException = state.getCustomException();
                            // The toast is shown only when both the exception and its message are
                            // non-null. Otherwise the error ends with just the loader dismissed.
                            if (customException != null) {
                                String errorMessage = customException.getError();
                                if (errorMessage != null) {
                                    fragment.showErrorToast(errorMessage);
                                }
                            }
                            break;
                        }
                        // LOADING calls showLoading a second time after the unconditional call
                        // above.
                        case LOADING:
                            fragment.showLoading();
                            break;
                        // Any other status leaves the loader showing from the call before the
                        // switch.
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
