/*
 * Runs the screen for editing an existing trip: it binds the layout to UpdateTripViewModel, starts
 * a coroutine that loads the trip, and reacts to the view model's LiveData through
 * UpdateTripObserver instances, each built with its own int argument. Start and end points are
 * picked in EditMapActivity after a runtime permission check. Each picked point is
 * reverse-geocoded to an address line, and the distance is recomputed from the four coordinate
 * strings held in the view model. The pendingStartPick and pendingEndPick flags record which point
 * is being picked while the permission request is in flight. Touches on the two SOS icons read
 * saved trip contacts and pass them, with the first SOS contact's details, to handleDragTouch.
 * binding and viewModel are set only by bindViewModel, and each shown read of them throws
 * UninitializedPropertyAccessException while they are unset.
 */
package com.renrafen.travelpal.ui.activity.updatetrip;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import extensions.LifecycleScopes;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;


import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;

import app.updatetrip.UpdateTripLoader;
import app.updatetrip.UpdateTripViewModel;

import app.base.BaseActivity;

import app.storage.PreferenceStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.binding.EditCreateVehicleBindingBase;

import guard.text.codec.StringDecoder;

import app.ui.listeners.DriverListDialogFragment;

import app.edittrip.ActivityCallbackFunction;

import app.updatetrip.CheckedChangeListener;
import app.updatetrip.UpdateTripObserver;


/**
 * The activity is its own click listener for the binding and its own touch listener for the orange
 * and grey SOS icons, so onClick and onTouch serve several views and tell them apart by identity.
 */
