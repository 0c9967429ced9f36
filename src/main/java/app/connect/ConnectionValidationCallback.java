/*
 * Pending operation that checks a newly arrived binder is the service the client expects, then
 * moves the client into its connected state. isReady compares the binder's interface descriptor
 * with getServiceClassName, builds the client's service interface and switches state to 4 from 2
 * or 3. dispatchResult passes a Status2 to the client's connectionFailedCallbacks when one is set.
 */
package app.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.renrafen.travelpal.LogStub;
import app.playservices.Status2;

import app.text.codec.Text;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionValidationCallback extends PendingOperation {
    public final BaseConnectClient client2;
    public final IBinder binder;

    public ConnectionValidationCallback(final BaseConnectClient client2, final int n, final IBinder binder, final Bundle bundle) {
        super(client2, n, bundle);
        this.client2 = client2;
        this.binder = binder;
    }

    @Override
    public final void dispatchResult(final Status2 status2) {
        final ConnectionFailedListener connectionFailedCallbacks = this.client2.connectionFailedCallbacks;
        if (connectionFailedCallbacks != null) {
            connectionFailedCallbacks.onConnectionFailed(status2);
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean isReady() {
        final String s = Text.getDecryptedString("trwy");
        final IBinder binder = this.binder;
        final String interfaceDescriptor;
        try {
            // A null binder makes checkNotNull throw NullPointerException, which this catch does
            // not handle. Only a RemoteException from the descriptor call returns false.
            Preconditions.checkNotNull(binder);
            interfaceDescriptor = binder.getInterfaceDescriptor();
        }
        catch (final RemoteException ex) {
            LogStub.getReturnInt(s, Text.getDecryptedString("truy"));
            return false;
        }
        final BaseConnectClient client = this.client2;
        // The bound service must expose the interface this client expects
        if (!client.getServiceClassName().equals(interfaceDescriptor)) {
            final String serviceClassName = client.getServiceClassName();
            final StringBuilder sb = new StringBuilder(Text.getDecryptedString("tru\u007f"));
            sb.append(serviceClassName);
            sb.append(Text.getDecryptedString("trux"));
            sb.append(interfaceDescriptor);
            LogStub.getReturnInt(s, sb.toString());
            return false;
        }
        // Java stops at the first true call, so the move from state 3 is tried only when the move
        // from 2 returned false. A null interface tries neither and returns false.
        final IInterface interface1 = client.createServiceInterface(binder);
        if (interface1 != null && (BaseConnectClient.setStateIfCurrent(client, 2, 4, interface1) || BaseConnectClient.setStateIfCurrent(client, 3, 4, interface1))) {
            // On success the previous error is cleared, and any connection listener is told
            // through onFinished before returning true.
            client.lastError = null;
            final StatusCallback connectionCallbacks = client.connectionCallbacks;
            if (connectionCallbacks != null) {
                connectionCallbacks.onFinished();
            }
            return true;
        }
        return false;
    }
}
