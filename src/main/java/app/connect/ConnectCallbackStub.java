/*
 * Receives the remote service's reply to a GetServiceRequest as a binder transaction and hands it
 * to the client's SignInHelper as message 1, tagged with callbackId. Codes 1 and 3 each deliver a
 * status, binder and extras; code 3 also stores the full response and, for sign-in clients,
 * updates the shared ConnectionParamsManager cache. After a delivery the stub drops its client
 * reference, so a second delivery fails the null check.
 */
package app.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import binder.RemoteBinder;
import common.strings.decoder.text;
import parcel.ParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectCallbackStub extends RemoteBinder {
    public BaseConnectClient client;
    /**
     * The generation current when requestService made the stub; if the client reconnects or
     * disconnects first, SignInHelper sees a mismatch and discards the result.
     */
    public final int callbackId;

    public ConnectCallbackStub(BaseConnectClient client, int callbackId) {
        super(text.getDecryptedString("trt{"), 1);
        this.client = client;
        this.callbackId = callbackId;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if(code == 1) {
            int statusCode = data.readInt();
            IBinder serviceBinder = data.readStrongBinder();
            Bundle extras = (Bundle)ParcelWriter.readParcelable(data, Bundle.CREATOR);
            ParcelWriter.finishRead(data);
            Preconditions.checkNotNull(this.client, text.getDecryptedString("trtu"));
            BaseConnectClient connectClient = this.client;
            connectClient.getClass();
            ConnectionValidationCallback callbackHandler = new ConnectionValidationCallback(connectClient, statusCode, serviceBinder, extras);
            connectClient.handler.sendMessage(connectClient.handler.obtainMessage(1, this.callbackId, -1, callbackHandler));
            // Clearing the client makes the stub single-use.
            this.client = null;
        }
        else if(code == 2) {
            // Code 2 is read through so the parcel is consumed, then only reported with Log.wtf.
            data.readInt();
            Bundle ignoredExtras = (Bundle)ParcelWriter.readParcelable(data, Bundle.CREATOR);
            ParcelWriter.finishRead(data);
            Log.wtf(text.getDecryptedString("trwy"), text.getDecryptedString("tru|"), new Exception());
        }
        else {
            if(code != 3) {
                // Returning false reports the code as not handled.
                return false;
            }
            int statusCode = data.readInt();
            IBinder serviceBinder = data.readStrongBinder();
            GetServiceResponse response = (GetServiceResponse)ParcelWriter.readParcelable(data, GetServiceResponse.CREATOR);
            ParcelWriter.finishRead(data);
            BaseConnectClient connectClient = this.client;
            Preconditions.checkNotNull(connectClient, text.getDecryptedString("trtt"));
            Preconditions.checkNotNull(response);
            // Stored on the client for every client kind, not only sign-in clients.
            connectClient.resolveResponse = response;
            if(connectClient.isSignInClient()) {
                ConnectParams connectParams = response.connectionInfo;
                ConnectionParamsManager cache = ConnectionParamsManager.getInstance();
                ConnectionParams params = connectParams == null ? null : connectParams.descriptor;
                // For sign-in clients the cache keeps the highest-version params seen. A response
                // without params resets the cache to ConnectionParamsManager.DEFAULT.
                synchronized (cache) {
                    if(params == null) {
                        params = ConnectionParamsManager.DEFAULT;
                        cache.params = params;
                    }
                    else {
                        ConnectionParams cachedParams = cache.params;
                        // E.g. with version 5 cached, an incoming 3 keeps 5 and an incoming 7
                        // replaces it.
                        if(cachedParams == null || cachedParams.version < params.version) {
                            cache.params = params;
                        }
                    }
                }
            }
            // Only the response's extras go into the callback; the rest stays in resolveResponse.
            Bundle extras = response.extras;
            Preconditions.checkNotNull(this.client, text.getDecryptedString("trtu"));
            BaseConnectClient currentClient = this.client;
            currentClient.getClass();
            ConnectionValidationCallback callbackHandler = new ConnectionValidationCallback(currentClient, statusCode, serviceBinder, extras);
            currentClient.handler.sendMessage(currentClient.handler.obtainMessage(1, this.callbackId, -1, callbackHandler));
            this.client = null;
        }
        // Every handled code writes a no-exception reply and returns true.
        reply.writeNoException();
        return true;
    }
}
