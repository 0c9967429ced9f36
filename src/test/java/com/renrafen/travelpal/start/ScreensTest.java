package com.renrafen.travelpal.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.binding.RecyclerFormBinding;
import app.binding.RewardPointsBindingBase;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;
import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.renrafen.travelpal.ui.fragement.settings.SettingsFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Screens reached from the start as a signed-in user: the settings tab's rows, the feedback screen's
 * category sheet, and taps dispatched through a screen's window where the user sees a control.
 */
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

    /**
     * Two SOS numbers stored as the contacts screen stores them: a tap at the dashboard's SOS button
     * reaches its touch handler (with no SOS entry loaded, the database read stopping at the hidden
     * schema, it shows its error toast), not the bottom bar, whose tab stays Home.
     */
    @Test
    public void tapOnTheDashboardsSosButtonReachesIt() throws Exception {
        start = AppStart.run(true, true);
        DashBoardActivity dashboard = (DashBoardActivity) start.reached;
        dashboard.getPreferenceManager().saveTripList(new ArrayList<>(List.of("8765550100", "8765550101")));
        View sos = dashboard.binding.greySosImage.isShown() ? dashboard.binding.greySosImage : dashboard.binding.orangeSosImage;
        assertTrue(sos.isShown() && sos.getWidth() > 0);
        int toasts = ShadowToast.shownToastCount();
        tap(dashboard, sos);
        assertEquals(R.id.homeFragment, dashboard.binding.bottomNavigation.getSelectedItemId());
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertEquals("~zp|", ShadowToast.getTextOfLatestToast()); // the handler's toast (hidden text)
    }

    /**
     * Settings, SOS contacts: with the device's contacts readable, two rows picked and the toolbar's
     * save action tapped where it is shown, the backend stand-in holds the two.
     */
    @Test
    public void sosContactsPickedAndSavedFromTheToolbar() throws Exception {
        RewardPointsBindingBase settings = openSettings();
        Robolectric.buildContentProvider(DeviceContacts.class).create(ContactsContract.AUTHORITY);
        settings.balanceText.performClick();
        Intent next = shadowOf(start.reached).getNextStartedActivity();
        NewContactListActivity screen = Robolectric.buildActivity(NewContactListActivity.class, next).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idleSkippingSchema();
        RecyclerFormBinding form = screen.binding;
        RecyclerView rows = form.recyclerView;
        assertEquals(3, rows.getAdapter().getItemCount());
        tap(screen, rows.getChildAt(0));
        tap(screen, rows.getChildAt(2));
        assertEquals(2, screen.contacts.stream().filter(contact -> Boolean.TRUE.equals(contact.isSelected())).count());
        tap(screen, form.toolbar.subtitleText);
        JsonArray saved = new JsonArray();
        for (int i = 0; i < 300 && saved.size() == 0; i++) {
            idleSkippingSchema();
            Thread.sleep(10);
            saved = savedContacts();
        }
        List<String> names = new ArrayList<>();
        saved.forEach(contact -> names.add(contact.getAsJsonObject().get("name").getAsString()));
        assertEquals(List.of("Ada", "Cy"), names);
    }

    /** The device's contacts: three phone rows, with the columns the screen asks for (number, name, then ids). */
    public static final class DeviceContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String[][] contacts = {{"8765550100", "Ada"}, {"8765550101", "Bo"}, {"8765550102", "Cy"}};
            for (int i = 0; i < contacts.length; i++) {
                Object[] row = new Object[projection.length];
                row[0] = contacts[i][0];
                row[1] = contacts[i][1];
                for (int c = 2; c < row.length; c++) {
                    row[c] = (long) i + 1;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The contacts the backend stand-in holds for the signed-in user (get-contacts). */
    private JsonArray savedContacts() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(start.server.baseUrl() + "get-contacts").openConnection();
        connection.setRequestProperty("X-Token-Auth", start.token);
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject().getAsJsonArray("data");
        }
    }

    /** A tap (down, up) dispatched to the activity's window at the centre of where the view is shown. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        activity.dispatchTouchEvent(down);
        down.recycle();
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        activity.dispatchTouchEvent(up);
        up.recycle();
        idleSkippingSchema();
    }

    /** Runs the main looper; a database write on it stops at the hidden schema (README, known facts). */
    private static void idleSkippingSchema() {
        try {
            idle();
        } catch (SQLiteException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("near \"z\""));
        }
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
