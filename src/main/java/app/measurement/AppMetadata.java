/*
 * Gathers the host app's identity into public fields: package name, installer, version name and
 * code, app id, app name, display name, an optional string list and a 0/1 support flag.
 * loadAppMetadata fills every field in one pass, reading the package manager, the app context,
 * string resources and the manifest metadata bundle. When a lookup fails it logs through the app
 * logger and keeps a decoded default or sentinel. getPackageName and getAppId only read what that
 * pass stored, so it has to run before them.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;

import identity.AppIdResolver;
import platform.PlatformChecks;
import resources.ResourceReader;
import util.strings.codec.StringDecoder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Apart from creationTime, every field is written by loadAppMetadata; performInit does no loading
 * of its own.
 */
public final class AppMetadata extends InitializableComponent
{
    /**
     * Set once in the constructor; loadAppMetadata never touches it.
     */
    public final long creationTime;
    public String packageName;
    public String appId;
    public String installerPackageName;
    public String versionName;
    /**
     * Stays Integer.MIN_VALUE when there is no package manager or the package info lookup fails.
     */
    public int versionCode;
    /**
     * Reset to 0 on each loadAppMetadata call.
     */
    public long startTime;
    public String appName;
    public String displayName;
    /**
     * Null unless the string array named in the manifest metadata is non-empty and every entry
     * passes flags.isValidName.
     */
    public List exemptionList;
    /**
     * 1 only when a package manager exists and PlatformChecks.isSupported returns true, otherwise
     * 0.
     */
    public int playServicesFlag;

    public AppMetadata(final AppContext2 appContext, final long creationTime)
    {
        super(appContext);
        this.creationTime = creationTime;
    }

    @Override
    public final boolean performInit()
    {
        // Nothing is loaded here, so initialization succeeds whether or not loadAppMetadata has
        // run.
        return true;
    }

