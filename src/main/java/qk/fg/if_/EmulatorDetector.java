/*
 * Decides whether the device is an emulator by running four independent checks in order: build
 * constants, marker files, installed packages and system properties. isEmulator returns true as
 * soon as one check succeeds, so the later checks are skipped. Only the property check needs more
 * than one hit. The context is used only to reach the PackageManager.
 */
package qk.fg.if_;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Tells whether the app runs on an emulator: from the build fields, from files that only emulators
 * have, from emulator-only packages and from the system properties an emulator sets (NameValuePair:
 * a property name and the value to look for in it, or null when any value counts).
 */
public class EmulatorDetector {

    /**
     * One existing path is enough; File.exists returns false when a path is missing or cannot be
     * checked.
     */
    private static final String[] KNOWN_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd"};

    private static final String[] KNOWN_PACKAGES = {
            "com.google.android.launcher.layouts.genymotion", "com.bluestacks", "com.bignox.app"};

    /**
     * Pairs with a null value count whenever the property is non-empty; the others count only when
     * the property's value contains the given text, so a ro.product.model of sdk_gphone counts
     * because it contains sdk.
     */
    private static final NameValuePair[] KNOWN_PROPERTIES = {
            new NameValuePair("init.svc.qemud", null),
            new NameValuePair("init.svc.qemu-props", null),
            new NameValuePair("qemu.hw.mainkeys", null),
            new NameValuePair("qemu.sf.fake_camera", null),
            new NameValuePair("qemu.sf.lcd_density", null),
            new NameValuePair("ro.kernel.android.qemud", null),
            new NameValuePair("ro.kernel.qemu.gles", null),
            new NameValuePair("ro.kernel.qemu", "1"),
            new NameValuePair("ro.hardware", "goldfish"),
            new NameValuePair("ro.hardware", "ranchu"),
            new NameValuePair("ro.product.device", "generic"),
            new NameValuePair("ro.product.model", "sdk"),
            new NameValuePair("ro.product.name", "sdk")};

    /**
     * Two matching properties are enough; a real device may carry one of them by chance.
     */
    private static final int MIN_PROPERTIES_FOUND = 2;

    private final Context mContext;

    public EmulatorDetector(Context context) {
        mContext = context;
    }

    public boolean isEmulator() {
        return checkBuild() || checkFiles() || checkPackages() || checkProperties();
    }

    private boolean checkBuild() {
        // Runs first because it only reads Build constants; a generic brand counts only together
        // with a generic device.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.HARDWARE.equals("vbox86")
                || Build.PRODUCT.equals("sdk")
                || Build.PRODUCT.equals("google_sdk")
                || Build.PRODUCT.startsWith("sdk_gphone")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    private boolean checkFiles() {
        for (String path : KNOWN_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private boolean checkPackages() {
        PackageManager packageManager = mContext.getPackageManager();
        for (String packageName : KNOWN_PACKAGES) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so returning normally means the package is present.
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }

    private boolean checkProperties() {
        int found = 0;
        for (NameValuePair property : KNOWN_PROPERTIES) {
            String value = getProperty(property.name);
            // Missing properties come back null or empty and are skipped, not counted.
            if (value == null || value.isEmpty()) {
                continue;
            }
            if (property.seek_value == null || value.contains(property.seek_value)) {
                found++;
            }
        }
        // For example, qemu.hw.mainkeys being set plus ro.hardware equal to goldfish gives 2,
        // which meets the threshold; either one alone gives 1 and returns false.
        return found >= MIN_PROPERTIES_FOUND;
    }

    /**
     * Reads a system property through the platform's hidden SystemProperties class; null when it
     * can't be read.
     */
    private static String getProperty(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // SystemProperties.get is static, hence the null receiver; any reflection failure,
            // including an absent class or method, falls to the catch and yields null.
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
