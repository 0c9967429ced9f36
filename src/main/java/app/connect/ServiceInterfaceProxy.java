/*
 * Binder proxy presenting a remote binder as ClientCallbacks under the descriptor that
 * AccountResolution.equals queries.
 */
package app.connect;

import android.os.IBinder;

import ipc.RemoteCaller;

import strings.text;

public final class ServiceInterfaceProxy extends RemoteCaller implements ClientCallbacks {
    public ServiceInterfaceProxy(IBinder binder) {
        super(binder, text.getDecryptedString("}sr}"), 1);
    }
}
