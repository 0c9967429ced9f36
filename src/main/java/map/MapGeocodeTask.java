/*
 * Runs when the map camera stops. It takes the camera centre and stores it as origin or
 * destination according to the action button label, then reverse-geocodes it and shows the
 * resulting address line. The label comparison matches the one in MapClickListener, so the point
 * being picked follows the click flow. The geocoder call is synchronous and runs on the calling
 * thread.
 */
package map;

import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import android.location.Address;
import android.location.Geocoder;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.binding.DropdownBindingBase;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.map.MapActivity;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


import app.helper.TextDecryptor;


public final class MapGeocodeTask implements GoogleMap.OnCameraIdleListener {
    public final MapActivity activity;
    
    public MapGeocodeTask(final MapActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCameraIdle() {
        final MapActivity activity = this.activity;
        final Geocoder geocoder = new Geocoder(activity);
        final GoogleMap googleMap = activity.googleMap;
        CameraPosition cameraPosition;
        final LatLng target;
        if (googleMap != null && (cameraPosition = googleMap.getCameraPosition()) != null) {
            target = cameraPosition.target;
        }
        else {
            target = null;
        }
        // A map that is not ready, or one with no camera position, makes this throw
        // NullPointerException.
        Intrinsics.checkNotNull(target);
        final DropdownBindingBase binding = activity.binding;
        final String s = TextDecryptor.getDecryptedString("~}{y");
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(s);
            throw null;
        }
        final String lowerCase = binding.actionButton.getText().toString().toLowerCase();
        final String s2 = TextDecryptor.getDecryptedString("~}qt");
        Intrinsics.checkNotNullExpressionValue(lowerCase, s2);
        // If the label matches neither step, neither point changes, but the address is still
        // looked up.
        if (lowerCase.equals(TextDecryptor.getDecryptedString("~}{{"))) {
            // Stores the camera centre directly; MapClickListener later reads this field to place
            // the marker and build the result.
            activity.originLatLng = target;
        }
        else {
            final DropdownBindingBase binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(s);
                throw null;
            }
            final String lowerCase3 = binding2.actionButton.getText().toString().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase3, s2);
            if (lowerCase3.equals(TextDecryptor.getDecryptedString("~}{t"))) {
                activity.destinationLatLng = target;
            }
        }
        // Geocoder I/O errors leave pendingList empty for this point.
        try {
            // At most one address is requested, so the list has zero or one entries.
            final List<Address> fromLocation = geocoder.getFromLocation(target.latitude, target.longitude, 1);
            Intrinsics.checkNotNull(fromLocation);
            activity.pendingList = fromLocation;
        }
        catch (IOException ignored) {
            activity.pendingList = new ArrayList<>();
        }
        final DropdownBindingBase binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(s);
            throw null;
        }
        final Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.map_marker_animator);
        binding3.secondIcon.setAnimation(loadAnimation);
        // The message is cleared first, so an empty or failed lookup leaves no stale address on
        // screen.
        binding3.messageText.setText("");
        for (int size = activity.pendingList.size(), i = 0; i < size; ++i) {
            final Address address = (Address) activity.pendingList.get(i);
            final DropdownBindingBase binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(s);
                throw null;
            }
            binding4.messageText.setText(address.getAddressLine(i));
        }
    }
}
