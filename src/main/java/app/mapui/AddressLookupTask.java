/*
 * Reacts to the map camera coming to rest. It reads the camera target from the activity's map and
 * records it as the activity's start or end point, chosen by the activity's own mode. It then
 * reverse-geocodes the target and shows the result in the search panel. Both switch branches run
 * the same steps, so the constructor's mode value does not change behaviour. The listener reads
 * and overwrites the activity's googleMap, binding, contactList, startLatLng and endLatLng fields
 * directly.
 */
package app.mapui;

import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import android.location.Address;
import android.location.Geocoder;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.binding.SearchPanelBinding;
import core.runtime.text.StringDecryptor;

/**
 * Reverse-geocodes the map camera's target, stores it as the start or end point and shows its address.
 */
public final class AddressLookupTask implements GoogleMap.OnCameraIdleListener {

    /**
     * Picks a switch branch, but case 0 and the default branch are identical, so every value
     * behaves alike.
     */
    public final int mode;
    /**
     * The owning screen, whose map, binding and point fields this listener reads and overwrites on
     * each camera stop.
     */
    public final EditMapActivity activity;

    public AddressLookupTask(EditMapActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCameraIdle() {
        switch (mode) {
            case 0:

                String m = StringDecryptor.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(activity, m);
                // A new Geocoder is built on every camera stop; this constructor uses the device's
                // default locale.
                Geocoder geocoder = new Geocoder(activity);
                GoogleMap remoteMap = activity.googleMap;
                CameraPosition cameraPosition;
                LatLng cameraLatLng = null;
                LatLng currentLatLng = null;
                // A missing map or camera position leaves the target null, so the check below
                // fails instead of geocoding.
                if (remoteMap != null) {
                    cameraPosition = remoteMap.getCameraPosition();
                } else {
                    cameraPosition = null;
                }
                if (cameraPosition != null) {
                    currentLatLng = cameraPosition.target;
                }
                cameraLatLng = currentLatLng;
                // Throws a NullPointerException while the map is not ready, before either point is
                // changed.
                Intrinsics.checkNotNull(cameraLatLng);
                double latitude = cameraLatLng.latitude;
                double longitude = cameraLatLng.longitude;
                // Activity mode 1 writes startLatLng and mode 2 writes endLatLng. Any other mode
                // stores nothing, but the address is still looked up and shown.
                int m2 = activity.mode;
                if (m2 == 1) {
                    activity.startLatLng = cameraLatLng;
                } else {
                    if (m2 == 2) {
                        activity.endLatLng = cameraLatLng;
                    }
                }
                String str = StringDecryptor.getDecryptedString("~}tt");
                try {
                    // At most one address is asked for. An IOException empties contactList, so the
                    // text below is then cleared.
                    List list = geocoder.getFromLocation(latitude, longitude, 1);
                    Intrinsics.checkNotNull(list);
                    // Replaces the activity's list on every stop, so it only ever holds the latest
                    // lookup.
                    activity.contactList = list;
                } catch (IOException ignored) {
                    activity.contactList = new ArrayList<>();
                }
                // binding is a late-initialised property; reading it before it is assigned throws
                // UninitializedPropertyAccessException.
                SearchPanelBinding stSearchPanel22 = activity.binding;
                if (stSearchPanel22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                // The marker animation is reattached on every stop, whether or not an address was
                // found.
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.map_marker_animator);
                stSearchPanel22.secondIcon.setAnimation(animation);
                // Cleared first, so an empty or failed lookup leaves no stale address on screen.
                stSearchPanel22.statusText.setText("");
                for (int counter = 0; counter < activity.contactList.size(); counter++) {
                    Address list2 = (Address) activity.contactList.get(counter);
                    SearchPanelBinding stSearchPanel23 = activity.binding;
                    if (stSearchPanel23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    stSearchPanel23.statusText.setText(list2.getAddressLine(counter));
                }
                break;
            // Repeats case 0 step for step for every mode value other than 0.
            default:
                String m3 = StringDecryptor.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(activity, m3);
                Geocoder geocoder2 = new Geocoder(activity);
                GoogleMap remoteMap2 = activity.googleMap;
                CameraPosition cameraPosition2;
                LatLng cameraLatLng2 = null;
                LatLng currentLatLng2 = null;
                if (remoteMap2 != null) {
                    cameraPosition2 = remoteMap2.getCameraPosition();
                } else {
                    cameraPosition2 = null;
                }
                if (cameraPosition2 != null) {
                    currentLatLng2 = cameraPosition2.target;
                }
                cameraLatLng2 = currentLatLng2;
                Intrinsics.checkNotNull(cameraLatLng2);
                double latitude2 = cameraLatLng2.latitude;
                double longitude2 = cameraLatLng2.longitude;
                int m4 = activity.mode;
                if (m4 == 1) {
                    activity.startLatLng = cameraLatLng2;
                } else {
                    if (m4 == 2) {
                        activity.endLatLng = cameraLatLng2;
                    }
                }
                String str2 = StringDecryptor.getDecryptedString("~}tt");
                try {
                    // Also capped at one result, so the loop below runs at most once.
                    List list3 = geocoder2.getFromLocation(latitude2, longitude2, 1);
                    Intrinsics.checkNotNull(list3);
                    activity.contactList = list3;
                } catch (IOException ignored2) {
                    activity.contactList = new ArrayList<>();
                }
                SearchPanelBinding stSearchPanel24 = activity.binding;
                if (stSearchPanel24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                    throw null;
                }
                Animation animation2 = AnimationUtils.loadAnimation(activity, R.anim.map_marker_animator);
                stSearchPanel24.secondIcon.setAnimation(animation2);
                stSearchPanel24.statusText.setText("");
                for (int counter2 = 0; counter2 < activity.contactList.size(); counter2++) {
                    Address list4 = (Address) activity.contactList.get(counter2);
                    SearchPanelBinding stSearchPanel25 = activity.binding;
                    if (stSearchPanel25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str2);
                        throw null;
                    }
                    stSearchPanel25.statusText.setText(list4.getAddressLine(counter2));
                }
                break;
        }
    }

}
