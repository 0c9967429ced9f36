/*
 * Waits for the map camera to stop, records its centre as origin or destination according to the
 * action button label, then reverse-geocodes it into the activity's pendingList and attaches the
 * marker animation. Both mode branches run the same steps, so mode does not change the outcome.
 * Unlike MapGeocodeTask, it leaves the message text untouched and keeps the previous pendingList
 * when geocoding fails.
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
import java.util.List;


import app.helper.TextDecryptor;


public final class ModeGeocodeTask implements GoogleMap.OnCameraIdleListener {
    /**
     * Chooses the switch branch; 0 and every other value lead to identical code.
     */
    public final int mode;

    public final MapActivity activity;

    public ModeGeocodeTask(final MapActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCameraIdle() {
        final int mode = this.mode;
        // The label strings are resolved once up front and shared by both branches.
        final String lowerCase4 = TextDecryptor.getDecryptedString("~}{t");
        final String lowerCase2 = TextDecryptor.getDecryptedString("~}{{");
        final String s2 = TextDecryptor.getDecryptedString("~}qt");
        // Name reported when binding is read before it has been set.
        final String s = TextDecryptor.getDecryptedString("~}{y");
        final MapActivity activity = this.activity;
        switch (mode) {
            case 0: {
                final Geocoder geocoder = new Geocoder(activity);
                final MapActivity mapActivity = activity;
                final GoogleMap googleMap = mapActivity.googleMap;
                CameraPosition cameraPosition;
                final LatLng target;
                if (googleMap != null && (cameraPosition = googleMap.getCameraPosition()) != null) {
                    target = cameraPosition.target;
                } else {
                    target = null;
                }
                // Throws NullPointerException if the map or its camera position is not available
                // yet.
                Intrinsics.checkNotNull(target);
                final DropdownBindingBase binding = mapActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                    throw null;
                }
                // The label is lowercased before it is compared with the step values.
                final String lowerCase = binding.actionButton.getText().toString().toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, s2);
                // The first step value stores the centre as origin, the second, checked below,
                // stores it as destination, and any other label stores nothing.
                if (lowerCase.equals(lowerCase2)) {
                    mapActivity.originLatLng = target;
                } else {
                    final DropdownBindingBase binding2 = mapActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(s);
                        throw null;
                    }
                    final String lowerCase3 = binding2.actionButton.getText().toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, s2);
                    if (lowerCase3.equals(lowerCase4)) {
                        mapActivity.destinationLatLng = target;
                    }
                }

                try {
                    // Synchronous lookup of at most one address for the stored point.
                    final List<Address> fromLocation = geocoder.getFromLocation(target.latitude, target.longitude, 1);
                    Intrinsics.checkNotNull(fromLocation);
                    mapActivity.pendingList = fromLocation;
                } catch (final IOException ex) {
                }
                final DropdownBindingBase binding3 = mapActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                    throw null;
                }
                // The marker animation is attached only after the lookup, so a slow geocoder
                // delays it.
                final Animation loadAnimation = AnimationUtils.loadAnimation(mapActivity, R.anim.map_marker_animator);
                binding3.secondIcon.setAnimation(loadAnimation);
                break;
            }
            // Same steps as mode 0; a change to one branch needs the same change in the other to
            // keep the modes alike.
            default: {
                final Geocoder geocoder = new Geocoder(activity);
                final MapActivity mapActivity = activity;
                final GoogleMap googleMap = mapActivity.googleMap;
                CameraPosition cameraPosition;
                final LatLng target;
                if (googleMap != null && (cameraPosition = googleMap.getCameraPosition()) != null) {
                    target = cameraPosition.target;
                } else {
                    target = null;
                }
                // Same failure on a missing map or camera position as in the first branch.
                Intrinsics.checkNotNull(target);
                final DropdownBindingBase binding = mapActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                    throw null;
                }
                final String lowerCase = binding.actionButton.getText().toString().toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, s2);
                // Same origin-then-destination choice by label as in branch 0.
                if (lowerCase.equals(lowerCase2)) {
                    mapActivity.originLatLng = target;
                } else {
                    final DropdownBindingBase binding2 = mapActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(s);
                        throw null;
                    }
                    final String lowerCase3 = binding2.actionButton.getText().toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, s2);
                    if (lowerCase3.equals(lowerCase4)) {
                        mapActivity.destinationLatLng = target;
                    }
                }

                try {
                    final List<Address> fromLocation = geocoder.getFromLocation(target.latitude, target.longitude, 1);
                    Intrinsics.checkNotNull(fromLocation);
                    mapActivity.pendingList = fromLocation;
                } catch (final IOException ex) {
                }
                final DropdownBindingBase binding3 = mapActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                    throw null;
                }
                // Attaches the same marker animation resource as branch 0.
                final Animation loadAnimation = AnimationUtils.loadAnimation(mapActivity, R.anim.map_marker_animator);
                binding3.secondIcon.setAnimation(loadAnimation);
                break;
            }
        }
    }
}