public final class UpdateTripActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Assigned only in bindViewModel; every read below checks for null and throws the
     * uninitialized-property exception instead of returning null.
     */
    public UpdateTripViewModel viewModel;
    /**
     * Assigned in bindViewModel before any listener is attached. secondaryButton shows the start
     * address and primaryButton shows the end address.
     */
    public EditCreateVehicleBindingBase binding;
    /**
     * Set together with pendingStartPick by onClick, and the two are never true at once. If
     * neither is true when the permission path finishes, no picker opens.
     */
    public boolean pendingEndPick;
    /**
     * True after the start button is clicked. It outlives the permission request so
     * onRequestPermissionsResult can open the start picker.
     */
    public boolean pendingStartPick;
    public int pendingCode;
    /** The trip's share link, as the loaded details give it. */
    public String shareLink;
    public PreferenceStore contactRepository;
    public AppDatabase database;
    /**
     * Created once per activity instance. bindViewModel observes its selectedDriver, and onClick
     * refills its driverItems from sheetItems before showing it.
     */
    public final DriverListDialogFragment contactSheet = new DriverListDialogFragment();
    /**
     * Source list for the contact sheet, copied element by element into the sheet each time the
     * title text is clicked.
     */
    public final ArrayList sheetItems = new ArrayList();
    public final ArrayList pendingContacts = new ArrayList();

    /**
     * Null until the first SOS icon touch. Each touch replaces it with a fresh list, so entries
     * from earlier touches never carry over.
     */
    public ArrayList selectedContacts;
    public static final int NO_ACTION;
    public boolean locationEnabled = true;

    /**
     * Sent to EditMapActivity under the same extra key by both picker launchers.
     */
    public String originName = StringDecoder.decode("x~");

    /**
     * Also sent as an extra by both picker launchers, next to originName.
     */
    public String destinationName = StringDecoder.decode("x~");

    /**
     * onTouch reads only the entry at index 0, and only when the list is non-empty.
     */
    public ArrayList sosContacts = new ArrayList();

    static {
        NO_ACTION = 0;
    }

    @Override
    public final int getVariableId() {
        return 22;
    }

    @Override
    public final int getLayoutId() {
        return com.renrafen.travelpal.R.layout.activity_update_trip;
    }

    @Override
    public final Class getViewModelClass() {
        return UpdateTripViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding uVar, ViewModel v0_2Var) {
        // The casts assume the base class passes a binding and a view model of these types;
        // anything else fails with ClassCastException before any field is set.
        EditCreateVehicleBindingBase editCreateVehicleBindingBase = (EditCreateVehicleBindingBase) uVar;
        UpdateTripViewModel updateTripViewModel = (UpdateTripViewModel) v0_2Var;
        // Stored before listeners are attached, because the click and touch handlers read these
        // fields.
        this.binding = editCreateVehicleBindingBase;
        this.viewModel = updateTripViewModel;
        editCreateVehicleBindingBase.setClickListener(this);

        EditCreateVehicleBindingBase editCreateVehicleBindingBase2 = this.binding;
        if (editCreateVehicleBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        // The toolbar comes from the included toolbar binding, which is a separate binding from
        // the titleText that onClick checks.
        Toolbar toolbar = editCreateVehicleBindingBase2.toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, StringDecoder.decode("~~{}"));
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_6);

        EditCreateVehicleBindingBase editCreateVehicleBindingBase3 = this.binding;
        if (editCreateVehicleBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        editCreateVehicleBindingBase3.toolbarBinding.titleText.setText(StringDecoder.decode("~|q|"));

        EditCreateVehicleBindingBase editCreateVehicleBindingBase4 = this.binding;
        if (editCreateVehicleBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        editCreateVehicleBindingBase4.orangeSosIcon.setOnTouchListener(this);

        EditCreateVehicleBindingBase editCreateVehicleBindingBase5 = this.binding;
        if (editCreateVehicleBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        editCreateVehicleBindingBase5.greySosIcon.setOnTouchListener(this);

        // The extra is optional. When it is absent, primaryExtra keeps whatever value the view
        // model already holds.
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("{|v"));
        if (stringExtra != null) {
            UpdateTripViewModel updateTripViewModel2 = this.viewModel;
            if (updateTripViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                throw null;
            }
            updateTripViewModel2.primaryExtra.set(stringExtra);
        }

        // Handled the same way as the first extra, but written to secondaryExtra.
        String stringExtra2 = getIntent().getStringExtra(StringDecoder.decode("{|w"));
        if (stringExtra2 != null) {
            UpdateTripViewModel updateTripViewModel3 = this.viewModel;
            if (updateTripViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                throw null;
            }
            updateTripViewModel3.secondaryExtra.set(stringExtra2);
        }

        EditCreateVehicleBindingBase editCreateVehicleBindingBase6 = this.binding;
        if (editCreateVehicleBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        // Both chips use CheckedChangeListener with this activity; only the int argument differs,
        // 0 here and 1 for the route chip.
        editCreateVehicleBindingBase6.chartedChip.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        EditCreateVehicleBindingBase editCreateVehicleBindingBase7 = this.binding;
        if (editCreateVehicleBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        editCreateVehicleBindingBase7.routeChip.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        UpdateTripViewModel updateTripViewModel4 = this.viewModel;
        if (updateTripViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        // The loader runs in viewModelScope, so the coroutine is tied to the view model's lifetime
        // rather than the activity's and is cancelled when the view model is cleared.
        // CoroutineStart.DEFAULT schedules it right away, before the observers below are
        // registered; LiveData still hands them its latest value once the activity is active.
        BuildersKt.launch(ViewModelKt.getViewModelScope(updateTripViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new UpdateTripLoader(updateTripViewModel4).invoke(continuation));

        UpdateTripViewModel updateTripViewModel5 = this.viewModel;
        if (updateTripViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        // Every observer is registered with this activity as lifecycle owner, so it receives
        // updates only while the activity is started and is removed on destroy.
        updateTripViewModel5.tripDetails.observe(this, new UpdateTripObserver(this, 3));

        UpdateTripViewModel updateTripViewModel6 = this.viewModel;
        if (updateTripViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        updateTripViewModel6.loading.observe(this, new UpdateTripObserver(this, 4));

        UpdateTripViewModel updateTripViewModel7 = this.viewModel;
        if (updateTripViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        updateTripViewModel7.errorMessage.observe(this, new UpdateTripObserver(this, 0));

        // Observing the sheet's selection is how a choice made inside the dialog reaches this
        // activity.
        this.contactSheet.selectedDriver.observe(this, new UpdateTripObserver(this, 6));

        UpdateTripViewModel updateTripViewModel8 = this.viewModel;
        if (updateTripViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        // The driver list comes straight from the repository's LiveData, not from a view model
        // field.
        updateTripViewModel8.repository.getDriverList().observe(this, new UpdateTripObserver(this, 2));

        UpdateTripViewModel updateTripViewModel9 = this.viewModel;
        if (updateTripViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        updateTripViewModel9.updateResult.observe(this, new UpdateTripObserver(this, 1));

        UpdateTripViewModel updateTripViewModel10 = this.viewModel;
        if (updateTripViewModel10 != null) {
            // Last registration: the repository's contact list, handled by observer 5.
            updateTripViewModel10.repository.getContactList().observe(this, new UpdateTripObserver(this, 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
    }

    public final void checkPermissionAndOpen() {
        int i = Build.VERSION.SDK_INT;
        // Below API 23 runtime permissions do not exist, so the check is skipped.
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is already held.
        if (i >= 23 && ContextCompat.checkSelfPermission(this, StringDecoder.decode("~}q\u007f")) != 0) {
            // Request code 101 is the only code onRequestPermissionsResult handles itself; it
            // resumes the pending pick from there.
            ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode("~}qx")}, 101);
        } else if (pendingStartPick) {
            openEditMapForStart();
        } else if (pendingEndPick) {
            openEditMapForEnd();
        }
    }

    /**
     * Multiplies by pi/180; for example, 90 becomes about 1.5708 and 180 becomes pi.
     */
    public final double toRadians(double d) {
        return (d * 3.141592653589793d) / 180.0d;
    }

    // Great-circle distance between two coordinates, scaled by 69.09 per degree of arc.
    public final String calculateDistance(double d, double d2, double d3, double d4) {
        // Spherical law of cosines with arguments (lat1, lon1, lat2, lon2): the value is the
        // cosine of the central angle, sin lat1 sin lat2 + cos lat1 cos lat2 cos(lon1 - lon2).
        double sin = Math.sin(toRadians(d)) * Math.sin(toRadians(d3)) + (Math.cos(toRadians(d)) * Math.cos(toRadians(d3)) * Math.cos(toRadians(d2 - d4)));
        // acos gives the angle in radians, which is turned into degrees and multiplied by 69.09.
        // For example, (0, 0) to (0, 1) gives a cosine of cos 1 degree, an angle of 1 degree, and
        // a value of 69.09, which is then formatted with the decoded pattern.
        String format = String.format(StringDecoder.decode("~}qy"), Arrays.copyOf(new Object[]{Double.valueOf(((Math.acos(sin) * 180.0d) / 3.141592653589793d) * 69.09d)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode("~}qz"));
        return format;
    }

    public final void openEditMapForEnd() {
        // The end picker starts from the current end coordinates and end address stored in the
        // view model.
        Intent intent = new Intent(this, (Class<?>) EditMapActivity.class);
        intent.putExtra(StringDecoder.decode("~}u\u007f"), this.originName);
        intent.putExtra(StringDecoder.decode("~}u~"), this.destinationName);
        // Mode value 2 marks an end-point pick; openEditMapForStart sends 1 under the same key.
        intent.putExtra(StringDecoder.decode("~}v}"), 2);
        UpdateTripViewModel updateTripViewModel = this.viewModel;
        if (updateTripViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        intent.putExtra(StringDecoder.decode("~}vx"), (String) updateTripViewModel.endLatitude.get());
        UpdateTripViewModel updateTripViewModel2 = this.viewModel;
        if (updateTripViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        intent.putExtra(StringDecoder.decode("~}vy"), (String) updateTripViewModel2.endLongitude.get());
        UpdateTripViewModel updateTripViewModel3 = this.viewModel;
        if (updateTripViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        // The address goes under the same extra key that the start launcher uses; only the
        // coordinate keys differ.
        intent.putExtra(StringDecoder.decode("~}u}"), (String) updateTripViewModel3.endAddress.get());
        // Request code 2 routes the result into the end-point branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    public final PreferenceStore getContactRepository() {
        // Returns the injected store, or throws UninitializedPropertyAccessException if the field
        // was never assigned.
        PreferenceStore preferenceStore = this.contactRepository;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~zst"));
        throw null;
    }

    public final void refreshSosViews() {
        EditCreateVehicleBindingBase editCreateVehicleBindingBase = this.binding;
        if (editCreateVehicleBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        // The chip group is emptied before observer 7 is registered on the repository's result
        // data. Each call registers one more observer on that LiveData.
        editCreateVehicleBindingBase.groupChipGroup.removeAllViews();
        UpdateTripViewModel updateTripViewModel = this.viewModel;
        if (updateTripViewModel != null) {
            updateTripViewModel.repository.getResultData().observe(this, new UpdateTripObserver(this, 7));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
    }

    public final void openEditMapForStart() {
        Intent intent = new Intent(this, (Class<?>) EditMapActivity.class);
        intent.putExtra(StringDecoder.decode("~}u\u007f"), this.originName);
        intent.putExtra(StringDecoder.decode("~}u~"), this.destinationName);
        // Mode value 1 marks a start-point pick.
        intent.putExtra(StringDecoder.decode("~}v}"), 1);
        UpdateTripViewModel updateTripViewModel = this.viewModel;
        if (updateTripViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        intent.putExtra(StringDecoder.decode("~}v~"), (String) updateTripViewModel.startLatitude.get());
        UpdateTripViewModel updateTripViewModel2 = this.viewModel;
        if (updateTripViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        intent.putExtra(StringDecoder.decode("~}v\u007f"), (String) updateTripViewModel2.startLongitude.get());
        UpdateTripViewModel updateTripViewModel3 = this.viewModel;
        if (updateTripViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
            throw null;
        }
        intent.putExtra(StringDecoder.decode("~}u}"), (String) updateTripViewModel3.startAddress.get());
        // Request code 1 routes the result into the start-point branch of onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The base helper sees each touch first, including touches on the SOS icons. The event is
        // then dispatched as usual, and the return value is super's.
        hideKeyboardOnTouchOutside(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Handles picker results and request code 100. A geocoder IOException keeps the fallback
     * address; other checked exceptions are rethrown unchecked through sneakyThrow.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        try {
            // The base class handles the result first, for every request code.
            super.onActivityResult(i, i2, intent);
            // Fallback address text, used when geocoding fails, returns no result or has no first
            // address line.
            String str = StringDecoder.decode("x~");
            // Only one branch runs per call, so the single fallback string serves both the start
            // and end branches.
            if (i == 1) {
                // Only RESULT_OK (-1) updates the start point; any other result returns with the
                // view model unchanged.
                if (i2 == -1) {
                    // A missing extra yields 0.0. The values are null only when the intent itself
                    // is null.
                    Double valueOf = intent != null ? Double.valueOf(intent.getDoubleExtra(StringDecoder.decode("~}vu"), 0.0d)) : null;
                    Double valueOf2 = intent != null ? Double.valueOf(intent.getDoubleExtra(StringDecoder.decode("~}v{"), 0.0d)) : null;
                    if (valueOf != null) {
                        double doubleValue = valueOf.doubleValue();
                        UpdateTripViewModel updateTripViewModel = this.viewModel;
                        if (updateTripViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                            throw null;
                        }
                        // Coordinates are stored as strings, e.g. 12.5 becomes "12.5", and are
                        // parsed back below to compute the distance.
                        updateTripViewModel.startLatitude.set(String.valueOf(doubleValue));
                    }
                    if (valueOf2 != null) {
                        double doubleValue2 = valueOf2.doubleValue();
                        UpdateTripViewModel updateTripViewModel2 = this.viewModel;
                        if (updateTripViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                            throw null;
                        }
                        updateTripViewModel2.startLongitude.set(String.valueOf(doubleValue2));
                    }
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    // With a null intent this throws NullPointerException; the catch below
                    // rethrows it through sneakyThrow.
                    Intrinsics.checkNotNull(valueOf);
                    double doubleValue3 = valueOf.doubleValue();
                    Intrinsics.checkNotNull(valueOf2);
                    List<Address> fromLocation = null;
                    try {
                        // At most one result is requested, and only its first address line is
                        // used.
                        fromLocation = geocoder.getFromLocation(doubleValue3, valueOf2.doubleValue(), 1);
                    } catch (IOException e) {
                        // Geocoding unavailable; the fallback address text is used.
                    }
                    // The int expression is 0 only when the list is non-null and non-empty, so
                    // get(0) cannot go out of range.
                    if ((fromLocation != null && !fromLocation.isEmpty() ? 0 : 1) == 0) {
                        Address address = (Address) fromLocation.get(0);
                        String addressLine = address.getAddressLine(0);
                        if (addressLine != null) {
                            str = addressLine;
                        }
                    }
                    UpdateTripViewModel updateTripViewModel3 = this.viewModel;
                    if (updateTripViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    updateTripViewModel3.startAddress.set(str);
                    EditCreateVehicleBindingBase editCreateVehicleBindingBase = this.binding;
                    if (editCreateVehicleBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
                        throw null;
                    }
                    // The start button shows the same text stored in startAddress, either the
                    // geocoded line or the fallback.
                    editCreateVehicleBindingBase.secondaryButton.setText(str);
                    UpdateTripViewModel updateTripViewModel4 = this.viewModel;
                    if (updateTripViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    // Distance needs all four coordinates. If the end point is still null,
                    // checkNotNull throws; if it is not numeric, parseDouble throws
                    // NumberFormatException. Either way startAddress and the button are already
                    // updated but distance keeps its old value.
                    Object startLatitudeValue = updateTripViewModel4.startLatitude.get();
                    Intrinsics.checkNotNull(startLatitudeValue);
                    double parseDouble = Double.parseDouble((String) startLatitudeValue);
                    UpdateTripViewModel updateTripViewModel5 = this.viewModel;
                    if (updateTripViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    Object startLongitudeValue = updateTripViewModel5.startLongitude.get();
                    Intrinsics.checkNotNull(startLongitudeValue);
                    double parseDouble2 = Double.parseDouble((String) startLongitudeValue);
                    UpdateTripViewModel updateTripViewModel6 = this.viewModel;
                    if (updateTripViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    Object endLatitudeValue = updateTripViewModel6.endLatitude.get();
                    Intrinsics.checkNotNull(endLatitudeValue);
                    double parseDouble3 = Double.parseDouble((String) endLatitudeValue);
                    UpdateTripViewModel updateTripViewModel7 = this.viewModel;
                    if (updateTripViewModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    Object endLongitudeValue = updateTripViewModel7.endLongitude.get();
                    Intrinsics.checkNotNull(endLongitudeValue);
                    // Argument order matches calculateDistance: start latitude, start longitude,
                    // end latitude, end longitude.
                    String calculateDistance = calculateDistance(parseDouble, parseDouble2, parseDouble3, Double.parseDouble((String) endLongitudeValue));
                    UpdateTripViewModel updateTripViewModel8 = this.viewModel;
                    if (updateTripViewModel8 != null) {
                        // The formatted distance string replaces the previous value; the method
                        // returns here.
                        updateTripViewModel8.distance.set(calculateDistance);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                }
                return;
            }
            if (i == 2) {
                // Mirrors the start branch but writes the end fields, so only RESULT_OK changes
                // them.
                if (i2 == -1) {
                    Double valueOf3 = intent != null ? Double.valueOf(intent.getDoubleExtra(StringDecoder.decode("~}vt"), 0.0d)) : null;
                    Double valueOf4 = intent != null ? Double.valueOf(intent.getDoubleExtra(StringDecoder.decode("~}vz"), 0.0d)) : null;
                    if (valueOf3 != null) {
                        double doubleValue4 = valueOf3.doubleValue();
                        UpdateTripViewModel updateTripViewModel9 = this.viewModel;
                        if (updateTripViewModel9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                            throw null;
                        }
                        updateTripViewModel9.endLatitude.set(String.valueOf(doubleValue4));
                    }
                    if (valueOf4 != null) {
                        double doubleValue5 = valueOf4.doubleValue();
                        UpdateTripViewModel updateTripViewModel10 = this.viewModel;
                        if (updateTripViewModel10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                            throw null;
                        }
                        updateTripViewModel10.endLongitude.set(String.valueOf(doubleValue5));
                    }
                    Geocoder geocoder2 = new Geocoder(this, Locale.getDefault());
                    // A null intent fails here, just as in the start branch.
                    Intrinsics.checkNotNull(valueOf3);
                    double doubleValue6 = valueOf3.doubleValue();
                    Intrinsics.checkNotNull(valueOf4);
                    List<Address> fromLocation2 = null;
                    try {
                        fromLocation2 = geocoder2.getFromLocation(doubleValue6, valueOf4.doubleValue(), 1);
                    } catch (IOException e) {
                        // Geocoding unavailable; the fallback address text is used.
                    }
                    if ((fromLocation2 != null && !fromLocation2.isEmpty() ? 0 : 1) == 0) {
                        Address address2 = (Address) fromLocation2.get(0);
                        String addressLine2 = address2.getAddressLine(0);
                        if (addressLine2 != null) {
                            str = addressLine2;
                        }
                    }
                    UpdateTripViewModel updateTripViewModel11 = this.viewModel;
                    if (updateTripViewModel11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    updateTripViewModel11.endAddress.set(str);
                    EditCreateVehicleBindingBase editCreateVehicleBindingBase2 = this.binding;
                    if (editCreateVehicleBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
                        throw null;
                    }
                    // The end button shows the resolved end address.
                    editCreateVehicleBindingBase2.primaryButton.setText(str);
                    UpdateTripViewModel updateTripViewModel12 = this.viewModel;
                    if (updateTripViewModel12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    // The start coordinates must already hold numeric strings, or the
                    // recomputation throws before distance is set.
                    Object startLatitudeValue2 = updateTripViewModel12.startLatitude.get();
                    Intrinsics.checkNotNull(startLatitudeValue2);
                    double parseDouble4 = Double.parseDouble((String) startLatitudeValue2);
                    UpdateTripViewModel updateTripViewModel13 = this.viewModel;
                    if (updateTripViewModel13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    Object startLongitudeValue2 = updateTripViewModel13.startLongitude.get();
                    Intrinsics.checkNotNull(startLongitudeValue2);
                    double parseDouble5 = Double.parseDouble((String) startLongitudeValue2);
                    UpdateTripViewModel updateTripViewModel14 = this.viewModel;
                    if (updateTripViewModel14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    Object endLatitudeValue2 = updateTripViewModel14.endLatitude.get();
                    Intrinsics.checkNotNull(endLatitudeValue2);
                    double parseDouble6 = Double.parseDouble((String) endLatitudeValue2);
                    UpdateTripViewModel updateTripViewModel15 = this.viewModel;
                    if (updateTripViewModel15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                    Object endLongitudeValue2 = updateTripViewModel15.endLongitude.get();
                    Intrinsics.checkNotNull(endLongitudeValue2);
                    String calculateDistance2 = calculateDistance(parseDouble4, parseDouble5, parseDouble6, Double.parseDouble((String) endLongitudeValue2));
                    UpdateTripViewModel updateTripViewModel16 = this.viewModel;
                    if (updateTripViewModel16 != null) {
                        updateTripViewModel16.distance.set(calculateDistance2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|q}"));
                        throw null;
                    }
                }
                return;
            }
            // Request codes other than 1, 2 and 100 are ignored after the super call.
            if (i != 100) {
                return;
            }
            // The activity finishes on RESULT_OK (-1) or RESULT_CANCELED (0); any other result
            // code leaves it open.
            if (i2 != -1) {
                if (i2 == 0) {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("~~{\u007f"));
        EditCreateVehicleBindingBase editCreateVehicleBindingBase = this.binding;
        if (editCreateVehicleBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        // The start button clears the end flag so only the start picker can open after the
        // permission step.
        if (Intrinsics.areEqual(view, editCreateVehicleBindingBase.secondaryButton)) {
            this.pendingStartPick = true;
            this.pendingEndPick = false;
            checkPermissionAndOpen();
            return;
        }
        EditCreateVehicleBindingBase editCreateVehicleBindingBase2 = this.binding;
        if (editCreateVehicleBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        // The end button sets the flags the other way round.
        if (Intrinsics.areEqual(view, editCreateVehicleBindingBase2.primaryButton)) {
            this.pendingStartPick = false;
            this.pendingEndPick = true;
            checkPermissionAndOpen();
            return;
        }
        EditCreateVehicleBindingBase editCreateVehicleBindingBase3 = this.binding;
        if (editCreateVehicleBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~|pu"));
            throw null;
        }
        // The title text compared here is the binding's own titleText, not the toolbar's title.
        if (Intrinsics.areEqual(view, editCreateVehicleBindingBase3.titleText)) {
            DriverListDialogFragment driverListDialogFragment = this.contactSheet;
            // Clearing first means repeated clicks do not stack duplicate items in the sheet.
            driverListDialogFragment.driverItems.clear();
            ArrayList arrayList = this.sheetItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                driverListDialogFragment.driverItems.add(arrayList.get(i));
            }
            // The fragment instance is reused for every show and is identified by its own
            // dialogTag.
            driverListDialogFragment.show(getSupportFragmentManager(), driverListDialogFragment.dialogTag);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, StringDecoder.decode("~}t|"));
        Intrinsics.checkNotNullParameter(iArr, StringDecoder.decode("~}t}"));
        // Codes other than 101 go to the base handler.
        if (i != 101) {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } else if (iArr[0] == 0) {
            if (this.pendingStartPick) {
                openEditMapForStart();
            } else if (this.pendingEndPick) {
                openEditMapForEnd();
            }
        } else {
            // When denied, a warning toast is shown, and then the same pending picker opens as in
            // the granted path.
            showWarningToast(StringDecoder.decode("~}t~"));
            if (this.pendingStartPick) {
                openEditMapForStart();
            } else if (this.pendingEndPick) {
                openEditMapForEnd();
            }
        }

    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kotlin parameter checks throw at once if either argument is null.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("}|q"));
        Intrinsics.checkNotNullParameter(motionEvent, StringDecoder.decode("~~{x"));
        // A fresh list on each touch event keeps the hand-off to handleDragTouch limited to the
        // current saved state.
        this.selectedContacts = new ArrayList();
        // A null list skips both the copy and the contact screen, so the touch ends unconsumed.
        ArrayList<String> driverList = getContactRepository().readTripList();
        if (driverList != null) {
            if (driverList.size() > 0) {
                // The log line carries the number of saved entries.
                String str = StringDecoder.decode("~~{y") + driverList.size();
                Logger3.getReturnInt(StringDecoder.decode("~zp"), str);
                Iterator<String> it = driverList.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    ArrayList arrayList = this.selectedContacts;
                    if (arrayList != null) {
                        Intrinsics.checkNotNull(next);
                        // Each saved entry is added in the stored order; checkNotNull rejects null
                        // entries.
                        arrayList.add(next);
                    }
                }
            } else {
                // A stored but empty list opens the contact list screen with a boolean extra set
                // to true. selectedContacts stays empty, so the method returns false below.
                startActivity(new Intent(this, (Class<?>) NewContactListActivity.class).putExtra(StringDecoder.decode("~~{z"), true));
            }
        }
        ArrayList arrayList2 = this.selectedContacts;

        // Returning false leaves the touch unconsumed, so handleDragTouch is not called and the
        // view gets its normal touch handling.
        if (!(arrayList2 != null && !arrayList2.isEmpty())) {
            return false;
        }

        if (!this.sosContacts.isEmpty()) {
            // A non-blank link on the first SOS contact passes true as the flag argument;
            // otherwise false is passed with the same fields.
            if (!StringsKt.isBlank(((SosListData) this.sosContacts.get(0)).getLink())) {
                // The two leading strings come from the preference store under two keys;
                // String.valueOf turns a null read into "null".
                return handleDragTouch(view, motionEvent, String.valueOf(getContactRepository().readString(StringDecoder.decode("~zp~"))), String.valueOf(getContactRepository().readString(StringDecoder.decode("~~{{"))), ((SosListData) this.sosContacts.get(0)).getFirst_name().toString(), String.valueOf(((SosListData) this.sosContacts.get(0)).getMobileNumber()), String.valueOf(((SosListData) this.sosContacts.get(0)).getLink()), true, String.valueOf(((SosListData) this.sosContacts.get(0)).getPlateNumber()), this.selectedContacts);
            }
            return handleDragTouch(view, motionEvent, String.valueOf(getContactRepository().readString(StringDecoder.decode("~zp~"))), String.valueOf(getContactRepository().readString(StringDecoder.decode("~~{{"))), ((SosListData) this.sosContacts.get(0)).getFirst_name(), String.valueOf(((SosListData) this.sosContacts.get(0)).getMobileNumber()), String.valueOf(((SosListData) this.sosContacts.get(0)).getLink()), false, String.valueOf(((SosListData) this.sosContacts.get(0)).getPlateNumber()), this.selectedContacts);
        }

        // With no SOS contact loaded, the contact fields are filled with the decoded placeholder
        // string and the flag is false.
        return handleDragTouch(view, motionEvent, String.valueOf(getContactRepository().readString(StringDecoder.decode("~zp~"))), String.valueOf(getContactRepository().readString(StringDecoder.decode("~~{{"))), StringDecoder.decode("x~"), StringDecoder.decode("x~"), StringDecoder.decode("x~"), false, StringDecoder.decode("x~"), this.selectedContacts);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped. The
        // method never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
