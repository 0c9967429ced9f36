/*
 * Service client that connects to a location service, turns its binder into an AltServiceProxy,
 * and tracks requests, listeners and pending entries in three maps indexed by key.
 */
package app.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.apiclient.ErrorListener;
import app.connect.AbstractAccountClient;
import app.connect.ClientSettings;
import app.playservices.Feature;

import androidx.collection.SimpleArrayMap;

import app.strings.codec.text;

public final class LocationServiceClient extends AbstractAccountClient {
    public final SimpleArrayMap requestsByKey = new SimpleArrayMap();
    public final SimpleArrayMap listenersByKey = new SimpleArrayMap();
    public final SimpleArrayMap pendingByKey = new SimpleArrayMap();

    public LocationServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ErrorListener connectionFailedListener) {
        super(23, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override // app.connect.AbstractAccountClient
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override // app.connect.AbstractAccountClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // getServiceClassName returns this same descriptor, so the two must change together.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(text.getDecryptedString("}}{~"));
        return queryLocalInterface instanceof AltServiceProxy ? (AltServiceProxy) queryLocalInterface : new AltServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return com.bumptech.glide.c_2.a;
    }

    @Override
    public final String getServiceClassName() {
        return text.getDecryptedString("}}{~");
    }

    @Override
    public final String getStartServiceAction() {
        return text.getDecryptedString("}}{\u007f");
    }

    /**
     * Empties all three maps and locks each map object while it is cleared; any other access to a
     * map must lock that same map to stay consistent with the clear.
     */
    @Override
    public final void recordTimestamp() {
        System.currentTimeMillis();
        synchronized (this.requestsByKey) {
            this.requestsByKey.clear();
        }
        synchronized (this.listenersByKey) {
            this.listenersByKey.clear();
        }
        synchronized (this.pendingByKey) {
            this.pendingByKey.clear();
        }
    }
}
