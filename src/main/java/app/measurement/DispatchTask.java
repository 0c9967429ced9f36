/*
 * One Runnable that carries five kinds of deferred work, picked by the constructor that built it;
 * kind holds 0 to 4 and run() switches on it. Kinds 0 and 2 build an upload config on the
 * remote-config ServiceUploader and queue an AppInfoTask. Kind 1 parses an origin string and a
 * data Uri into event bundles and a user property for an EventManager. Kinds 3 and 4 upload a
 * parcel through the uploader's bound service. The extra slots hold different types for each kind,
 * so each case casts them back exactly as its constructor stored them.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.a_2;

import java.util.concurrent.atomic.AtomicReference;

import support.strings.codec.text;

public final class DispatchTask implements Runnable {
    /**
     * Set only by the constructors, to a value from 0 to 4. run() sends every value outside 0 to 3
     * to the kind-4 branch.
     */
    public final int kind;
    /**
     * Typed as Object because each kind stores a different owner, which run() casts in each case.
     */
    public final Object target;
    public final boolean flag;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;

    public DispatchTask(EventManager target, AtomicReference slot,
                 String reference, String resultion, boolean fromFront) {
        this.kind = 0;
        this.target = target;
        this.extra1 = slot;
        this.extra2 = reference;
        this.extra3 = resultion;
        this.flag = fromFront;
    }

    public DispatchTask(d1_2 target, boolean succeeded,
                 Uri data, String source, String origin) {
        this.kind = 1;
        this.target = target;
        this.flag = succeeded;
        this.extra1 = data;
        this.extra2 = source;
        this.extra3 = origin;
    }

    public DispatchTask(AppMeasurementDynamiteService target,
                 k0_2 callback, String appInstance,
                 String origin, boolean hadDataCollectionConsent) {
        this.kind = 2;
        this.target = target;
        this.extra1 = callback;
        this.extra2 = appInstance;
        this.extra3 = origin;
        this.flag = hadDataCollectionConsent;
    }

    /**
     * Mind the slot order: eventName goes to extra2 and toLog to extra3, while kind 4 puts origin
     * in extra2 and appTriggered in extra3.
     */
    public DispatchTask(ServiceUploader uploader, ConditionalUserPropertyParcel instance,
                 boolean hadDataCollectionConsent, EventParcel toLog, String eventName) {
        this.kind = 3;
        this.target = uploader;
        this.extra1 = instance;
        this.flag = hadDataCollectionConsent;
        this.extra3 = toLog;
        this.extra2 = eventName;
    }

    public DispatchTask(ServiceUploader uploader, ConditionalUserPropertyParcel instance,
                 boolean hadDataCollectionConsent, ConditionalPropertyParcel origin,
                 ConditionalPropertyParcel appTriggered) {
        this.kind = 4;
        this.target = uploader;
        this.extra1 = instance;
        this.flag = hadDataCollectionConsent;
        this.extra2 = origin;
        this.extra3 = appTriggered;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object extra3 = this.extra3;
        Object extra2 = this.extra2;
        Object extra1 = this.extra1;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0: after the worker and active checks, the config is built with false. It
                // is then handed, with the AtomicReference slot and both strings, to an
                // AppInfoTask that runOrQueue takes.
                ServiceUploader rc = ((AppMeasurement) ((EventManager) target).measurement).getRemoteConfig();
                AtomicReference ap = (AtomicReference) extra1;
                String mAppId = (String) extra2;
                String userPropertyName = (String) extra3;
                boolean mIgnoreUrl = this.flag;
                rc.ensureCalledOnWorker();
                rc.ensureActive();
                ConditionalUserPropertyParcel instance = rc.buildUploadConfig(false);
                rc.runOrQueue(new AppInfoTask(rc, ap,
                        mAppId, userPropertyName, instance, mIgnoreUrl));
                break;
            case 1:

                d1_2 eventParamPair = (d1_2) target;
                Uri params = (Uri) extra1;
                String enableClickFallback = (String) extra2;
                String originString = (String) extra3;


                // Kind 1: the EventManager comes from the target's q field. The whole branch sits
                // in a try, so any RuntimeException is logged rather than thrown out of run().
                EventManager owner = (EventManager) eventParamPair.q;
                owner.ensureCalledOnWorker();
                try {
                    MeasurementUtils flags = ((AppMeasurement) owner.measurement).flags;
                    AppMeasurement.requireNonNull(flags);
                    // True when originString is null or empty. In that case no params are parsed
                    // from it and the later origin block is skipped.
                    boolean hasAppInstance = TextUtils.isEmpty(originString);
                    Bundle appMeasurementParams = null;
                    String noMarkerMessage = text.getDecryptedString("zzz\u007f");
                    String tagKey = text.getDecryptedString("yrr|");
                    String thirdAltMarker = text.getDecryptedString("zzzx");
                    String secondAltMarker = text.getDecryptedString("zzzy");
                    String firstAltMarker = text.getDecryptedString("zzzz");
                    String requiredMarker = text.getDecryptedString("zzz{");
                    // The origin is parsed only if it holds at least one of four markers. It gets
                    // the URI prefix put in front and is read by parseUriParams, and a non-null
                    // result is tagged under tagKey.
                    if (!hasAppInstance) {
                        if (originString.contains(requiredMarker) ||
                                originString.contains(firstAltMarker) ||
                                originString.contains(secondAltMarker) ||
                                originString.contains(thirdAltMarker)) {
                            String uriPrefix = text.getDecryptedString("zzzt");
                            String combined = originString.length() != 0 ? uriPrefix.concat(originString) : new String(uriPrefix);
                            Uri uri = Uri.parse(combined);
                            appMeasurementParams = flags.parseUriParams(uri);
                            if (appMeasurementParams != null) {
                                appMeasurementParams.putString(tagKey,
                                        text.getDecryptedString("\u007fyrt"));
                            }
                        } else {
                            AppLogger logger = ((AppMeasurement) flags.measurement).logger;
                            AppMeasurement.requireInitialized(logger);
                            logger.debugLogger.log(noMarkerMessage);
                        }
                    }
                    String eventNameKey = text.getDecryptedString("yrr\u007f");
                    // When flag is set, the data Uri is parsed as well and tagged with a different
                    // value under the same tagKey.
                    if (flag) {
                        MeasurementUtils flagsModule = ((AppMeasurement) owner.measurement).flags;
                        AppMeasurement.requireNonNull(flagsModule);
                        Bundle bundle = flagsModule.parseUriParams(params);
                        if (bundle != null) {
                            bundle.putString(tagKey, text.getDecryptedString("}~p|"));
                            // If the Uri bundle lacks the required marker but the origin params
                            // have it, that value is run through the format template and stored
                            // under copiedKey, so the logged bundle still carries it.
                            if (!bundle.containsKey(requiredMarker) &&
                                    appMeasurementParams != null &&
                                    appMeasurementParams.containsKey(requiredMarker)) {
                                String markerValue = appMeasurementParams.getString(requiredMarker);
                                String formatTemplate = text.getDecryptedString("zz{|");
                                Object[] formatArgs = new Object[]{markerValue};
                                String formatted = String.format(formatTemplate, formatArgs);
                                String copiedKey = text.getDecryptedString("zzzu");
                                bundle.putString(copiedKey, formatted);
                            }
                            // The bundle is logged as an internal event first and then recorded by
                            // bundleHelper. A null parse result logs nothing.
                            owner.logInternalEvent(enableClickFallback, eventNameKey, bundle);
                            owner.bundleHelper.record(bundle, enableClickFallback);
                        }
                    }

                    if (!TextUtils.isEmpty(originString)) {
                        AppLogger logger = ((AppMeasurement) owner.measurement).logger;
                        AppMeasurement.requireInitialized(logger);
                        String receivedMessage = text.getDecryptedString("zz{}");
                        logger.debugLogger.logValue(receivedMessage, originString);
                        // With muteFlag on, the origin params are logged if present, and the user
                        // property is then cleared by setting it to null. With muteFlag off, the
                        // property is set to the origin string only when the marker checks pass.
                        boolean muteFlag = ((AppMeasurement) owner.measurement).dispatcher
                                .getBooleanFlag(null, ConfigFlags.muteFlag);
                        if (muteFlag) {
                            if (appMeasurementParams != null) {
                                owner.logInternalEvent(enableClickFallback, eventNameKey,
                                        appMeasurementParams);
                                owner.bundleHelper.record(appMeasurementParams, enableClickFallback);
                            } else {
                                AppLogger logger2 = ((AppMeasurement) owner.measurement).logger;
                                AppMeasurement.requireInitialized(logger2);
                                String missingParamsMessage = text.getDecryptedString("zz{~");
                                logger2.debugLogger.logValue(missingParamsMessage, originString);
                            }
                            String originKey = text.getDecryptedString("~{u");
                            String targetKey = text.getDecryptedString("zz{\u007f");
                            owner.setUserPropertyValue(originKey, targetKey, null, true,
                                    System.currentTimeMillis());
                        } else {
                            // Setting the property needs the required marker plus at least one of
                            // five other markers. For example, an origin holding only the required
                            // marker logs noMarkerMessage and sets nothing.
                            boolean hasRequiredMarker = originString.contains(requiredMarker);
                            if (hasRequiredMarker) {
                                boolean hasOtherMarker = originString.contains(firstAltMarker) ||
                                        originString.contains(secondAltMarker) ||
                                        originString.contains(thirdAltMarker) ||
                                        originString.contains(text.getDecryptedString("zz{x")) ||
                                        originString.contains(text.getDecryptedString("zz{y"));
                                if (hasOtherMarker) {
                                    boolean originEmpty = TextUtils.isEmpty(originString);
                                    if (!originEmpty) {
                                        String originKey = text.getDecryptedString("~{u");
                                        String targetKey = text.getDecryptedString("zz{\u007f");
                                        long currentTime = System.currentTimeMillis();
                                        owner.setUserPropertyValue(originKey, targetKey, originString, true, currentTime);
                                    }
                                } else {
                                    AppLogger logger2 = ((AppMeasurement) owner.measurement).logger;
                                    AppMeasurement.requireInitialized(logger2);
                                    logger2.debugLogger.log(noMarkerMessage);
                                }
                            } else {
                                AppLogger logger2 = ((AppMeasurement) owner.measurement).logger;
                                AppMeasurement.requireInitialized(logger2);
                                logger2.debugLogger.log(noMarkerMessage);
                            }
                        }
                    }
                } catch (RuntimeException runtimeException) {
                    // Any RuntimeException from parsing, logging or writing the property in kind 1
                    // ends up here.
                    AppLogger logger = ((AppMeasurement) owner.measurement).logger;
                    AppMeasurement.requireInitialized(logger);
                    String throwableMessage = text.getDecryptedString("zz{z");
                    logger.errorLogger.logValue(throwableMessage, runtimeException);
                }
                break;
            case 2:

                // Kind 2 works like kind 0, except that the AppInfoTask receives the k0_2 callback
                // in place of an AtomicReference slot.
                ServiceUploader rc2 = ((AppMeasurementDynamiteService) target).b.getRemoteConfig();
                k0_2 callback = (k0_2) extra1;
                String appInstance = (String) extra2;
                String origin = (String) extra3;
                boolean hadDataCollectionConsent = this.flag;
                rc2.ensureCalledOnWorker();
                rc2.ensureActive();
                ConditionalUserPropertyParcel instance2 = rc2.buildUploadConfig(false);
                rc2.runOrQueue(new AppInfoTask(rc2, appInstance,
                        origin, instance2, hadDataCollectionConsent, callback));
                break;
            case 3:

                ServiceUploader experimentUploader = (ServiceUploader) target;
                EventServiceBinder b = experimentUploader.service;
                // Kind 3: without a bound service, the upload is skipped and only an error is
                // logged.
                if (b == null) {
                    AppLogger logger = ((AppMeasurement) experimentUploader.measurement).logger;
                    AppMeasurement.requireInitialized(logger);
                    String errorMessage = text.getDecryptedString("zzz~");
                    logger.errorLogger.log(errorMessage);
                } else {

                    ConditionalUserPropertyParcel propertyParcel = (ConditionalUserPropertyParcel) extra1;
                    a_2.k(propertyParcel);
                    // When flag is true, null is passed instead of the EventParcel.
                    // onServiceCalled follows every upload call.
                    experimentUploader.uploadEvents(b, flag ? null : (EventParcel) extra3, propertyParcel);
                    experimentUploader.onServiceCalled();
                }
                break;
            default:


                // Kind 4 and any other kind: the same steps as kind 3, but using the
                // ConditionalPropertyParcel held in extra2.
                ServiceUploader eventToolRemoval = (ServiceUploader) target;
                EventServiceBinder b2 = eventToolRemoval.service;
                if (b2 == null) {
                    AppLogger logger = ((AppMeasurement) eventToolRemoval.measurement).logger;
                    AppMeasurement.requireInitialized(logger);
                    String errorMessage = text.getDecryptedString("zz{{");
                    logger.errorLogger.log(errorMessage);
                } else {
                    ConditionalUserPropertyParcel conditionalUserPropertyParcel = (ConditionalUserPropertyParcel) extra1;
                    a_2.k(conditionalUserPropertyParcel);
                    // Here too, a true flag swaps the parcel for null.
                    eventToolRemoval.uploadEvents(b2, flag ? null : (ConditionalPropertyParcel) extra2, conditionalUserPropertyParcel);
                    eventToolRemoval.onServiceCalled();
                }
                break;
        }
    }
}
