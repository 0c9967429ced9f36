/*
 * A Callable whose kind chooses the result. Kind 0 wraps a ConnectionListenerHub for the app id in
 * w5_2. Kind 1 builds a HashMap of app details from the database record. Any other kind wraps a
 * new kind-1 callable in p4_2, so the map is built only if that callable is called.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.w5_2;

import java.util.HashMap;
import java.util.concurrent.Callable;

import callbacks.ConnectionListenerHub;
import support.strings.codec.text;

public final class AppInfoCallable implements Callable {
    public final int kind;
    public final ConfigStore owner;
    public final String appId;

    public AppInfoCallable(ConfigStore owner, String appId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        String appId = this.appId;
        ConfigStore owner = this.owner;
        switch (kind) {
            case 0:
                return new w5_2(
                        new ConnectionListenerHub(owner, 10, appId),
                        0);
            case 1:
                AppDatabase database = owner.service.database;
                // Checked before any read of the database.
                EventUploader.checkInitialized(database);
                AppRecord snapshot = database.getAppRecord(appId);
                HashMap result = new HashMap();
                result.put(text.getDecryptedString("y|t}"), text.getDecryptedString("~\u007fp"));
                result.put(text.getDecryptedString("zzut"), appId);
                ((AppMeasurement) owner.measurement).dispatcher.requireService();
                result.put(text.getDecryptedString("y|t~"), 46000L);
                // With no record, the map keeps only the three base entries. The ad id is added
                // only when it is non-null, while both times are put even when null, which HashMap
                // allows.
                if (snapshot != null) {
                    String token = snapshot.getAdId();
                    if (token != null) {
                        result.put(text.getDecryptedString("y|tz"), token);
                    }
                    Long previousLaunch = snapshot.getFirstOpenTime();
                    result.put(text.getDecryptedString("z{pu"), previousLaunch);
                    Long previousInstall = snapshot.getLastSessionTime();
                    result.put(text.getDecryptedString("y|tx"), previousInstall);
                }
                return result;
            default:
                return new p4_2(new AppInfoCallable(owner, appId, 1));
        }
    }
}
