/*
 * Client binder proxy for ServiceInterface, bound to the same encoded descriptor that ServiceStub
 * registers.
 */
package app.ipc;

import android.os.IBinder;

import app.binder.RemoteCaller;
import text.EncodedStrings;

public final class ServiceProxy extends RemoteCaller implements ServiceInterface {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder, EncodedStrings.decode("}}{u"), 2);
    }
}
