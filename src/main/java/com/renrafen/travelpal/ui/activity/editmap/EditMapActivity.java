/*
 * Shows a map centred on a point passed in by the launching intent and lets the user confirm it,
 * search for places, and start a contact hand-off by touching two icons. bindViewModel wires the
 * binding, toolbar, search input and buttons, and reads a mode and a coordinate pair from the
 * intent: mode 1 fills startLatLng and mode 2 fills endLatLng. onMapReady runs later, after
 * getMapAsync delivers the map, and uses that mode to move the camera and drop a marker. The mode
 * and the two LatLng fields carry state from binding to map setup. onTouch builds the contact list
 * passed to handleDragTouch from the stored trip list and the first SOS entry.
 */
package com.renrafen.travelpal.ui.activity.editmap;

import extensions.LifecycleScopes;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.edittrip.ActivityCallbackFunction;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.content.Intent;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.base.BaseActivity;
import app.binding.SearchPanelBinding;
import app.location.LocationCallback;
import app.location.LocationController;
import app.mapui.AddressLookupTask;
import app.mapui.ConfirmClickListener;
import app.mapui.ContextHolder;
import app.mapui.MapTouchListener;
import app.mapui.ObserverDispatch;
import app.mapui.SearchResultClickListener;
import app.ui.ItemListAdapter;
import app.storage.PreferenceStore;

import protect.strings.util.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * The onClick override does nothing; button clicks are handled by the separate
 * ConfirmClickListener and SearchResultClickListener objects.
 */
public final class EditMapActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, LocationCallback, View.OnTouchListener {
    public static final int DEFAULT_MODE = 0;

    public ContextHolder viewModel;
    public SearchPanelBinding binding;
    public GoogleMap googleMap;
    public LocationController locationHelper;
    /**
     * Stays -1 when the intent has no mode extra, so neither coordinate is parsed and onMapReady
     * adds no marker and leaves the camera where it is.
     */
    public int mode = -1;
    public LatLng startLatLng;
    public LatLng endLatLng;

    @Override
    public void onClick(View view) {
    }
    /**
     * Replaced with a fresh list at the start of every onTouch, so contacts from an earlier touch
     * never carry over.
     */
    public ArrayList selectedContacts;
    public ArrayList pendingContacts = new ArrayList();
    public List contactList = new ArrayList();
    /**
     * onTouch reads only element 0; an empty list makes it fall back to placeholder strings for
     * the name, number, link and plate.
     */
    public ArrayList sosContacts = new ArrayList();
    public PreferenceStore contactRepository;

    @Override
    public final int getVariableId() {
        return 9;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_map;
    }

