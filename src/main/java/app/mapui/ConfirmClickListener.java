/*
 * Handles clicks on the edit-map screen. Mode 0 starts the activity's location-settings check; any
 * other mode confirms the picked point. Confirming clears the map and reads the confirm button's
 * lowercased label to choose between the start and the end point. It then drops a marker on that
 * point, returns its latitude and longitude as result extras and finishes the activity. If the
 * label matches neither value, the click only clears the map and the screen stays open.
 */
package app.mapui;

import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;
import com.google.android.gms.maps.model.LatLng;

import app.binding.SearchPanelBinding;
import core.runtime.text.StringDecryptor;
import app.location.LocationController;

public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * 0 selects the location-settings branch; every other value selects the confirm branch.
     */
    public final int mode;
    public final EditMapActivity activity;

    public ConfirmClickListener(EditMapActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                String m = StringDecryptor.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(activity, m);
                // locationHelper is late-initialised; a click before it is assigned throws instead
                // of checking settings.
                LocationController controller = activity.locationHelper;
                if (controller != null) {
                    controller.checkLocationSettings();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString("~}{u"));
                    throw null;
                }
                break;
            default:
                String m2 = StringDecryptor.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(activity, m2);
                GoogleMap proxy = activity.googleMap;
                if (proxy != null) {
                    // Removes all markers before the confirmed marker is added again, so the map
                    // shows only that one.
                    proxy.clear();
                }
                SearchPanelBinding stSearchPanel = activity.binding;
                String str = StringDecryptor.getDecryptedString("~}tt");
                if (stSearchPanel != null) {
                    // The button text tells whether the start or the end point is being confirmed.
                    String st = stSearchPanel.confirmButton.getText().toString().toLowerCase();
                    String columnName = StringDecryptor.getDecryptedString("~}qt");
                    Intrinsics.checkNotNullExpressionValue(st, columnName);
                    if (Intrinsics.areEqual(st, StringDecryptor.getDecryptedString("~}{{"))) {
                        // The start point must already be picked; checkNotNull throws before any
                        // result is set if it is null.
                        LatLng t0 = activity.startLatLng;
                        Intrinsics.checkNotNull(t0);
                        activity.addMarker(t0);
                        Double valueOf = null;
                        Double valueOf2 = null;
                        // The extras are boxed Doubles, and this branch uses a different pair of
                        // keys than the end-point branch.
                        Intent aIntent = new Intent();
                        LatLng t1 = activity.startLatLng;
                        if (t1 != null) {
                            valueOf2 = Double.valueOf(t1.latitude);
                        }
                        aIntent.putExtra(StringDecryptor.getDecryptedString("~}vu"), valueOf2);
                        LatLng t2 = activity.startLatLng;
                        if (t2 != null) {
                            valueOf = Double.valueOf(t2.longitude);
                        }
                        aIntent.putExtra(StringDecryptor.getDecryptedString("~}v{"), valueOf);
                        // -1 is Activity.RESULT_OK; finish() then closes this screen with that
                        // result.
                        activity.setResult(-1, aIntent);
                        activity.finish();
                        return;
                    }
                    // The binding is read again, and the second label check runs only when the
                    // first did not match.
                    stSearchPanel = activity.binding;
                    if (stSearchPanel != null) {
                        String st1 = stSearchPanel.confirmButton.getText().toString().toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(st1, columnName);
                        if (Intrinsics.areEqual(st1, StringDecryptor.getDecryptedString("~}{t"))) {
                            LatLng t3 = activity.endLatLng;
                            Intrinsics.checkNotNull(t3);
                            activity.addMarker(t3);
                            Double valueOf3 = null;
                            Double valueOf4 = null;
                            Intent bIntent = new Intent();
                            LatLng t4 = activity.endLatLng;
                            if (t4 != null) {
                                valueOf4 = Double.valueOf(t4.latitude);
                            }
                            bIntent.putExtra(StringDecryptor.getDecryptedString("~}vt"), valueOf4);
                            LatLng t5 = activity.endLatLng;
                            if (t5 != null) {
                                valueOf3 = Double.valueOf(t5.longitude);
                            }
                            bIntent.putExtra(StringDecryptor.getDecryptedString("~}vz"), valueOf3);
                            activity.setResult(-1, bIntent);
                            activity.finish();
                            return;
                        }
                        // Neither label matched: the map stays cleared, no result is set and the
                        // activity stays open.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
        }
    }

}
