/*
 * Runs a trip-creation form screen. bindViewModel copies intent extras into the bound views and
 * into TripFormViewModel's observable fields, then registers the listeners and LiveData observers
 * that drive the rest of the screen. Clicks reach onClick, which validates and submits the form,
 * opens pickers, sheets and dialogs, or starts the location flow. That flow goes through
 * requestLocationPermission and onRequestPermissionsResult to openMapOrEditor, which launches a
 * map screen for a result; onActivityResult then stores the returned coordinates as text in four
 * view-model fields, geocodes them into button labels and sets a route distance. The binding, the
 * view model, tripOptions and contactRepository are shared state read behind checks that throw
 * while they are null, so tripOptions and contactRepository must be assigned before the paths that
 * read them.
 */
package com.renrafen.travelpal.ui.activity.createtrip;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import extensions.LifecycleScopes;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import app.edittrip.ActivityCallbackFunction;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;
import android.text.TextUtils;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.base.ContactAdapter;
import app.binding.FormBinding2;
import app.binding.ListFragmentBinding;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;
import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;
import com.renrafen.travelpal.ui.activity.map.MapActivity;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;


import app.dialog2.AddDriverOwnerInfoFragment;
import app.dialog2.Host;



import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;


import app.model.ListingDetails;

import protection.strings.runtime.StringDecryptor;

import app.storage.PreferenceStore;


import app.ui.listeners.CreateTripObserver;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.DriverListDialogFragment;
import app.ui.listeners.LocationShareDialogListener;
import app.ui.listeners.SubmitUtilitiesCoroutine;
import app.ui.listeners.TripCheckedListener;
import app.ui.listeners.TripFormViewModel;
import app.ui.listeners.TripTimeSetListener;
import app.ui.listeners.UtilitiesSelectListener;


/**
 * Acts as the click listener of the whole form, through setClickListener, and as the touch
 * listener of closeImage and iconImage, so onClick and onTouch both decide what to do by comparing
 * the incoming view with fields of the binding.
 */
public final class CreateTripActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, Host {
    public static final int DEFAULT_VALUE = 0;
    /**
     * One dialog instance kept for the activity's life: bindViewModel observes its selectedDriver
     * once, and each detailText click refills its driverItems and shows this same instance again.
     */
    public final DriverListDialogFragment selectionDialog = new DriverListDialogFragment();
    /**
     * Source list for the driver dialog; each detailText click copies its items into the dialog's
     * driverItems in order, so the dialog shows whatever this list holds at click time.
     */
    public final ArrayList selectedItems = new ArrayList<>();
    /**
     * Which endpoint a location request is for. A negativeButton click sets this true and
     * isEditingSecond false, a positiveButton click does the reverse, and openMapOrEditor reads
     * both after the permission step. Before any click both are false, so openMapOrEditor only
     * acts if its map path applies.
     */
    public boolean isEditingFirst;
    public boolean isEditingSecond;
    public boolean isEnabled = true;
    public int mode;
    /**
     * Read only through getContactRepository, which throws while this is null, so it must be
     * assigned before the first touch on closeImage or iconImage.
     */
    public PreferenceStore contactRepository;
    public FormBinding2 binding;
    public TripFormViewModel viewModel;
    /**
     * Replaced by a new list on every onTouch, filled from the stored trip list and then handed to
     * handleDragTouch.
     */
    public ArrayList selectedContacts;

    /**
     * Only the first element is read, in onTouch; while the list is empty onTouch passes fixed
     * constants instead of contact details.
     */
    public ArrayList sosContacts;
    /**
     * Read through getTripOptions, which throws while this is null. The picker inputs, the back
     * button, the home button and, when selectedIndex is 1, bindViewModel all need it set first.
     */
    public ListingDetails tripOptions;

    /**
     * Gives tripName a non-null constant until bindViewModel overwrites it with the title extra.
     */
    public CreateTripActivity() {
        new ArrayList<>();
        tripName = StringDecryptor.decrypt("x~");
        sosContacts = new ArrayList<>();
    }

    @Override
    public final Class getViewModelClass() {
        return TripFormViewModel.class;
    }

    @Override
    public final int getVariableId() {
        return 7;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_trip;
    }

