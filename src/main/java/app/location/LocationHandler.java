package app.location;

import android.location.Location;

import app.core.Unit;

import app.functions.ActionFunction;

import app.lambda.LambdaImpl;

import app.locationsettings.SettingsResponse;
import app.locationsettings.SettingsResult;
import app.locationsettings.SettingsStates;

public final class LocationHandler extends LambdaImpl implements ActionFunction {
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
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        LocationController controller = this.controller;
        switch (i) {
            case 0:
                Location location = (Location) obj;
                if (location != null) {
                    controller.listener.onLocationChanged(location);
                } else {
                    LocationController.requestLocationUpdates(controller);
                }
                return unit;
            default:
                SettingsStates states = ((SettingsResult) ((SettingsResponse) obj).result).states;
                Boolean usable = null;
                if (states != null) {
                    usable = Boolean.valueOf(states.gpsUsable || states.networkUsable);
                }
                if (usable != null && usable.booleanValue()) {
                    controller.listener.onLocationUnavailable();
                    if (controller.resolving) {
                        LocationController.requestLocationUpdates(controller);
                    } else {
                        controller.checkLocationSettings();
                    }
                }
                return unit;
        }
    }
}
