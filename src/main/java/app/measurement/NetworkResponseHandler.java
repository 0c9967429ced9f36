/*
 * Handles the outcome of a network request on whatever thread runs it. First it checks the status
 * code and the exception. It then sets a response flag in the preference store and parses the body
 * as JSON. If the JSON names a URI that some activity can open, it logs an event with the label,
 * stores the URI and number in shared preferences and sends a broadcast. Each failure path logs
 * through the core's logger and returns. The request task's callback must be a DeepLinkHelper.
 */
package app.measurement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.RequestTask;

import org.json.JSONException;
import org.json.JSONObject;

import util.text.obfuscation.StringDecoder;

public final class NetworkResponseHandler implements Runnable {
    public final int statusCode;
    public final Exception exception;
    public final byte[] body;
    public final RequestTask target;

    public NetworkResponseHandler(RequestTask requestTask, int i, IOException iOException, byte[] bArr, Map map) {
        this.target = requestTask;
        this.statusCode = i;
        this.exception = iOException;
        this.body = bArr;
    }

    @Override
    public final void run() {
        // A callback of any other class throws ClassCastException before anything is logged.
        DeepLinkHelper deepLinkHelper = (DeepLinkHelper) this.target.callback;
        MeasurementCore core = deepLinkHelper.owner;
        MeasurementUtils measurementUtils = core.flags;
        String numberKey = StringDecoder.decode("zzs|");
        String labelKey = StringDecoder.decode("zzz{");
        String defaultValue = StringDecoder.decode("x~");
        String uriKey = StringDecoder.decode("z~pt");
        int i = this.statusCode;
        Exception exception = this.exception;
        AppLogger appLogger = core.logger;
        // Only 200, 204 and 304 go on. Any other status, for example 500, is logged as a warning
        // together with the exception, and the run ends.
        if (i != 200 && i != 204) {
            if (i == 304) {
                i = 304;
            } else {
                MeasurementCore.requireInitialized(appLogger);
                appLogger.warnLogger.logValues(Integer.valueOf(i), exception, StringDecoder.decode("z~q{"));
                return;
            }
        }
        // An accepted status that still carries an exception falls to the warning in the else
        // branch and is not parsed.
        if (exception == null) {
            PreferenceStore preferenceStore = core.preferences;
            MeasurementCore.requireNonNull(preferenceStore);
            // The flag is set before the body is examined, so an empty body still sets it.
            preferenceStore.responseFlag.set(true);
            byte[] bArr = this.body;
            if (bArr == null || bArr.length == 0) {
                MeasurementCore.requireInitialized(appLogger);
                appLogger.debugLogger.log(StringDecoder.decode("z~qz"));
                return;
            }
            // The bytes are decoded with the platform default charset.
            String str = new String(bArr);
            try {
                JSONObject jSONObject = new JSONObject(str);
                // Missing keys fall back to the default string, and a missing number falls back to
                // 0.0. A body that is not a JSON object throws JSONException, which the outer
                // catch logs as an error.
                String optString = jSONObject.optString(uriKey, defaultValue);
                String optString2 = jSONObject.optString(labelKey, defaultValue);
                double optDouble = jSONObject.optDouble(numberKey, 0.0d);
                // An empty URI ends the run with only a debug log: no event, no stored value, no
                // broadcast.
                if (TextUtils.isEmpty(optString)) {
                    MeasurementCore.requireInitialized(appLogger);
                    appLogger.debugLogger.log(StringDecoder.decode("z~pu"));
                    return;
                }
                MeasurementCore.requireNonNull(measurementUtils);
                if (TextUtils.isEmpty(optString)) {
                    MeasurementCore.requireInitialized(appLogger);
                    appLogger.warnLogger.logValues(optString2, optString, StringDecoder.decode("z~qx"));
                    return;
                }
                // The URI is parsed into an Intent with a fixed action. If no activity resolves
                // it, the label and URI are logged as a warning and nothing is stored.
                List<ResolveInfo> queryIntentActivities = ((MeasurementCore) measurementUtils.app).context.getPackageManager().queryIntentActivities(new Intent(StringDecoder.decode("~|w}"), Uri.parse(optString)), 0);
                if (queryIntentActivities == null || queryIntentActivities.isEmpty()) {
                    MeasurementCore.requireInitialized(appLogger);
                    appLogger.warnLogger.logValues(optString2, optString, StringDecoder.decode("z~qx"));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(labelKey, optString2);
                bundle.putString(StringDecoder.decode("yrr|"), StringDecoder.decode("z~q|"));
                // The event is logged before the preferences are written, so it stays recorded
                // even if the write later fails.
                core.lifecycleMonitor.logEvent(StringDecoder.decode("~{u"), StringDecoder.decode("yrr\u007f"), bundle);
                if (TextUtils.isEmpty(optString)) {
                    return;
                }
                try {
                    // The preferences file is opened in private mode, 0, with keys shared with the
                    // JSON reading above.
                    SharedPreferences.Editor edit = ((MeasurementCore) measurementUtils.app).context.getSharedPreferences(StringDecoder.decode("z~q}"), 0).edit();
                    edit.putString(uriKey, optString);
                    // SharedPreferences has no double type, so the raw long bits are stored;
                    // reading them back needs Double.longBitsToDouble. For example, 1.0 is stored
                    // as 4607182418800017408.
                    edit.putLong(numberKey, Double.doubleToRawLongBits(optDouble));
                    // A failed commit returns quietly, with no log and no broadcast.
                    if (!edit.commit()) {
                        return;
                    }
                } catch (RuntimeException e) {
                    // A runtime error while writing the preferences is logged as an error and
                    // stops the run before the broadcast.
                    AppLogger appLogger2 = ((MeasurementCore) measurementUtils.app).logger;
                    MeasurementCore.requireInitialized(appLogger2);
                    appLogger2.errorLogger.logValue(StringDecoder.decode("z~q\u007f"), e);
                    return;
                }
                // The broadcast is reached only after a successful commit.
                Intent intent = new Intent(StringDecoder.decode("z~q~"));
                ((MeasurementCore) measurementUtils.app).context.sendBroadcast(intent);
            } catch (JSONException e2) {
                MeasurementCore.requireInitialized(appLogger);
                appLogger.errorLogger.logValue(StringDecoder.decode("z~qy"), e2);
            }
        } else {
            MeasurementCore.requireInitialized(appLogger);
            appLogger.warnLogger.logValues(Integer.valueOf(i), exception, StringDecoder.decode("z~q{"));
        }
    }
}