    /**
     * Holds the title extra once bindViewModel has run; the same text is shown in totalText.
     */
    public String tripName;

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, ViewModel model) {
        FormBinding2 formBinding = (FormBinding2) dataBinding;
        TripFormViewModel formViewModel = (TripFormViewModel) model;
        binding = formBinding;
        viewModel = formViewModel;
        // Sends every click declared in the layout's bindings to onClick on this activity.
        formBinding.setClickListener(this);

        FormBinding2 formBinding2 = CreateTripActivity.this.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        Toolbar toolbar = formBinding2.includedBinding.toolbar;
        Intrinsics.checkNotNull(toolbar);
        // Hands the included toolbar to LifecycleScopes.setupToolbar; checkNotNull throws if the
        // included layout has no toolbar, whereas a missing titleText below is just skipped.
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_0);

        FormBinding2 formBinding3 = CreateTripActivity.this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        TextView textView = formBinding3.includedBinding.titleText;
        if (textView != null) {
            textView.setText(StringDecryptor.decrypt("~}ru"));
        }
        TripFormViewModel tripFormViewModel = CreateTripActivity.this.viewModel;
        if (tripFormViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        // Observer index 5 handles the repository's contacts data. With this activity as lifecycle
        // owner, LiveData only delivers while it is started and drops the observer when it is
        // destroyed.
        tripFormViewModel.repository.getContactsData().observe(this, new CreateTripObserver(CreateTripActivity.this, 5));
        FormBinding2 formBinding4 = CreateTripActivity.this.binding;
        if (formBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }

        // Touches on closeImage and iconImage go to onTouch, which builds the contact list or
        // opens the contact screen.
        formBinding4.closeImage.setOnTouchListener(CreateTripActivity.this);
        FormBinding2 formBinding5 = CreateTripActivity.this.binding;
        if (formBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        formBinding5.iconImage.setOnTouchListener(CreateTripActivity.this);
        // Read now and stored in titleField near the end of this method; it is null when the extra
        // is missing.
        String string = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("~}s}"));
        TripFormViewModel tripFormViewModel2 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        // A missing extra gives 0. Only the value 1 turns on the branches below that copy name,
        // models and variant into the view model and read tripOptions.
        tripFormViewModel2.selectedIndex = CreateTripActivity.this.getIntent().getIntExtra(StringDecryptor.decrypt("~}s~"), 0);

        TripFormViewModel tripFormViewModel3 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        boolean hasSelectedTab = tripFormViewModel3.selectedIndex == 1;
        // isSelectedFlag mirrors selectedIndex == 1: 0 gives false, 1 gives true, 2 gives false.
        // onClick requires priceField to have text whenever this flag is set.
        tripFormViewModel3.isSelectedFlag.set(hasSelectedTab);

        Intent intent = CreateTripActivity.this.getIntent();
        String title;
        if (intent != null) {
            title = intent.getStringExtra(StringDecryptor.decrypt("~\u007ft~"));
        } else {
            title = null;
        }
        // The title extra is required: if the intent or the extra is missing, checkNotNull throws
        // NullPointerException and binding stops here.
        Intrinsics.checkNotNull(title);
        CreateTripActivity.this.tripName = title;
        FormBinding2 formBinding6 = CreateTripActivity.this.binding;
        if (formBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        formBinding6.totalText.setText(title);

        // hintText shows the kmValues extra only when this extra is exactly 1; any other value,
        // including the default 0, hides leftPanel with View.GONE (8) and leaves hintText as the
        // layout set it.
        int tripModelTotal = CreateTripActivity.this.getIntent().getIntExtra(StringDecryptor.decrypt("~}s\u007f"), 0);
        String kmValues = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("~}sx"));
        if (tripModelTotal == 1) {
            formBinding.hintText.setText(kmValues);
        } else {
            String panelLabel = StringDecryptor.decrypt("~}sy");

            View findViewById = formBinding.leftPanel;

            Intrinsics.checkNotNullExpressionValue(findViewById, panelLabel);
            findViewById.setVisibility(8);
        }
        String model_year = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("~}sz"));
        String str3 = StringDecryptor.decrypt("~}s{");

        // A missing or empty year shows only the prefix constant and leaves yearField unchanged.
        // Otherwise a_2.w receives the prefix followed by the year together with the bare year,
        // and yearField gets the year.
        if (TextUtils.isEmpty(model_year)) {
            FormBinding2 formBinding10 = CreateTripActivity.this.binding;
            if (formBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                throw null;
            }
            formBinding10.summaryText.setText(str3);
        } else {
            FormBinding2 formBinding12 = CreateTripActivity.this.binding;
            if (formBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                throw null;
            }
            MaterialTextView materialTextView = formBinding12.summaryText;
            Intrinsics.checkNotNullExpressionValue(materialTextView, StringDecryptor.decrypt("~}st"));

            StringBuilder sb = new StringBuilder(str3);
            sb.append(model_year);
            com.google.firebase.a_2.w(materialTextView, sb.toString(), String.valueOf(model_year));
            TripFormViewModel tripFormViewModel4 = CreateTripActivity.this.viewModel;
            if (tripFormViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            tripFormViewModel4.yearField.set(model_year);
        }

        String time = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("~}su"));
        String str4 = StringDecryptor.decrypt("~}p|");
        // A missing or empty time shows only the prefix constant. In the else branch time has
        // text, so priceField becomes non-empty, which is what the price check in onClick looks
        // for, and footerText gets the prefix joined to the time.
        if (TextUtils.isEmpty(time)) {
            FormBinding2 formBinding13 = CreateTripActivity.this.binding;
            if (formBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                throw null;
            }
            formBinding13.footerText.setText(str4);
        } else {
            if (!TextUtils.isEmpty(time)) {
                TripFormViewModel tripFormViewModel5 = CreateTripActivity.this.viewModel;
                if (tripFormViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                    throw null;
                }
                tripFormViewModel5.priceField.set(time);
            }
            if (time != null) {
                FormBinding2 formBinding14 = CreateTripActivity.this.binding;
                if (formBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                    throw null;
                }
                MaterialTextView materialTextView2 = formBinding14.footerText;
                Intrinsics.checkNotNullExpressionValue(materialTextView2, StringDecryptor.decrypt("~}p}"));
                com.google.firebase.a_2.w(materialTextView2, str4.concat(time), time);
            }
        }
        String time2 = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("~}p~"));
        // A present but empty extra still sets timeText to the prefix alone, while licenseField
        // changes only for non-empty text; a missing extra leaves both untouched.
        if (time2 != null) {
            FormBinding2 formBinding15 = CreateTripActivity.this.binding;
            if (formBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                throw null;
            }
            MaterialTextView materialTextView3 = formBinding15.timeText;
            Intrinsics.checkNotNullExpressionValue(materialTextView3, StringDecryptor.decrypt("~}p\u007f"));

            StringBuilder sb2 = new StringBuilder(StringDecryptor.decrypt("~}px"));
            sb2.append(time2);
            com.google.firebase.a_2.w(materialTextView3, sb2.toString(), time2);
            if (!TextUtils.isEmpty(time2)) {
                TripFormViewModel tripFormViewModel6 = CreateTripActivity.this.viewModel;
                if (tripFormViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                    throw null;
                }
                tripFormViewModel6.licenseField.set(time2);
            }
        }
        String date = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("}zz|"));
        // The whole date text goes into dateText. It is then split on a constant separator with no
        // limit: for pieces A, B and C, passengerField gets A, luggageField gets B and C is not
        // used. The text must contain the separator at least once, since reading piece 1 of a
        // one-piece result throws IndexOutOfBoundsException.
        if (date != null && !TextUtils.isEmpty(date)) {
            FormBinding2 formBinding16 = CreateTripActivity.this.binding;
            if (formBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                throw null;
            }
            formBinding16.dateText.setText(date);
            TripFormViewModel tripFormViewModel7 = CreateTripActivity.this.viewModel;
            if (tripFormViewModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            String str5 = StringDecryptor.decrypt("zzq");

            tripFormViewModel7.passengerField.set(StringsKt.split(date, new String[]{str5}, false, 0).get(0));
            TripFormViewModel tripFormViewModel8 = CreateTripActivity.this.viewModel;
            if (tripFormViewModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            tripFormViewModel8.luggageField.set(StringsKt.split(date, new String[]{str5}, false, 0).get(1));
        }
        FormBinding2 formBinding17 = CreateTripActivity.this.binding;
        if (formBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        formBinding17.statusText.setText(StringDecryptor.decrypt("~}py"));
        String name = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("~}pz"));
        String models = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("~}p{"));
        String variant = CreateTripActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt("~~t~"));
        // Missing or empty name, models and variant each fall back to the same constant, so the
        // strings built below never contain the text null.
        if (name == null || name.length() == 0) {
            name = StringDecryptor.decrypt("x~");
        }
        if (models == null || models.length() == 0) {
            models = StringDecryptor.decrypt("x~");
        }
        if (variant == null || variant.length() == 0) {
            variant = StringDecryptor.decrypt("x~");
        }
        FormBinding2 formBinding18 = CreateTripActivity.this.binding;
        if (formBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        MaterialTextView materialTextView4 = formBinding18.priceText;
        Intrinsics.checkNotNullExpressionValue(materialTextView4, StringDecryptor.decrypt("~}pt"));

        // priceText is built from three prefixed parts, the first two ending in a space; a_2.x
        // also receives the three raw values after the three built strings.
        StringBuilder append = new StringBuilder(StringDecryptor.decrypt("~}pu")).append(variant).append(' ');
        StringBuilder append2 = new StringBuilder(StringDecryptor.decrypt("~}q|")).append(name).append(' ');

        com.google.firebase.a_2.x(materialTextView4, append.toString(), append2.toString(),
                (StringDecryptor.decrypt("~}q}") + models), variant, name, models);
        TripFormViewModel tripFormViewModel9 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        // This and the next three copies run only when selectedIndex is 1, so on other tabs
        // makeField, monthField and distanceField keep whatever the view model already holds.
        if (tripFormViewModel9.selectedIndex == 1 && !TextUtils.isEmpty(name)) {
            TripFormViewModel tripFormViewModel10 = CreateTripActivity.this.viewModel;
            if (tripFormViewModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            tripFormViewModel10.makeField.set(name);
        }
        TripFormViewModel tripFormViewModel11 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        // models reaches monthField only if it does not contain a constant substring, compared
        // ignoring case; a value containing that substring in any letter case is skipped.
        boolean condition = tripFormViewModel11.selectedIndex == 1
                && !TextUtils.isEmpty(models)
                && !StringsKt.contains(models, StringDecryptor.decrypt("xy{"), true);
        if (condition) {
            TripFormViewModel tripFormViewModel12 = CreateTripActivity.this.viewModel;
            if (tripFormViewModel12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            tripFormViewModel12.monthField.set(models);
        }

        TripFormViewModel tripFormViewModel13 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        if (tripFormViewModel13.selectedIndex == 1 && !TextUtils.isEmpty(variant)) {
            TripFormViewModel tripFormViewModel14 = CreateTripActivity.this.viewModel;
            if (tripFormViewModel14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            tripFormViewModel14.distanceField.set(variant);
        }
        TripFormViewModel tripFormViewModel15 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        if (tripFormViewModel15.selectedIndex == 1 && !TextUtils.isEmpty(variant)) {
            TripFormViewModel tripFormViewModel16 = CreateTripActivity.this.viewModel;
            if (tripFormViewModel16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            tripFormViewModel16.distanceField.set(variant);
        }

        TripFormViewModel tripFormViewModel17 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        // getTripOptions is reached only when selectedIndex is 1, and it throws if tripOptions is
        // unset. This replaces the dateText set from the date extra with the owner's first and last name
        // separated by a space.
        if (tripFormViewModel17.selectedIndex == 1 && !TextUtils.isEmpty(CreateTripActivity.this.getTripOptions().price)) {
            FormBinding2 formBinding19 = CreateTripActivity.this.binding;
            if (formBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                throw null;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(CreateTripActivity.this.getTripOptions().price);
            sb3.append(' ');
            sb3.append(CreateTripActivity.this.getTripOptions().email);
            formBinding19.dateText.setText(sb3.toString());
            TripFormViewModel tripFormViewModel18 = CreateTripActivity.this.viewModel;
            if (tripFormViewModel18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            // isRoundTripFlag is set true only on this path and is not cleared anywhere in this
            // class.
            tripFormViewModel18.isRoundTripFlag.set(true);
        }
        TripFormViewModel tripFormViewModel19 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        // titleField gets the extra read at the start of this method and receives null when that
        // extra is missing.
        tripFormViewModel19.titleField.set(string);
        CreateTripActivity.this.getIntent().getIntExtra(StringDecryptor.decrypt("~}q~"), -1);

        FormBinding2 formBinding20 = CreateTripActivity.this.binding;
        if (formBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        // Each chip gets its own TripCheckedListener with this activity, told apart by the index 0
        // or 1.
        formBinding20.firstChip.setOnCheckedChangeListener(new TripCheckedListener(CreateTripActivity.this, 0));
        FormBinding2 formBinding21 = CreateTripActivity.this.binding;
        if (formBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        formBinding21.secondChip.setOnCheckedChangeListener(new TripCheckedListener(CreateTripActivity.this, 1));
        FormBinding2 formBinding22 = CreateTripActivity.this.binding;
        if (formBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
            throw null;
        }
        CreateTripActivity createTripActivity = CreateTripActivity.this;
        // ContextCompat.getDrawable may return null for a resource it can't load, and
        // setImageDrawable(null) then leaves avatarImage with no image.
        Drawable drawable = ContextCompat.getDrawable(createTripActivity, R.drawable.ic_driver_list_not_available);
        formBinding22.avatarImage.setImageDrawable(drawable);
        TripFormViewModel tripFormViewModel20 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        CreateTripActivity createTripActivity2 = CreateTripActivity.this;
        // The CreateTripObserver instances differ only by their index: 0 for loadingEvent, 1 for
        // errorEvent, 2 for the trip data, 3 through resetMediaList, 4 for the driver dialog's
        // selection, 5 for contacts and 6 for successEvent. Reusing an index would send one source
        // to another's handler.
        CreateTripObserver createTripObserver = new CreateTripObserver(createTripActivity2, 0);
        tripFormViewModel20.loadingEvent.observe(createTripActivity2, createTripObserver);
        TripFormViewModel tripFormViewModel21 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        CreateTripActivity createTripActivity3 = CreateTripActivity.this;
        CreateTripObserver createTripObserver2 = new CreateTripObserver(createTripActivity3, 1);
        tripFormViewModel21.errorEvent.observe(createTripActivity3, createTripObserver2);
        TripFormViewModel tripFormViewModel22 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }
        tripFormViewModel22.repository.getTripsData().observe(CreateTripActivity.this, new CreateTripObserver(CreateTripActivity.this, 2));

        // The dialog's selectedDriver is observed with this activity as owner, so a driver picked
        // in the shared dialog reaches observer 4 while the activity is started.
        CreateTripActivity.this.selectionDialog.selectedDriver.observe(CreateTripActivity.this, new CreateTripObserver(CreateTripActivity.this, 4));
        CreateTripActivity.this.resetMediaList();

        TripFormViewModel tripFormViewModel23 = CreateTripActivity.this.viewModel;
        if (tripFormViewModel23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
            throw null;
        }

        CreateTripObserver createTripObserver3 = new CreateTripObserver(CreateTripActivity.this, 6);
        tripFormViewModel23.successEvent.observe(CreateTripActivity.this, createTripObserver3);
    }

    /**
     * Shows list in a bottom sheet; UtilitiesSelectListener gets the list, the sheet and the
     * target field, and handles a tapped row. Each picker input in onClick passes its own list and
     * field here. A null list is not submitted, so the sheet opens with no rows, and the title
     * comes from the caller.
     */
    public final void showSelectionSheet(List list, ObservableField listingDetails, String title) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        ListFragmentBinding createListCategoryFragmentBinding = (ListFragmentBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_tripvalues, null, false);

        bottomSheetDialog.setContentView(createListCategoryFragmentBinding.frameLayout);
        ContactAdapter createListCategoryAdapter = new ContactAdapter(R.layout.layout_item_trip, new UtilitiesSelectListener(list, bottomSheetDialog, listingDetails));

        createListCategoryFragmentBinding.recyclerView.setAdapter(createListCategoryAdapter);
        if (list != null) {
            createListCategoryAdapter.submitList(list);
        }
        createListCategoryAdapter.notifyDataSetChanged();
        createListCategoryFragmentBinding.titleText.setText(title);
        // The sheet's image gets a DialogActionListener holding this sheet, so that listener can
        // act on the open sheet.
        createListCategoryFragmentBinding.imageView.setOnClickListener(new DialogActionListener(bottomSheetDialog, 0));
        bottomSheetDialog.show();
    }

    /**
     * Below API 23 permissions are granted at install time, so the check is skipped and
     * openMapOrEditor(true) runs at once. From 23 on, checkSelfPermission returning 0
     * (PERMISSION_GRANTED) also goes straight through; otherwise the system prompt opens with
     * request code 101 and the method returns, leaving the next step to
     * onRequestPermissionsResult.
     */
    public final void requestLocationPermission() {
        boolean permissionGranted;
        if (Build.VERSION.SDK_INT >= 23) {
            permissionGranted = true;
        } else {
            permissionGranted = false;
        }
        if (permissionGranted) {
            int result = ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt("~}q\u007f"));
            if (result == 0) {
                permissionGranted = true;
            } else {
                permissionGranted = false;
            }
            if (!permissionGranted) {
                ActivityCompat.requestPermissions(this, new String[]{StringDecryptor.decrypt("~}qx")}, 101);
                return;
            }
        }
        openMapOrEditor(true);
    }

    /**
     * Converts degrees to radians with π as a literal: 180 gives π, 90 gives π/2.
     */
    public final double toRadians(double d) {
        return (3.141592653589793d * d) / 180.0d;
    }

    /**
     * Takes start latitude, start longitude, end latitude and end longitude in degrees, the order
     * of the four fields onActivityResult parses. Example: from (0, 0) to (0, 1), sinProduct is 0,
     * cosProduct is 1 and the acos argument is cos 1°, so the angle is 1° and the value passed to
     * the format is 69.09.
     */
    public final String formatDistance(double lat1, double lon1, double lat2, double lon2) {
        double sinLat1 = Math.sin(toRadians(lat1));
        double sinProduct = Math.sin(toRadians(lat2)) * sinLat1;
        double cosLat1 = Math.cos(toRadians(lat1));
        double cosProduct = Math.cos(toRadians(lat2)) * cosLat1;

        // Great-circle angle in degrees, converted to miles.
        double distance = Math.acos(Math.cos(toRadians(lon1 - lon2)) * cosProduct + sinProduct) * 180.0d / 3.141592653589793d * 69.09d;
        // The single distance is boxed into an argument array; String.format with no locale uses
        // the default locale, so the decimal separator follows the device settings.
        Object[] objArr = Arrays.copyOf(new Object[]{Double.valueOf(distance)}, 1);

        String format = String.format(StringDecryptor.decrypt("~}qy"), objArr);
        Intrinsics.checkNotNullExpressionValue(format, StringDecryptor.decrypt("~}qz"));
        return format;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        hideKeyboardOnTouchOutside(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so callers use the
     * result without a null check.
     */
    public final PreferenceStore getContactRepository() {
        PreferenceStore preferenceStore = this.contactRepository;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~zst"));
        throw null;
    }

    /**
     * Same pattern as getContactRepository: every caller throws while tripOptions is null,
     * including bindViewModel when selectedIndex is 1.
     */
    public final ListingDetails getTripOptions() {
        ListingDetails listingDetails = this.tripOptions;
        if (listingDetails != null) {
            return listingDetails;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}q{"));
        throw null;
    }

    /**
     * Empties chipGroup before subscribing, so observer 3 starts from an empty group. Each call
     * registers a further observer with this activity as owner, and LiveData sends its current
     * value, if it has one, to a new observer once the owner is active.
     */
    public final void resetMediaList() {
        FormBinding2 binding = this.binding;
        if (binding != null) {
            binding.chipGroup.removeAllViews();
            TripFormViewModel tripFormViewModel = this.viewModel;
            if (tripFormViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                throw null;
            }
            tripFormViewModel.repository.getResultData().observe(
                    this, new CreateTripObserver(this, 3));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
        throw null;
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches leave it open until a
     * button is used. Both buttons get a LocationShareDialogListener holding the dialog and this
     * activity: index 0 for share, 1 for don't share.
     */
    public final void showShareDialog() {
        View view;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        view = getLayoutInflater().inflate(R.layout.dialog_share_loaction, null);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);

        MaterialButton btnShare = view.findViewById(R.id.btn_share);
        btnShare.setOnClickListener(new LocationShareDialogListener(alertDialog,
                CreateTripActivity.this, 0));
        MaterialButton dontBtnShare = view.findViewById(R.id.btn_dont_share);
        dontBtnShare.setOnClickListener(new LocationShareDialogListener(alertDialog,
                CreateTripActivity.this, 1));
        alertDialog.setView(view);
        alertDialog.show();

    }

    /**
     * Chooses the screen to launch for a location. The MapActivity path, which returns both
     * endpoints under request code 1, wins whenever the lowercased negativeButton label equals a
     * constant, whichever button was clicked. Once onActivityResult has written a geocoded address
     * onto that label, the comparison is made against the address text, and the editing flags pick
     * EditMapActivity for one endpoint. The flag z only reaches MapActivity.
     */
    public final void openMapOrEditor(boolean z) {
        FormBinding2 binding = this.binding;
        if (binding != null) {
            String lowerCase = binding.negativeButton.getText().toString().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecryptor.decrypt("~}qt"));
            if (Intrinsics.areEqual(lowerCase, StringDecryptor.decrypt("~}qu"))) {
                // z is true after a granted permission and false after a denied one, and is passed
                // on as a boolean extra.
                Intent intent = new Intent(this, MapActivity.class).putExtra(
                        StringDecryptor.decrypt("~}v|"), z);
                startActivityForResult(intent, 1);
                return;
            } else if (this.isEditingFirst) {
                TripFormViewModel tripFormViewModel = this.viewModel;
                if (tripFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                    throw null;
                }
                // Mode 1 edits the start point: the current start latitude and longitude texts
                // from destinationField and startTimeField are passed in, and the reply arrives
                // under request code 10000.
                Intent intent2 = new Intent(this, EditMapActivity.class).putExtra(
                        StringDecryptor.decrypt("~}v}"), 1).putExtra(
                        StringDecryptor.decrypt("~}v~"),
                        (String) tripFormViewModel.destinationField.get()).putExtra(StringDecryptor.decrypt("~}v\u007f"),
                        (String) tripFormViewModel.startTimeField.get());
                startActivityForResult(intent2, 10000);
                return;
            } else if (isEditingSecond) {
                TripFormViewModel tripFormViewModel = this.viewModel;
                if (tripFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                    throw null;
                }
                // Mode 2 edits the end point with the end latitude and longitude texts from
                // endTimeField and noteField; the reply arrives under request code 10001.
                Intent intent3 = new Intent(this, EditMapActivity.class).putExtra(
                        StringDecryptor.decrypt("~}v}"), 2).putExtra(
                        StringDecryptor.decrypt("~}vx"),
                        (String) tripFormViewModel.endTimeField.get()).putExtra(StringDecryptor.decrypt("~}vy"),
                        (String) tripFormViewModel.noteField.get());
                startActivityForResult(intent3, 10001);
                return;
            } else {
                // Neither flag set: nothing is launched.
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
        throw null;
    }

    /**
     * Dispatches on request code: 1 brings both endpoints from MapActivity, 10000 the start point
     * and 10001 the end point from EditMapActivity, and 100 returns to the dashboard. -1 is
     * RESULT_OK and 0 is RESULT_CANCELED. The whole body sits in try, and a checked exception
     * leaves through sneakyThrow unchanged; a geocoder that can't be reached gives no address.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            Double valueOf;
            Double valueOf2;
            Double valueOf3;
            Double valueOf4;
            // super runs first so fragments started from this activity still receive their
            // results.
            super.onActivityResult(requestCode, resultCode, intent);

            if (requestCode != 1) {
                if (requestCode != 100) {
                    if (requestCode != 10000) {
                        // 10001 carries only the end point, and only a RESULT_OK reply is used.
                        if (requestCode == 10001 && resultCode == -1) {
                            if (intent != null) {
                                // A missing extra reads as 0.0, so a reply without coordinates
                                // puts the point at latitude 0, longitude 0.
                                valueOf4 = Double.valueOf(intent.getDoubleExtra(StringDecryptor.decrypt("~}vt"), 0.0d));
                            } else {
                                valueOf4 = null;
                            }
                            if (intent != null) {
                                valueOf3 = Double.valueOf(intent.getDoubleExtra(StringDecryptor.decrypt("~}vz"), 0.0d));
                            } else {
                                valueOf3 = null;
                            }
                            if (valueOf4 != null) {
                                double doubleValue = valueOf4.doubleValue();
                                TripFormViewModel tripFormViewModel = this.viewModel;
                                if (tripFormViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                                    throw null;
                                }
                                tripFormViewModel.endTimeField.set(String.valueOf(doubleValue));
                            }
                            if (valueOf3 != null) {
                                double doubleValue2 = valueOf3.doubleValue();
                                TripFormViewModel tripFormViewModel = this.viewModel;
                                if (tripFormViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                                    throw null;
                                }
                                tripFormViewModel.noteField.set(String.valueOf(doubleValue2));
                            }
                            // The coordinates are stored before geocoding. If the geocoder can't
                            // be reached, the button label stays as it was and the route distance
                            // is still worked out.
                            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                            // The doubles are null only when the intent is null; then checkNotNull
                            // throws, so a RESULT_OK reply must carry an intent.
                            Intrinsics.checkNotNull(valueOf4);
                            double doubleValue3 = valueOf4;
                            Intrinsics.checkNotNull(valueOf3);
                            double doubleValue4 = valueOf3;

                            // getFromLocation blocks until the lookup returns; with at most one
                            // result, only index 0 is ever read.
                            List<Address> fromLocation = addressesAt(geocoder, doubleValue3, doubleValue4);
                            Intrinsics.checkNotNull(fromLocation);
                            // The first line of the first address, or a constant when that line is
                            // null, goes to vehicleField and becomes the positiveButton label.
                            if (!((Collection) fromLocation).isEmpty()) {
                                String str = StringDecryptor.decrypt("x~");
                                String addressLine = fromLocation.get(0).getAddressLine(0);
                                if (addressLine != null) {
                                    str = addressLine;
                                }
                                TripFormViewModel tripFormViewModel = this.viewModel;
                                if (tripFormViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                                    throw null;
                                }
                                tripFormViewModel.vehicleField.set(str);
                                FormBinding2 binding2 = this.binding;
                                if (binding2 != null) {
                                    binding2.positiveButton.setText(str);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                                    throw null;
                                }
                            }
                            TripFormViewModel tripFormViewModel = this.viewModel;
                            if (tripFormViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                                throw null;
                            }
                            // The distance is recomputed from all four text fields rather than the
                            // two doubles just read, so it pairs this end point with the start
                            // point stored earlier. A null field makes checkNotNull throw and
                            // non-numeric text makes Double.parseDouble throw
                            // NumberFormatException.
                            Object startLat = tripFormViewModel.destinationField.get();
                            Intrinsics.checkNotNull(startLat);
                            double parsedStartLat = Double.parseDouble((String) startLat);
                            Object startLng = tripFormViewModel.startTimeField.get();
                            Intrinsics.checkNotNull(startLng);
                            double parsedStartLng = Double.parseDouble((String) startLng);
                            Object endLat = tripFormViewModel.endTimeField.get();
                            Intrinsics.checkNotNull(endLat);
                            double parsedEndLat = Double.parseDouble((String) endLat);
                            Object endLng = tripFormViewModel.noteField.get();
                            Intrinsics.checkNotNull(endLng);
                            tripFormViewModel.routeDistanceField.set(formatDistance(parsedStartLat, parsedStartLng, parsedEndLat, Double.parseDouble((String) endLng)));

                        }
                    } else if (resultCode == -1) {
                        if (intent != null) {
                            valueOf2 = Double.valueOf(intent.getDoubleExtra(StringDecryptor.decrypt("~}vu"), 0.0d));
                        } else {
                            valueOf2 = null;
                        }
                        if (intent != null) {
                            valueOf = Double.valueOf(intent.getDoubleExtra(StringDecryptor.decrypt("~}v{"), 0.0d));
                        } else {
                            valueOf = null;
                        }
                        if (valueOf2 != null) {
                            double doubleValue5 = valueOf2.doubleValue();
                            TripFormViewModel tripFormViewModel = this.viewModel;
                            if (tripFormViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                                throw null;
                            }
                            tripFormViewModel.destinationField.set(String.valueOf(doubleValue5));
                        }
                        if (valueOf != null) {
                            double doubleValue6 = valueOf.doubleValue();
                            TripFormViewModel tripFormViewModel = this.viewModel;
                            if (tripFormViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                                throw null;
                            }
                            tripFormViewModel.startTimeField.set(String.valueOf(doubleValue6));
                        }
                        Geocoder geocoder2 = new Geocoder(this, Locale.getDefault());
                        Intrinsics.checkNotNull(valueOf2);
                        double doubleValue7 = valueOf2;
                        Intrinsics.checkNotNull(valueOf);
                        double doubleValue8 = valueOf;
                        boolean z = true;
                        List<Address> fromLocation2 = addressesAt(geocoder2, doubleValue7, doubleValue8);
                        Intrinsics.checkNotNull(fromLocation2);
                        // z is cleared when an address was found, so the label update below runs
                        // only for a non-empty result.
                        if (!((Collection) fromLocation2).isEmpty()) {
                            z = false;
                        }
                        if (!z) {
                            String str2 = StringDecryptor.decrypt("x~");
                            String addressLine2 = fromLocation2.get(0).getAddressLine(0);
                            if (addressLine2 != null) {
                                str2 = addressLine2;
                            }
                            TripFormViewModel tripFormViewModel = this.viewModel;
                            if (tripFormViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                                throw null;
                            }
                            // The start address goes to originField and replaces the
                            // negativeButton label, which openMapOrEditor compares on the next
                            // location click.
                            tripFormViewModel.originField.set(str2);
                            FormBinding2 binding3 = this.binding;
                            if (binding3 != null) {
                                binding3.negativeButton.setText(str2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                                throw null;
                            }
                        }
                        TripFormViewModel tripFormViewModel = this.viewModel;
                        if (tripFormViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                            throw null;
                        }
                        // Same recomputation as in the 10001 branch, now pairing the new start
                        // point with the stored end point.
                        Object startLat = tripFormViewModel.destinationField.get();
                        Intrinsics.checkNotNull(startLat);
                        double parsedStartLat = Double.parseDouble((String) startLat);
                        Object startLng = tripFormViewModel.startTimeField.get();
                        Intrinsics.checkNotNull(startLng);
                        double parsedStartLng = Double.parseDouble((String) startLng);
                        Object endLat = tripFormViewModel.endTimeField.get();
                        Intrinsics.checkNotNull(endLat);
                        double parsedEndLat = Double.parseDouble((String) endLat);
                        Object endLng = tripFormViewModel.noteField.get();
                        Intrinsics.checkNotNull(endLng);
                        tripFormViewModel.routeDistanceField.set(formatDistance(parsedStartLat, parsedStartLng, parsedEndLat, Double.parseDouble((String) endLng)));

                    }
                } else if (resultCode == -1) {
                    // Request 100 leads to the dashboard on both RESULT_OK and RESULT_CANCELED,
                    // with INTENT_CALLBACK_13 applied to the intent first; any other result code
                    // does nothing. A negative request code makes startActivityForResult act like
                    // startActivity, so no result comes back here.
                    Function1 action = ActivityCallbackFunction.INTENT_CALLBACK_13;
                    Intent dashboardIntent = new Intent(this, DashBoardActivity.class);
                    action.invoke(dashboardIntent);
                    startActivityForResult(dashboardIntent, -1);
                } else if (resultCode == 0) {
                    Function1 action = ActivityCallbackFunction.INTENT_CALLBACK_13;
                    Intent dashboardIntent = new Intent(this, DashBoardActivity.class);
                    action.invoke(dashboardIntent);
                    startActivityForResult(dashboardIntent, -1);
                }
            } else if (resultCode == -1) {
                Double valueOf5;
                Double valueOf6;
                Double valueOf7;
                Double valueOf8;
                if (intent != null) {
                    valueOf5 = Double.valueOf(
                            intent.getDoubleExtra(StringDecryptor.decrypt("~}vu"), 0.0d));
                } else {
                    valueOf5 = null;
                }
                if (intent != null) {
                    valueOf6 = Double.valueOf(
                            intent.getDoubleExtra(StringDecryptor.decrypt("~}v{"), 0.0d));
                } else {
                    valueOf6 = null;
                }
                if (intent != null) {
                    valueOf7 = Double.valueOf(
                            intent.getDoubleExtra(StringDecryptor.decrypt("~}vt"), 0.0d));
                } else {
                    valueOf7 = null;
                }
                if (intent != null) {
                    valueOf8 = Double.valueOf(
                            intent.getDoubleExtra(StringDecryptor.decrypt("~}vz"), 0.0d));
                } else {
                    valueOf8 = null;
                }
                if (valueOf5 != null) {
                    double doubleValue9 = valueOf5.doubleValue();
                    TripFormViewModel tripFormViewModel = this.viewModel;
                    if (tripFormViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                        throw null;
                    }
                    tripFormViewModel.destinationField.set(String.valueOf(doubleValue9));
                }
                if (valueOf6 != null) {
                    double doubleValue10 = valueOf6.doubleValue();
                    TripFormViewModel tripFormViewModel = this.viewModel;
                    if (tripFormViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                        throw null;
                    }
                    tripFormViewModel.startTimeField.set(String.valueOf(doubleValue10));
                }
                if (valueOf7 != null) {
                    double doubleValue11 = valueOf7.doubleValue();
                    TripFormViewModel tripFormViewModel = this.viewModel;
                    if (tripFormViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                        throw null;
                    }
                    tripFormViewModel.endTimeField.set(String.valueOf(doubleValue11));
                }
                if (valueOf8 != null) {
                    double doubleValue12 = valueOf8.doubleValue();
                    TripFormViewModel tripFormViewModel = this.viewModel;
                    if (tripFormViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                        throw null;
                    }
                    tripFormViewModel.noteField.set(String.valueOf(doubleValue12));
                }
                // One Geocoder serves both lookups, start first, end second.
                Geocoder geocoder3 = new Geocoder(this, Locale.getDefault());
                Intrinsics.checkNotNull(valueOf5);
                double doubleValue13 = valueOf5;
                Intrinsics.checkNotNull(valueOf6);
                List<Address> fromLocation3 = addressesAt(geocoder3, doubleValue13, valueOf6.doubleValue());
                Intrinsics.checkNotNull(fromLocation3);
                Intrinsics.checkNotNull(valueOf7);
                double doubleValue15 = valueOf7;
                Intrinsics.checkNotNull(valueOf8);
                List<Address> fromLocation4 = addressesAt(geocoder3, doubleValue15, valueOf8.doubleValue());
                Intrinsics.checkNotNull(fromLocation4);
                TripFormViewModel distanceModel = this.viewModel;
                if (distanceModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                    throw null;
                }
                // Example with both latitudes 0 and longitudes 0 and 1: the first term is
                // sin²(0.5°) ≈ 7.615e-5 and the latitude term is 0, so a ≈ 7.615e-5, the angle is
                // about 0.0174533 rad and the distance about 111125 m.
                double lat1 = valueOf5;
                double lon1 = valueOf6;
                double lat2 = valueOf7;
                double lon2 = valueOf8;
                // Haversine distance in metres.
                double pow = Math.pow(Math.sin((lon2 - lon1) * 0.017453292519943295 / 2.0), 2.0);
                double cos = Math.cos(lon1 * 0.017453292519943295);
                double cosProduct = Math.cos(lon2 * 0.017453292519943295) * cos;
                double a = Math.pow(Math.sin((lat2 - lat1) * 0.017453292519943295 / 2.0), 2.0) * cosProduct
                        + pow;
                double distance = 6367000 * (Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2);

                // A NaN distance throws IllegalArgumentException, which the catch at the end of
                // this method rethrows unchanged.
                if (Double.isNaN(distance)) {
                    throw new IllegalArgumentException(StringDecryptor.decrypt("~}w|"));
                }
                // Values past the int range clamp to Integer.MAX_VALUE or MIN_VALUE before
                // rounding. For 111125.2, Math.round gives 111125, which is widened back to
                // double, so the stored text is 111125.0.
                int roundedDistance = distance > 2.147483647E09 ? Integer.MAX_VALUE
                        : distance < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(distance);
                distanceModel.routeDistanceField.set(String.valueOf((double) roundedDistance));

                // The start address sets originField and the negativeButton label, the end address
                // sets vehicleField and the positiveButton label; an empty result leaves that
                // side's label as it was.
                if (!((Collection) fromLocation3).isEmpty()) {
                    String str3 = StringDecryptor.decrypt("x~");
                    String addressLine3 = fromLocation3.get(0).getAddressLine(0);
                    if (addressLine3 != null) {
                        str3 = addressLine3;
                    }
                    TripFormViewModel tripFormViewModel = this.viewModel;
                    if (tripFormViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                        throw null;
                    }
                    tripFormViewModel.originField.set(str3);
                    FormBinding2 binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.negativeButton.setText(str3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                        throw null;
                    }
                }

                boolean z2 = true;
                if (((Collection) fromLocation4).isEmpty()) {
                    z2 = false;
                }
                if (z2) {
                    String str4 = StringDecryptor.decrypt("x~");
                    String addressLine4 = fromLocation4.get(0).getAddressLine(0);
                    if (addressLine4 != null) {
                        str4 = addressLine4;
                    }
                    TripFormViewModel tripFormViewModel = this.viewModel;
                    if (tripFormViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                        throw null;
                    }
                    tripFormViewModel.vehicleField.set(str4);
                    FormBinding2 binding5 = this.binding;
                    if (binding5 != null) {
                        binding5.positiveButton.setText(str4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}rt"));
                        throw null;
                    }
                }
                // routeDistanceField is set once more from formatDistance, so after this branch
                // the field holds the formatDistance text, not the rounded metres.
                TripFormViewModel tripFormViewModel = this.viewModel;
                if (tripFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt("~}s|"));
                    throw null;
                }
                Object startLat = tripFormViewModel.destinationField.get();
                Intrinsics.checkNotNull(startLat);
                double parsedStartLat = Double.parseDouble((String) startLat);
                Object startLng = tripFormViewModel.startTimeField.get();
                Intrinsics.checkNotNull(startLng);
                double parsedStartLng = Double.parseDouble((String) startLng);
                Object endLat = tripFormViewModel.endTimeField.get();
                Intrinsics.checkNotNull(endLat);
                double parsedEndLat = Double.parseDouble((String) endLat);
                Object endLng = tripFormViewModel.noteField.get();
                Intrinsics.checkNotNull(endLng);
                tripFormViewModel.routeDistanceField.set(formatDistance(parsedStartLat, parsedStartLng, parsedEndLat, Double.parseDouble((String) endLng)));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }

    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the activity is already finishing when tripOptions is reset;
        // getTripOptions throws if tripOptions was never set.
        super.onBackPressed();
        getTripOptions().reset();
    }

    /**
     * Compares the clicked view with binding fields one after another; a view matching none of
     * them does nothing. Each comparison reads this.binding again and throws if it is null.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecryptor.decrypt("~~{\u007f"));
        FormBinding2 binding = this.binding;
        String str = StringDecryptor.decrypt("~}rt");
        String str2 = StringDecryptor.decrypt("~}s|");
        String str3 = StringDecryptor.decrypt("~}wz");
        if (binding != null) {
            if (Intrinsics.areEqual((Object) view, (Object) binding.neutralButton)) {
                TripFormViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.countryField.set(StringDecryptor.decrypt("x~"));
                    viewModel2.categoryField.set(StringDecryptor.decrypt("x~"));
                    viewModel2.countryField.set(StringDecryptor.decrypt("x~"));
                    viewModel2.categoryField.set(StringDecryptor.decrypt("x~"));
                    // The checks run in a fixed order and the first failure shows its toast and
                    // ends the click: price when isSelectedFlag is set, then phone, then origin
                    // and vehicle, then address, then extra info. Example: flag off, a phone and
                    // an origin but no address gives the address toast, and that message is also
                    // stored in countryField.
                    if (viewModel2.isSelectedFlag.get() && TextUtils.isEmpty((String) viewModel2.priceField.get())) {
                        Toast.makeText(viewModel2.context, StringDecryptor.decrypt("~}w}"), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty((String) viewModel2.phoneField.get())) {
                        Toast.makeText(viewModel2.context, StringDecryptor.decrypt("~}w~"), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty((String) viewModel2.originField.get()) && TextUtils.isEmpty((String) viewModel2.vehicleField.get())) {
                        Toast.makeText(viewModel2.context, StringDecryptor.decrypt("~}w\u007f"), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty((String) viewModel2.addressField.get())) {
                        String string = StringDecryptor.decrypt("~}wx");
                        Toast.makeText(viewModel2.context, string, Toast.LENGTH_SHORT).show();
                        viewModel2.countryField.set(string);
                    } else {
                        // loadingField must hold a Boolean, since a null makes checkNotNull throw;
                        // when it is true, extraInfoField must have text as well.
                        Object loading = viewModel2.loadingField.get();
                        Intrinsics.checkNotNull(loading);
                        if ((Boolean) loading && TextUtils.isEmpty((String) viewModel2.extraInfoField.get())) {
                            Toast.makeText(viewModel2.context, StringDecryptor.decrypt("~}wy"), Toast.LENGTH_SHORT).show();
                        } else {
                            // The submit coroutine starts at once in the view model's scope and is
                            // cancelled when that view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new SubmitUtilitiesCoroutine(viewModel2));
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                    throw null;
                }
            } else {
                FormBinding2 binding2 = this.binding;
                if (binding2 != null) {
                    if (Intrinsics.areEqual((Object) view, (Object) binding2.bodyText)) {
                        // bodyText and headerText open the same fragment type with a different
                        // value under the same argument key and the same tag.
                        AddDriverOwnerInfoFragment instance = new AddDriverOwnerInfoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(str3, StringDecryptor.decrypt("~}wt"));
                        instance.setArguments(bundle);
                        instance.show(getSupportFragmentManager(), StringDecryptor.decrypt("~}w{"));
                    } else {
                        FormBinding2 binding3 = this.binding;
                        if (binding3 != null) {
                            if (Intrinsics.areEqual((Object) view, (Object) binding3.headerText)) {
                                AddDriverOwnerInfoFragment instance2 = new AddDriverOwnerInfoFragment();
                                Bundle bundle2 = new Bundle();
                                bundle2.putString(str3, StringDecryptor.decrypt("~}wu"));
                                instance2.setArguments(bundle2);
                                instance2.show(getSupportFragmentManager(), StringDecryptor.decrypt("~}w{"));
                            } else {
                                FormBinding2 binding4 = this.binding;
                                if (binding4 != null) {
                                    // Each picker input opens the same bottom sheet with its own
                                    // list from tripOptions and its own target field. heightInput
                                    // uses primaryList and licenseField, ageInput uses thirdList
                                    // and makeField, and extraInput uses secondaryList and
                                    // distanceField. tripOptions must be set, or getTripOptions
                                    // throws.
                                    if (Intrinsics.areEqual((Object) view, (Object) binding4.heightInput)) {
                                        List list = getTripOptions().primaryList;
                                        TripFormViewModel viewModel3 = this.viewModel;
                                        if (viewModel3 != null) {
                                            ObservableField listingDetails = viewModel3.licenseField;
                                            String string2 = getString(R.string.enter_license);
                                            Intrinsics.checkNotNullExpressionValue(string2, StringDecryptor.decrypt("~zsz"));
                                            showSelectionSheet(list, listingDetails, string2);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str2);
                                            throw null;

                                        }
                                    } else {
                                        FormBinding2 binding5 = this.binding;
                                        if (binding5 != null) {
                                            if (Intrinsics.areEqual((Object) view, (Object) binding5.ageInput)) {
                                                List list2 = getTripOptions().thirdList;
                                                TripFormViewModel viewModel4 = this.viewModel;
                                                if (viewModel4 != null) {
                                                    ObservableField listingDetails2 = viewModel4.makeField;
                                                    String string3 = getString(R.string.enter_make);
                                                    Intrinsics.checkNotNullExpressionValue(string3, StringDecryptor.decrypt("~zsz"));
                                                    showSelectionSheet(list2, listingDetails2, string3);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                                                    throw null;

                                                }
                                            } else {
                                                FormBinding2 binding6 = this.binding;
                                                if (binding6 != null) {
                                                    if (Intrinsics.areEqual((Object) view, (Object) binding6.extraInput)) {
                                                        List list3 = getTripOptions().secondaryList;
                                                        TripFormViewModel viewModel5 = this.viewModel;
                                                        if (viewModel5 != null) {
                                                            ObservableField listingDetails3 = viewModel5.distanceField;
                                                            String string4 = getString(R.string.enter_type);
                                                            Intrinsics.checkNotNullExpressionValue(string4, StringDecryptor.decrypt("~zsz"));
                                                            showSelectionSheet(list3, listingDetails3, string4);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException(str2);
                                                            throw null;

                                                        }
                                                    } else {
                                                        FormBinding2 binding7 = this.binding;
                                                        if (binding7 != null) {
                                                            if (Intrinsics.areEqual((Object) view, (Object) binding7.emailInput)) {
                                                                // Opens at the current hour of day (Calendar field
                                                                // 11, HOUR_OF_DAY) and minute (field 12, MINUTE) in
                                                                // 12-hour mode, since the last argument is false; at
                                                                // 14:05 it shows 2:05 PM. The chosen time goes to
                                                                // TripTimeSetListener with this activity.
                                                                TripTimeSetListener timeSetListener = new TripTimeSetListener(this);
                                                                Calendar calendar = Calendar.getInstance();
                                                                TimePickerDialog timePickerDialog = new TimePickerDialog(this, timeSetListener, calendar.get(11), calendar.get(12), false);
                                                                timePickerDialog.show();
                                                            } else {
                                                                FormBinding2 binding8 = this.binding;
                                                                if (binding8 != null) {
                                                                    if (Intrinsics.areEqual((Object) view, (Object) binding8.detailText)) {
                                                                        // driverItems is cleared and refilled from
                                                                        // selectedItems in order, so entries from an earlier
                                                                        // opening don't stay; show uses the dialog's own
                                                                        // dialogTag.
                                                                        DriverListDialogFragment driverListDialogFragment = this.selectionDialog;
                                                                        driverListDialogFragment.driverItems.clear();
                                                                        ArrayList items = this.selectedItems;
                                                                        int size = items.size();
                                                                        for (int i = 0; i < size; i++) {
                                                                            driverListDialogFragment.driverItems.add(items.get(i));
                                                                        }
                                                                        driverListDialogFragment.show(getSupportFragmentManager(), driverListDialogFragment.dialogTag);
                                                                    } else {
                                                                        FormBinding2 binding9 = this.binding;
                                                                        if (binding9 != null) {
                                                                            if (Intrinsics.areEqual((Object) view, (Object) binding9.negativeButton)) {
                                                                                // Marks the start point as the one being edited
                                                                                // before the permission step, which ends in
                                                                                // openMapOrEditor reading these flags.
                                                                                this.isEditingFirst = true;
                                                                                this.isEditingSecond = false;
                                                                                requestLocationPermission();
                                                                            } else {
                                                                                FormBinding2 binding10 = this.binding;
                                                                                if (binding10 != null) {
                                                                                    // Marks the end point; a view that matches no field
                                                                                    // in this chain falls through without action.
                                                                                    if (Intrinsics.areEqual((Object) view, (Object) binding10.positiveButton)) {
                                                                                        this.isEditingFirst = false;
                                                                                        this.isEditingSecond = true;
                                                                                        requestLocationPermission();
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                    throw null;

                                                                                }
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                            throw null;


                                                                        }
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;


                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                                            throw null;


                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                    throw null;

                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;


                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(str);

            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, StringDecryptor.decrypt("~xt"));
        // 16908332 is android.R.id.home, the toolbar's up button: it resets tripOptions and
        // finishes. true is returned for every item, handled or not, so none is passed to super.
        if (menuItem.getItemId() == 16908332) {
            getTripOptions().reset();
            finish();
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, StringDecryptor.decrypt("~}t|"));
        Intrinsics.checkNotNullParameter(grantResults, StringDecryptor.decrypt("~}t}"));
        // Only request code 101 is handled here; other codes go to super. An empty grantResults,
        // as a cancelled prompt gives, counts as denial. On denial a warning toast shows and
        // openMapOrEditor still runs with false, which only changes the extra sent to MapActivity,
        // since the edit paths ignore the flag.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                openMapOrEditor(true);
            } else {
                showWarningToast(StringDecryptor.decrypt("~}t~"));
                openMapOrEditor(false);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns false, leaving the touch unconsumed, whenever no contacts were collected. A stored
     * list that is non-null but empty opens NewContactListActivity first; a null list opens
     * nothing.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, StringDecryptor.decrypt("}|q"));
        Intrinsics.checkNotNullParameter(motionEvent, StringDecryptor.decrypt("~~{x"));
        selectedContacts = new ArrayList<>();
        ArrayList contactList = getContactRepository().readTripList();
        if (contactList != null) {
            if (contactList.size() > 0) {
                // Logger3 receives a constant tag and a message ending in the list's size.
                Logger3.getReturnInt(StringDecryptor.decrypt("~zp"), StringDecryptor.decrypt("~~{y") + contactList.size());
                for (String next : (ArrayList<String>) contactList) {
                    ArrayList contacts = selectedContacts;
                    if (contacts != null) {
                        // checkNotNull throws on a null entry, so the stored trip list must not
                        // contain nulls.
                        Intrinsics.checkNotNull(next);
                        contacts.add(next);
                    }
                }
            } else {
                startActivity(new Intent(this, NewContactListActivity.class).putExtra(StringDecryptor.decrypt("~~{z"), true));
            }
        }
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            return false;
        }
        String str = StringDecryptor.decrypt("~~{{");
        String str2 = StringDecryptor.decrypt("~zp~");
        // With SOS contacts, only the first one's name, number, link and plate are passed, and the
        // boolean is true only when its link has text. Example: a null link makes isEmpty true, so
        // the second call runs with false and String.valueOf turns the link into the text null.
        if (!sosContacts.isEmpty()) {
            if (!TextUtils.isEmpty(((SosListData) sosContacts.get(0)).getLink())) {
                return handleDragTouch(view, motionEvent, String.valueOf(getContactRepository().readString(str2)), String.valueOf(getContactRepository().readString(str)), ((SosListData) sosContacts.get(0)).getFirst_name().toString(), String.valueOf(((SosListData) sosContacts.get(0)).getMobileNumber()), String.valueOf(((SosListData) sosContacts.get(0)).getLink()), true, String.valueOf(((SosListData) sosContacts.get(0)).getPlateNumber()), selectedContacts);
            }
            return handleDragTouch(view, motionEvent, String.valueOf(getContactRepository().readString(str2)), String.valueOf(getContactRepository().readString(str)), ((SosListData) sosContacts.get(0)).getFirst_name(), String.valueOf(((SosListData) sosContacts.get(0)).getMobileNumber()), String.valueOf(((SosListData) sosContacts.get(0)).getLink()), false, String.valueOf(((SosListData) sosContacts.get(0)).getPlateNumber()), selectedContacts);
        }
        // Without SOS contacts, the same constant goes in for name, number, link and plate, with
        // the flag false; the two stored strings and selectedContacts are passed as in the other
        // calls.
        return handleDragTouch(view, motionEvent, String.valueOf(getContactRepository().readString(str2)), String.valueOf(getContactRepository().readString(str)), StringDecryptor.decrypt("x~"), StringDecryptor.decrypt("x~"), StringDecryptor.decrypt("x~"), false, StringDecryptor.decrypt("x~"), selectedContacts);
    }

    // Asks for at most one address; an unreachable geocoding service gives none.
    private static List<Address> addressesAt(Geocoder geocoder, double latitude, double longitude) {
        try {
            // Latitudes outside -90 to 90 or longitudes outside -180 to 180 make getFromLocation
            // throw IllegalArgumentException, which is not caught here and leaves onActivityResult
            // through its catch.
            return geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw;
        // the cast is erased at run time, so the original Throwable is thrown as it is. The method
        // never returns, and its return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
