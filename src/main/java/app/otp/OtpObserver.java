/*
 * One LiveData observer class serves three observers of an OTP fragment, chosen by index. Index 0
 * copies a stored profile's name and email into the view model unless the fragment's bundleFlag is
 * set. Index 1 handles the OTP verification result: on success it saves user details to
 * preferences, records the user type, rebuilds the SOS table and launches a follow-up job; on
 * error it shows the server message. Other indexes handle the feedback-list result by storing it,
 * then navigating to the congrats screen or the dashboard.
 */
package app.otp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.local.ProfileData;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.data.model.response.feetbacklist.BaseFeedbackList;
import com.renrafen.travelpal.data.model.response.feetbacklist.FeedbackList;
import com.renrafen.travelpal.data.model.response.verifyotp.BaseVerifyOtp;
import com.renrafen.travelpal.data.model.response.verifyotp.Trips;
import com.renrafen.travelpal.data.model.response.verifyotp.UserDetails;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;
import com.renrafen.travelpal.ui.fragement.otp.OtpFragment;

import java.util.List;

import app.data.MultiHolder;
import app.data.MultiTypeHolder;
import androidx.room.EntityInsertionAdapter;
import app.guard.support.StringDecryptor;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.launch.DashboardIntentSetup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OtpObserver implements Observer {
    /**
     * Branch selector for onChanged: 0 is the profile, 1 is the verification result, and any other
     * value is the feedback list.
     */
    public final int index;
    public final OtpFragment fragment;

    public OtpObserver(OtpFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // These three strings are used only as names in the Kotlin null-parameter and
        // uninitialized-property errors thrown below: profileSource for the database, tag for the
        // view model and tripDatabase for the fragment.
        String profileSource = StringDecryptor.getDecryptedString("");
        int i = this.index;
        String tag = StringDecryptor.getDecryptedString("");
        OtpFragment otpFragment = this.fragment;
        String tripDatabase = StringDecryptor.getDecryptedString("");
        // Stays null unless an error branch finds a server message, and a null message means no
        // toast.
        String errorMsg = null;
        switch (i) {
            case 0:
                ProfileData profileData = (ProfileData) value;
                // Asserts that the fragment reference is non-null; if it is null, the Kotlin
                // null-parameter error is thrown before any work.
                Intrinsics.checkNotNullParameter(otpFragment, tripDatabase);
                // Does nothing when no profile has been posted yet or when the fragment's
                // bundleFlag is set, so the view model fields stay untouched.
                if (profileData != null && !otpFragment.bundleFlag) {
                    OtpViewModel otpViewModel = otpFragment.viewModel;
                    // viewModel is a late-initialized property, so reading it before the fragment
                    // assigns it throws instead of yielding null.
                    if (otpViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(tag);
                        throw null;
                    }
                    String first_name = profileData.getFirst_name();
                    otpViewModel.firstName.set(first_name);
                    otpViewModel = otpFragment.viewModel;
                    if (otpViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(tag);
                        throw null;
                    }
                    first_name = profileData.getLast_name();
                    otpViewModel.lastName.set(first_name);
                    otpViewModel = otpFragment.viewModel;
                    if (otpViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(tag);
                        throw null;
                    }
                    first_name = profileData.getEmail();
                    otpViewModel.email.set(first_name);
                    return;
                }
                return;
            case 1:
                ResourceState resourceState = (ResourceState) value;
                Intrinsics.checkNotNullParameter(otpFragment, tripDatabase);
                // A null state is ignored. Any non-null state first hides the soft keyboard,
                // whatever its status.
                if (resourceState != null) {
                    otpFragment.hideKeyboard();
                    switch (resourceState.getStatus()) {
                        case SUCCESS:
                            BaseVerifyOtp.Data data;
                            UserDetails userDetails;
                            Trips trips;
                            // Each block below re-reads the response and walks data and then user
                            // details on its own. A missing part skips only that one preference
                            // write, not the others.
                            BaseVerifyOtp baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String clientToken = userDetails.getClient_token();
                                if (clientToken != null) {
                                    // The token is saved only when present. A null token means
                                    // saveString is not called, so any value stored earlier stays.
                                    otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString("~~uy"), clientToken);
                                }
                            }
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String referralCode = userDetails.getReferral_code();
                                if (referralCode != null) {
                                    otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString(""), referralCode);
                                }
                            }
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                // The id is an int, so it is written whenever user details exist,
                                // stored as decimal text: an id of 42 is saved as "42".
                                int id = userDetails.getId();
                                otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString(""), String.valueOf(id));
                            }
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String firstName = userDetails.getFirst_name();
                                if (firstName != null) {
                                    otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString(""), firstName);
                                }
                            }
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String lastName = userDetails.getLast_name();
                                if (lastName != null) {
                                    otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString(""), lastName);
                                }
                            }
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String email = userDetails.getEmail();
                                if (email != null) {
                                    otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString(""), email);
                                }
                            }
                            // The SOS numbers and SMS text follow the same pattern: each is saved
                            // only when non-null.
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String sosPrimaryNumber = userDetails.getSOS_PRIMARY_NUMBER();
                                if (sosPrimaryNumber != null) {
                                    otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString(""), sosPrimaryNumber);
                                }
                            }
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String sosSecondaryNumber = userDetails.getSOS_SECONDARY_NUMBER();
                                if (sosSecondaryNumber != null) {
                                    otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString(""), sosSecondaryNumber);
                                }
                            }
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String smsText = userDetails.getSMS_text();
                                if (smsText != null) {
                                    otpFragment.getPrefs().saveString(StringDecryptor.getDecryptedString(""), smsText);
                                }
                            }
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null) {
                                String type = userDetails.getType();
                                if (type != null) {
                                    // The user type is kept on the fragment rather than in
                                    // preferences. The feedback branch later compares it to choose
                                    // between the congrats screen and the dashboard.
                                    otpFragment.currentValue = type;
                                }
                            }
                            AppDatabase appDatabase2 = otpFragment.database;
                            if (appDatabase2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(profileSource);
                                throw null;
                            }
                            // The SOS table is cleared before any insert, so after a successful
                            // verification it holds at most the single row built below.
                            appDatabase2.sosListDao().clearTable();
                            String shareLink;
                            baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                            if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                    && (userDetails = data.getUserDetails()) != null
                                    && (trips = userDetails.getTrips()) != null) {
                                shareLink = trips.getShare_link();
                            } else {
                                shareLink = null;
                            }
                            // With no share link (null or empty), an empty list is inserted and
                            // the table stays empty. Otherwise one SOS row is built from the
                            // response.
                            if (shareLink == null || shareLink.length() == 0) {
                                AppDatabase appDatabase = otpFragment.database;
                                if (appDatabase == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(profileSource);
                                    throw null;
                                }
                                appDatabase.sosListDao().insertAll(CollectionsKt.emptyList());
                            } else {
                                appDatabase2 = otpFragment.database;
                                if (appDatabase2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(profileSource);
                                    throw null;
                                }
                                MultiTypeHolder multiTypeHolder = appDatabase2.sosListDao();
                                String first_name;
                                baseVerifyOtp = (BaseVerifyOtp) resourceState.getResponse();
                                if (baseVerifyOtp != null && (data = baseVerifyOtp.getData()) != null
                                        && (userDetails = data.getUserDetails()) != null) {
                                    first_name = userDetails.getFirst_name();
                                } else {
                                    first_name = null;
                                }
                                // The row needs a first name. If it is null, checkNotNull throws,
                                // so no row is inserted and the follow-up job below is never
                                // launched.
                                Intrinsics.checkNotNull(first_name);
                                String registeration_number;
                                // These reads call getData without a null check on the response.
                                // On this path the share-link check above has already found the
                                // response and data non-null.
                                data = ((BaseVerifyOtp) resourceState.getResponse()).getData();
                                if (data != null && (userDetails = data.getUserDetails()) != null) {
                                    registeration_number = userDetails.getRegisteration_number();
                                } else {
                                    registeration_number = null;
                                }
                                String sosShareLink;
                                data = ((BaseVerifyOtp) resourceState.getResponse()).getData();
                                if (data != null && (userDetails = data.getUserDetails()) != null
                                        && (trips = userDetails.getTrips()) != null) {
                                    sosShareLink = trips.getShare_link();
                                } else {
                                    sosShareLink = null;
                                }
                                String mobile_number;
                                data = ((BaseVerifyOtp) resourceState.getResponse()).getData();
                                if (data != null && (userDetails = data.getUserDetails()) != null) {
                                    mobile_number = userDetails.getMobile_number();
                                } else {
                                    mobile_number = null;
                                }
                                // The row always has id 1 and holds the first name, registration
                                // number, share link and mobile number. The registration and
                                // mobile values may be null.
                                multiTypeHolder.insertAll(CollectionsKt.listOf(new SosListData(1, first_name, registeration_number, sosShareLink, mobile_number)));
                            }
                            OtpViewModel otpViewModel2 = otpFragment.viewModel;
                            if (otpViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(tag);
                                throw null;
                            }
                            // Starts LoadSuspendRequestJob in the view model's coroutine scope,
                            // which is cancelled when the view model is cleared. Unlike the error
                            // path, this success path does not call dismissLoading.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(otpViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSuspendRequestJob(otpViewModel2).run(continuation));
                            return;
                        case ERROR:
                            // Hides the loading indicator, then reads the message through
                            // exception, errors and error_msg. Any missing link leaves errorMsg
                            // null, and no toast is shown.
                            otpFragment.dismissLoading();
                            CustomException customException = resourceState.getCustomException();
                            if (customException != null) {
                                Errors errors = customException.getErrors();
                                if (errors != null) {
                                    errorMsg = errors.getError_msg();
                                }
                            }
                            if (errorMsg != null) {
                                otpFragment.showErrorToast(String.valueOf(errorMsg));
                            }
                            return;
                        // Any other status does nothing beyond hiding the keyboard.
                        default:
                            return;
                    }
                }
                return;
            default:
                // Handles the feedback-list result, with the same null and keyboard handling as
                // the verification branch.
                ResourceState resourceState2 = (ResourceState) value;
                Intrinsics.checkNotNullParameter(otpFragment, tripDatabase);
                if (resourceState2 != null) {
                    otpFragment.hideKeyboard();
                    switch (resourceState2.getStatus()) {
                        case SUCCESS:
                            // Unlike verification success, this path dismisses loading first,
                            // because it ends by leaving the screen.
                            otpFragment.dismissLoading();
                            BaseFeedbackList baseFeedbackList = (BaseFeedbackList) resourceState2.getResponse();
                            if (baseFeedbackList != null) {
                                List<FeedbackList> feedbackLists = baseFeedbackList.getData();
                                if (feedbackLists != null) {
                                    AppDatabase appDatabase = otpFragment.database;
                                    if (appDatabase == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(profileSource);
                                        throw null;
                                    }
                                    // feedbackDao returns a pair whose primary is the database and
                                    // whose secondary is an insertion adapter. The whole list is
                                    // inserted inside one transaction.
                                    MultiHolder multiHolder = appDatabase.feedbackDao();
                                    ((AppDatabase) multiHolder.primary).assertNotSuspendingTransaction();
                                    ((AppDatabase) multiHolder.primary).beginTransaction();
                                    // The finally always ends the transaction. If insert throws,
                                    // setTransactionSuccessful is skipped, so Room rolls the rows
                                    // back and the exception propagates past navigation.
                                    try {
                                        ((EntityInsertionAdapter) multiHolder.secondary).insert(feedbackLists);
                                        ((AppDatabase) multiHolder.primary).setTransactionSuccessful();
                                    } finally {
                                        ((AppDatabase) multiHolder.primary).endTransaction();
                                    }
                                }
                            }
                            // The user type saved during verification decides the destination. A
                            // match goes to the congrats screen, and anything else, including a
                            // null type, goes to the dashboard.
                            if (Intrinsics.areEqual(otpFragment.currentValue, StringDecryptor.getDecryptedString(""))) {
                                NavHostFragment.findNavController(otpFragment).navigate(R.id.action_otpFragment_to_congratsFragment, null);
                                return;
                            }
                            // Without an attached activity, no intent is started.
                            Context context = otpFragment.getActivity();
                            if (context != null) {
                                DashboardIntentSetup intentSetup = DashboardIntentSetup.INSTANCE;
                                Intent intent = new Intent(context, DashBoardActivity.class);
                                // DashboardIntentSetup configures the intent before it is
                                // launched.
                                intentSetup.invoke(intent);
                                context.startActivity(intent);
                            }
                            // Finishes the hosting activity after starting the dashboard, so
                            // pressing back does not return to the OTP screen.
                            Activity activity = otpFragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                                return;
                            }
                            return;
                        case ERROR:
                            otpFragment.dismissLoading();
                            CustomException customException2 = resourceState2.getCustomException();
                            if (customException2 != null) {
                                Errors errors2 = customException2.getErrors();
                                if (errors2 != null) {
                                    errorMsg = errors2.getError_msg();
                                }
                            }
                            if (errorMsg != null) {
                                otpFragment.showErrorToast(String.valueOf(errorMsg));
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
