package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The map screens' location job: fixes and location-settings answers reach the screen's callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationControllerTest {

    private static final class Screen implements LocationCallback {
        final List<Location> fixes = new ArrayList<>();
        int unavailable;

        @Override
        public void onLocationChanged(Location location) {
            fixes.add(location);
        }

        @Override
        public void onLocationUnavailable() {
            unavailable++;
        }
    }

    @Test
    public void fixesAndUsableSettingsReachTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Screen screen = new Screen();
        LocationController controller = new LocationController(activity, screen);

        // The fused client hands each update to the controller's LocationCallback.
        Location fix = new Location("fused");
        fix.setLatitude(24.86);
        fix.setLongitude(67.0);
        controller.callbackHolder.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        assertEquals(1, screen.fixes.size());
        assertSame(fix, screen.fixes.get(0));

        // A settings answer with the network provider usable goes on to ask for a fix; the screen is not told
        // that location is unavailable. One with no usable provider tells it.
        LocationSettingsStates usable = new LocationSettingsStates(false, true, false, false, true, false);
        new LocationHandler(controller, 1).invoke(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, usable)));
        assertEquals(0, screen.unavailable);
        LocationSettingsStates none = new LocationSettingsStates(false, false, false, false, false, false);
        new LocationHandler(controller, 1).invoke(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, none)));
        assertEquals(1, screen.unavailable);
    }
}
