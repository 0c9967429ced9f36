/*
 * Resolves measurement configuration from three places: per-package string overrides looked up
 * through a ConfigSource, Flag defaults, and the app's own manifest meta-data bundle. The typed
 * getters look up an override by package name and flag name, parse it, and pass the parsed value,
 * or null, to Flag.getValue, which decides the final value. Meta-data lookups return null when the
 * bundle or the key is absent, and each caller picks its own default for that case. A reflective
 * lookup calls a static two-String method on a class found by name, and falls back to a fixed
 * default on any reflection failure.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import core.ServiceHost;
import obfuscation.strings.runtime.text;
import platform.ContextHolder;

public final class ManifestConfig extends ServiceHost {
    public Boolean cachedMetadataFlag;
    public Boolean cachedOptOut;
    public ConfigSource overrides;

    public ManifestConfig(AppMeasurement eventPublisher) {
        super(eventPublisher);
        // Overrides start as a shared static ConfigSource. The field is not final, so callers may
        // swap it.
        this.overrides = androidx.lifecycle.o0_2.y;
    }

    /**
     * A null package, a null or empty override, and unparseable text all pass null to
     * flag.getValue, so the flag supplies its default. For example, an override of "0.5" passes
     * 0.5, and "abc" falls back to the default.
     */
    public final double getDoubleFlag(String packageName, Flag flag) {
        if (packageName == null) {
            return ((Double) flag.getValue(null)).doubleValue();
        }
        String value = this.overrides.lookup(packageName, flag.name);
        if (TextUtils.isEmpty(value)) {
            return ((Double) flag.getValue(null)).doubleValue();
        }
        try {
            return ((Double) flag.getValue(Double.valueOf(Double.parseDouble(value)))).doubleValue();
        } catch (NumberFormatException e) {
            return ((Double) flag.getValue(null)).doubleValue();
        }
    }

    /**
     * Returns 25 only when the MeasurementUtils version is below 201500 and the remote config's
     * smallBatches is true or unset; every other case returns 100. For example, version 201000
     * with smallBatches null gives 25, and version 201500 gives 100 whatever smallBatches holds.
     */
    public final int getMaxBatchSize() {
        AppMeasurement eventPublisher = (AppMeasurement) this.app;
        MeasurementUtils measurementUtils = eventPublisher.flags;
        AppMeasurement.requireMeasurementUtils(measurementUtils);
        Boolean bool = ((AppMeasurement) measurementUtils.app).getRemoteConfig().smallBatches;
        return (measurementUtils.getVersion() < 201500) && (bool == null ? true : bool.booleanValue()) ? 25 : 100;
    }

    /**
     * Same fallback rules as getDoubleFlag. Text such as "3.0", or a number beyond the int range,
     * throws NumberFormatException and falls back to the flag default.
     */
    public final int getIntFlag(String packageName, Flag flag) {
        if (packageName == null) {
            return ((Integer) flag.getValue(null)).intValue();
        }
        String value = this.overrides.lookup(packageName, flag.name);
        if (TextUtils.isEmpty(value)) {
            return ((Integer) flag.getValue(null)).intValue();
        }
        try {
            return ((Integer) flag.getValue(Integer.valueOf(Integer.parseInt(value)))).intValue();
        } catch (NumberFormatException e) {
            return ((Integer) flag.getValue(null)).intValue();
        }
    }

    /**
     * Only dereferences the owning app, so it throws when no AppMeasurement is attached.
     */
    public final void requireService() {
        AppMeasurement eventPublisher = (AppMeasurement) this.app;
        eventPublisher.getClass();
    }

    /**
     * Same fallback rules as getDoubleFlag, parsed with Long.parseLong.
     */
    public final long getLongFlag(String packageName, Flag flag) {
        if (packageName == null) {
            return ((Long) flag.getValue(null)).longValue();
        }
        String value = this.overrides.lookup(packageName, flag.name);
        if (TextUtils.isEmpty(value)) {
            return ((Long) flag.getValue(null)).longValue();
        }
        try {
            return ((Long) flag.getValue(Long.valueOf(Long.parseLong(value)))).longValue();
        } catch (NumberFormatException e) {
            return ((Long) flag.getValue(null)).longValue();
        }
    }

    /**
     * Reads the meta-data of this app's own package. Flag 128 is PackageManager.GET_META_DATA;
     * without it, metaData would come back null. The method logs an error and returns null when
     * the PackageManager is missing, when no ApplicationInfo comes back, or when the package name
     * is not found.
     */
    public final Bundle getAppMetadata() {
        try {
            AppMeasurement eventPublisher = (AppMeasurement) this.app;
            if (eventPublisher.context.getPackageManager() == null) {
                AppMeasurement eventPublisher2 = (AppMeasurement) this.app;
                AppLogger logger = eventPublisher2.logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.log(text.getDecryptedString("ysux"));
                return null;
            }
            PackageManagerWrapper contextHolder = ContextHolder.getWrapper(((AppMeasurement) this.app).context);
            AppMeasurement eventPublisher3 = (AppMeasurement) this.app;
            String packageName = eventPublisher3.context.getPackageName();
            ApplicationInfo appInfo = contextHolder.a.getPackageManager().getApplicationInfo(packageName, 128);
            if (appInfo != null) {
                return appInfo.metaData;
            }
            AppMeasurement eventPublisher4 = (AppMeasurement) this.app;
            AppLogger logger2 = eventPublisher4.logger;
            AppMeasurement.requireInitialized(logger2);
            logger2.errorLogger.log(text.getDecryptedString("ysuy"));
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            AppMeasurement eventPublisher5 = (AppMeasurement) this.app;
            AppLogger logger3 = eventPublisher5.logger;
            AppMeasurement.requireInitialized(logger3);
            String decryptedString = text.getDecryptedString("ysuz");
            logger3.errorLogger.logValue(decryptedString, e);
            return null;
        }
    }

    /**
     * Returns null both when the bundle cannot be read (this case is logged) and when the key is
     * absent, so callers cannot tell the two apart. A key that holds a non-boolean value gives
     * false through Bundle.getBoolean.
     */
    public final Boolean getMetadataBoolean(String metadataKey) {
        com.google.firebase.a_2.h(metadataKey);
        Bundle bundle = getAppMetadata();
        if (bundle == null) {
            AppMeasurement eventPublisher = (AppMeasurement) this.app;
            AppLogger logger = eventPublisher.logger;
            AppMeasurement.requireInitialized(logger);
            String decryptedString = text.getDecryptedString("ysu{");
            logger.errorLogger.log(decryptedString);
            return null;
        } else if (!bundle.containsKey(metadataKey)) {
            return null;
        } else {
            return Boolean.valueOf(bundle.getBoolean(metadataKey));
        }
    }

    /**
     * Unlike the numeric getters, a non-empty override never falls back to the default. With
     * exactBooleanParsing off, Boolean.parseBoolean treats any casing of "true" as true. With it
     * on, only an exact match with one fixed string counts as true, and anything else passes
     * false.
     */
    public final boolean getBooleanFlag(String packageName, Flag flag) {
        if (packageName == null) {
            return ((Boolean) flag.getValue(null)).booleanValue();
        }
        String compString = this.overrides.lookup(packageName, flag.name);
        if (!TextUtils.isEmpty(compString)) {
            AppMeasurement eventPublisher = (AppMeasurement) this.app;
            Boolean bool = Boolean.parseBoolean(compString);
            if (!eventPublisher.dispatcher.getBooleanFlag(null, ConfigFlags.exactBooleanParsing)) {
                return ((Boolean) flag.getValue(bool)).booleanValue();
            }
            boolean cmpResult = false;
            String cmpStr = text.getDecryptedString("\u007fzwz");
            if (cmpStr.equals(compString)) {
                cmpResult = true;
            }
            return ((Boolean) flag.getValue(Boolean.valueOf(cmpResult))).booleanValue();
        }
        return ((Boolean) flag.getValue(null)).booleanValue();
    }

    /**
     * A missing bundle or a missing key counts as enabled; only an explicit false in meta-data
     * disables it.
     */
    public final boolean isMetadataEnabledOrUnset() {
        String metadataName = text.getDecryptedString("ysut");
        Boolean metadataVal = getMetadataBoolean(metadataName);
        return metadataVal == null || metadataVal.booleanValue();
    }

    /**
     * Uses the opposite default to isMetadataEnabledOrUnset: the result is true only when the key
     * is present and set to true.
     */
    public final boolean isMetadataEnabled() {
        AppMeasurement eventPublisher = (AppMeasurement) this.app;
        eventPublisher.getClass();
        String metadataName = text.getDecryptedString("ysuu");
        Boolean metadataVal = getMetadataBoolean(metadataName);
        return metadataVal != null && metadataVal.booleanValue();
    }

    /**
     * True only when the override for this key, under one fixed flag name, equals one fixed string
     * exactly. A null lookup result gives false.
     */
    public final boolean isOverrideTrue(String key) {
        String compString = this.overrides.lookup(key, text.getDecryptedString("ysz|"));
        String cmp = text.getDecryptedString("\u007fzwz");
        return cmp.equals(compString);
    }

    /**
     * The meta-data value is read only on the first call; null is stored as FALSE, so later calls
     * never reread it. The result is true when that value is true or when the app is not
     * debuggable.
     */
    public final boolean isEnabledOrNotDebuggable() {
        if (this.cachedMetadataFlag == null && (this.cachedMetadataFlag = getMetadataBoolean(text.getDecryptedString("ysz}"))) == null) {
            this.cachedMetadataFlag = Boolean.FALSE;
        }
        return this.cachedMetadataFlag.booleanValue() || !((AppMeasurement) this.app).debuggable;
    }

    /**
     * Calls a static method that takes two Strings, found by name on a class loaded by name, with
     * the key and a fixed default. Each of the four caught reflection failures is logged and
     * returns that same default.
     */
    public final String lookupReflectively(String key) {
        String defaultValue = text.getDecryptedString("x~");
        try {
            String className = text.getDecryptedString("ysz~");
            Class<?> targetClass = Class.forName(className);
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = String.class;
            parameterTypes[1] = String.class;
            Method method = targetClass.getMethod(text.getDecryptedString("\u007f\u007fux"), parameterTypes);
            // The receiver is null because the method is called as a static method.
            Object result = method.invoke((Object) null, key, defaultValue);
            String value = (String) result;
            com.google.firebase.a_2.k(value);
            return value;
        } catch (ClassNotFoundException e) {
            AppMeasurement eventPublisher = (AppMeasurement) this.app;
            AppLogger logger = eventPublisher.logger;
            AppMeasurement.requireInitialized(logger);
            String decryptedString = text.getDecryptedString("yszz");
            logger.errorLogger.logValue(decryptedString, e);
            return defaultValue;
        } catch (NoSuchMethodException e) {
            AppMeasurement eventPublisher2 = (AppMeasurement) this.app;
            AppLogger logger2 = eventPublisher2.logger;
            AppMeasurement.requireInitialized(logger2);
            String decryptedString2 = text.getDecryptedString("yszy");
            logger2.errorLogger.logValue(decryptedString2, e);
            return defaultValue;
        } catch (IllegalAccessException e) {
            AppMeasurement eventPublisher3 = (AppMeasurement) this.app;
            AppLogger logger3 = eventPublisher3.logger;
            AppMeasurement.requireInitialized(logger3);
            String decryptedString3 = text.getDecryptedString("yszx");
            logger3.errorLogger.logValue(decryptedString3, e);
            return defaultValue;
        } catch (InvocationTargetException e) {
            AppMeasurement eventPublisher4 = (AppMeasurement) this.app;
            AppLogger logger4 = eventPublisher4.logger;
            AppMeasurement.requireInitialized(logger4);
            String decryptedString4 = text.getDecryptedString("ysz\u007f");
            logger4.errorLogger.logValue(decryptedString4, e);
            return defaultValue;
        }
    }
}
