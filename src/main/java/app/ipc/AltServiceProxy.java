/*
 * Wraps an IBinder in a RemoteCaller client bound to one fixed encoded descriptor.
 */
package app.ipc;

import android.os.IBinder;

import app.binder.RemoteCaller;
import text.EncodedStrings;

public final class AltServiceProxy extends RemoteCaller {
    public AltServiceProxy(IBinder iBinder) {
        super(iBinder, EncodedStrings.decode("}}{~"), 2);
    }
}
