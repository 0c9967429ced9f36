/*
 * EventCallback that forwards each event's timestamp, Bundle and two strings to a delegate through
 * its r method. A RemoteException from that call is not rethrown. Instead it is logged as a
 * warning through the service's AppMeasurement logger, or dropped without a log when that field is
 * null.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import security.strings.runtime.StringDecryptor;

public final class ServiceCallbackForwarder implements EventCallback {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.m0_2 delegate;

    public ServiceCallbackForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.m0_2 delegate) {
        this.service = appMeasurementDynamiteService;
        this.delegate = delegate;
    }

    @Override // app.measurement.EventCallback
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.delegate.r(j, bundle, str, str2);
        } catch (RemoteException e) {
            AppMeasurement appMeasurement = this.service.b;
            // The service's measurement field may be null, in which case the failure is discarded
            // and the callback still returns normally.
            if (appMeasurement != null) {
                AppLogger appLogger = appMeasurement.logger;
                AppMeasurement.requireInitialized(appLogger);
                appLogger.warnLogger.log(StringDecryptor.getDecryptedString("z}v{"), e);
            }
        }
    }
}
