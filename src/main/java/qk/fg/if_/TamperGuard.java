package qk.fg.if_;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telnenor.security.ProcessGuard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Second copy of the protection SDK's start (the first is com.telnenor.security.TelnenorSecurity).
 * initialize runs the debugger, root and emulator checks of IntegrityChecks, which add one ID per
 * finding to mFindHackingTypes. Once an ID is recorded, every activity that comes to the front is
 * replaced by the blocking InsecureDeviceActivity.
 */
public class TamperGuard {

    /**
     * Held weakly so a destroyed activity is not kept alive. It is null until the first
     * onActivityResumed.
     */
    private static WeakReference<Activity> currentActivity;

    public static ArrayList<String> mFindHackingTypes = new ArrayList<String>();

    public static Context mAppContext = null;

    // INITIALIZATION

    public static void initialize(Context ctx) {

        // The checks read mAppContext, so it is set first.
        mAppContext = ctx;
        deviceCheck();
    }

    /**
     * Runs the first of the four identical device checks (like TelnenorSecurity.getIndex(), which
     * is always 0).
     */
    public static void deviceCheck() {
        IntegrityChecks.runIntegrityChecks(mAppContext);
    }

    public static class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);

            // Shows the issue screen once a check has recorded an issue
            if (mFindHackingTypes.size() > 0) {
                showSecurityIssueWindow(getHackingTypeCode());
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }

    /**
     * Starts InsecureDeviceActivity with the type code and finishes the activity in front. Nothing
     * happens when the issue screen is already in front.
     */
    public static void showSecurityIssueWindow(int type) {

        Activity mCurActivity = (currentActivity != null) ? currentActivity.get() : null;

        if (mCurActivity instanceof InsecureDeviceActivity) {
            return;
        }

        if (mCurActivity != null) {
            Intent in = new Intent(mCurActivity, InsecureDeviceActivity.class);
            in.putExtra("type", type);
            mCurActivity.startActivity(in);
            // Finishing the current activity keeps it from reappearing behind the issue screen.
            mCurActivity.finish();
        } else if (mAppContext != null) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            Intent in = new Intent(mAppContext, InsecureDeviceActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            in.putExtra("type", type);
            mAppContext.startActivity(in);
        }
    }

    /**
     * Maps the first recorded issue to the screen's type code 1..10 by the same markers as
     * TelnenorSecurity; 0 (a general message) when none matches.
     */
    private static int getHackingTypeCode() {
        String issue = mFindHackingTypes.get(0);
        if (issue == null)
            return 0;
        String[] markers = {StringDecryptor.getDecryptedString("}zp|{"), StringDecryptor.getDecryptedString("}zp|z"),
                StringDecryptor.getDecryptedString("}zp|y"), StringDecryptor.getDecryptedString("}zp|x"),
                StringDecryptor.getDecryptedString("}zp|\u007f"), StringDecryptor.getDecryptedString("}zp|~"),
                StringDecryptor.getDecryptedString("}zp|}"), StringDecryptor.getDecryptedString("}zp||"),
                StringDecryptor.getDecryptedString("}zp|s"), StringDecryptor.getDecryptedString("}zp|r")};
        for (int i = 0; i < markers.length; i++) {
            if (issue.contains(markers[i]))
                return i + 1;
        }
        return 0;
    }

    /**
     * Called by the issue screen's Exit button after it finished every activity: ends each running
     * process of the app.
     */
    public static void killSuspiciousProcesses() {
        ActivityManager manager = (ActivityManager) mAppContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
        for (int i = 0; i < procInfos.size(); i++) {
            ProcessGuard.handleProcess(procInfos.get(i).pid);
        }
    }
}