    @Override
    public final Class getViewModelClass() {
        return ContextHolder.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        SearchPanelBinding searchBinding = (SearchPanelBinding) viewDataBinding;
        ContextHolder holder = (ContextHolder) viewModel;
        this.binding = searchBinding;
        this.viewModel = holder;
        // Both icons send their touches to this activity's onTouch, which may start the drag
        // hand-off.
        searchBinding.thirdIcon.setOnTouchListener(this);
        this.binding.fourthIcon.setOnTouchListener(this);
        Fragment mapFragment = this.getSupportFragmentManager().findFragmentById(R.id.map);
        ((SupportMapFragment) mapFragment).getMapAsync(this);
        Toolbar toolbar = this.binding.toolbarBinding.toolbar;
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_0);
        this.binding.toolbarBinding.titleText.setText(StringDecoder.getDecryptedString("~}u|"));
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        this.viewModel.dataSource.getResult().observe(this, new ObserverDispatch(0, this));
        // The activity is its own location callback, but both callback methods are empty.
        this.locationHelper = new LocationController(this, this);
        // A missing extra yields -1, which matches neither branch below.
        this.mode = this.getIntent().getIntExtra(StringDecoder.getDecryptedString("~}v}"), -1);
        String address = this.getIntent().getStringExtra(StringDecoder.getDecryptedString("~}u}"));
        this.binding.statusText.setText(address);
        this.binding.firstIcon.setOnClickListener(new ConfirmClickListener(this, 0));
        int currentMode = this.mode;
        String secondExtraKey = StringDecoder.getDecryptedString("~}u~");
        String firstExtraKey = StringDecoder.getDecryptedString("~}u\u007f");
        if (currentMode == 1) {
            this.binding.confirmButton.setText(StringDecoder.getDecryptedString("~}ux"));
            String latitude = this.getIntent().getStringExtra(StringDecoder.getDecryptedString("~}v~"));
            String longitude = this.getIntent().getStringExtra(StringDecoder.getDecryptedString("~}v\u007f"));
            this.getIntent().getStringExtra(firstExtraKey);
            this.getIntent().getStringExtra(secondExtraKey);
            // Both strings must be present, or no point is built and onMapReady's null check
            // fails. Double.parseDouble throws on text that is not a number; for example "12.5"
            // and "77.1" give LatLng(12.5, 77.1).
            if (latitude != null && longitude != null) {
                this.startLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        } else if (currentMode == 2) {
            this.binding.confirmButton.setText(StringDecoder.getDecryptedString("~}uy"));
            String latitude = this.getIntent().getStringExtra(StringDecoder.getDecryptedString("~}vx"));
            this.getIntent().getStringExtra(firstExtraKey);
            this.getIntent().getStringExtra(secondExtraKey);
            String longitude = this.getIntent().getStringExtra(StringDecoder.getDecryptedString("~}vy"));
            if (latitude != null && longitude != null) {
                this.endLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        }

        this.binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, 1));
        ItemListAdapter adapter = new ItemListAdapter(this);
        this.binding.searchInput.setAdapter(adapter);
        SearchResultClickListener itemClickListener = new SearchResultClickListener(this, 0);
        this.binding.searchInput.setOnItemClickListener(itemClickListener);
        MapTouchListener touchListener = new MapTouchListener(0, this);
        this.binding.searchInput.setOnTouchListener(touchListener);
        // The idle listener is installed here only if the map is already ready; onMapReady later
        // installs its own listener, which replaces this one.
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.setOnCameraIdleListener(new AddressLookupTask(this, 1));
        }
    }

    /**
     * Does nothing until onMapReady has stored the map.
     */
    public final void addMarker(LatLng latLng) {
        GoogleMap map = this.googleMap;
        if (map != null) {
            MarkerOptions markerSpec = new MarkerOptions();
            markerSpec.position(latLng);
            map.addMarker(markerSpec);
        }
    }

    public final void moveCamera(LatLng latLng) {
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
    }

    public final PreferenceStore getContactRepository() {
        return this.contactRepository;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch in the window before normal dispatch, so the keyboard helper sees
        // touches that child views would otherwise consume.
        hideKeyboardOnTouchOutside(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Location updates and loss are accepted but ignored; the map point comes only from the intent
     * and the camera-idle listener.
     */
    @Override
    public final void onLocationChanged(Location location) {
    }

    @Override
    public final void onLocationUnavailable() {
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored first so that moveCamera and addMarker, which return early while googleMap is
        // null, take effect below.
        this.googleMap = googleMap;
        // Maximum zoom 20
        googleMap.setMaxZoomPreference(20.0F);

        // Intrinsics.checkNotNull throws a NullPointerException on null; here the map was just
        // assigned from the callback argument.
        GoogleMap map = this.googleMap;
        Intrinsics.checkNotNull(map);
        UiSettings settings = map.getUiSettings();
        if (settings != null) {
            // No my-location button
            settings.setMyLocationButtonEnabled(false);
        }

        map = this.googleMap;
        Intrinsics.checkNotNull(map);
        settings = map.getUiSettings();
        if (settings != null) {
            // No map toolbar
            settings.setMapToolbarEnabled(false);
        }

        int currentMode = this.mode;
        LatLng target;
        // In mode 1 or 2 the matching LatLng must have been built from the intent, otherwise
        // checkNotNull throws. Any other mode skips both the camera move and the marker.
        if (currentMode == 1) {
            target = this.startLatLng;
            Intrinsics.checkNotNull(target);
            this.moveCamera(target);
            target = this.startLatLng;
            Intrinsics.checkNotNull(target);
            this.addMarker(target);
        } else if (currentMode == 2) {
            target = this.endLatLng;
            Intrinsics.checkNotNull(target);
            this.moveCamera(target);
            target = this.endLatLng;
            Intrinsics.checkNotNull(target);
            this.addMarker(target);
        }

        // Setting a new idle listener replaces any listener set earlier, so after this point only
        // the listener built with 0 runs.
        GoogleMap currentMap = this.googleMap;
        if (currentMap != null) {
            currentMap.setOnCameraIdleListener(new AddressLookupTask(this, 0));
        }
    }

    // Collects the stored trip contacts and hands the touch over to the drag handler
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Rebuilt on each touch event, so a down and an up event each re-read the stored trip
        // list.
        this.selectedContacts = new ArrayList();
        ArrayList tripList = this.getContactRepository().readTripList();
        // A null trip list leaves selectedContacts empty, so the method returns false without
        // opening any screen.
        if (tripList != null) {
            if (tripList.size() > 0) {
                String tripSize = StringDecoder.getDecryptedString("~~{y") + tripList.size();
                Logger3.getReturnInt(StringDecoder.getDecryptedString("~zp"), tripSize);

                for (String contact : (ArrayList<String>) tripList) {
                    ArrayList selected = this.selectedContacts;
                    if (selected != null) {
                        Intrinsics.checkNotNull(contact);
                        selected.add(contact);
                    }
                }
            } else {
                // An empty stored list opens the contact screen with a boolean extra set to true,
                // and this touch returns false because nothing was selected.
                Intent intent = new Intent(this, NewContactListActivity.class);
                Intent contactIntent = intent.putExtra(StringDecoder.getDecryptedString("~~{z"), true);
                this.startActivity(contactIntent);
            }
        }

        ArrayList selected = this.selectedContacts;
        // Returning false when nothing was selected leaves the touch unconsumed, so other handlers
        // still receive it.
        if (selected != null && !selected.isEmpty()) {
            boolean hasSosContact = !this.sosContacts.isEmpty();
            String secondaryKey = StringDecoder.getDecryptedString("~~{{");
            String primaryKey = StringDecoder.getDecryptedString("~zp~");

            if (hasSosContact) {
                SosListData sosContact = (SosListData) this.sosContacts.get(0);
                String primaryValue;
                String secondaryValue;
                String firstName;
                String mobileNumber;
                // The boolean passed to handleDragTouch is true only when the first SOS entry has
                // a non-empty link; otherwise the same fields are sent with false. String.valueOf
                // turns a null field into the text "null" rather than passing null.
                if (!TextUtils.isEmpty(sosContact.getLink())) {
                    primaryValue = String.valueOf(this.getContactRepository().readString(primaryKey));
                    secondaryValue = String.valueOf(this.getContactRepository().readString(secondaryKey));
                    firstName = ((SosListData) this.sosContacts.get(0)).getFirst_name().toString();
                    mobileNumber = String.valueOf(((SosListData) this.sosContacts.get(0)).getMobileNumber());
                    String link = String.valueOf(((SosListData) this.sosContacts.get(0)).getLink());
                    String plateNumber = String.valueOf(((SosListData) this.sosContacts.get(0)).getPlateNumber());
                    return this.handleDragTouch(view, motionEvent, primaryValue, secondaryValue, firstName, mobileNumber, link, true, plateNumber, this.selectedContacts);
                }

                primaryValue = String.valueOf(this.getContactRepository().readString(primaryKey));
                secondaryValue = String.valueOf(this.getContactRepository().readString(secondaryKey));
                firstName = ((SosListData) this.sosContacts.get(0)).getFirst_name();
                mobileNumber = String.valueOf(((SosListData) this.sosContacts.get(0)).getMobileNumber());
                String link = String.valueOf(((SosListData) this.sosContacts.get(0)).getLink());
                String plateNumber = String.valueOf(((SosListData) this.sosContacts.get(0)).getPlateNumber());
                return this.handleDragTouch(view, motionEvent, primaryValue, secondaryValue, firstName, mobileNumber, link, false, plateNumber, this.selectedContacts);
            }

            // With no SOS entry the two stored values are still read, and the name, number, link
            // and plate all get the same placeholder string.
            String primaryValue = String.valueOf(this.getContactRepository().readString(primaryKey));
            String secondaryValue = String.valueOf(this.getContactRepository().readString(secondaryKey));
            String firstName = StringDecoder.getDecryptedString("x~");
            String mobileNumber = StringDecoder.getDecryptedString("x~");
            String link = StringDecoder.getDecryptedString("x~");
            String plateNumber = StringDecoder.getDecryptedString("x~");
            return this.handleDragTouch(view, motionEvent, primaryValue, secondaryValue, firstName, mobileNumber, link, false, plateNumber, this.selectedContacts);
        } else {
            return false;
        }
    }
}
