package delegates;

import binder.BinderStub;

/**
 * Stand-in for the Maps SDK's internal panorama-ready callback stub (IOnStreetViewPanoramaReadyCallback's
 * binder stub, obfuscated in the served artifact) that map.fragment.PanoramaReadyCallback extends. The
 * remote side's transactions are not reached on this host, so it handles none.
 */
public abstract class StreetViewCallback extends BinderStub {
    public StreetViewCallback() {
        super(null, 0);
    }
}
