/*
 * Checks whether a specific package is present and usable. isGooglePlayServicesAvailable first
 * requires the app's manifest to declare the expected version, then checks that the store package
 * is installed when needed and that the service package is installed and signed acceptably. It
 * also checks that the two packages share the same first signature, that the service package is
 * new enough and that it is enabled. It returns a status code (0, 1, 2, 3 or 9). isTrustedPackage
 * caches a one-time signature verdict in static fields. isInstallingPackage reports a pending
 * install session or an enabled install.
 */
package app.playservices;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.LogStub;
import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.util.DeviceProperties;
import internal.ManifestMetadata;
import com.google.android.gms.common.wrappers.Wrappers;

import strings.crypt.decode.text;
import com.google.android.gms.common.internal.Preconditions;

public abstract class PlayServicesUtil {
    /**
     * Cached verdict; only meaningful once signatureChecked is true.
     */
    public static boolean signatureValid;
    public static boolean signatureChecked;

    /**
     * The signature test runs at most once per process because signatureChecked is set in finally.
     * A NameNotFoundException therefore leaves signatureValid at its prior value for every later
     * call.
     */
    public static boolean isTrustedPackage(Context context) {
        if (!signatureChecked) {
            try {
                PackageManagerWrapper wrapper = Wrappers.packageManager(context);
                // Flag 64 is PackageManager.GET_SIGNATURES, needed for the verifier to inspect
                // signatures.
                PackageInfo packageInfo = wrapper.getPackageInfo(text.getDecryptedString("\u007f{zt"), 64);
                GoogleSignatureVerifier.getInstance(context);
                // Valid only when zzb rejects the package with false and accepts it with true.
                if (packageInfo != null && !GoogleSignatureVerifier.zzb(packageInfo, false) && GoogleSignatureVerifier.zzb(packageInfo, true)) {
                    signatureValid = true;
                } else {
                    signatureValid = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogStub.getReturnInt(text.getDecryptedString("z}v}"), text.getDecryptedString("{|vt"), e);
            } finally {
                signatureChecked = true;
            }
        }
        // True either when the signature is valid or when Build.TYPE differs from one specific
        // build type, so only that build type depends on the signature result.
        return signatureValid || !text.getDecryptedString("xyu|").equals(Build.TYPE);
    }

    public static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        try {
            // Only probes that the string resource resolves; a failure is logged and the check
            // continues.
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable e) {
            LogStub.getReturnInt(text.getDecryptedString("z}v}"), text.getDecryptedString("{|vu"));
        }
        int sdkReq = minApkVersion;
        // The manifest check is skipped when the app itself is that package or when sFlag has been
        // set.
        if (!text.getDecryptedString("\u007f{zt").equals(context.getPackageName()) && !sFlag.get()) {
            synchronized (ManifestMetadata.lock) {
                if (!ManifestMetadata.initialized) {
                    // Set before the lookup, so a failed metadata read is never retried and
                    // version keeps its earlier value.
                    ManifestMetadata.initialized = true;
                    String packageName = context.getPackageName();
                    PackageManagerWrapper wrapper = Wrappers.packageManager(context);
                    try {
                        // 128 is PackageManager.GET_META_DATA, without which metaData would be
                        // null.
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 128);
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null) {
                            // The string value is read but discarded.
                            metaData.getString(text.getDecryptedString("{|w|"));
                            int intVal = metaData.getInt(text.getDecryptedString("{|w}"));
                            ManifestMetadata.version = intVal;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.wtf(text.getDecryptedString("{|w~"), text.getDecryptedString("{|w\u007f"), e);
                    }
                }
            }
            int version = ManifestMetadata.version;
            // The manifest value must equal PLAY_SERVICES_VERSION_CODE. A value of 0 throws the
            // missing-value exception; any other value throws the incorrect-value exception
            // carrying that value.
            switch (version) {
                case PLAY_SERVICES_VERSION_CODE:
                    break;
                case 0:
                    throw new GooglePlayServicesMissingManifestValueException();
                default:
                    throw new GooglePlayServicesIncorrectManifestValueException(version);
            }
        }
        // The store package is only checked when the app is not excluded and the features are missing
        boolean checkStore;
        if (!DeviceProperties.isWearableWithoutPlayStore(context)) {
            // Null means not yet computed. The result is then cached in DeviceProperties for later calls.
            checkStore = !DeviceProperties.zzb(context);
        } else {
            checkStore = false;
        }
        // A negative minApkVersion throws IllegalArgumentException, but only after the manifest
        // check has passed.
        Preconditions.checkArgument(sdkReq >= 0);
        String packageName2 = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        if (checkStore) {
            try {
                // 8256 is 8192 | 64: include uninstalled packages and request signatures. A
                // missing store package returns 9.
                packageInfo = packageManager.getPackageInfo(text.getDecryptedString("\u007f{z{"), 8256);
            } catch (PackageManager.NameNotFoundException e2) {
                LogStub.getReturnInt(text.getDecryptedString("z}v}"), String.valueOf(packageName2).concat(text.getDecryptedString("{|wy")));
                return 9;
            }
        }
        PackageInfo packageInfo2;
        try {
            // A missing service package returns 1 before any signature work.
            packageInfo2 = packageManager.getPackageInfo(text.getDecryptedString("\u007f{zt"), 64);
        } catch (PackageManager.NameNotFoundException e3) {
            LogStub.getReturnInt(text.getDecryptedString("z}v}"), String.valueOf(packageName2).concat(text.getDecryptedString("{|t~")));
            return 1;
        }
        GoogleSignatureVerifier.getInstance(context);
        PackageInfo packageInfo3 = packageInfo2;
        // A service package that fails zzb(…, true) gives 9, as does a failing store package
        // below.
        if (!GoogleSignatureVerifier.zzb(packageInfo2, true)) {
            LogStub.getReturnInt(text.getDecryptedString("z}v}"), String.valueOf(packageName2).concat(text.getDecryptedString("{|wz")));
            return 9;
        }
        if (checkStore) {
            Preconditions.checkNotNull(packageInfo);
            if (!GoogleSignatureVerifier.zzb(packageInfo, true)) {
                LogStub.getReturnInt(text.getDecryptedString("z}v}"), String.valueOf(packageName2).concat(text.getDecryptedString("{|w{")));
                return 9;
            }
        }
        // Both packages must share their first signature, otherwise the result is 9.
        if (checkStore && packageInfo != null && !packageInfo.signatures[0].equals(packageInfo3.signatures[0])) {
            LogStub.getReturnInt(text.getDecryptedString("z}v}"), String.valueOf(packageName2).concat(text.getDecryptedString("{|wt")));
            return 9;
        }
        int versionCode = packageInfo3.versionCode;
        // Versions are compared in thousands, and -1 is kept as -1. Example: versionCode 12451034
        // gives 12451 and sdkReq 12451000 gives 12451, so the check passes. versionCode 12450999
        // gives 12450, which is less, so the result is 2.
        if (((versionCode != -1) ? versionCode / 1000 : -1) < (sdkReq != -1 ? sdkReq / 1000 : -1)) {
            StringBuilder sb2 = new StringBuilder(text.getDecryptedString("{|wu"));
            sb2.append(packageName2);
            sb2.append(text.getDecryptedString("{|t|"));
            sb2.append(sdkReq);
            sb2.append(text.getDecryptedString("\u007fzrx"));
            sb2.append(versionCode);
            LogStub.getReturnInt(text.getDecryptedString("z}v}"), sb2.toString());
            return 2;
        }
        // Falls back to a direct lookup when the PackageInfo carries no ApplicationInfo; a lookup
        // failure there gives 1.
        ApplicationInfo applicationInfo2 = packageInfo3.applicationInfo;
        if (applicationInfo2 == null) {
            try {
                applicationInfo2 = packageManager.getApplicationInfo(text.getDecryptedString("\u007f{zt"), 0);
            } catch (PackageManager.NameNotFoundException e4) {
                Log.wtf(text.getDecryptedString("z}v}"), String.valueOf(packageName2).concat(text.getDecryptedString("{|t}")), e4);
                return 1;
            }
        }
        // A disabled package gives 3, otherwise 0 means available.
        return applicationInfo2.enabled ? 0 : 3;
    }

    public static final AtomicBoolean sWarned = new AtomicBoolean();
    /**
     * When set, isGooglePlayServicesAvailable skips the manifest version check.
     */
    public static final AtomicBoolean sFlag = new AtomicBoolean();

    /**
     * Any exception while listing installer sessions yields false. A session for the package
     * yields true; otherwise the result is the package's enabled flag, or false if the package is
     * unknown.
     */
    public static boolean isInstallingPackage(Context context) {
        List<PackageInstaller.SessionInfo> sessions;
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            sessions = installer.getAllSessions();
        } catch (Exception ignored) {
            return false;
        }
        Iterator<PackageInstaller.SessionInfo> iterator = sessions.iterator();
        while (iterator.hasNext()) {
            if (text.getDecryptedString("\u007f{zt").equals(iterator.next().getAppPackageName())) {
                return true;
            }
        }
        PackageManager pm = context.getPackageManager();
        try {
            // 8192 also matches packages that are uninstalled but still have data kept, so their
            // enabled flag is reported too.
            ApplicationInfo ai = pm.getApplicationInfo(text.getDecryptedString("\u007f{zt"), 8192);
            return ai.enabled;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * The only manifest value the availability check accepts.
     */
    private static final int PLAY_SERVICES_VERSION_CODE = 12451000;
}
