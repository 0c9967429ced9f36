/*
 * Routes LiveData values for the update-trip screen to one of several handlers, picked by the
 * branch number fixed at construction; each handler casts the value to the type its stream carries
 * and writes into the activity's binding, view model and fields. Branches 0, 1, 3 and 4 receive
 * request states: every emission shows the activity's loading indicator, and the SUCCESS or ERROR
 * status then acts on the response. Branch 3 fills the activity's pendingContacts list and
 * locationEnabled flag from trip details, and the default branch reads both to build the feedback
 * chips, so the chips reflect only what branch 3 has stored by the time the feedback list arrives.
 * Branch 4 reloads the trip and attaches a branch-0 observer to tripUpdates, which opens the share
 * dialog; branches 2, 5 and 6 update the bottom-sheet items, SOS icons and driver row.
 */
package app.updatetrip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.response.feetbacklist.FeedbackList;
import com.renrafen.travelpal.data.model.response.locationSharing.BaseLocation;
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.BaseTripDetailsInfo;
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.FeedbackInfo;
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.TripDetailsInfo;
import com.renrafen.travelpal.data.model.response.updatetrip.BaseUpdateTrip;
import com.renrafen.travelpal.data.model.response.updatetrip.UpdateTrip;
import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.textview.MaterialTextView;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.TripChipCheckListener;
import app.ui.listeners.TripShareClickListener;

import java.util.ArrayList;
import java.util.List;

import protection.strings.decoder.StringDecryptor;
import qk.fg.if_.ViewHelper;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Observer used by the update-trip screen; {@code branch} selects which stream it handles.
 */
public final class UpdateTripObserver implements Observer {

    /**
     * Picks the case in onChanged: the values 0 to 6 each have their own case, and any other value
     * falls to the default case, which builds the feedback chips.
     */
    public final int branch;
    /**
     * Screen that every case reads and writes through its binding, viewModel, database and plain
     * fields such as locationEnabled, sosContacts and pendingContacts.
     */
    public final UpdateTripActivity activity;

    /**
     * The branch value is not checked, so a number outside 0 to 6 silently selects the
     * chip-building default case instead of failing.
     */
    public UpdateTripObserver(UpdateTripActivity updateTripActivity, int n) {
        this.branch = n;
        this.activity = updateTripActivity;
    }

