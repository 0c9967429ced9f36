/*
 * Handles clicks on the map screen, with mode choosing the action. Mode 0 asks the activity's
 * location controller to check location settings. Any other mode treats the lowercased action
 * button label as a step marker. The first label confirms the origin and changes the label. The
 * second confirms the destination and hides the picker. Any other label returns both points'
 * coordinates as the activity result. The camera-idle listeners in this package fill originLatLng
 * and destinationLatLng from the camera centre using the same label comparison.
 */
package map;

import android.text.TextUtils;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import app.binding.DropdownBindingBase;
import app.location.LocationController;

import com.renrafen.travelpal.ui.activity.map.MapActivity;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.MarkerOptions;

import app.helper.TextDecryptor;


public final class MapClickListener implements View.OnClickListener {
    public final MapActivity activity;
    
    /**
     * 0 selects the location-settings action; any other value selects the label-driven pick flow.
     */
    public final int mode;
    
    public MapClickListener(final MapActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final MapActivity activity = this.activity;
        // Parameter name handed to the Kotlin null check on the activity.
        final String s = TextDecryptor.getDecryptedString("}|p");
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, s);
                final LocationController markerHelper = activity.markerHelper;
                // Reading this field before it is set throws UninitializedPropertyAccessException,
                // so the location check is never reached in that case.
                if (markerHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getDecryptedString("~}{u"));
                    throw null;
                }
                markerHelper.checkLocationSettings();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, s);
                final DropdownBindingBase binding = activity.binding;
                // Name reported if binding is read before it has been set.
                final String s2 = TextDecryptor.getDecryptedString("~}{y");
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s2);
                    throw null;
                }
                // The label is lowercased before comparing, so the match does not depend on the
                // button's letter case.
                final String s3 = binding.actionButton.getText().toString().toLowerCase();
                final String s4 = TextDecryptor.getDecryptedString("~}qt");
                Intrinsics.checkNotNullExpressionValue(s3, s4);
                // This first label value means the origin is the point being confirmed.
                final boolean isOriginMode = s3.equals(TextDecryptor.getDecryptedString("~}{{"));
                // Text written into the dropdown input after either point is confirmed.
                final String fieldText = TextDecryptor.getDecryptedString("x~");
                if (isOriginMode) {
                    final LatLng originLatLng = activity.originLatLng;
                    // Without a stored origin the step does not advance; a toast is shown and the
                    // label stays the same.
                    if (originLatLng == null) {
                        activity.showErrorToast(TextDecryptor.getDecryptedString("}zry|"));
                    }
                    else {
                        final GoogleMap googleMap = activity.googleMap;
                        // With no map yet, the marker is skipped but the step still advances.
                        if (googleMap != null) {
                            final MarkerOptions locationEvent = new MarkerOptions();
                            locationEvent.position(originLatLng);
                            googleMap.addMarker(locationEvent);
                        }
                        final DropdownBindingBase binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(s2);
                            throw null;
                        }
                        // Changing the label changes which branch later clicks and camera-idle
                        // events take.
                        binding2.actionButton.setText(TextDecryptor.getDecryptedString("~}uy"));
                        final DropdownBindingBase binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(s2);
                            throw null;
                        }
                        binding3.dropdownInput.setHint(TextDecryptor.getDecryptedString("}zrys"));
                        final DropdownBindingBase binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(s2);
                            throw null;
                        }
                        binding4.dropdownInput.setText(fieldText);
                    }
                }
                else {
                    final DropdownBindingBase binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(s2);
                        throw null;
                    }
                    final String s5 = binding5.actionButton.getText().toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(s5, s4);
                    // Second step: a destination has to exist before the flow moves on.
                    if (s5.equals(TextDecryptor.getDecryptedString("~}{t"))) {
                        final LatLng destinationLatLng = activity.destinationLatLng;
                        if (destinationLatLng != null) {
                            final GoogleMap googleMap2 = activity.googleMap;
                            if (googleMap2 != null) {
                                final MarkerOptions locationEvent2 = new MarkerOptions();
                                locationEvent2.position(destinationLatLng);
                                googleMap2.addMarker(locationEvent2);
                            }
                            final DropdownBindingBase binding6 = activity.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(s2);
                                throw null;
                            }
                            binding6.actionButton.setText(TextDecryptor.getDecryptedString("}zryr"));
                            final DropdownBindingBase binding7 = activity.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(s2);
                                throw null;
                            }
                            // 8 is View.GONE, so the second icon is removed from layout, not just
                            // made invisible.
                            binding7.secondIcon.setVisibility(8);
                            final DropdownBindingBase binding8 = activity.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(s2);
                                throw null;
                            }
                            binding8.dropdownInput.setText(fieldText);
                            final DropdownBindingBase binding9 = activity.binding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(s2);
                                throw null;
                            }
                            // The dropdown input is also set to GONE after its text is replaced.
                            binding9.dropdownInput.setVisibility(8);
                        }
                        else {
                            activity.showErrorToast(TextDecryptor.getDecryptedString("}zrz{"));
                        }
                    }
                    else {
                        // String.valueOf on a null Double yields "null", so this check and the
                        // matching one for the destination detect a missing point; a real latitude
                        // never yields an empty string.
                        final String s6 = String.valueOf((activity.originLatLng != null) ? Double.valueOf(activity.originLatLng.latitude) : null);
                        // An origin at latitude 51.5 gives "51.5" and passes, while a null origin
                        // gives "null" and shows the error toast instead of returning.
                        if ((TextUtils.isEmpty(s6) || "null".equals(s6)) || (TextUtils.isEmpty(String.valueOf((activity.destinationLatLng != null) ? Double.valueOf(activity.destinationLatLng.latitude) : null)) || "null".equals(String.valueOf((activity.destinationLatLng != null) ? Double.valueOf(activity.destinationLatLng.latitude) : null)))) {
                            activity.showErrorToast(TextDecryptor.getDecryptedString("}zrzz"));
                        }
                        else {
                            // Four Double extras carry the origin and destination latitude and
                            // longitude; both points are non-null in this branch.
                            final Intent intent = new Intent();
                            final Double originLatitude = (activity.originLatLng != null) ? Double.valueOf(activity.originLatLng.latitude) : null;
                            intent.putExtra(TextDecryptor.getDecryptedString("~}vu"), originLatitude);
                            final Double originLongitude = (activity.originLatLng != null) ? Double.valueOf(activity.originLatLng.longitude) : null;
                            intent.putExtra(TextDecryptor.getDecryptedString("~}v{"), originLongitude);
                            final Double destinationLatitude = (activity.destinationLatLng != null) ? Double.valueOf(activity.destinationLatLng.latitude) : null;
                            intent.putExtra(TextDecryptor.getDecryptedString("~}vt"), destinationLatitude);
                            final Double destinationLongitude = (activity.destinationLatLng != null) ? Double.valueOf(activity.destinationLatLng.longitude) : null;
                            intent.putExtra(TextDecryptor.getDecryptedString("~}vz"), destinationLongitude);
                            // -1 is Activity.RESULT_OK; the activity then finishes so the caller
                            // receives the intent.
                            activity.setResult(-1, intent);
                            activity.finish();
                        }
                    }
                }
                return;
            }
        }
    }
}
