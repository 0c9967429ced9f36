/*
 * Shows a map screen whose mode is held only in the action button's text, and wires the map,
 * location updates and a search dropdown together. bindViewModel stores the binding and view
 * model, asks the fragment for the map and creates the LocationController. onMapReady then stores
 * and configures the map and asks for location settings. Each location fix recenters the camera
 * and, depending on the mode label, attaches camera listeners. onBackPressed either leaves or
 * resets the screen to its search state, and touching the third or fourth icon passes stored trip
 * contacts and the first SOS entry to handleDragTouch.
 */
package com.renrafen.travelpal.ui.activity.map;

import extensions.LifecycleScopes;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import android.text.TextUtils;
import android.content.Intent;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.edittrip.ActivityCallbackFunction;

import app.ui.ItemListAdapter;

import app.base.BaseActivity;


import app.binding.DropdownBindingBase;



import app.location.LocationCallback;
import app.location.LocationController;

import map.MapClickListener;
import map.MapGeocodeTask;
import map.MapTaskCallback;
import map.MapViewModel;
import map.ModeGeocodeTask;



import app.mapui.MapTouchListener;
import app.mapui.ObserverDispatch;
import app.mapui.SearchResultClickListener;


import protection.strings.runtime.TextDecryptor;


import app.storage.PreferenceStore;


import java.util.ArrayList;
import java.util.List;

public final class MapActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, LocationCallback, View.OnTouchListener {
    public static final int INITIAL_VALUE;

