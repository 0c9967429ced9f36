package com.renrafen.travelpal.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.ContactFormBinding;
import app.binding.OtpButtonBinding;
import app.binding.PasswordFormBinding;
import app.binding.ScrollFormBindingImpl;
import app.edittrip.ActivityCallbackFunction;
import app.home.trip.TripIntentBuilder;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;
import com.renrafen.travelpal.ui.fragement.home.HomeFragment;
import com.renrafen.travelpal.ui.fragement.otp.OtpFragment;
import com.renrafen.travelpal.ui.fragement.profile.ProfileDetailsFragment;
import com.renrafen.travelpal.ui.fragement.referralprogram.ReferralProgramFragment;
import com.renrafen.travelpal.ui.fragement.verifynumber.VerifyNumberFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start from the launcher: where it leads signed out (blank token) and signed in, and with the permission refused. */
public class StartTest extends StartedAppTest {
    @Test
    public void signedOutReachesRegistration() throws Exception {
        start = AppStart.run(false, true);
        assertEquals("com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity", start.launcher.getClass().getName());
        assertEquals("com.renrafen.travelpal.ui.activity.registraion.RegistrationActivity", start.reached.getClass().getName());
        assertFalse(start.reached.isFinishing());
    }

    @Test
    public void withTokenReachesDashboard() throws Exception {
        start = AppStart.run(true, true);
        assertEquals("com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity", start.reached.getClass().getName());
    }

