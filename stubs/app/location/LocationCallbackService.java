package app.location;

import android.os.IInterface;

/**
 * Stand-in for play-services-location's internal binder interface of this role (obfuscated in the
 * served artifact), as app.ipc.LocationRequestData holds it; no member is called through it.
 */
public interface LocationCallbackService extends IInterface {
}
