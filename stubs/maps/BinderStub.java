package maps;

/**
 * Stand-in for the Maps SDK's internal map-ready callback stub (IOnMapReadyCallback's binder stub,
 * obfuscated in the served artifact) that map.fragment.ListenerWrapper extends: a local binder the map
 * delegate calls back on. The remote side's transactions are not reached on this host, so it handles
 * none.
 */
public abstract class BinderStub extends binder.BinderStub {
    public BinderStub() {
        super(null, 0);
    }
}
