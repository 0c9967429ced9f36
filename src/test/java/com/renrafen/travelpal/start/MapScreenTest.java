package com.renrafen.travelpal.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.renrafen.travelpal.application.TravelpalApp;
import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;

import maps.MapHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import protection.strings.runtime.StringDecryptor;

/** The start-point picker opened as CreateTrip opens it, on the Maps renderer stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = TravelpalApp.class,
        shadows = {ProtectionShadows.BehindTelnenorSecurity.class, ProtectionShadows.BehindTamperGuard.class},
        instrumentedPackages = {"com.telnenor.security.TelnenorSecurity", "qk.fg.if_.TamperGuard"})
public class MapScreenTest {
    private AppStart start;

    @After
    public void tearDown() {
        start.stop();
    }

    /** The map comes ready at the trip's start point with its marker; a pan is looked up as the new start. */
    @Test
    public void startPointPickerFollowsThePan() throws Exception {
        start = AppStart.run(true, true);
        // CreateTripActivity.openMapOrEditor, start point: mode 1 and the point's two coordinate strings.
        Intent intent = new Intent(start.reached, EditMapActivity.class)
                .putExtra(StringDecryptor.decrypt("~}v}"), 1)
                .putExtra(StringDecryptor.decrypt("~}v~"), "18.0179")
                .putExtra(StringDecryptor.decrypt("~}v\u007f"), "-76.8099");
        EditMapActivity screen = Robolectric.buildActivity(EditMapActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(18.0179, -76.8099), screen.googleMap.getCameraPosition().target);
        MapHost map = MapHost.shown();
        assertEquals(new LatLng(18.0179, -76.8099), map.markers.get(0).getPosition());
        assertEquals(20f, map.maxZoom, 0f);

        map.panTo(new LatLng(18.0153, -76.8062));
        assertEquals(new LatLng(18.0153, -76.8062), screen.startLatLng);
        // The lookup ran to its display step: the marker animation is set.
        assertNotNull(screen.binding.secondIcon.getAnimation());
    }
}
