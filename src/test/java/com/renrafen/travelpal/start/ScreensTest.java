package com.renrafen.travelpal.start;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.binding.RewardPointsBindingBase;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;
import com.renrafen.travelpal.ui.fragement.settings.SettingsFragment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Screens reached from the start as a signed-in user: the settings tab's rows and the feedback screen's category sheet. */
public class ScreensTest extends StartedAppTest {
    /** Each settings row shows the label of what it opens (SettingsFragment.onClick). */
    @Test
    public void settingsRowsShowTheirLabels() throws Exception {
        RewardPointsBindingBase rows = openSettings();
        assertEquals(List.of("Change phone number", "Change profile", "Contact us", "SOS contacts", "Feedback", "Share", "Logout"),
                Stream.of(rows.totalText, rows.earnedText, rows.redeemedText, rows.balanceText, rows.bonusText, rows.historyText,
                        rows.expiryText).map(row -> row.isShown() ? row.getText().toString() : "").collect(Collectors.toList()));
    }

    /** Settings, Feedback, the category field: the sheet lists the server's comment types as rows. */
    @Test
    public void feedbackCategorySheetShowsTheServersTypes() throws Exception {
        openSettings().bonusText.performClick();
        Intent next = shadowOf(start.reached).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        for (int i = 0; i < 300 && feedback.categories.isEmpty(); i++) {
            idle();
            Thread.sleep(10);
        }
        feedback.binding.textInput.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(List.of("App problem", "Suggestion", "Complaint"), AppStart.visibleTexts(sheet.findViewById(R.id.rv_list)));
    }

    /** Starts signed in and taps the dashboard's Settings tab. */
    private RewardPointsBindingBase openSettings() throws Exception {
        start = AppStart.run(true, true);
        start.reached.findViewById(R.id.settingsFragment).performClick();
        idle();
        SettingsFragment settings = (SettingsFragment) ((FragmentActivity) start.reached).getSupportFragmentManager()
                .findFragmentById(R.id.navigationDashBoardFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        return DataBindingUtil.getBinding(settings.requireView());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
