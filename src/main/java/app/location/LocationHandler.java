/*
 * Kotlin function object that receives the results of the two location tasks and decides the next
 * step for its controller, by the mode fixed at construction.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationHandler extends Lambda implements Function1 {
    /**
     * LocationController creates it with 1 for the settings task and 0 for the last-location task.
     */
    public final int mode;
    public final LocationController controller;

    public LocationHandler(LocationController controller, int i) {
        super(1);
        this.mode = i;
        this.controller = controller;
    }

    // Mode 0 handles a location result, any other mode a location settings response.
    @Override
    public final Object invoke(Object obj) {
        // Returns Unit in every case, since the result only drives side effects.
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        LocationController controller = this.controller;
        switch (i) {
            case 0:
                Location location = (Location) obj;
                if (location != null) {
                    controller.listener.onLocationChanged(location);
                } else {
                    // A null last location starts continuous updates, so the listener still
                    // receives a later fix through ControllerHolder.
                    LocationController.requestLocationUpdates(controller);
                }
                return unit;
            default:
                LocationSettingsStates states = ((LocationSettingsResponse) obj).getLocationSettingsStates();
                Boolean usable = null;
                // Either GPS or network being usable counts; null states leave usable null and
                // take the unavailable branch.
                if (states != null) {
                    usable = Boolean.valueOf(states.isGpsUsable() || states.isNetworkLocationUsable());
                }
                // A usable provider starts the location requests; otherwise the listener is told
                // that location is unavailable.
                if (usable != null && usable.booleanValue()) {
                    if (controller.resolving) {
                        LocationController.requestLocationUpdates(controller);
                    } else {
                        controller.checkLocationSettings();
                    }
                } else {
                    controller.listener.onLocationUnavailable();
                }
                return unit;
        }
    }
}