    /**
     * Works on locals that start at decoded defaults, and each failed lookup logs and leaves its
     * default in place. The fields are assigned only at the end of each stage, so a partial
     * failure still leaves every field written.
     */
    public final void loadAppMetadata()
    {
        final String packageName = ((AppContext2) this.app).context.getPackageName();
        final PackageManager packageManager = ((AppContext2) this.app).context.getPackageManager();
        String versionName = StringDecoder.getDecryptedString("z~wy");
        // Sentinel for an unknown version code, kept unless PackageInfo is read.
        int versionCode = Integer.MIN_VALUE;
        final String defaultValue = StringDecoder.getDecryptedString("x~");
        String installerPackageName = StringDecoder.getDecryptedString("urr");
        // With no package manager the installer and version values stay at their defaults, and
        // playServicesFlag ends up 0 further down.
        if (packageManager == null) {
            final AppLogger logger = ((AppContext2) this.app).logger;
            AppContext2.requireInitialized(logger);
            final AppInfoKey sensitive = AppLogger.wrapSensitive(packageName);
            logger.errorLogger.logWithArg(StringDecoder.getDecryptedString("z~wz"), sensitive);
        }
        else {
            try {
                // An IllegalArgumentException here is logged, and the decoded default installer is
                // kept.
                installerPackageName = packageManager.getInstallerPackageName(packageName);
            }
            catch (IllegalArgumentException ex) {
                final AppLogger logger = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger);
                final AppInfoKey sensitive = AppLogger.wrapSensitive(packageName);
                logger.errorLogger.logWithArg(StringDecoder.getDecryptedString("z~w{"), sensitive);
            }
            // A null installer and one matching a particular decoded value are both replaced, the
            // latter by the shared defaultValue.
            if (installerPackageName == null) {
                installerPackageName = StringDecoder.getDecryptedString("z~wt");
            }
            else if (StringDecoder.getDecryptedString("\u007f{z{").equals(installerPackageName)) {
                installerPackageName = defaultValue;
            }
            // The label falls back to the same default as the version name
            String appLabel = versionName;
            try {
                final PackageInfo packageInfo = packageManager.getPackageInfo(((AppContext2) this.app).context.getPackageName(), 0);
                if (packageInfo != null) {
                    final CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    }
                    // Version name and code are taken only when a PackageInfo comes back; the
                    // label is only used for logging.
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                final AppLogger logger = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger);
                final AppInfoKey sensitive = AppLogger.wrapSensitive(packageName);
                logger.errorLogger.logWithTwoArgs(sensitive, appLabel, StringDecoder.getDecryptedString("z~wu"));
            }
        }
        this.packageName = packageName;
        this.installerPackageName = installerPackageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.startTime = 0L;
        // True only when the context carries a non-empty appId and its appVersion equals one
        // decoded constant.
        final boolean useContextAppId;
        if (!TextUtils.isEmpty(((AppContext2) this.app).appId)) {
            final String appVersion = ((AppContext2) this.app).appVersion;
            useContextAppId = StringDecoder.getDecryptedString("yyu~").equals(appVersion);
        }
        else {
            useContextAppId = false;
        }
        // The state picks only the log message and level here; any value outside 0 to 7 takes the
        // default branch. State 0 also triggers the extra verbose log after id resolution.
        final int enabledState = ((AppContext2) this.app).getEnabledState();
        switch (enabledState) {
            default: {
                final AppLogger logger3 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger3);
                logger3.infoLogger.log(StringDecoder.getDecryptedString("z~tt"));
                break;
            }
            case 7: {
                final AppLogger logger4 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger4);
                logger4.infoLogger.log(StringDecoder.getDecryptedString("z~t|"));
                break;
            }
            case 6: {
                final AppLogger logger5 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger5);
                logger5.warnRedactedLogger.log(StringDecoder.getDecryptedString("z~t}"));
                break;
            }
            case 5: {
                final AppLogger logger6 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger6);
                logger6.verboseLogger.log(StringDecoder.getDecryptedString("z~t~"));
                break;
            }
            case 4: {
                final AppLogger logger7 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger7);
                logger7.infoLogger.log(StringDecoder.getDecryptedString("z~t\u007f"));
                break;
            }
            case 3: {
                final AppLogger logger8 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger8);
                logger8.infoLogger.log(StringDecoder.getDecryptedString("z~tx"));
                break;
            }
            case 2: {
                final AppLogger logger9 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger9);
                logger9.verboseLogger.log(StringDecoder.getDecryptedString("z~ty"));
                break;
            }
            case 1: {
                final AppLogger logger10 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger10);
                logger10.infoLogger.log(StringDecoder.getDecryptedString("z~tz"));
                break;
            }
            case 0: {
                final AppLogger logger11 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger11);
                logger11.verboseLogger.log(StringDecoder.getDecryptedString("z~t{"));
                break;
            }
        }
        // Reset first, so an exception from the resolver leaves these three at defaultValue, apart
        // from the appName copy just below.
        this.appId = defaultValue;
        this.appName = defaultValue;
        this.displayName = defaultValue;
        ((AppContext2) this.app).getClass();
        if (useContextAppId) {
            // Provisional: the resource lookups below can overwrite it.
            this.appName = ((AppContext2) this.app).appId;
        }
        try {
            // An IllegalStateException from here or below is caught at the end. appId and
            // displayName then keep whatever was set before the throw.
            final String resolvedAppId = AppIdResolver.resolve(((AppContext2) this.app).context, ((AppContext2) this.app).instanceId);
            this.appId = !TextUtils.isEmpty(resolvedAppId) ? resolvedAppId : defaultValue;
            b8_2.b();
            // When logFlag is on, displayName comes from a string resource, and appName is re-read
            // when either the resolved id or that resource is non-empty. When it is off, appName
            // is re-read only for a non-empty resolved id.
            final boolean booleanFlag = ((AppContext2) this.app).dispatcher.getBooleanFlag(null, ConfigFlags.logFlag);
            final String decryptedString = StringDecoder.getDecryptedString("}|z{");
            if (booleanFlag) {
                final Context context = ((AppContext2) this.app).context;
                String resourcePackage = ((AppContext2) this.app).instanceId;
                com.google.firebase.a_2.k(context);
                final Resources resources = context.getResources();
                // Falls back to ResourceReader.getResourcePackage when the context has no
                // instanceId.
                if (TextUtils.isEmpty(resourcePackage)) {
                    resourcePackage = ResourceReader.getResourcePackage(context);
                }
                final String resourceValue = ResourceReader.getString(resources, StringDecoder.getDecryptedString("z{vu"), resourcePackage);
                this.displayName = !TextUtils.isEmpty(resourceValue) ? resourceValue : defaultValue;
                if (!TextUtils.isEmpty(resolvedAppId) || !TextUtils.isEmpty(resourceValue)) {
                    this.appName = ResourceReader.getString(resources, decryptedString, resourcePackage);
                }
            }
            else if (!TextUtils.isEmpty(resolvedAppId)) {
                final Context context = ((AppContext2) this.app).context;
                final String resourcePackage = ((AppContext2) this.app).instanceId;
                com.google.firebase.a_2.k(context);
                this.appName = ResourceReader.getString(context.getResources(), decryptedString,
                        TextUtils.isEmpty(resourcePackage) ? ResourceReader.getResourcePackage(context) : resourcePackage);
            }
            if (enabledState == 0) {
                final AppLogger logger12 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger12);
                // Logs appId, or appName when appId is empty.
                logger12.verboseLogger.logWithTwoArgs(this.packageName, TextUtils.isEmpty(this.appId) ? this.appName : this.appId, StringDecoder.getDecryptedString("z~tu"));
            }
        }
        catch (IllegalStateException ex5) {
            final AppLogger logger13 = ((AppContext2) this.app).logger;
            AppContext2.requireInitialized(logger13);
            final AppInfoKey sensitive = AppLogger.wrapSensitive(packageName);
            logger13.errorLogger.logWithTwoArgs(sensitive, ex5, StringDecoder.getDecryptedString("z~u|"));
        }
        // Cleared up front, so a reload that finds no valid list does not keep an earlier one.
        this.exemptionList = null;
        ((AppContext2) this.app).getClass();
        final ManifestConfig dispatcher = ((AppContext2) this.app).dispatcher;
        dispatcher.getClass();
        final String resourceKey = StringDecoder.getDecryptedString("z~u}");
        com.google.firebase.a_2.h(resourceKey);
        // The string-array resource id is read from the manifest metadata under a decoded key. A
        // missing bundle is logged, while a missing key quietly leaves the id null.
        final BaseBundle bundle = dispatcher.getAppMetadata();
        Integer resourceId;
        if (bundle == null) {
            final AppLogger logger14 = ((AppContext2) dispatcher.app).logger;
            AppContext2.requireInitialized(logger14);
            logger14.errorLogger.log(StringDecoder.getDecryptedString("ysu{"));
            resourceId = null;
        }
        else if (bundle.containsKey(resourceKey)) {
            resourceId = bundle.getInt(resourceKey);
        }
        else {
            resourceId = null;
        }
        List list = null;
        if (resourceId != null) {
            try {
                // A bad resource id is logged as NotFoundException, and the list stays null.
                final String[] stringArray = ((AppContext2) dispatcher.app).context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    // Arrays.asList gives a fixed-size view backed by the resource array.
                    list = Arrays.asList(stringArray);
                }
            }
            catch (Resources.NotFoundException ex6) {
                final AppLogger logger15 = ((AppContext2) dispatcher.app).logger;
                AppContext2.requireInitialized(logger15);
                logger15.errorLogger.logWithArg(StringDecoder.getDecryptedString("z~u~"), ex6);
            }
        }
        if (list != null) {
            // An empty array is only warned about; exemptionList stays null.
            if (list.size() == 0) {
                final AppLogger logger16 = ((AppContext2) this.app).logger;
                AppContext2.requireInitialized(logger16);
                logger16.warnRedactedLogger.log(StringDecoder.getDecryptedString("z~u\u007f"));
            }
            else {
                // The list is taken only if every entry passes validation
                boolean allValid = true;
                final Iterator iterator = list.iterator();
                // Stops at the first rejected entry. For ["a", "b", "c"] with "b" invalid, "c" is
                // never checked and the whole list is dropped.
                while (iterator.hasNext()) {
                    final String entry = (String) iterator.next();
                    AppContext2.requireNonNull(((AppContext2) this.app).flags);
                    if (!((AppContext2) this.app).flags.isValidName(StringDecoder.getDecryptedString("z~ux"), entry)) {
                        allValid = false;
                        break;
                    }
                }
                if (allValid) {
                    this.exemptionList = list;
                }
            }
        }
        // The support check runs only when a package manager was obtained, so the flag is 1 or 0.
        if (packageManager != null) {
            this.playServicesFlag = PlatformChecks.isSupported(((AppContext2) this.app).context) ? 1 : 0;
            return;
        }
        this.playServicesFlag = 0;
    }

    public final String getPackageName()
    {
        // Checks initialization before reading; the value is whatever loadAppMetadata stored.
        this.checkInitialized();
        com.google.firebase.a_2.k(this.packageName);
        return this.packageName;
    }

    public final String getAppId()
    {
        ((n7_2) m7_2.q.p.a()).getClass();
        // The thread check applies only while sampleFlag is on; the initialization check applies
        // on every call.
        if (((AppContext2) this.app).dispatcher.getBooleanFlag(null, ConfigFlags.sampleFlag)) {
            this.verifyThread();
        }
        this.checkInitialized();
        com.google.firebase.a_2.k(this.appId);
        return this.appId;
    }
}
