/*
 * Shows one trip's details on a screen that can rate the trip, record a fare, open the update
 * screen or launch an intent built from stored values. bindViewModel wires the layout, reads the
 * trip id and name from the launching intent and registers four observers on the view model's live
 * data. Touches on two icons go through onTouch, which rebuilds the contact list from preferences
 * on each event and passes it to handleDragTouch, with the first SOS entry if one exists. Each
 * resume starts a coroutine in the view model's scope to run loadInt.
 */
package com.renrafen.travelpal.ui.activity.edittrip;

import kotlin.text.StringsKt;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseActivity;
import app.binding.VehicleDetailsBinding;
import app.binding.VehicleEditBinding;
import app.edittrip.ActivityCallbackFunction;
import app.edittrip.EditTripObserver;
import app.edittrip.EditTripViewModel;
import app.edittrip.IntLoadCoroutineKt;
import app.edittrip.RatingChangeListener;
import app.edittrip.TripSaveClickListener;
import extensions.LifecycleScopes;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.storage.PreferenceStore;
import app.strings.StringDecoder;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class EditTripActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    public static final int REQUEST_NONE = 0;
    public VehicleDetailsBinding binding;
    public EditTripViewModel viewModel;
    public ArrayList<String> contacts;
    public AppDatabase database;
    public PreferenceStore preferences;
    public String tripId;
    public String tripName;
    public final ArrayList feedbackList = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    /**
     * Read by onCreateOptionsMenu; it starts true, so the menu is inflated unless something clears
     * this before the menu is built.
     */
    public boolean showMenu = true;
    /**
     * Starts empty; onTouch uses only its first element and falls back to placeholder values while
     * the list has none.
     */
    public ArrayList<SosListData> sosList = new ArrayList<>();

    @Override
    public final int getVariableId() {
        return 20;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_trip;
    }

    @Override
    public final Class getViewModelClass() {
        return EditTripViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, ViewModel model) {
        VehicleDetailsBinding detailsBinding = (VehicleDetailsBinding) dataBinding;
        EditTripViewModel tripViewModel = (EditTripViewModel) model;
        binding = detailsBinding;
        viewModel = tripViewModel;
        // Hands this activity to the layout as its binding variable (12, the click listener); the
        // binding marks it dirty and rebinds
        VehicleEditBinding editBinding = (VehicleEditBinding) detailsBinding;
        editBinding.setVariable(12, this);
        binding.thirdIcon.setOnTouchListener(this);
        binding.secondIcon.setOnTouchListener(this);
        // The same observer class is registered four times, told apart only by its second
        // argument, so each number must stay paired with its source.
        viewModel.repository.getSosList().observe(this, new EditTripObserver(this, 0));
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("{|v"));
        tripId = stringExtra;
        // Without this extra, tripId stays null and the view model's tripId is left unset, but the
        // edit menu still passes the null on to the update screen.
        if (stringExtra != null) {
            viewModel.tripId.setValue(stringExtra);
        }
        tripName = getIntent().getStringExtra(StringDecoder.decode("{|w"));
        Toolbar toolbar = binding.toolbarBinding.toolbar;
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_0);
        binding.toolbarBinding.titleText.setText(StringDecoder.decode("~}z|"));
        viewModel.tripDetails.observe(this, new EditTripObserver(this, 1));
        viewModel.updateStatus.observe(this, new EditTripObserver(this, 2));
        viewModel.errorMessage.observe(this, new EditTripObserver(this, 3));
    }

    public final PreferenceStore getPreferences() {
        return preferences;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every touch before any view sees it, so the keyboard check happens even when a
        // child view later consumes the event.
        hideKeyboardOnTouchOutside(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound views; a click on any other view using
        // this listener does nothing.
        if (view == binding.secondButton) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Inflated with no parent, then attached to the dialog through setView just before
            // show.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_trip_created, null);
            AlertDialog dialog = builder.create();
            dialog.setCancelable(true);
            ((RatingBar) dialogView.findViewById(R.id.rating_trip_created))
                    .setOnRatingBarChangeListener(new RatingChangeListener(0, dialogView, this));
            TextView fareView = (TextView) dialogView.findViewById(R.id.edt_fare);
            ((MaterialButton) dialogView.findViewById(R.id.btn_submit))
                    .setOnClickListener(new TripSaveClickListener(this, fareView, dialogView, dialog));
            dialog.setView(dialogView);
            dialog.show();
        } else if (view == binding.thirdIcon) {
            // The URI is a decoded prefix, the first stored value, a semicolon, then the second
            // stored value; stored values A and B give prefix + "A;B". onTouch reads the same two
            // keys.
            Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode("~zpx"))
                    .append(getPreferences().readString(StringDecoder.decode("~zp~"))).append(';')
                    .append(getPreferences().readString(StringDecoder.decode("~~{{"))).toString());
            Intent intent = new Intent(StringDecoder.decode("~zpy"), uri);
            intent.putExtra(StringDecoder.decode("~zq|"), StringDecoder.decode("~}z}"));
            startActivity(intent);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning false keeps the options menu from being shown.
        if (showMenu) {
            menuInflater.inflate(R.menu.menu, menu);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit) {
            // The update screen gets this trip's id and name, under the keys it reads them from.
            Function1 action = intent1 -> {
                Intent target = (Intent) intent1;
                target.putExtra(StringDecoder.decode("{|v"), tripId);
                target.putExtra(StringDecoder.decode("{|w"), tripName);
                return Unit.INSTANCE;
            };
            Intent intent = new Intent(this, UpdateTripActivity.class);
            action.invoke(intent);
            // A negative request code means no result is delivered to onActivityResult, so this
            // behaves like a plain startActivity.
            startActivityForResult(intent, -1);
        } else {
            super.onOptionsItemSelected(item);
        }
        // True is returned for every item, including those handed to super.
        return true;
    }

    @Override
    public final void onResume() {
        // A new load is launched on every resume, not only the first; it runs in the view model's
        // scope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> IntLoadCoroutineKt.loadInt(viewModel, continuation));
        super.onResume();
    }

    /**
     * This listener is on both thirdIcon and secondIcon. When it returns true, the view's own click
     * handling is skipped for that gesture, so onClick may not see the thirdIcon tap.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Loads the saved contacts; with none saved, the user is sent to pick some first
        contacts = new ArrayList<>();
        // A null list leaves contacts empty, so the method falls through and returns false without
        // starting NewContactListActivity.
        ArrayList list = getPreferences().readTripList();
        if (list != null) {
            if (list.size() > 0) {
                // With three saved entries, the logged message is the decoded prefix followed by
                // 3.
                String message = new StringBuilder(StringDecoder.decode("~~{y")).append(list.size()).toString();
                Logger3.getReturnInt(StringDecoder.decode("~zp"), message);
                for (String contact : (ArrayList<String>) list) {
                    if (contacts != null) {
                        contacts.add(contact);
                    }
                }
            } else {
                // An empty list starts NewContactListActivity with a boolean extra set to true;
                // contacts stays empty, so this touch returns false.
                startActivity(new Intent(this, NewContactListActivity.class)
                        .putExtra(StringDecoder.decode("~~{z"), true));
            }
        }
        // From here on, the result of handleDragTouch decides whether the touch is consumed.
        if (contacts != null && !contacts.isEmpty()) {
            boolean hasSosData = !sosList.isEmpty();
            String secondKey = StringDecoder.decode("~~{{");
            String firstKey = StringDecoder.decode("~zp~");
            if (hasSosData) {
                SosListData sosData = sosList.get(0);
                // A link that is empty or only whitespace counts as blank and takes the second
                // call, whose flag is false; any other link passes true.
                if (!StringsKt.isBlank(sosData.getLink())) {
                    return handleDragTouch(view, event, String.valueOf(getPreferences().readString(firstKey)),
                            String.valueOf(getPreferences().readString(secondKey)),
                            sosData.getFirst_name().toString(),
                            String.valueOf(sosData.getMobileNumber()),
                            String.valueOf(sosData.getLink()), true,
                            String.valueOf(sosData.getPlateNumber()), contacts);
                }
                // Apart from the flag, this call differs from the one above only in passing the
                // first name as is, without toString.
                return handleDragTouch(view, event, String.valueOf(getPreferences().readString(firstKey)),
                        String.valueOf(getPreferences().readString(secondKey)),
                        sosData.getFirst_name(),
                        String.valueOf(sosData.getMobileNumber()),
                        String.valueOf(sosData.getLink()), false,
                        String.valueOf(sosData.getPlateNumber()), contacts);
            }
            // With no SOS entry, the same decoded placeholder fills the name, number, link and
            // plate arguments, with the flag false.
            return handleDragTouch(view, event, String.valueOf(getPreferences().readString(firstKey)),
                    String.valueOf(getPreferences().readString(secondKey)),
                    StringDecoder.decode("x~"),
                    StringDecoder.decode("x~"),
                    StringDecoder.decode("x~"), false,
                    StringDecoder.decode("x~"), contacts);
        }
        return false;
    }
}
