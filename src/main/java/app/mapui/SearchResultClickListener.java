/*
 * When a search suggestion is picked, hides the keyboard and detaches the suggestion adapter. It
 * then forward-geocodes the typed text to at most one address and moves the map camera there. Mode
 * 0 works on the edit-map screen: it clears the map, stores the point as start or end by the
 * activity's mode, adds a marker and echoes the query in the status text. Any other mode works on
 * the map screen: it picks origin or destination from the action button's lowercased label and
 * echoes the query in the message text. Lookup failures are swallowed, and an empty result ends
 * the click without touching the map or the points.
 */
package app.mapui;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;
import com.renrafen.travelpal.ui.activity.map.MapActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.binding.DropdownBindingBase;
import app.binding.SearchPanelBinding;
import core.runtime.text.StringDecryptor;

/**
 * Geocodes the picked search suggestion and moves the map to it.
 */
public final class SearchResultClickListener implements AdapterView.OnItemClickListener {

    /**
     * 0 selects the edit-map branch and anything else the map branch. owner must be the matching
     * activity type or the cast throws.
     */
    public final int mode;
    public final BaseActivity owner;

    public SearchResultClickListener(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        switch (mode) {
            case 0:
                // These strings serve as messages for the null checks below and as the
                // system-service name passed to getSystemService.
                String arrName = StringDecryptor.getDecryptedString("}{pt~");
                String parameterName = StringDecryptor.getDecryptedString("ussz");
                String iName = StringDecryptor.getDecryptedString("yysy");
                String m = StringDecryptor.getDecryptedString("}sr");
                String p = StringDecryptor.getDecryptedString("}|p");
                EditMapActivity activity = (EditMapActivity) owner;
                Intrinsics.checkNotNullParameter(activity, p);
                Object uys = activity.getSystemService(m);
                // A null service fails here with a NullPointerException rather than later at the
                // cast.
                Intrinsics.checkNotNull(uys, iName);
                InputMethodManager manager = (InputMethodManager) uys;
                SearchPanelBinding stSearchPanel = activity.binding;
                String str = StringDecryptor.getDecryptedString("~}tt");
                if (stSearchPanel != null) {
                    // Flag 0 hides the keyboard without extra conditions, using the search field's
                    // window token.
                    manager.hideSoftInputFromWindow(stSearchPanel.searchInput.getWindowToken(), 0);
                    stSearchPanel = activity.binding;
                    if (stSearchPanel != null) {
                        // Detaching the adapter stops further suggestions from showing while the
                        // result is handled.
                        stSearchPanel.searchInput.setAdapter(null);
                        ArrayList list = activity.pendingContacts;
                        // The old list is cleared in place before the lookup. If geocoding throws,
                        // the activity keeps this empty list, and the click ends at the empty
                        // check below.
                        list.clear();

                        Geocoder geocoder = new Geocoder(activity);
                        try {
                            // An uninitialised binding here throws a RuntimeException, which the
                            // catch below also swallows, so the click ends at the empty check.
                            stSearchPanel = activity.binding;
                            if (stSearchPanel != null) {
                                // The query is the search field's current text; maxResults 1 caps
                                // the result at one address.
                                List<Address> results = geocoder.getFromLocationName(stSearchPanel.searchInput.getText().toString(), 1);
                                Intrinsics.checkNotNull(results, arrName);
                                // The result is cast to ArrayList. Any other List type throws
                                // ClassCastException, which is swallowed, leaving the cleared
                                // list.
                                activity.pendingContacts = (ArrayList) results;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                        // Nothing found or the lookup failed.
                        if (activity.pendingContacts.isEmpty()) {
                            return;
                        }
                        GoogleMap remoteMap = activity.googleMap;
                        if (remoteMap != null) {
                            // Runs only once a result exists, so a search that finds nothing keeps
                            // the current markers.
                            remoteMap.clear();
                        }
                        Object first = activity.pendingContacts.get(0);
                        Intrinsics.checkNotNullExpressionValue(first, parameterName);
                        Address address = (Address) first;
                        // Built from the first and only address in the list.
                        LatLng target = new LatLng(address.getLatitude(), address.getLongitude());
                        int selectedMode = activity.mode;
                        // Activity mode 1 sets the start point and mode 2 the end point. Any other
                        // mode adds no marker and changes no text, but the camera still moves
                        // below.
                        if (selectedMode == 1) {
                            activity.startLatLng = target;
                            activity.moveCamera(target);
                            LatLng m1 = activity.startLatLng;
                            Intrinsics.checkNotNull(m1);
                            // Reads back the field just assigned, so this null check passes in the
                            // normal single-threaded flow.
                            activity.addMarker(m1);
                            stSearchPanel = activity.binding;
                            if (stSearchPanel != null) {
                                String placeName = stSearchPanel.searchInput.getText().toString();
                                // Shows the typed query, not the geocoded address text.
                                stSearchPanel.statusText.setText(placeName);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        } else if (selectedMode == 2) {
                            activity.endLatLng = target;
                            activity.moveCamera(target);
                            LatLng m1 = activity.endLatLng;
                            Intrinsics.checkNotNull(m1);
                            activity.addMarker(m1);
                            stSearchPanel = activity.binding;
                            if (stSearchPanel != null) {
                                String placeName = stSearchPanel.searchInput.getText().toString();
                                stSearchPanel.statusText.setText(placeName);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        }
                        GoogleMap cameraMap = activity.googleMap;
                        if (cameraMap != null) {
                            // newLatLng recentres on the target and keeps the current zoom.
                            cameraMap.moveCamera(CameraUpdateFactory.newLatLng(target));
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            default:
                String arrName2 = StringDecryptor.getDecryptedString("}{pt~");
                String parameterName2 = StringDecryptor.getDecryptedString("ussz");
                String iName2 = StringDecryptor.getDecryptedString("yysy");
                String m2 = StringDecryptor.getDecryptedString("}sr");
                String p2 = StringDecryptor.getDecryptedString("}|p");
                MapActivity activity1 = (MapActivity) owner;
                Intrinsics.checkNotNullParameter(activity1, p2);
                DropdownBindingBase stDropdown = activity1.binding;
                String str1 = StringDecryptor.getDecryptedString("~}{y");
                if (stDropdown != null) {
                    // Detaches the adapter before hiding the keyboard, the reverse of mode 0; both
                    // steps still run before the lookup.
                    stDropdown.dropdownInput.setAdapter(null);
                    Object service = activity1.getSystemService(m2);
                    Intrinsics.checkNotNull(service, iName2);
                    InputMethodManager manager2 = (InputMethodManager) service;
                    stDropdown = activity1.binding;
                    if (stDropdown != null) {
                        manager2.hideSoftInputFromWindow(stDropdown.dropdownInput.getWindowToken(), 0);
                        ArrayList list2 = activity1.pendingMarkers;
                        // Same clear-then-lookup pattern as mode 0: a failed lookup, including a
                        // missing binding inside the try, leaves pendingMarkers empty.
                        list2.clear();
                        Geocoder geocoder2 = new Geocoder(activity1);
                        try {
                            DropdownBindingBase searchBinding = activity1.binding;
                            if (searchBinding != null) {
                                List<Address> results2 = geocoder2.getFromLocationName(searchBinding.dropdownInput.getText().toString(), 1);
                                Intrinsics.checkNotNull(results2, arrName2);
                                activity1.pendingMarkers = (ArrayList) results2;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str1);
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                        // Nothing found or the lookup failed.
                        if (activity1.pendingMarkers.isEmpty()) {
                            return;
                        }
                        // Unlike mode 0, the map is not cleared before a label is matched and no
                        // marker is added.
                        Object first2 = activity1.pendingMarkers.get(0);
                        Intrinsics.checkNotNullExpressionValue(first2, parameterName2);
                        Address address2 = (Address) first2;
                        LatLng target2 = new LatLng(address2.getLatitude(), address2.getLongitude());
                        DropdownBindingBase panel = activity1.binding;
                        if (panel != null) {
                            // The button text tells whether the origin or the destination is being set.
                            String action = panel.actionButton.getText().toString().toLowerCase();
                            String lowerName = StringDecryptor.getDecryptedString("~}qt");
                            Intrinsics.checkNotNullExpressionValue(action, lowerName);
                            // The first label value stores the result as the origin and leaves
                            // existing markers on the map.
                            if (action.equals(StringDecryptor.getDecryptedString("~}{{"))) {
                                activity1.originLatLng = target2;
                                DropdownBindingBase originPanel = activity1.binding;
                                if (originPanel != null) {
                                    String placeName = originPanel.dropdownInput.getText().toString();
                                    // Echoes the typed query rather than the geocoded address.
                                    originPanel.messageText.setText(placeName);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(str1);
                                    throw null;
                                }
                            } else {
                                DropdownBindingBase actionPanel = activity1.binding;
                                if (actionPanel != null) {
                                    String action2 = actionPanel.actionButton.getText().toString().toLowerCase();
                                    Intrinsics.checkNotNullExpressionValue(action2, lowerName);
                                    if (action2.equals(StringDecryptor.getDecryptedString("~}{t"))) {
                                        // The second label value stores the result as the
                                        // destination; again, the map is not cleared.
                                        activity1.destinationLatLng = target2;
                                        DropdownBindingBase destinationPanel = activity1.binding;
                                        if (destinationPanel != null) {
                                            String placeName = destinationPanel.dropdownInput.getText().toString();
                                            destinationPanel.messageText.setText(placeName);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str1);
                                            throw null;
                                        }
                                    } else {
                                        // Neither label matched: nothing is stored and the map is
                                        // cleared, but the camera still moves to the result.
                                        GoogleMap clearMap = activity1.googleMap;
                                        if (clearMap != null) {
                                            clearMap.clear();
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(str1);
                                    throw null;
                                }
                            }

                            // Reached for all three label outcomes, so a found address always
                            // recentres the map.
                            GoogleMap cameraMap2 = activity1.googleMap;
                            if (cameraMap2 != null) {
                                cameraMap2.moveCamera(CameraUpdateFactory.newLatLng(target2));
                            }
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str1);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str1);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str1);
                    throw null;
                }
        }
    }

}