    /**
     * Set in bindViewModel; the other methods read binding without a null check, so they assume
     * bindViewModel has already run.
     */
    public DropdownBindingBase binding;
    public MapViewModel viewModel;
    /**
     * Created with this activity as its LocationCallback, so fixes arrive in onLocationChanged and
     * onLocationUnavailable.
     */
    public LocationController markerHelper;
    /**
     * Rebuilt by every onTouch call from the store's trip list, and null before the first touch.
     */
    public ArrayList selectedContacts;
    /**
     * Cleared together with destinationLatLng when onBackPressed resets the screen.
     */
    public LatLng originLatLng;
    public LatLng destinationLatLng;
    /**
     * Null until onMapReady, so every use is guarded; a location fix may arrive before the map
     * does.
     */
    public GoogleMap googleMap;
    /**
     * onTouch dereferences this through requireContactStore without a null check, so it must be
     * set before the icons are touched.
     */
    public PreferenceStore contactStore;
    public ArrayList pendingMarkers = new ArrayList<>();
    public List pendingList = new ArrayList<>();
    /**
     * onTouch reads only element 0, and only after checking that the list is non-empty.
     */
    public ArrayList sosContacts = new ArrayList<>();

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final int getVariableId() {
        return 13;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public final Class getViewModelClass() {
        return MapViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        DropdownBindingBase dropdownBindingBase = (DropdownBindingBase) viewDataBinding;
        MapViewModel mapViewModel = (MapViewModel) viewModel;
        this.binding = dropdownBindingBase;
        this.viewModel = mapViewModel;
        // The fourth and third icons both send their touches to onTouch.
        dropdownBindingBase.fourthIcon.setOnTouchListener(this);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            // Map setup continues in onMapReady once the fragment delivers the map. If the
            // fragment is not found, googleMap stays null and the guarded map calls do nothing.
            supportMapFragment.getMapAsync(this);
        }
        this.markerHelper = new LocationController(this, this);
        // ObserverDispatch variant 1 receives repository updates for as long as this activity's
        // lifecycle allows.
        this.viewModel.repository.getLiveData().observe(this, new ObserverDispatch(1, this));
        Toolbar toolbar = this.binding.toolbarBinding.toolbar;
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_2);
        this.binding.toolbarBinding.titleText.setText(TextDecryptor.decrypt("~}ru"));
        this.binding.thirdIcon.setOnTouchListener(this);
        MapClickListener firstIconListener = new MapClickListener(this, 0);
        this.binding.firstIcon.setOnClickListener(firstIconListener);
        MapClickListener actionButtonListener = new MapClickListener(this, 1);
        this.binding.actionButton.setOnClickListener(actionButtonListener);
        ItemListAdapter dropdownAdapter = new ItemListAdapter(this);
        this.binding.dropdownInput.setAdapter(dropdownAdapter);
        SearchResultClickListener listener = new SearchResultClickListener(this, 1);
        this.binding.dropdownInput.setOnItemClickListener(listener);
        MapTouchListener touchListener = new MapTouchListener(1, this);
        this.binding.dropdownInput.setOnTouchListener(touchListener);
    }

    public final PreferenceStore requireContactStore() {
        return this.contactStore;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super, so the keyboard check sees every touch, including touches that child
        // views consume.
        hideKeyboardOnTouchOutside(ev);
        return super.dispatchTouchEvent(ev);
    }

    // / LocationCallback
    @Override
    public final void onLocationChanged(Location location) {
        GoogleMap remoteProxy = this.googleMap;
        if (remoteProxy != null) {
            // Recenters on each fix without changing the zoom level.
            remoteProxy.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        // The mode is read from the button label, lowercased, so differences in letter case do not
        // change which branch runs.
        String strLowerCase = this.binding.actionButton.getText().toString().toLowerCase();
        if (strLowerCase.equals(TextDecryptor.decrypt("~}{{"))) {
            GoogleMap remoteProxy2 = this.googleMap;
            if (remoteProxy2 != null) {
                remoteProxy2.setOnCameraMoveStartedListener(new MapTaskCallback(this, 1));
            }
            GoogleMap remoteProxy3 = this.googleMap;
            if (remoteProxy3 != null) {
                remoteProxy3.setOnCameraIdleListener(new MapGeocodeTask(this));
            }
        } else {
            String strLowerCase2 = this.binding.actionButton.getText().toString().toLowerCase();
            // Only the second mode label gets an idle listener here. Any other label leaves the
            // existing camera listeners in place.
            if (strLowerCase2.equals(TextDecryptor.decrypt("~}{t"))) {
                GoogleMap remoteProxy4 = this.googleMap;
                if (remoteProxy4 != null) {
                    remoteProxy4.setOnCameraIdleListener(new ModeGeocodeTask(this, 0));
                }
            }
        }
    }

    @Override
    public final void onLocationUnavailable() {
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Maximum zoom 20
        googleMap.setMaxZoomPreference(20.0F);
        // The map's UiSettings are fetched and null-checked separately before each setting is
        // changed.
        UiSettings chipGroupHolder = this.googleMap.getUiSettings();
        if (chipGroupHolder != null) {
            // No my-location button
            chipGroupHolder.setMyLocationButtonEnabled(false);
        }
        UiSettings chipGroupHolder2 = this.googleMap.getUiSettings();
        if (chipGroupHolder2 != null) {
            // No map toolbar
            chipGroupHolder2.setMapToolbarEnabled(false);
        }
        // The settings check starts the location flow whose fixes come back through
        // onLocationChanged.
        this.markerHelper.checkLocationSettings();
        // When the launching intent sets this boolean extra to true, the default camera moves and
        // mode listeners are skipped. The location check above still runs.
        if (getIntent().getBooleanExtra(TextDecryptor.decrypt("~}v|"), false)) {
            return;
        }
        GoogleMap remoteProxy3 = this.googleMap;
        if (remoteProxy3 != null) {
            remoteProxy3.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(17.999216d, -76.785852d)));
        }
        GoogleMap remoteProxy4 = this.googleMap;
        if (remoteProxy4 != null) {
            remoteProxy4.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(18.015306d, -76.806238d)));
        }
        String strLowerCase = this.binding.actionButton.getText().toString().toLowerCase();
        if (strLowerCase.equals(TextDecryptor.decrypt("~}{{"))) {
            GoogleMap remoteProxy5 = this.googleMap;
            if (remoteProxy5 != null) {
                // This is the same mode split as in onLocationChanged, but it uses MapTaskCallback
                // variant 0 and ModeGeocodeTask variant 1.
                remoteProxy5.setOnCameraMoveStartedListener(new MapTaskCallback(this, 0));
            }
            GoogleMap remoteProxy6 = this.googleMap;
            if (remoteProxy6 != null) {
                remoteProxy6.setOnCameraIdleListener(new MapGeocodeTask(this));
            }
        } else {
            String strLowerCase2 = this.binding.actionButton.getText().toString().toLowerCase();
            if (strLowerCase2.equals(TextDecryptor.decrypt("~}{t"))) {
                GoogleMap remoteProxy7 = this.googleMap;
                if (remoteProxy7 != null) {
                    remoteProxy7.setOnCameraIdleListener(new ModeGeocodeTask(this, 1));
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        String strLowerCase = this.binding.actionButton.getText().toString().toLowerCase();
        // In the first mode, back finishes as usual. In any other mode it returns the screen to
        // the search state instead.
        if (strLowerCase.equals(TextDecryptor.decrypt("~}{{"))) {
            super.onBackPressed();
        } else {
            // Dropping both points and clearing the map removes everything drawn so far. The later
            // checkLocationSettings call lets onLocationChanged recenter and reattach listeners
            // for the new label.
            this.originLatLng = null;
            this.destinationLatLng = null;
            GoogleMap remoteProxy = this.googleMap;
            if (remoteProxy != null) {
                remoteProxy.clear();
            }
            this.binding.messageText.setText(TextDecryptor.decrypt("x~"));
            // Changing the label switches the mode that onLocationChanged, onMapReady and
            // onBackPressed all read.
            this.binding.actionButton.setText(TextDecryptor.decrypt("~}ux"));
            // 0 is View.VISIBLE, so the second icon and the dropdown show again.
            this.binding.secondIcon.setVisibility(0);
            this.binding.dropdownInput.setVisibility(0);
            this.binding.dropdownInput.setHint(TextDecryptor.decrypt("~|r|"));
            this.markerHelper.checkLocationSettings();
        }
    }

    // / TouchListener
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A fresh list on every touch event means contacts never pile up across touches. If the
        // store returns a null list, this stays empty and the method returns false.
        this.selectedContacts = new ArrayList<>();
        ArrayList arrayListReadTripList = requireContactStore().readTripList();
        if (arrayListReadTripList != null) {
            if (arrayListReadTripList.size() > 0) {
                String message = new StringBuilder(TextDecryptor.decrypt("~~{y")).append(arrayListReadTripList.size()).toString();
                Logger3.getReturnInt(TextDecryptor.decrypt("~zp"), message);
                for (String contact : (ArrayList<String>) arrayListReadTripList) {
                    ArrayList arrayList = this.selectedContacts;
                    if (arrayList != null) {
                        arrayList.add(contact);
                    }
                }
            } else {
                // With an empty stored list, the contact list screen opens with a boolean extra.
                // selectedContacts stays empty, so this call also returns false.
                startActivity(new Intent(this, NewContactListActivity.class).putExtra(TextDecryptor.decrypt("~~{z"), true));
            }
        }
        ArrayList arrayList2 = this.selectedContacts;
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            // With two stored contacts and an SOS entry whose link is non-empty, handleDragTouch
            // gets that entry's name, number, link, plate and true. With an empty link it gets the
            // same values and false. With no SOS entry, all four fields get the same decrypted
            // string and the flag is false.
            boolean hasSosContacts = !this.sosContacts.isEmpty();
            String nameKey = TextDecryptor.decrypt("~~{{");
            String uidKey = TextDecryptor.decrypt("~zp~");
            if (hasSosContacts) {
                if (!TextUtils.isEmpty(((SosListData) this.sosContacts.get(0)).getLink())) {
                    // The store's values for both keys pass through String.valueOf, so a null read
                    // arrives as the text "null" rather than null.
                    return handleDragTouch(v, event, String.valueOf(requireContactStore().readString(uidKey)), String.valueOf(requireContactStore().readString(nameKey)), ((SosListData) this.sosContacts.get(0)).getFirst_name().toString(), String.valueOf(((SosListData) this.sosContacts.get(0)).getMobileNumber()), String.valueOf(((SosListData) this.sosContacts.get(0)).getLink()), true, String.valueOf(((SosListData) this.sosContacts.get(0)).getPlateNumber()), this.selectedContacts);
                }
                return handleDragTouch(v, event, String.valueOf(requireContactStore().readString(uidKey)), String.valueOf(requireContactStore().readString(nameKey)), ((SosListData) this.sosContacts.get(0)).getFirst_name(), String.valueOf(((SosListData) this.sosContacts.get(0)).getMobileNumber()), String.valueOf(((SosListData) this.sosContacts.get(0)).getLink()), false, String.valueOf(((SosListData) this.sosContacts.get(0)).getPlateNumber()), this.selectedContacts);
            }
            return handleDragTouch(v, event, String.valueOf(requireContactStore().readString(uidKey)), String.valueOf(requireContactStore().readString(nameKey)), TextDecryptor.decrypt("x~"), TextDecryptor.decrypt("x~"), TextDecryptor.decrypt("x~"), false, TextDecryptor.decrypt("x~"), this.selectedContacts);
        }
        // Returning false leaves the touch unconsumed, so the icon's own handling still runs.
        return false;
    }

    @Override
    public void onClick(View view) {
    }
}
