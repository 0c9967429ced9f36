package ipc;

import android.os.Parcel;

/**
 * Stand-in for the Play Services AIDL stub base class under the name its callers use: binder.BinderStub,
 * handing each checked transaction to dispatchTransaction.
 */
public abstract class BinderStub extends binder.BinderStub {
    public BinderStub(String descriptor, int kind) {
        super(descriptor, kind);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