    @Test
    public void permissionDeniedWarnsAndStillNavigates() throws Exception {
        start = AppStart.run(false, false);
        // The warning's text is the hidden token the splash screen passes to its decoder; it shows once.
        assertEquals("~}t~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("com.renrafen.travelpal.ui.activity.registraion.RegistrationActivity", start.reached.getClass().getName());
    }

    /** Registration's first screen: an unknown number is checked with the server and leads to the profile form. */
    @Test
    public void unknownNumberLeadsToProfileDetails() throws Exception {
        start = AppStart.run(false, true);
        Fragment host = ((FragmentActivity) start.reached).getSupportFragmentManager().getPrimaryNavigationFragment();
        assertEquals(ProfileDetailsFragment.class, submitNumber(host, "8765550123").getClass());
    }

    /**
     * A known number is sent a code and the OTP screen opens; its verify button sends the code, and
     * the signed-in result's first table write stops at the hidden schema (README, known facts).
     */
    @Test
    public void knownNumberIsVerifiedOnTheOtpScreen() throws Exception {
        start = AppStart.run(false, true);
        AppStart.signIn(System.getProperty(AppStart.BASE_URL_PROPERTY));
        Fragment host = ((FragmentActivity) start.reached).getSupportFragmentManager().getPrimaryNavigationFragment();
        OtpFragment otpScreen = (OtpFragment) submitNumber(host, AppStart.NUMBER);
        OtpButtonBinding form = DataBindingUtil.getBinding(otpScreen.requireView());
        form.otpInput.setText(otpScreen.getPrefs().readString("~\u007f{u"));
        form.verifyButton.performClick();
        SQLiteException e = assertThrows(SQLiteException.class, () -> {
            for (int i = 0; i < 1000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        });
        assertTrue(e.getMessage(), e.getMessage().contains("near \"z\""));
    }

    /**
     * Home's vehicle lookup: the number typed and the button pressed, the backend stand-in answers;
     * the create-trip Intent that the result fills keeps each of its 13 extras under its own key, the
     * registration number among them. (The observer's driver-table write first stops at the hidden
     * schema, README, so the Intent is filled here as the observer fills it.)
     */
    @Test
    public void homeLookupFillsCreateTripIntent() throws Exception {
        start = AppStart.run(true, true);
        Fragment host = ((FragmentActivity) start.reached).getSupportFragmentManager().findFragmentById(R.id.navigationDashBoardFragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ContactFormBinding form = DataBindingUtil.getBinding(home.requireView());
        form.textInput.setText("PA1234");
        form.button.performClick();
        for (int i = 0; i < 300 && !ResourceState.Status.SUCCESS.equals(status(home)); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (SQLiteException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("near \"z\""));
            }
            Thread.sleep(10);
        }
        Intent intent = new Intent();
        new TripIntentBuilder(home.viewModel.progressLiveData.getValue(), home).invoke(intent);
        assertEquals(13, intent.getExtras().size());
        assertEquals("PA1234", intent.getStringExtra("~\u007ft~"));
    }

    private static ResourceState.Status status(HomeFragment home) {
        ResourceState<?> state = home.viewModel.progressLiveData.getValue();
        return state == null ? null : state.getStatus();
    }

    /** Types the number on the registration's first screen, submits it and returns the screen it leads to. */
    private static Fragment submitNumber(Fragment host, String number) throws InterruptedException {
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(VerifyNumberFragment.class, shown.getClass());
        PasswordFormBinding form = DataBindingUtil.getBinding(shown.requireView());
        form.passwordInput.setText(number);
        form.submitButton.performClick();
        for (int i = 0; i < 300 && shown == host.getChildFragmentManager().getPrimaryNavigationFragment(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Registration's referral screen (the profile form's own table write stops at the hidden schema, so
     * the walk takes its action): a known code is checked and stored for the verify request; the action
     * button sends the code and the OTP screen opens.
     */
    @Test
    public void referralCodeIsStoredAndTheCodeSent() throws Exception {
        start = AppStart.run(false, true);
        AppStart.signIn(System.getProperty(AppStart.BASE_URL_PROPERTY));
        Fragment host = ((FragmentActivity) start.reached).getSupportFragmentManager().getPrimaryNavigationFragment();
        NavHostFragment.findNavController(submitNumber(host, "8765550124"))
                .navigate(com.renrafen.travelpal.R.id.action_profileDetailsFragment_to_referralProgramFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ReferralProgramFragment referral = (ReferralProgramFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ScrollFormBindingImpl form = DataBindingUtil.getBinding(referral.requireView());
        form.searchInput.setText(AppStart.referralCode);
        form.secondButton.performClick();
        for (int i = 0; i < 300 && !AppStart.referralCode.equals(referral.preferences.readString("~|t\u007f")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(AppStart.referralCode, referral.preferences.readString("~|t\u007f"));
        form.firstButton.performClick();
        for (int i = 0; i < 300 && referral == host.getChildFragmentManager().getPrimaryNavigationFragment(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(OtpFragment.class, host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }

    /**
     * Feedback, opened as the settings screen opens it: the button the screen hands to the activity's
     * click listener opens the photo sheet, whose gallery row starts the picker.
     */
    @Test
    public void feedbackButtonOpensThePhotoPicker() throws Exception {
        FeedbackActivity feedback = openFeedback();
        shadowOf(feedback.getApplication()).grantPermissions("~}q\u007f"); // the permission it checks (hidden name)
        feedback.binding.cancelButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renrafen.travelpal.R.id.ll_gallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(100, picker.requestCode);
        assertEquals("y}r\u007f", picker.intent.getAction());
    }

    /** The photo permission request dismissed: it returns no results, and the screen warns and stays. */
    @Test
    public void feedbackPhotoPermissionDismissedWarns() throws Exception {
        FeedbackActivity feedback = openFeedback();
        feedback.binding.cancelButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(feedback).getLastRequestedPermission();
        feedback.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertEquals("~}t~", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    /** Signed in, the feedback screen opened with the intent its settings row builds. */
    private FeedbackActivity openFeedback() throws Exception {
        start = AppStart.run(true, true);
        Intent intent = new Intent(start.reached, FeedbackActivity.class);
        ActivityCallbackFunction.INTENT_CALLBACK_11.invoke(intent);
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }
}
