/*
 * Runs one of three pieces of measurement work, chosen by the action code given at construction.
 * Action 0 merges the extras bundle into the parameter bundle kept in preferences. It filters
 * value types and reserved keys, trims the bundle to a size limit, persists it and queues an
 * upload through the remote config component. Action 1, and any other code, read a conditional
 * user property from the extras, build its event parcels through the flags helper and pass a
 * ConditionalPropertyParcel to the remote config component.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Objects;
import java.util.TreeSet;

import app.fonts.TaskRunnable;
import protect.strings.runtime.StringDecryptor;

public final class BundleTask implements Runnable {
    /**
     * Selects the branch in run: 0 merges parameters, 1 builds a conditional property with a
     * value, and any other code takes the default branch, whose property value is null.
     */
    public final int action;
    public final EventManager owner;
    /**
     * May be null for action 0, where null means the stored bundle is replaced by an empty one;
     * the other branches read fields from it directly.
     */
    public final Bundle extras;

    public BundleTask(EventManager owner, Bundle extras, int action) {
        this.action = action;
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public final void run() {
        int action = this.action;

        // All eight keys are resolved up front even though each branch uses only some of them;
        // they name the fields read from the extras bundle.
        String thirdLongKey = StringDecryptor.getDecryptedString("");
        String secondLongKey = StringDecryptor.getDecryptedString("");
        String parcelStringKey = StringDecryptor.getDecryptedString("");
        String firstLongKey = StringDecryptor.getDecryptedString("");
        String eventBundleKey = StringDecryptor.getDecryptedString("");
        String eventNameKey = StringDecryptor.getDecryptedString("");
        String nameKey = StringDecryptor.getDecryptedString("");
        String leadStringKey = StringDecryptor.getDecryptedString("");

        var bundle = this.extras;
        var owner = this.owner;

        switch (action) {
            case 0: {
                // A null extras bundle writes an empty Bundle, discarding every stored parameter,
                // and returns before the trimming and upload steps below.
                if (bundle == null) {
                    var preference = ((MeasurementHost) owner.app).preferences;
                    MeasurementHost.requireNonNull(preference);
                    var dest = new Bundle();
                    preference.lock.write(dest);
                    return;
                }

                var preference = ((MeasurementHost) owner.app).preferences;
                MeasurementHost.requireNonNull(preference);
                // Edits are applied to this copy read through the lock, and the whole bundle is
                // written back only after the loop and the trimming.
                var prefBundle = preference.lock.read();

                var keys = bundle.keySet().iterator();

                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = bundle.get(key);

                    // Only strings, longs and doubles are accepted as values.
                    if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                        var batcher = ((MeasurementHost) owner.app).flags;
                        MeasurementHost.requireNonNull(batcher);
                        batcher.getClass();

                        // Bundle-like values are also reported as event code 27 through the
                        // owner's deferred task; in every rejected case the key is skipped and its
                        // stored value stays as it was.
                        if (MeasurementUtils.isBundleLike(value)) {
                            var batcher1 = ((MeasurementHost) owner.app).flags;
                            MeasurementHost.requireNonNull(batcher1);
                            batcher1.getClass();
                            MeasurementUtils.sendSimpleEvent(owner.deferredTask, null, 27, null, null, 0);
                        }

                        var logger = ((MeasurementHost) owner.app).logger;
                        MeasurementHost.requireInitialized(logger);

                        String message = StringDecryptor.getDecryptedString("");
                        logger.warnRedactedLogger.logArgs(key, value, message);
                        continue;
                    }

                    // Keys with the reserved prefix are rejected with a warning instead of being
                    // stored, even when their value type is allowed.
                    if (MeasurementUtils.hasFirebasePrefix(key)) {
                        var logger = ((MeasurementHost) owner.app).logger;
                        MeasurementHost.requireInitialized(logger);

                        String message = StringDecryptor.getDecryptedString("");
                        logger.warnRedactedLogger.logArg(message, key);
                        continue;
                    }

                    // A null value removes that key from the stored bundle rather than storing a
                    // null.
                    if (value == null) {
                        prefBundle.remove(key);
                        continue;
                    }

                    var batcher = ((MeasurementHost) owner.app).flags;
                    MeasurementHost.requireNonNull(batcher);

                    Objects.requireNonNull(owner.app);

                    // Values are stored only if the flags helper accepts them for this key, with
                    // 100 as the third argument; rejected values are dropped without a warning.
                    if (batcher.isValidValueType(StringDecryptor.getDecryptedString(""), key, 100, value)) {
                        var batcher1 = ((MeasurementHost) owner.app).flags;
                        MeasurementHost.requireNonNull(batcher1);
                        batcher1.putObjectSafely(prefBundle, key, value);
                    }
                }

                MeasurementHost.requireNonNull(((MeasurementHost) owner.app).flags);
                // The limit comes from the dispatcher and is checked once, after all incoming keys
                // are merged.
                int limit = ((MeasurementHost) owner.app).dispatcher.getBundleLimit();
                // With a limit of 25 and 27 stored keys, the sorted walk removes the 26th and 27th
                // keys in key order, so the survivors depend on key names, not on insertion order.
                if (prefBundle.size() > limit) {
                    int pos = 0;

                    // Keep the first entries in key order and drop the rest.
                    Iterator iter = new TreeSet(prefBundle.keySet()).iterator();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        ++pos;
                        if (pos > limit) {
                            prefBundle.remove(key);
                        }
                    }

                    var batcher = ((MeasurementHost) owner.app).flags;
                    MeasurementHost.requireNonNull(batcher);
                    batcher.getClass();

                    // Event code 26 records that trimming happened, and a warning is logged after
                    // it.
                    MeasurementUtils.sendSimpleEvent(owner.deferredTask, null, 26, null, null, 0);

                    var logger = ((MeasurementHost) owner.app).logger;
                    MeasurementHost.requireInitialized(logger);

                    String message = StringDecryptor.getDecryptedString("");
                    logger.warnRedactedLogger.log(message);
                }

                preference = ((MeasurementHost) owner.app).preferences;
                MeasurementHost.requireNonNull(preference);

                // The merged and trimmed bundle is persisted before the upload is queued, so the
                // stored state matches what is sent.
                preference.lock.write(prefBundle);

                var remoteConfig = ((MeasurementHost) owner.app).getRemoteConfig();
                // The remote config component must be on its thread and initialized before
                // buildUploadConfig is called.
                remoteConfig.checkThread();
                remoteConfig.checkInitialized();

                var data = remoteConfig.buildUploadConfig(false);

                // Action code 13 on TaskRunnable carries the upload config and the new bundle;
                // runOrQueue decides whether it runs now or later.
                remoteConfig.runOrQueue(new TaskRunnable(13, remoteConfig, data, prefBundle));
                return;
            }
            case 1: {
                // Thread and initialization checks come before any field of the extras bundle is
                // read, so misuse fails first.
                owner.checkThread();
                owner.checkInitialized();
                com.google.firebase.a_2.k(bundle);
                var name = bundle.getString(nameKey);
                var studioName = bundle.getString(StringDecryptor.getDecryptedString(""));

                com.google.firebase.a_2.h(name);
                com.google.firebase.a_2.h(studioName);

                String valueKey = StringDecryptor.getDecryptedString("");
                // The value under this key is read again below when the UserPropertyValue is
                // built.
                com.google.firebase.a_2.k(bundle.get(valueKey));

                // When the host is disabled, the request is logged at verbose level and dropped
                // before any parcel is built.
                if (!((MeasurementHost) owner.app).isEnabled()) {
                    var logger = ((MeasurementHost) owner.app).logger;
                    MeasurementHost.requireInitialized(logger);

                    String message = StringDecryptor.getDecryptedString("");
                    logger.verboseLogger.log(message);
                    return;
                }

                // Wraps the long at its key, the raw value, the name and the second string into
                // the property value.
                var userPropertyValue = new UserPropertyValue(bundle.getLong(StringDecryptor.getDecryptedString("")),
                        bundle.get(valueKey), name, studioName);

                EventParcel conditionalEvent;
                EventParcel triggeredEvent;
                EventParcel timedOutEvent;
                // Three event parcels are built from the same leading string and second name; an
                // IllegalArgumentException from any of them abandons the whole request without
                // logging.
                try {
                    var batcher = ((MeasurementHost) owner.app).flags;
                    MeasurementHost.requireNonNull(batcher);
                    conditionalEvent = batcher.buildEvent(bundle.getString(leadStringKey),
                            bundle.getString(StringDecryptor.getDecryptedString("")),
                            bundle.getBundle(StringDecryptor.getDecryptedString("")),
                            studioName, 0L, true);
                    var batcher1 = ((MeasurementHost) owner.app).flags;
                    MeasurementHost.requireNonNull(batcher1);
                    triggeredEvent = batcher1.buildEvent(bundle.getString(leadStringKey),
                            bundle.getString(StringDecryptor.getDecryptedString("")),
                            bundle.getBundle(StringDecryptor.getDecryptedString("")),
                            studioName, 0L, true);
                    var batcher2 = ((MeasurementHost) owner.app).flags;
                    MeasurementHost.requireNonNull(batcher2);
                    timedOutEvent = batcher2.buildEvent(bundle.getString(leadStringKey), bundle.getString(eventNameKey),
                            bundle.getBundle(eventBundleKey), studioName, 0L, true);
                } catch (IllegalArgumentException e) {
                    return;
                }

                // The three events sit at fixed positions among the long values, so swapping
                // arguments would file them under the wrong slot; the boolean is always false
                // here.
                var conditionalProperty = new ConditionalPropertyParcel(bundle.getString(leadStringKey), studioName,
                        userPropertyValue, bundle.getLong(firstLongKey), false, bundle.getString(parcelStringKey),
                        triggeredEvent, bundle.getLong(secondLongKey), conditionalEvent, bundle.getLong(thirdLongKey),
                        timedOutEvent);

                ((MeasurementHost) owner.app).getRemoteConfig().sendEvent(conditionalProperty);
                return;
            }
            default: {
                owner.checkThread();
                owner.checkInitialized();
                // Only the name is required in this branch; the value is null and the long zero in
                // the UserPropertyValue.
                com.google.firebase.a_2.k(bundle);
                var name = bundle.getString(nameKey);
                com.google.firebase.a_2.h(name);

                if (!((MeasurementHost) owner.app).isEnabled()) {
                    var logger = ((MeasurementHost) owner.app).logger;
                    MeasurementHost.requireInitialized(logger);
                    String message = StringDecryptor.getDecryptedString("");
                    logger.verboseLogger.log(message);
                    return;
                }

                var userPropertyValue = new UserPropertyValue(0L, null, name, StringDecryptor.getDecryptedString(""));

                EventParcel conditionalEvent;
                try {
                    var val = ((MeasurementHost) owner.app).flags;
                    MeasurementHost.requireNonNull(val);

                    // Only one event parcel is built, with the first long as its time argument; a
                    // failure returns silently as in action 1.
                    conditionalEvent = val.buildEvent(bundle.getString(leadStringKey), bundle.getString(eventNameKey),
                            bundle.getBundle(eventBundleKey), StringDecryptor.getDecryptedString(""),
                            bundle.getLong(firstLongKey), true);
                } catch (IllegalArgumentException e) {
                    return;
                }

                // Passes null for the two other event slots and reads the boolean from the extras,
                // where action 1 passes false.
                var conditionalProperty = new ConditionalPropertyParcel(bundle.getString(leadStringKey),
                        StringDecryptor.getDecryptedString(""), userPropertyValue, bundle.getLong(firstLongKey),
                        bundle.getBoolean(StringDecryptor.getDecryptedString("")), bundle.getString(parcelStringKey),
                        null, bundle.getLong(secondLongKey), null, bundle.getLong(thirdLongKey), conditionalEvent);

                ((MeasurementHost) owner.app).getRemoteConfig().sendEvent(conditionalProperty);
                return;
            }
        }
    }
}
