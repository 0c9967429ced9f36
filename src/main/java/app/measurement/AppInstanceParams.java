/*
 * Holds the settings used to set up a measurement instance: the application context, an optional
 * origin id, and values copied from a remote-config object when one is given. With no remote
 * config, only the context and origin id are set, measurementEnabled stays true and the other
 * fields keep their Java defaults.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import obfuscation.strings.runtime.text;

public final class AppInstanceParams {
    public String appVersion;
    public final Context context;
    public String instanceId;
    public boolean measurementEnabled;
    public String name;
    public final Long originId;
    public com.google.android.gms.internal.measurement.p0_2 remoteConfig;
    public String sourceTag;
    public long timestampMillis;
    public Boolean extrasFlag;

    public AppInstanceParams(Context context, com.google.android.gms.internal.measurement.p0_2 remoteConfig, Long originId) {
        this.measurementEnabled = true;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        // The application context is stored instead of the caller's context, and the precondition
        // checks throw if either one is null.
        Context appContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appContext);
        this.context = appContext;
        this.originId = originId;
        if (remoteConfig != null) {
            this.remoteConfig = remoteConfig;
            this.name = remoteConfig.u;
            this.instanceId = remoteConfig.t;
            this.appVersion = remoteConfig.s;
            this.measurementEnabled = remoteConfig.r;
            this.timestampMillis = remoteConfig.q;
            this.sourceTag = remoteConfig.w;
            Bundle extraDebugInfo = remoteConfig.v;
            // extrasFlag stays null when the config carries no bundle; otherwise it holds one
            // boolean key from it, defaulting to true when that key is absent.
            if (extraDebugInfo != null) {
                this.extrasFlag = Boolean.valueOf(extraDebugInfo.getBoolean(text.getDecryptedString("xzp\u007f"), true));
            }
        }
    }
}
