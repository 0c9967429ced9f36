/*
 * Receives either a location fix or notice that location is unavailable.
 */
package app.location;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);

    void onLocationUnavailable();
}
