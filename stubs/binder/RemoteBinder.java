package binder;

/**
 * Stand-in for the Play Services AIDL stub base class under the name its callers use; the work is
 * binder.BinderStub's.
 */
public abstract class RemoteBinder extends BinderStub {
    public RemoteBinder(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
