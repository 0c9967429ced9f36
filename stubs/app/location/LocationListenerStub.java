package app.location;

import app.binder.BinderStub;

/**
 * Stand-in for play-services-location's internal listener stub (obfuscated in the served artifact) that
 * app.ipc.ListenerRegistration extends: a local binder told when its registration is removed. The
 * remote side's transaction codes are not reached on this host.
 */
public abstract class LocationListenerStub extends BinderStub implements LocationListenerService {
    public static final int STUB_ID = 0;

    public LocationListenerStub() {
        super(null, 2);
    }

    public abstract void onRemoved();
}
