package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

public final class ControllerHolder extends com.google.android.gms.location.LocationCallback {
    public final LocationController controller;

    public ControllerHolder(LocationController controller) {
        this.controller = controller;
    }

    // Each fix of a continuous update goes to the screen, as the last-location answer does.
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Location location = locationResult.getLastLocation();
        if (location != null) {
            this.controller.listener.onLocationChanged(location);
        }
    }
}
