/*
 * Server-side binder stub for ResultService under the same descriptor as ResultServiceProxy. Code
 * 1 replies with getResult as a strong interface, code 2 replies with ServiceCache's hash field,
 * and any other code returns false so the transaction is reported unhandled.
 */
package app.connect;

import android.os.Parcel;

import app.playservices.ServiceCache;

import ipc.BinderStub;

import parcelutil.ParcelWriter;

import strings.text;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class TransactStub extends BinderStub implements ResultService {
    public static final int INIT;

    static {
        INIT = 0;
    }

    public TransactStub() {
        super(text.getDecryptedString("{|uy"), 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel dest) {
        switch (code) {
            case 1:
                // Both handled codes cast this to ServiceCache, so these codes only work when the
                // concrete subclass is a ServiceCache.
                IObjectWrapper result = ((ServiceCache) this).getResult();
                dest.writeNoException();
                ParcelWriter.writeStrongInterface(dest, result);
                break;
            case 2:
                ServiceCache certificate = (ServiceCache) this;
                dest.writeNoException();
                dest.writeInt(certificate.hash);
                break;
            default:
                return false;
        }
        return true;
    }
}
