package com.renrafen.travelpal.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;

import app.cursor.CursorFilter;
import app.ui.ItemListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import maps.MapHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import protection.strings.runtime.StringDecryptor;

/** The start-point picker opened as CreateTrip opens it, on the Maps renderer stand-in. */
@Config(shadows = MapScreenTest.GeocoderService.class)
public class MapScreenTest extends StartedAppTest {
    /**
     * The map comes ready at the trip's start point with its marker; a pan is looked up as the new
     * start, and a point with no address found shows none rather than the last one.
     */
    @Test
    public void startPointPickerFollowsThePan() throws Exception {
        EditMapActivity screen = openStartPointPicker();
        assertEquals(new LatLng(18.0179, -76.8099), screen.googleMap.getCameraPosition().target);
        MapHost map = MapHost.shown();
        assertEquals(new LatLng(18.0179, -76.8099), map.markers.get(0).getPosition());
        assertEquals(20f, map.maxZoom, 0f);

        GeocoderService.addresses.put(new LatLng(18.0153, -76.8062), "2 Ruthven Road, Kingston");
        map.panTo(new LatLng(18.0153, -76.8062));
        assertEquals(new LatLng(18.0153, -76.8062), screen.startLatLng);
        assertEquals("2 Ruthven Road, Kingston", screen.binding.statusText.getText().toString());

        map.panTo(new LatLng(17.9, -76.9));
        assertEquals(new LatLng(17.9, -76.9), screen.startLatLng);
        assertEquals("", screen.binding.statusText.getText().toString());
    }

    /**
     * Typing a place: the suggestions are fetched on the filter's own thread (Robolectric runs both
     * steps on one, so they are called here in turn), and the list that the search field shows is
     * replaced only when they are published on the UI thread.
     */
    @Test
    public void placeSuggestionsReplaceTheListOnTheUiThread() throws Exception {
        EditMapActivity screen = openStartPointPicker();
        ItemListAdapter suggestions = (ItemListAdapter) screen.binding.searchInput.getAdapter();
        CursorFilter filter = (CursorFilter) suggestions.getFilter();
        ArrayList<String> shown = new ArrayList<>(List.of("Half Way Tree"));
        suggestions.items = shown;
        var found = filter.performFiltering("Kings");
        assertSame(shown, suggestions.items);
        filter.publishResults("Kings", found);
        assertEquals(List.of(), suggestions.items);
    }

    // CreateTripActivity.openMapOrEditor, start point: mode 1 and the point's two coordinate strings.
    private EditMapActivity openStartPointPicker() throws Exception {
        start = AppStart.run(true, true);
        Intent intent = new Intent(start.reached, EditMapActivity.class)
                .putExtra(StringDecryptor.decrypt("~}v}"), 1)
                .putExtra(StringDecryptor.decrypt("~}v~"), "18.0179")
                .putExtra(StringDecryptor.decrypt("~}v\u007f"), "-76.8099");
        EditMapActivity screen = Robolectric.buildActivity(EditMapActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The device's geocoding service, which this host lacks (Robolectric's own Geocoder shadow answers
     * per instance, and the lookup makes a new Geocoder each time): every Geocoder answers the address
     * the test gives a point, and none for other points.
     */
    @Implements(Geocoder.class)
    public static class GeocoderService {
        static final Map<LatLng, String> addresses = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            String line = addresses.get(new LatLng(latitude, longitude));
            if (line == null) {
                return new ArrayList<>();
            }
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, line);
            return List.of(address);
        }
    }
}
