/*
 * Client that binds to a measurement service through BaseConnectClient, using the shared
 * ConnectionManager for the context, BaseErrorHandler, the fixed id 93 and two
 * MeasurementServiceConnection callbacks. It supplies the service descriptor, the start action and
 * a minimum APK version, and turns a bound IBinder into an EventServiceBinder.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connect.BaseConnectClient;
import app.connect.ConnectionManager;
import app.playservices.BaseErrorHandler;

import security.strings.runtime.StringDecryptor;

public final class MeasurementServiceClient extends BaseConnectClient {
    public MeasurementServiceClient(Context context, Looper looper, MeasurementServiceConnection measurementServiceConnection, MeasurementServiceConnection measurementServiceConnection2) {
        super(context, looper, ConnectionManager.getInstance(context), BaseErrorHandler.INSTANCE, 93, measurementServiceConnection, measurementServiceConnection2, null);
    }

    @Override // app.connect.BaseConnectClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        EventServiceBinder eventServiceBinder;
        if (iBinder == null) {
            return null;
        }
        // A binder that already has a local EventServiceBinder for this descriptor is used
        // directly; any other binder is wrapped in a MeasurementServiceProxy. A null binder yields
        // null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.getDecryptedString("y}zu"));
        if (queryLocalInterface instanceof EventServiceBinder) {
            eventServiceBinder = (EventServiceBinder) queryLocalInterface;
        } else {
            eventServiceBinder = new MeasurementServiceProxy(iBinder);
        }
        return eventServiceBinder;
    }

    @Override // app.connect.BaseConnectClient
    public final String getServiceClassName() {
        // Returns the same descriptor used in createServiceInterface, so the class name and the
        // interface lookup stay matched.
        return StringDecryptor.getDecryptedString("y}zu");
    }

    @Override // app.connect.BaseConnectClient
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // app.connect.BaseConnectClient
    public final String getStartServiceAction() {
        return StringDecryptor.getDecryptedString("\u007fswx");
    }
}