    /**
     * The incoming value is cast to the type the chosen branch expects, so attaching an instance
     * to a stream of another type throws ClassCastException at the cast.
     */
    @Override
    public final void onChanged(Object object) {
        // The switch reads n once to choose a case, so branch 2 can reuse n as its loop counter
        // without changing which case runs.
        int n = this.branch;
        UpdateTripActivity updateTripActivity = this.activity;
        switch (n) {
            // Handles the tripUpdates state that the branch-4 observer registers this instance
            // for, and ends with the share-location prompt.
            case 0: {
                ResourceState state = (ResourceState) object;
                // The indicator is shown for every status; any status other than SUCCESS or ERROR
                // returns through the default label and leaves it up until a later emission
                // dismisses it.
                updateTripActivity.showLoading();
                switch (state.getStatus()) {
                    default: {
                        return;
                    }
                    case SUCCESS: {
                        updateTripActivity.dismissLoading();
                        AlertDialog.Builder builder = new AlertDialog.Builder(updateTripActivity);
                        // Inflated with a null parent and attached to the dialog through setView
                        // before show.
                        View view = updateTripActivity.getLayoutInflater().inflate(R.layout.dialog_share_loaction, null);
                        final AlertDialog alertDialog = builder.create();
                        // Back presses and outside touches don't close the dialog; the dialog
                        // itself is passed into both button listeners below.
                        alertDialog.setCancelable(false);
                        final TextView textView = (TextView) view.findViewById(R.id.tv_trip);
                        textView.setText(StringDecryptor.getDecryptedString("xst|"));
                        final MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_share);
                        // Both buttons share one listener class: mode 0 is wired to the share
                        // button and mode 1 to the don't-share button, each holding the same
                        // dialog and activity.
                        materialButton.setOnClickListener(
                                new ShareDialogClickListener(alertDialog, updateTripActivity, 0));
                        final MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.btn_dont_share);
                        materialButton2.setOnClickListener(
                                new ShareDialogClickListener(alertDialog, updateTripActivity, 1));
                        alertDialog.setView(view);
                        alertDialog.show();
                        return;
                    }
                    // On failure the indicator is dismissed and the case returns without building
                    // a dialog or touching the binding.
                    case ERROR: {
                        updateTripActivity.dismissLoading();
                        state.getCustomException();
                        return;
                    }
                }
            }
            // Applies one driver record to the driver row; a null value leaves the row unchanged.
            case 6: {
                DriverList driver = (DriverList) object;
                if (driver != null) {
                    String driverName = driver.getFirstName() + " " + driver.getLastName();
                    updateTripActivity.binding.driverNameText.setText(driverName);
                    // Intrinsics.areEqual is null-safe, so a null first name does not throw. A
                    // first name equal to the fixed string selects the not-available icon and sets
                    // locationEnabled to true. Any other name selects the person icon and clears
                    // the flag, which the chip-building case later reads.
                    if (Intrinsics.areEqual(driver.getFirstName(), StringDecryptor.getDecryptedString("~}py"))) {
                        updateTripActivity.binding.driverIcon.setImageDrawable(
                                ContextCompat.getDrawable(updateTripActivity, R.drawable.ic_driver_list_not_available));
                        updateTripActivity.locationEnabled = true;
                    } else {
                        updateTripActivity.binding.driverIcon.setImageDrawable(
                                ContextCompat.getDrawable(updateTripActivity, R.drawable.ic_person));
                        updateTripActivity.locationEnabled = false;
                    }
                    // The same "first last" text is written again after the icon change, so the
                    // name shown matches the record either way.
                    String fullName = driver.getFirstName() + " " + driver.getLastName();
                    updateTripActivity.binding.driverNameText.setText(fullName);
                    // Called after locationEnabled has been updated, so the refresh runs with the
                    // new flag value.
                    updateTripActivity.refreshSosViews();
                }
                return;
            }
            // Stores the SOS contact list and switches between the two SOS icons; the cast to
            // ArrayList needs the stream to carry an ArrayList.
            case 5: {
                List list = (List) object;
                if (list != null) {
                    updateTripActivity.sosContacts = (ArrayList) list;
                    // The numbers are View constants: 0 is VISIBLE and 8 is GONE. A non-empty list
                    // shows the orange icon and removes the grey one, an empty list does the
                    // reverse, and a null list changes neither icon nor sosContacts.
                    if (!list.isEmpty()) {
                        updateTripActivity.binding.orangeSosIcon.setVisibility(0);
                        updateTripActivity.binding.greySosIcon.setVisibility(8);
                    } else {
                        updateTripActivity.binding.greySosIcon.setVisibility(0);
                        updateTripActivity.binding.orangeSosIcon.setVisibility(8);
                    }
                }
                return;
            }
            // Handles the result of the trip update request; on SUCCESS it stores the new location
            // id, reloads the trip and ensures tripUpdates has an observer.
            case 4: {
                ResourceState state = (ResourceState) object;
                updateTripActivity.showLoading();
                switch (state.getStatus()) {
                    default: {
                        return;
                    }
                    case SUCCESS: {
                        // Each missing layer (response, data or updateTrip) skips only the id
                        // update; the reload and observer registration below still run.
                        BaseUpdateTrip response = (BaseUpdateTrip) state.getResponse();
                        if (response != null) {
                            BaseUpdateTrip.Data data = response.getData();
                            if (data != null) {
                                UpdateTrip updateTrip = data.getUpdateTrip();
                                if (updateTrip != null) {
                                    // The id is stored as text, so a numeric id of 42 becomes "42"
                                    // in tripLocationId.
                                    updateTripActivity.viewModel.tripLocationId.set(
                                            String.valueOf(updateTrip.getTrip_location_id()));
                                }
                            }
                        }
                        UpdateTripViewModel viewModel = updateTripActivity.viewModel;
                        // Runs LoadTripCoroutine on the view model's viewModelScope with default
                        // dispatch and start; that scope is cancelled when the view model is
                        // cleared. The lambda ignores its scope argument and passes only the
                        // continuation on.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, 
                                (scope, continuation) -> new LoadTripCoroutine(viewModel).invoke(continuation));
                        // The loading indicator stays up after this SUCCESS; dismissing it is left
                        // to the branch-0 observer on tripUpdates. An observer is added only when
                        // tripUpdates has none, and it stays registered with the activity and
                        // receives later tripUpdates values.
                        if (!updateTripActivity.viewModel.tripUpdates.hasObservers()) {
                            updateTripActivity.viewModel.tripUpdates.observe(updateTripActivity,
                                    new UpdateTripObserver(updateTripActivity, 0));
                        }
                        return;
                    }
                    // Failure dismisses the indicator and skips both the reload and the observer
                    // registration.
                    case ERROR: {
                        updateTripActivity.dismissLoading();
                        state.getCustomException();
                        return;
                    }
                }
            }
            // Handles the trip-details request and spreads its response over the driver table,
            // vehicle text views, coordinates, trip type, locations, feedback selection and driver
            // photo.
            case 3: {
                ResourceState state = (ResourceState) object;
                updateTripActivity.showLoading();
                switch (state.getStatus()) {
                    default: {
                        return;
                    }
                    case SUCCESS: {
                        updateTripActivity.dismissLoading();
                        // The same response object is read again in each later block, and every
                        // block repeats its own null checks.
                        BaseTripDetailsInfo response = (BaseTripDetailsInfo) state.getResponse();
                        if (response != null) {
                            BaseTripDetailsInfo.Data data = response.getData();
                            if (data != null) {
                                TripDetailsInfo tripDetails = data.getTrip_details();
                                if (tripDetails != null) {
                                    List driverList = tripDetails.getDriver_list();
                                    if (driverList != null) {
                                        // For a non-empty driver list, sheetItems is cleared and
                                        // the driver table is emptied before the new list is
                                        // inserted, so the table holds just this response's
                                        // drivers. An empty list leaves the table and sheetItems
                                        // untouched.
                                        if (!driverList.isEmpty()) {
                                            updateTripActivity.sheetItems.clear();
                                            AppDatabase database = updateTripActivity.database;
                                            database.driverDao().deleteAll();
                                            AppDatabase database2 = updateTripActivity.database;
                                            database2.driverDao().insertAll(driverList);
                                        }
                                        // The first driver's "first last" name is shown as the
                                        // owner; for an empty list ownerText keeps its previous
                                        // text.
                                        if (driverList.size() > 0) {
                                            String ownerName = ((DriverList) driverList.get(0)).getFirstName() + " "
                                                    + ((DriverList) driverList.get(0)).getLastName();
                                            updateTripActivity.binding.ownerText.setText(ownerName);
                                        }
                                    }
                                }
                            }
                        }
                        BaseTripDetailsInfo detailsResponse = (BaseTripDetailsInfo) state.getResponse();
                        if (detailsResponse != null) {
                            BaseTripDetailsInfo.Data data = detailsResponse.getData();
                            if (data != null) {
                                // A null share link keeps whatever link the activity already held.
                                String shareLink = data.getShare_link();
                                if (shareLink != null) {
                                    updateTripActivity.shareLink = shareLink;
                                }
                                // The coordinates go through the view model as strings and are
                                // parsed back for the distance; a latitude of 12.5 is stored as
                                // "12.5" and parsed back to 12.5.
                                updateTripActivity.viewModel.fromLatitude.set(String.valueOf(data.getFrom_latitude()));
                                updateTripActivity.viewModel.fromLongitude.set(String.valueOf(data.getFrom_longitude()));
                                updateTripActivity.viewModel.toLatitude.set(String.valueOf(data.getTo_latitude()));
                                updateTripActivity.viewModel.toLongitude.set(String.valueOf(data.getTo_longitude()));
                                UpdateTripViewModel viewModel = updateTripActivity.viewModel;
                                double fromLatitude = Double.parseDouble(
                                        (String) updateTripActivity.viewModel.fromLatitude.get());
                                double fromLongitude = Double.parseDouble(
                                        (String) updateTripActivity.viewModel.fromLongitude.get());
                                double toLatitude = Double.parseDouble(
                                        (String) updateTripActivity.viewModel.toLatitude.get());
                                // The four parsed values are passed in from-latitude,
                                // from-longitude, to-latitude, to-longitude order, and the
                                // returned text is stored in viewModel.distance.
                                String distance = updateTripActivity.calculateDistance(fromLatitude, fromLongitude,
                                        toLatitude,
                                        Double.parseDouble((String) updateTripActivity.viewModel.toLongitude.get()));
                                viewModel.distance.set(distance);
                                String tripType = data.getTrip_type();
                                String firstTripType = StringDecryptor.getDecryptedString("xsw|");
                                // A trip type equal to the first fixed value checks chartedChip
                                // and stores that value. Every other value, including an
                                // unexpected one, checks routeChip and stores the second fixed
                                // value.
                                if (tripType.equals(firstTripType)) {
                                    updateTripActivity.binding.chartedChip.setChecked(true);
                                    updateTripActivity.viewModel.tripType.set(firstTripType);
                                } else {
                                    updateTripActivity.binding.routeChip.setChecked(true);
                                    String secondTripType = StringDecryptor.getDecryptedString("xsw}");
                                    updateTripActivity.viewModel.tripType.set(secondTripType);
                                }
                                // TextUtils.isEmpty is true for null or "" and isBlank for
                                // whitespace-only text, so a number of "  " counts as missing. The
                                // placeholder then goes to both originName and vehicleNumberText
                                // through the chained assignment.
                                if ((TextUtils.isEmpty(((BaseTripDetailsInfo) state.getResponse()).getData()
                                        .getTrip_details().getRegisteration_number()) || StringsKt.isBlank(((BaseTripDetailsInfo) state.getResponse()).getData()
                                        .getTrip_details().getRegisteration_number()))) {
                                    String emptyNumber = updateTripActivity.originName =
                                            StringDecryptor.getDecryptedString("x~");
                                    updateTripActivity.binding.vehicleNumberText.setText(emptyNumber);
                                } else {
                                    // A present registration number is copied into originName and
                                    // also shown in vehicleNumberText.
                                    updateTripActivity.originName = ((BaseTripDetailsInfo) state.getResponse()).getData()
                                            .getTrip_details().getRegisteration_number().toString();
                                    String registrationNumber = ((BaseTripDetailsInfo) state.getResponse()).getData()
                                            .getTrip_details().getRegisteration_number().toString();
                                    updateTripActivity.binding.vehicleNumberText.setText(registrationNumber);
                                }
                                // Same missing-value test for the colour: a missing colour shows
                                // the label by itself, and a present one passes label-plus-colour
                                // text and the bare colour to a_2.w.
                                boolean colorBlank = (TextUtils.isEmpty(((BaseTripDetailsInfo) state.getResponse())
                                        .getData().getTrip_details().getColor()) || StringsKt.isBlank(((BaseTripDetailsInfo) state.getResponse())
                                        .getData().getTrip_details().getColor()));
                                String colorLabel = StringDecryptor.getDecryptedString("~}p|");
                                if (colorBlank) {
                                    updateTripActivity.binding.colorText.setText(colorLabel);
                                } else {
                                    MaterialTextView colorText = updateTripActivity.binding.colorText;
                                    String colorLine = new StringBuilder(colorLabel)
                                            .append(((BaseTripDetailsInfo) state.getResponse()).getData()
                                            .getTrip_details().getColor()).toString();
                                    String color = ((BaseTripDetailsInfo) state.getResponse()).getData()
                                            .getTrip_details().getColor();
                                    com.google.firebase.a_2.w(colorText, colorLine, color);
                                }
                                // The model line is built only when both the model description and
                                // the make code are non-null; if either is null, colorTypeMakeText
                                // is left as it was.
                                String modelDescription = data.getTrip_details().getModelDescription();
                                if (modelDescription != null) {
                                    String vehicleMakeCode = data.getTrip_details().getVehicleMakeCode();
                                    if (vehicleMakeCode != null) {
                                        MaterialTextView vehicleModelText = updateTripActivity.binding.colorTypeMakeText;
                                        String modelLabel = StringDecryptor.getDecryptedString("~}pu");
                                        // The model and make pieces each end with a space and the
                                        // year piece does not, so label L with model "X" gives "LX
                                        // ". The year is turned into text with String.valueOf
                                        // before it is passed on.
                                        String modelLine = new StringBuilder(modelLabel)
                                                .append(data.getTrip_details().getModelDescription())
                                                .append(' ').toString();
                                        String makeLabel = StringDecryptor.getDecryptedString("~}q|");
                                        String makeLine = new StringBuilder(makeLabel)
                                                .append(data.getTrip_details().getVehicleMakeCode()).append(' ')
                                                .toString();
                                        String yearLabel = StringDecryptor.getDecryptedString("~}q}");
                                        com.google.firebase.a_2.x(vehicleModelText, modelLine, makeLine,
                                                new StringBuilder(yearLabel)
                                                .append(data.getTrip_details().getModelYear()).toString(),
                                                modelDescription, vehicleMakeCode,
                                                String.valueOf(data.getTrip_details().getModelYear()));
                                    }
                                }
                                // Route text follows the colour pattern: the label alone when the
                                // description is null, empty or blank, otherwise the label with
                                // the description and the bare description passed to a_2.w.
                                boolean routeBlank = (TextUtils.isEmpty(data.getTrip_details().getRouteDescription()) || StringsKt.isBlank(data.getTrip_details().getRouteDescription()));
                                String routeLabel = StringDecryptor.getDecryptedString("~}s{");
                                if (routeBlank) {
                                    updateTripActivity.binding.routeInfoText.setText(routeLabel);
                                } else {
                                    MaterialTextView routeText = updateTripActivity.binding.routeInfoText;
                                    com.google.firebase.a_2.w(routeText,
                                            new StringBuilder(routeLabel)
                                            .append(data.getTrip_details().getRouteDescription()).toString(),
                                            data.getTrip_details().getRouteDescription());
                                }
                                TripDetailsInfo tripDetails = data.getTrip_details();
                                // The licence line is written only when trip details and a licence
                                // type are present; otherwise licenseTypeText keeps its current
                                // text.
                                if (tripDetails != null && tripDetails.getLicenceType() != null) {
                                    MaterialTextView licenceTypeText = updateTripActivity.binding.licenseTypeText;
                                    String licenceLabel = StringDecryptor.getDecryptedString("~}px");
                                    com.google.firebase.a_2.w(licenceTypeText,
                                            new StringBuilder(licenceLabel)
                                            .append(data.getTrip_details().getLicenceType()).toString(),
                                            data.getTrip_details().getLicenceType());
                                }
                            }
                        }
                        BaseTripDetailsInfo locationResponse = (BaseTripDetailsInfo) state.getResponse();
                        if (locationResponse != null) {
                            BaseTripDetailsInfo.Data data = locationResponse.getData();
                            if (data != null) {
                                // Start and end locations are stored in the view model and shown
                                // on the buttons: secondaryButton gets the start and primaryButton
                                // the end.
                                updateTripActivity.viewModel.start_location.set(data.getStart_location().toString());
                                updateTripActivity.viewModel.end_location.set(data.getEnd_location().toString());
                                updateTripActivity.binding.secondaryButton.setText(data.getStart_location());
                                updateTripActivity.binding.primaryButton.setText(data.getEnd_location());
                            }
                        }
                        BaseTripDetailsInfo feedbackResponse = (BaseTripDetailsInfo) state.getResponse();
                        BaseTripDetailsInfo.Data feedbackData;
                        List<FeedbackInfo> feedback;
                        if (feedbackResponse != null && (feedbackData = feedbackResponse.getData()) != null) {
                            feedback = feedbackData.getFeedback();
                        } else {
                            feedback = null;
                        }
                        // pendingContacts is cleared before the copy so entries from an earlier
                        // response do not remain; a missing feedback list leaves it empty.
                        ArrayList feedbackInfos = updateTripActivity.pendingContacts;
                        feedbackInfos.clear();
                        if (feedback != null) {
                            feedbackInfos.addAll(feedback);
                        }
                        // selectedIds is rebuilt from scratch by the loop below.
                        updateTripActivity.viewModel.selectedIds.clear();
                        int size = feedbackInfos.size();
                        int i = 0;
                        // Walks the feedback entries in order. Each entry whose type name differs
                        // from the fixed driver-unavailable name clears locationEnabled and adds
                        // its own type id. The first matching entry sets locationEnabled, adds a
                        // fixed id and stops the loop. So [A, U, B] yields A's id plus the fixed
                        // id with the flag set and B skipped, while [A, B] yields both ids with
                        // the flag cleared.
                        while (i < size) {
                            boolean driverUnavailable = ((FeedbackInfo) feedbackInfos.get(i)).getFeedback_type_name()
                                    .equals(StringDecryptor.getDecryptedString("xswz"));
                            String unavailableFeedbackId = StringDecryptor.getDecryptedString("xsw{");
                            if (!driverUnavailable) {
                                updateTripActivity.locationEnabled = false;
                                // For a non-matching entry the driver name and person icon are
                                // refreshed, and the fixed id is removed, only when the response
                                // has a non-null driver list.
                                BaseTripDetailsInfo driverResponse = (BaseTripDetailsInfo) state.getResponse();
                                if (driverResponse != null) {
                                    BaseTripDetailsInfo.Data driverData = driverResponse.getData();
                                    if (driverData != null) {
                                        TripDetailsInfo tripDetails = driverData.getTrip_details();
                                        if (tripDetails != null) {
                                            List driverList = tripDetails.getDriver_list();
                                            if (driverList != null) {
                                                if (driverList.size() > 0) {
                                                    String driverName = ((DriverList) driverList.get(0)).getFirstName()
                                                            + " " + ((DriverList) driverList.get(0)).getLastName();
                                                    updateTripActivity.binding.driverNameText.setText(driverName);
                                                }
                                                updateTripActivity.viewModel.selectedIds
                                                        .remove(unavailableFeedbackId);
                                                updateTripActivity.binding.driverIcon.setImageDrawable(
                                                        ContextCompat.getDrawable(updateTripActivity,
                                                        R.drawable.ic_person));
                                            }
                                        }
                                    }
                                }
                                String feedbackTypeId = String.valueOf(
                                        ((FeedbackInfo) feedbackInfos.get(i)).getFeedback_type_id());
                                updateTripActivity.viewModel.selectedIds.add(feedbackTypeId);
                                i++;
                                continue;
                            }
                            // Reached for the first entry whose type name matches; locationEnabled
                            // stays true for the rest of this case unless an empty feedback list
                            // resets it below.
                            updateTripActivity.locationEnabled = true;
                            BaseTripDetailsInfo driverResponse = (BaseTripDetailsInfo) state.getResponse();
                            if (driverResponse != null) {
                                BaseTripDetailsInfo.Data driverData = driverResponse.getData();
                                if (driverData != null) {
                                    TripDetailsInfo tripDetails = driverData.getTrip_details();
                                    if (tripDetails != null) {
                                        List<DriverList> driverList = tripDetails.getDriver_list();
                                        if (driverList != null) {
                                            if (!driverList.isEmpty()) {
                                                DriverList firstDriver = driverList.get(0);
                                                if (firstDriver != null) {
                                                    String driverName = firstDriver.getFirstName() + " "
                                                            + firstDriver.getLastName();
                                                    updateTripActivity.binding.driverNameText.setText(driverName);
                                                }
                                            }
                                            // The fixed id and the not-available icon are applied
                                            // only when a driver list exists; without one the loop
                                            // still ends with the flag set but no id added.
                                            updateTripActivity.viewModel.selectedIds.add(unavailableFeedbackId);
                                            updateTripActivity.binding.driverIcon.setImageDrawable(
                                                    ContextCompat.getDrawable(updateTripActivity,
                                                    R.drawable.ic_driver_list_not_available));
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // No feedback entries means the loop never ran, so the flag is cleared
                        // here and the driver row is reset to the first driver's name and the
                        // person icon.
                        if (feedbackInfos.isEmpty()) {
                            updateTripActivity.locationEnabled = false;
                            BaseTripDetailsInfo driverResponse = (BaseTripDetailsInfo) state.getResponse();
                            if (driverResponse != null) {
                                BaseTripDetailsInfo.Data driverData = driverResponse.getData();
                                if (driverData != null) {
                                    TripDetailsInfo tripDetails = driverData.getTrip_details();
                                    if (tripDetails != null) {
                                        List driverList = tripDetails.getDriver_list();
                                        if (driverList != null) {
                                            if (driverList.size() > 0) {
                                                String driverName = ((DriverList) driverList.get(0)).getFirstName()
                                                        + " " + ((DriverList) driverList.get(0)).getLastName();
                                                updateTripActivity.binding.driverNameText.setText(driverName);
                                            }
                                            updateTripActivity.binding.driverIcon.setImageDrawable(
                                                    ContextCompat.getDrawable(updateTripActivity,
                                                    R.drawable.ic_person));
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after locationEnabled reaches its final value for this response.
                        updateTripActivity.refreshSosViews();
                        BaseTripDetailsInfo photoResponse = (BaseTripDetailsInfo) state.getResponse();
                        if (photoResponse != null) {
                            BaseTripDetailsInfo.Data data = photoResponse.getData();
                            if (data != null) {
                                // A non-blank photo URL is loaded into driverIcon by Glide, which
                                // loads asynchronously, so the icon chosen above stays visible
                                // until the image arrives.
                                if (!(TextUtils.isEmpty(data.getTrip_details().getDriverPhotoImage()) || StringsKt.isBlank(data.getTrip_details().getDriverPhotoImage()))) {
                                    ImageView driverIcon = updateTripActivity.binding.driverIcon;
                                    Glide.with(driverIcon).load(data.getTrip_details().getDriverPhotoImage()).into(driverIcon);
                                }
                                // Driver name fields on the trip details override the earlier
                                // name. When both first and last names are non-blank, "first last"
                                // is shown; when just the first is non-blank, it is shown alone;
                                // when the first is blank, the name from the driver list stays.
                                if (!(TextUtils.isEmpty(data.getTrip_details().getDriverFirstName()) || StringsKt.isBlank(data.getTrip_details().getDriverFirstName()))
                                        && !(TextUtils.isEmpty(data.getTrip_details().getDriverLastName()) || StringsKt.isBlank(data.getTrip_details().getDriverLastName()))) {
                                    String driverName = data.getTrip_details().getDriverFirstName() + " "
                                            + data.getTrip_details().getDriverLastName();
                                    updateTripActivity.binding.driverNameText.setText(driverName);
                                    return;
                                }
                                if (!(TextUtils.isEmpty(data.getTrip_details().getDriverFirstName()) || StringsKt.isBlank(data.getTrip_details().getDriverFirstName()))) {
                                    String driverFirstName = data.getTrip_details().getDriverFirstName();
                                    updateTripActivity.binding.driverNameText.setText(driverFirstName);
                                }
                            }
                        }
                        return;
                    }
                    case ERROR: {
                        updateTripActivity.dismissLoading();
                        state.getCustomException();
                        return;
                    }
                }
            }
            // Appends the received items to sheetItems without clearing them; clearing happens in
            // branch 3 when a non-empty driver list arrives. A null or empty list changes nothing.
            case 2: {
                List list = (List) object;
                if (list != null && !list.isEmpty()) {
                    int size = list.size();
                    for (n = 0; n < size; ++n) {
                        updateTripActivity.sheetItems.add(list.get(n));
                    }
                }
                return;
            }
            // Handles the location-sharing response, whose data is a link shown in a
            // non-cancelable dialog.
            case 1: {
                ResourceState state = (ResourceState) object;
                updateTripActivity.showLoading();
                switch (state.getStatus()) {
                    default: {
                        return;
                    }
                    case SUCCESS: {
                        updateTripActivity.dismissLoading();
                        BaseLocation response = (BaseLocation) state.getResponse();
                        // When the response or its link is null, the indicator is still dismissed
                        // but no dialog is shown.
                        if (response != null) {
                            String link = response.getData();
                            if (link != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(updateTripActivity);
                                View view = updateTripActivity.getLayoutInflater().inflate(R.layout.dialog_link_expired, null);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.setCancelable(false);
                                ((TextView) view.findViewById(R.id.tv_link)).setText(link);
                                // The hour line is pendingCode followed by the fixed suffix
                                // through string concatenation; the clipboard text view gets an
                                // ActionClickListener in mode 1 holding the link.
                                final String hoursSuffix = StringDecryptor.getDecryptedString("xswu");
                                ((TextView) view.findViewById(R.id.tv_hour))
                                        .setText(updateTripActivity.pendingCode + hoursSuffix);
                                ((TextView) view.findViewById(R.id.tv_clip_board)).setOnClickListener(
                                        new ActionClickListener(updateTripActivity, link, 1));
                                // The share button's listener gets mode 1, the dialog, the
                                // activity and the link, so it can act on the same link that is
                                // shown.
                                final MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_share_location);
                                materialButton.setOnClickListener(
                                        new TripShareClickListener(1, alertDialog, updateTripActivity, link));
                                alertDialog.setView(view);
                                alertDialog.show();
                            }
                        }
                        return;
                    }
                    case ERROR: {
                        updateTripActivity.dismissLoading();
                        state.getCustomException();
                        return;
                    }
                }
            }
            // Builds one checkable chip per feedback type and adds it to groupChipGroup without
            // removing existing children, so each emission appends another set of chips.
            default: {
                List list = (List) object;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        // Each chip gets its own LinearLayout wrapper; setPadding takes pixel
                        // values, here 2 left and right and 5 top and bottom.
                        LinearLayout linearLayout = new LinearLayout(updateTripActivity);
                        linearLayout.setPadding(2, 5, 2, 5);
                        Context context = updateTripActivity.binding.groupChipGroup.getContext();
                        Chip chip = new Chip(context);
                        chip.setText(((FeedbackList) list.get(i)).getName());
                        chip.setClickable(true);
                        chip.setCheckable(true);
                        // Adds 2 pixels of extra line spacing and doubles the line height
                        // multiplier for the chip text.
                        chip.setLineSpacing(2.0f, 2.0f);
                        chip.setCheckedIconVisible(false);
                        // Scans every stored feedback entry for a lowercased type name equal to
                        // the fixed value. A match makes the input field visible, and a non-blank
                        // description is copied to feedbackDescription with loadingFlag set to
                        // TRUE. The scan does not depend on chip i, so it repeats the same writes
                        // for every chip.
                        ArrayList feedbackInfos = updateTripActivity.pendingContacts;
                        int infoCount = feedbackInfos.size();
                        for (int j = 0; j < infoCount; ++j) {
                            String typeName = ((FeedbackInfo) feedbackInfos.get(j)).getFeedback_type_name().toLowerCase();
                            if (typeName.equals(StringDecryptor.getDecryptedString("xst}"))) {
                                if (!(TextUtils.isEmpty(((FeedbackInfo) feedbackInfos.get(j)).getDescription()) || StringsKt.isBlank(((FeedbackInfo) feedbackInfos.get(j)).getDescription()))) {
                                    String description = ((FeedbackInfo) feedbackInfos.get(j)).getDescription();
                                    updateTripActivity.viewModel.feedbackDescription.set(description);
                                    updateTripActivity.viewModel.loadingFlag.set(Boolean.TRUE);
                                }
                                ViewHelper.wrapView(updateTripActivity.binding.inputField).setVisibility(0);
                            }
                        }
                        // A chip is pre-checked when its name exactly equals, case-sensitively, a
                        // stored feedback type name; it then gets the CustomChipChoice style and
                        // white text, and the scan stops at the first match.
                        int infoCount2 = feedbackInfos.size();
                        for (int j = 0; j < infoCount2; ++j) {
                            if (((FeedbackList) list.get(i)).getName()
                                    .equals(((FeedbackInfo) feedbackInfos.get(j)).getFeedback_type_name())) {
                                chip.setChecked(true);
                                chip.setChipDrawable(ChipDrawable.createFromAttributes(updateTripActivity, null, 0,
                                        R.style.CustomChipChoice));
                                chip.setTextColor(ContextCompat.getColor(updateTripActivity, R.color.white));
                                break;
                            }
                        }
                        // locationEnabled is read from the state branch 3 or 6 last set.
                        boolean locationEnabled = updateTripActivity.locationEnabled;
                        String driverUnavailableName = StringDecryptor.getDecryptedString("xst~");
                        // The fixed name is compared to the lowercased chip name. When
                        // locationEnabled is set, that chip is checked and its id added to
                        // selectedIds. Otherwise it stays unchecked with a yellow outline
                        // and no id is added here.
                        if (locationEnabled) {
                            String name = ((FeedbackList) list.get(i)).getName().toLowerCase();
                            if (name.equals(driverUnavailableName)) {
                                chip.setChecked(true);
                                // The chip's own id is added here, in addition to any fixed id
                                // branch 3 put into selectedIds.
                                updateTripActivity.viewModel.selectedIds
                                        .add(String.valueOf(((FeedbackList) list.get(i)).getId()));
                                chip.setChipDrawable(ChipDrawable.createFromAttributes(updateTripActivity, null, 0,
                                        R.style.CustomChipChoice));
                                chip.setTextColor(ContextCompat.getColor(updateTripActivity, R.color.white));
                            } else if (!updateTripActivity.locationEnabled) {
                                String lowerName = ((FeedbackList) list.get(i)).getName().toLowerCase();
                                if (lowerName.equals(driverUnavailableName)) {
                                    chip.setChecked(false);
                                    updateTripActivity.viewModel.selectedIds
                                            .add(String.valueOf(((FeedbackList) list.get(i)).getId()));
                                    chip.setChipStrokeColorResource(R.color.yellow);
                                    chip.setChipStrokeWidthResource(R.dimen._1sdp);
                                    chip.setTextColor(ContextCompat.getColor(updateTripActivity, R.color.black));
                                }
                            }
                        } else {
                            String name = ((FeedbackList) list.get(i)).getName().toLowerCase();
                            if (name.equals(driverUnavailableName)) {
                                chip.setChecked(false);
                                chip.setChipStrokeColorResource(R.color.yellow);
                                chip.setChipStrokeWidthResource(R.dimen._1sdp);
                                chip.setTextColor(ContextCompat.getColor(updateTripActivity, R.color.black));
                            }
                        }
                        // Any chip still unchecked after the rules above, including one
                        // pre-checked earlier and then unchecked by the driver-unavailable rule,
                        // is restyled here.
                        if (!chip.isChecked()) {
                            // Give unchecked chips a white stroke before applying the yellow outline style.
                            Drawable drawable = chip.getChipDrawable();
                            // The ChipDrawable cast relies on the chip holding a ChipDrawable. The
                            // != test compares object identity, not colours, so the white list is
                            // applied unless it is the very same instance; a yellow 1sdp outline
                            // and black text follow.
                            ChipDrawable chipDrawable = (ChipDrawable) drawable;
                            ColorStateList strokeColor = ContextCompat.getColorStateList(chip.getContext(), R.color.white);
                            if (chipDrawable.getChipBackgroundColor() != strokeColor) {
                                chipDrawable.setChipBackgroundColor(strokeColor);
                            }
                            chip.setChipStrokeColorResource(R.color.yellow);
                            chip.setChipStrokeWidthResource(R.dimen._1sdp);
                            chip.setTextColor(ContextCompat.getColor(updateTripActivity, R.color.black));
                        }
                        // The ChipGroup's direct children are these LinearLayout wrappers rather
                        // than the chips themselves.
                        linearLayout.addView(chip);
                        updateTripActivity.binding.groupChipGroup.addView(linearLayout);
                        // Attached after all the programmatic setChecked calls above, so those
                        // initial states do not reach the listener; it receives the chip,
                        // activity, whole list, index i and mode 1.
                        chip.setOnCheckedChangeListener(
                                new TripChipCheckListener(chip, updateTripActivity, list, i, 1));
                        i++;
                    }
                }
                return;
            }
        }
    }
}
