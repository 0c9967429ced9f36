package app.remote;

import binder.BinderStub;

/**
 * Stand-in for the Play Services AIDL stub base class under the name its callers use; the work is
 * binder.BinderStub's.
 */
public abstract class RemoteStub extends BinderStub {
    public RemoteStub(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
