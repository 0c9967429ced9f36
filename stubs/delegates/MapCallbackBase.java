package delegates;

import binder.BinderStub;

/**
 * Stand-in for the Maps SDK's internal listener stub (obfuscated in the served artifact) that
 * map.fragment.OnMapReadyHolder extends: a local binder the map delegate calls back on. The remote
 * side's transactions are not reached on this host, so it handles none.
 */
public abstract class MapCallbackBase extends BinderStub {
    public MapCallbackBase() {
        super(null, 0);
    }
}
