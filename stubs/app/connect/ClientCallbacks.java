package app.connect;

import android.os.IInterface;

/**
 * Stand-in for play-services-basement's IAccountAccessor binder interface as the copied clients name
 * it (ServiceInterfaceProxy is its proxy, ServiceStub its stub); no member is called through it.
 */
public interface ClientCallbacks extends IInterface {
}
