/*
 * Routes values from the edit-trip screen's data streams into EditTripActivity's views, view
 * model, local driver table and preferences, with observerType choosing which handler an instance
 * runs. Type 0 takes a list, stores it as the activity's sosList and swaps firstLayout and
 * secondLayout. Type 1 takes a trip-details ResourceState and, on success, runs seven blocks in a
 * fixed order; when two blocks write to the same view, the later write is the one that stays. Type
 * 2 stamps the current time and launches a view-model load, and any other type handles an
 * update-trip response and closes the activity. The handlers read the activity's binding and
 * viewModel fields afresh at each use and throw UninitializedPropertyAccessException when one is
 * null. Exceptions, checked ones included, leave onChanged unwrapped through sneakyThrow.
 */
package app.edittrip;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.BaseTripDetailsInfo;
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.FeedbackInfo;
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.TripDetailsInfo;
import com.renrafen.travelpal.data.model.response.updatetrip.BaseUpdateTrip;
import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.edittrip.EditTripActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.binding.VehicleDetailsBinding;

import stringguard.runtime.decoder.text;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import android.text.TextUtils;

import kotlin.text.StringsKt;


import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One onChanged entry point serves streams whose value types differ, hence the Object type
 * argument; each branch casts obj to the type it expects, so registering an instance with the
 * wrong observerType for its stream fails with ClassCastException on the first value.
 */
public final class EditTripObserver implements Observer<Object> {

    // Selects which of the activity's data streams this observer handles.
    public final int observerType;
    /**
     * Target of every update; the observer keeps a strong reference to this activity for as long
     * as the observer itself is referenced.
     */
    public final EditTripActivity activity;

    /**
     * Stores the activity and the handler selector without checking them, so an observerType
     * outside 0 to 2 selects the update-trip handler in onChanged.
     */
    public EditTripObserver(EditTripActivity editTripActivity, int observerType) {
        this.observerType = observerType;
        this.activity = editTripActivity;
    }

    /**
     * Dispatches obj to one handler by observerType. Cases 0 and 1 leave the outer switch through
     * break, and every path in case 2 returns or throws, so no handler runs into the default
     * branch.
     */
    @Override
    public final void onChanged(Object obj) {
        // The whole body sits in a try block so that any Throwable, including the checked
        // ParseException from date parsing in handler 1, is rethrown unchanged by sneakyThrow
        // rather than wrapped.
        try {
            // Four strings are resolved before dispatch. From how they are used below,
            // decryptedString4 goes into every binding-not-initialized failure, decryptedString3
            // into every viewModel failure, decryptedString2 into the formatted-date null checks,
            // and decryptedString is reused as a view text and as a stored preference value.
            String decryptedString = text.getDecryptedString("x~");
            String decryptedString2 = text.getDecryptedString("~|v~");
            String decryptedString3 = text.getDecryptedString("~}uu");
            String decryptedString4 = text.getDecryptedString("~}ut");
            // A local copy of the activity reference, so every handler works on the same object;
            // the fields read through it, such as binding and viewModel, are still fetched again
            // at each use.
            EditTripActivity editTripActivity = this.activity;
            // Passed to checkNotNullParameter at the top of each handler, so a null activity fails
            // there before any view or field is touched.
            String str = text.getDecryptedString("}|p");
            // Counter for the feedback while loop in handler 1; it is a local that starts at 0 on
            // every call, so no position carries over between calls.
            int feedbackIndex = 0;
            switch (this.observerType) {
                case 0:
                    // Handler 0 casts obj to List. A null list skips the whole branch and reaches
                    // the break, leaving sosList and both layouts as they were.
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(editTripActivity, str);
                    if (list != null) {
                        // The list is cast to ArrayList and shared with the activity, not copied,
                        // so a List of any other class throws ClassCastException here and later
                        // changes to the same list object show up in sosList.
                        editTripActivity.sosList = (ArrayList) list;
                        // A non-empty list shows secondLayout (VISIBLE, 0) and hides firstLayout
                        // (GONE, 8); an empty list does the reverse. One of the two layouts is
                        // therefore visible after each non-null update.
                        if (!list.isEmpty()) {
                            VehicleDetailsBinding vehicleDetailsBinding = editTripActivity.binding;
                            if (vehicleDetailsBinding != null) {
                                // Each branch reads binding twice, once per layout, and throws if
                                // either read finds it null; a null at the second read leaves the
                                // first layout already changed.
                                vehicleDetailsBinding.secondLayout.setVisibility(0);
                                VehicleDetailsBinding vehicleDetailsBinding2 = editTripActivity.binding;
                                if (vehicleDetailsBinding2 != null) {
                                    vehicleDetailsBinding2.firstLayout.setVisibility(8);
                                    return;
                                }
                                // Reached when binding turned null between the two reads. The
                                // throw null after the call never executes, because
                                // throwUninitializedPropertyAccessException always throws.
                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                throw null;
                            }
                        } else {
                            // The empty-list branch mirrors the one above with the two layouts
                            // swapped.
                            VehicleDetailsBinding vehicleDetailsBinding3 = editTripActivity.binding;
                            if (vehicleDetailsBinding3 != null) {
                                vehicleDetailsBinding3.firstLayout.setVisibility(0);
                                VehicleDetailsBinding vehicleDetailsBinding4 = editTripActivity.binding;
                                if (vehicleDetailsBinding4 != null) {
                                    vehicleDetailsBinding4.secondLayout.setVisibility(8);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                throw null;
                            }
                        }
                        // Shared failure for a null binding at the first read in either branch;
                        // both branches return when binding is present, so control only gets here
                        // when it is null.
                        Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                        throw null;
                    }
                    // Reached only for a null list.
                    break;
                // Handler 1 covers trip details. On SUCCESS the response is read from
                // resourceState again in seven blocks, each checking response and data itself, so
                // a missing data object skips a block without stopping the blocks after it.
                case 1:
                    // The cast assumes the stream delivers ResourceState; a null obj would throw
                    // NullPointerException at getStatus below.
                    ResourceState resourceState = (ResourceState) obj;
                    Intrinsics.checkNotNullParameter(editTripActivity, str);
                    // The loading indicator is shown for every status, and only ERROR and SUCCESS
                    // dismiss it, so any other status leaves it showing until a later value
                    // arrives.
                    editTripActivity.showLoading();
                    // A null status would throw NullPointerException when the enum switch
                    // evaluates it.
                    ResourceState.Status status = resourceState.getStatus();
                    switch (status) {
                        case ERROR:
                            editTripActivity.dismissLoading();
                            // The exception is read but its value is not used, so ERROR only hides
                            // the loading indicator and returns.
                            resourceState.getCustomException();
                            return;
                        // SUCCESS has no return of its own; after the last block, control falls
                        // out of the inner switch to the break that ends handler 1.
                        case SUCCESS:
                            editTripActivity.dismissLoading();
                            // Block one fills the name field, the license text, the controls that
                            // depend on end time, and the created date.
                            BaseTripDetailsInfo baseTripDetailsInfo = (BaseTripDetailsInfo) resourceState.getResponse();
                            if (baseTripDetailsInfo != null) {
                                BaseTripDetailsInfo.Data data = baseTripDetailsInfo.getData();
                                if(data!=null){
                                    // This block needs viewModel before any view is touched; a
                                    // null viewModel fails at the else below with nothing from
                                    // this block shown.
                                    EditTripViewModel editTripViewModel = editTripActivity.viewModel;
                                    if (editTripViewModel != null) {
                                        // getTrip_details() is dereferenced here and further on in
                                        // this block without a null check, so a data object
                                        // without trip details throws NullPointerException.
                                        editTripViewModel.nameField.setValue(data.getTrip_details().getVehicle_creation_type());
                                        // An empty or null color gives licenseText only its prefix
                                        // string. Otherwise a_2.w receives the text view, the
                                        // prefix with the color appended, and the bare color.
                                        if (TextUtils.isEmpty(data.getTrip_details().getColor())) {
                                            VehicleDetailsBinding vehicleDetailsBinding5 = editTripActivity.binding;
                                            if (vehicleDetailsBinding5 != null) {
                                                vehicleDetailsBinding5.licenseText.setText(text.getDecryptedString("~}p|"));
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        } else {
                                            VehicleDetailsBinding vehicleDetailsBinding6 = editTripActivity.binding;
                                            if (vehicleDetailsBinding6 != null) {
                                                String decryptedString5 = text.getDecryptedString("}{quy");
                                                MaterialTextView materialTextView = vehicleDetailsBinding6.licenseText;
                                                Intrinsics.checkNotNullExpressionValue(materialTextView, decryptedString5);
                                                // Builds the full label by appending the color
                                                // straight after the prefix with no separator; the
                                                // bare color is passed separately, and checkNotNull
                                                // guards it although isEmpty has already ruled out
                                                // null.
                                                String sb = new StringBuilder(text.getDecryptedString("~}p|")).append(data.getTrip_details().getColor()).toString();
                                                String color = data.getTrip_details().getColor();
                                                Intrinsics.checkNotNull(color);
                                                com.google.firebase.a_2.w(materialTextView, sb, color);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }
                                        // An empty end time keeps secondButton visible and sets
                                        // showMenu to true. A set end time hides secondButton,
                                        // sets showMenu to false, and reveals commentsText and
                                        // thirdLayout.
                                        if (TextUtils.isEmpty(data.getEnd_time())) {
                                            VehicleDetailsBinding vehicleDetailsBinding7 = editTripActivity.binding;
                                            if (vehicleDetailsBinding7 != null) {
                                                vehicleDetailsBinding7.secondButton.setVisibility(0);
                                                data.getShare_link();
                                                editTripActivity.showMenu = true;
                                                // invalidateOptionsMenu follows each change to
                                                // showMenu so that the options menu is rebuilt from
                                                // the new value.
                                                editTripActivity.invalidateOptionsMenu();
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        } else {
                                            VehicleDetailsBinding vehicleDetailsBinding8 = editTripActivity.binding;
                                            if (vehicleDetailsBinding8 != null) {
                                                vehicleDetailsBinding8.secondButton.setVisibility(8);
                                                editTripActivity.showMenu = false;
                                                editTripActivity.invalidateOptionsMenu();
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                            // The commentsText visibility set here is replaced by
                                            // the fair-price block below, which sets it again in
                                            // both of its branches, so its final visibility
                                            // follows fair price rather than end time.
                                            VehicleDetailsBinding vehicleDetailsBinding9 = editTripActivity.binding;
                                            if (vehicleDetailsBinding9 != null) {
                                                vehicleDetailsBinding9.commentsText.setVisibility(0);
                                                VehicleDetailsBinding vehicleDetailsBinding10 = editTripActivity.binding;

                                                if (vehicleDetailsBinding10 != null) {
                                                    vehicleDetailsBinding10.thirdLayout.setVisibility(0);
                                                }else{
                                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                    throw null;
                                                }

                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }
                                        // Splits created_at on a resolved separator with no limit.
                                        // Element 0 must parse with the input pattern and element
                                        // 1 is appended as is, so an unparseable date throws
                                        // ParseException and a value without the separator fails
                                        // with IndexOutOfBoundsException at get(1); both leave
                                        // onChanged through sneakyThrow.
                                        List split$default = StringsKt.split(data.getCreated_at(), new String[]{text.getDecryptedString("zzq")}, false, 0);
                                        VehicleDetailsBinding vehicleDetailsBinding11 = editTripActivity.binding;
                                        if (vehicleDetailsBinding11 != null) {
                                            String decryptedString6 = text.getDecryptedString("}{qux");
                                            StringBuilder sb2 = new StringBuilder(decryptedString6);
                                            String str2 = (String) split$default.get(0);
                                            String decryptedString7 = text.getDecryptedString("}{qu\u007F");
                                            // The date part is parsed with the pattern in
                                            // decryptedString8 and formatted with the pattern in
                                            // decryptedString7, both in the device's default
                                            // locale and time zone. The result is prefixed with
                                            // decryptedString6 and followed by a space and the
                                            // second split part.
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decryptedString7);
                                            String decryptedString8 = text.getDecryptedString("~|v}");
                                            String format = simpleDateFormat.format(new SimpleDateFormat(decryptedString8).parse(str2));
                                            Intrinsics.checkNotNullExpressionValue(format, decryptedString2);
                                            // For a created_at with a date part D and a time part
                                            // T, dateText shows the prefix, then D reformatted, a
                                            // space, and T unchanged.
                                            String str3 = sb2.append(format).append(' ').append((String) split$default.get(1)).toString();
                                            vehicleDetailsBinding11.dateText.setText(str3);
                                        }else{
                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                            throw null;
                                        }
                                    }else{
                                        // Reached when viewModel is null; nothing from block one
                                        // is shown, but the blocks after it are skipped too,
                                        // because the throw ends onChanged.
                                        Intrinsics.throwUninitializedPropertyAccessException(decryptedString3);
                                        throw null;
                                    }
                                }
                            }
                            // Block two shows the licence message or hides firstLayout, depending
                            // on show_message.
                            BaseTripDetailsInfo baseTripDetailsInfo2 = (BaseTripDetailsInfo) resourceState.getResponse();
                            Integer showMessage;
                            // Only the value 1 shows the licence message; null, 0 or any other
                            // number hides firstLayout instead.
                            if (baseTripDetailsInfo2 != null && (showMessage = baseTripDetailsInfo2.getShow_message()) != null && showMessage.intValue() == 1) {
                                VehicleDetailsBinding vehicleDetailsBinding13 = editTripActivity.binding;

                                if (vehicleDetailsBinding13 != null) {
                                    // In this branch the response is non-null, because the
                                    // condition above has just checked it.
                                    vehicleDetailsBinding13.messageText.setText(((BaseTripDetailsInfo) resourceState.getResponse()).getLicence_message());
                                }else{
                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                    throw null;
                                }
                            } else {
                                // This hides firstLayout without showing secondLayout, which
                                // overrides what handler 0 last set for firstLayout.
                                VehicleDetailsBinding vehicleDetailsBinding14 = editTripActivity.binding;

                                if (vehicleDetailsBinding14 != null) {
                                    View view = vehicleDetailsBinding14.firstLayout;
                                    Intrinsics.checkNotNullExpressionValue(view, text.getDecryptedString("~}sy"));
                                    view.setVisibility(8);
                                }else{
                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                    throw null;
                                }
                            }
                            // Block three refreshes the local driver table when the trip carries
                            // at least one driver; a null trip details object, or a null or empty
                            // driver list, leaves both the table and selectedItems untouched.
                            BaseTripDetailsInfo baseTripDetailsInfo3 = (BaseTripDetailsInfo) resourceState.getResponse();
                            if (baseTripDetailsInfo3 != null) {
                                BaseTripDetailsInfo.Data data2 = baseTripDetailsInfo3.getData();
                                if(data2!=null){
                                    TripDetailsInfo tripDetailsInfo = data2.getTrip_details();
                                    if(tripDetailsInfo!=null) {
                                        List<DriverList> list2 = tripDetailsInfo.getDriver_list();
                                        if (!(list2 == null || list2.isEmpty())) {
                                            // selectedItems is cleared in the same step as the
                                            // table, so both start over from this driver list.
                                            editTripActivity.selectedItems.clear();
                                            AppDatabase appDatabase = editTripActivity.database;
                                            if (appDatabase != null) {
                                                // deleteAll runs before insertAll so that rows from
                                                // the previous load are gone before the new list is
                                                // stored; in the opposite order the new rows would
                                                // be wiped as well.
                                                appDatabase.driverDao().deleteAll();
                                                AppDatabase appDatabase2 = editTripActivity.database;

                                                if (appDatabase2 != null) {
                                                    appDatabase2.driverDao().insertAll(list2);
                                                }else{
                                                    // The same resolved name is used for both database
                                                    // failures, one for each read of the database field.
                                                    Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~~z{"));
                                                    throw null;
                                                }
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~~z{"));
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                            // Block four sets the driver name, registration, trip-type chip, route
                            // text, route description and licence type.
                            BaseTripDetailsInfo baseTripDetailsInfo4 = (BaseTripDetailsInfo) resourceState.getResponse();
                            if (baseTripDetailsInfo4 != null) {
                                BaseTripDetailsInfo.Data data = baseTripDetailsInfo4.getData();
                                if(data!=null){
                                    // Both first and last name non-empty gives first, a space,
                                    // then last (first X, last Y shows X Y). Only a first name
                                    // shows that name alone. A missing first name leaves
                                    // driverNameText unchanged.
                                    if (TextUtils.isEmpty(data.getTrip_details().getFirstName()) || TextUtils.isEmpty(data.getTrip_details().getLastName())) {
                                       if (!TextUtils.isEmpty(data.getTrip_details().getFirstName())) {
                                            VehicleDetailsBinding vehicleDetailsBinding15 = editTripActivity.binding;
                                            if (vehicleDetailsBinding15 != null) {
                                                vehicleDetailsBinding15.driverNameText.setText(data.getTrip_details().getFirstName());
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }
                                    } else {
                                        VehicleDetailsBinding vehicleDetailsBinding16 = editTripActivity.binding;
                                        if (vehicleDetailsBinding16 != null) {
                                            vehicleDetailsBinding16.driverNameText.setText(data.getTrip_details().getFirstName() + " " + data.getTrip_details().getLastName());
                                        }else{
                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                            throw null;
                                        }
                                    }
                                    // The registration number is read through a fresh
                                    // getResponse() chain rather than the local data. An empty or
                                    // null value shows decryptedString in ownerText; otherwise its
                                    // toString() is shown.
                                    if (TextUtils.isEmpty(((BaseTripDetailsInfo) resourceState.getResponse()).getData().getTrip_details().getRegisteration_number())) {
                                        VehicleDetailsBinding vehicleDetailsBinding17 = editTripActivity.binding;
                                        if (vehicleDetailsBinding17 != null) {
                                            vehicleDetailsBinding17.ownerText.setText(decryptedString);
                                        }else{
                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                            throw null;
                                        }
                                    } else {
                                        ((BaseTripDetailsInfo) resourceState.getResponse()).getData().getTrip_details().getRegisteration_number().getClass();
                                        VehicleDetailsBinding vehicleDetailsBinding18 = editTripActivity.binding;
                                        if (vehicleDetailsBinding18 != null) {
                                            vehicleDetailsBinding18.ownerText.setText(((BaseTripDetailsInfo) resourceState.getResponse()).getData().getTrip_details().getRegisteration_number().toString());
                                        }else{
                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                            throw null;
                                        }
                                    }
                                    VehicleDetailsBinding vehicleDetailsBinding19 = editTripActivity.binding;
                                    if (vehicleDetailsBinding19 != null) {
                                        // The chip shows the trip type. The route text is only
                                        // built when both the vehicle make code and the model
                                        // description are non-null; otherwise routeText keeps its
                                        // previous content.
                                        vehicleDetailsBinding19.chip.setText(data.getTrip_type());
                                        String vehicleMakeCode = data.getTrip_details().getVehicleMakeCode();
                                        if (vehicleMakeCode != null) {
                                            String modelDescription = data.getTrip_details().getModelDescription();
                                            if (modelDescription != null) {
                                                VehicleDetailsBinding vehicleDetailsBinding20 = editTripActivity.binding;
                                                if (vehicleDetailsBinding20 != null) {
                                                    String decryptedString9 = text.getDecryptedString("}{qu~");
                                                    MaterialTextView materialTextView2 = vehicleDetailsBinding20.routeText;
                                                    Intrinsics.checkNotNullExpressionValue(materialTextView2, decryptedString9);
                                                    // a_2.x receives the text view, then three labelled
                                                    // parts (model description and make code each
                                                    // followed by a space, then the year, each behind
                                                    // its own resolved prefix), then the same three
                                                    // values without labels, in the same order.
                                                    com.google.firebase.a_2.x(materialTextView2, new StringBuilder(text.getDecryptedString("~}pu")).append(data.getTrip_details().getModelDescription()).append(' ').toString(), new StringBuilder(text.getDecryptedString("~}q|")).append(data.getTrip_details().getVehicleMakeCode()).append(' ').toString(), new StringBuilder(text.getDecryptedString("~}q}")).append(data.getTrip_details().getModelYear()).toString(), modelDescription, vehicleMakeCode, String.valueOf(data.getTrip_details().getModelYear()));
                                                }else{
                                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                    throw null;
                                                }
                                            }
                                        }
                                        // The route description also goes into driverNameText,
                                        // after the driver name above, so this later write always
                                        // replaces the driver name. An empty description shows
                                        // just the prefix string; otherwise the prefix plus the
                                        // description goes through a_2.w.
                                        if (TextUtils.isEmpty(data.getTrip_details().getRouteDescription())) {
                                            VehicleDetailsBinding vehicleDetailsBinding21 = editTripActivity.binding;
                                            if (vehicleDetailsBinding21 != null) {
                                                vehicleDetailsBinding21.driverNameText.setText(text.getDecryptedString("~}s{"));
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        } else {
                                            VehicleDetailsBinding vehicleDetailsBinding22 = editTripActivity.binding;
                                            if (vehicleDetailsBinding22 != null) {
                                                String decryptedString10 = text.getDecryptedString("}{qu}");
                                                MaterialTextView materialTextView3 = vehicleDetailsBinding22.driverNameText;
                                                Intrinsics.checkNotNullExpressionValue(materialTextView3, decryptedString10);
                                                com.google.firebase.a_2.w(materialTextView3, new StringBuilder(text.getDecryptedString("~}s{")).append(data.getTrip_details().getRouteDescription()).toString(), data.getTrip_details().getRouteDescription());
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }
                                        // Licence type is optional: when it is empty, makeText
                                        // keeps whatever it showed before, since no else branch
                                        // resets it.
                                        if (!TextUtils.isEmpty(data.getTrip_details().getLicenceType())) {
                                            VehicleDetailsBinding vehicleDetailsBinding23 = editTripActivity.binding;
                                            if (vehicleDetailsBinding23 != null) {
                                                String decryptedString11 = text.getDecryptedString("}{qu|");
                                                MaterialTextView materialTextView4 = vehicleDetailsBinding23.makeText;
                                                Intrinsics.checkNotNullExpressionValue(materialTextView4, decryptedString11);
                                                com.google.firebase.a_2.w(materialTextView4, new StringBuilder(text.getDecryptedString("~}px")).append(data.getTrip_details().getLicenceType()).toString(), data.getTrip_details().getLicenceType());
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }
                                    }else{
                                        Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                        throw null;
                                    }
                                }
                            }
                            // Block five sets the start location, fair price, rating and end
                            // location, and copies the two locations into the view model.
                            BaseTripDetailsInfo baseTripDetailsInfo5 = (BaseTripDetailsInfo) resourceState.getResponse();
                            if (baseTripDetailsInfo5 != null) {
                                BaseTripDetailsInfo.Data data = baseTripDetailsInfo5.getData();
                                if(data!=null){
                                    VehicleDetailsBinding vehicleDetailsBinding24 = editTripActivity.binding;
                                    if (vehicleDetailsBinding24 != null) {
                                        vehicleDetailsBinding24.thirdButton.setText(data.getStart_location());
                                        // An empty fair price sets commentsText to the prefix
                                        // alone and hides it (GONE, 8); otherwise the prefix
                                        // followed directly by the price is shown (VISIBLE, 0).
                                        // For a price of 25 the text is the prefix immediately
                                        // followed by 25, with no separator added here.
                                        if (TextUtils.isEmpty(data.getFair_price())) {
                                            VehicleDetailsBinding vehicleDetailsBinding25 = editTripActivity.binding;
                                            if (vehicleDetailsBinding25 != null) {
                                                vehicleDetailsBinding25.commentsText.setText(text.getDecryptedString("}{qus"));
                                                VehicleDetailsBinding vehicleDetailsBinding26 = editTripActivity.binding;

                                                if (vehicleDetailsBinding26 != null) {
                                                    vehicleDetailsBinding26.commentsText.setVisibility(8);
                                                }else{
                                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                    throw null;
                                                }
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        } else {
                                            VehicleDetailsBinding vehicleDetailsBinding27 = editTripActivity.binding;
                                            if (vehicleDetailsBinding27 != null) {
                                                vehicleDetailsBinding27.commentsText.setText(new StringBuilder(text.getDecryptedString("}{qus")).append(data.getFair_price()).toString());
                                                VehicleDetailsBinding vehicleDetailsBinding28 = editTripActivity.binding;
                                                if (vehicleDetailsBinding28 != null) {
                                                    vehicleDetailsBinding28.commentsText.setVisibility(0);
                                                }else{
                                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                    throw null;
                                                }
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }


                                        VehicleDetailsBinding vehicleDetailsBinding29 = editTripActivity.binding;
                                        if (vehicleDetailsBinding29 != null) {
                                            vehicleDetailsBinding29.ratingBar.setRating(data.getRating());
                                            VehicleDetailsBinding vehicleDetailsBinding30 = editTripActivity.binding;
                                            if (vehicleDetailsBinding30 != null) {
                                                // firstButton shows the end location and thirdButton
                                                // the start location, and the same two values go
                                                // into budgetField and noteField. toString() on a
                                                // null location throws NullPointerException, which
                                                // leaves onChanged after the buttons have already
                                                // been updated.
                                                vehicleDetailsBinding30.firstButton.setText(data.getEnd_location());
                                                EditTripViewModel editTripViewModel2 = editTripActivity.viewModel;
                                                if (editTripViewModel2 != null) {
                                                    editTripViewModel2.budgetField.set(data.getStart_location().toString());
                                                    EditTripViewModel editTripViewModel3 = editTripActivity.viewModel;
                                                    if (editTripViewModel3 != null) {
                                                        editTripViewModel3.noteField.set(data.getEnd_location().toString());

                                                    }else{
                                                        // Both view-model failures here use
                                                        // decryptedString3, like the other viewModel checks.
                                                        Intrinsics.throwUninitializedPropertyAccessException(decryptedString3);
                                                        throw null;
                                                    }
                                                }else{
                                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString3);
                                                    throw null;
                                                }
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }else{
                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                            throw null;
                                        }
                                    }else{
                                        Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                        throw null;
                                    }
                                }
                            }
                            // Block six builds the feedback chips and the secondIcon/titleText
                            // pair, and chooses the firstIcon/colorText pair. A null feedback list
                            // skips all of it; an empty list skips the chips and shows the first
                            // driver of driver_list with the person icon.
                            BaseTripDetailsInfo baseTripDetailsInfo6 = (BaseTripDetailsInfo) resourceState.getResponse();
                            if (baseTripDetailsInfo6 != null) {
                                BaseTripDetailsInfo.Data data2 = baseTripDetailsInfo6.getData();
                                if(data2!=null){
                                    List<FeedbackInfo> feedback = data2.getFeedback();
                                    if (feedback != null) {
                                        if (!feedback.isEmpty()) {
                                            // feedbackList is the activity's own list: it is
                                            // cleared and refilled with this response's entries,
                                            // and the loops below read from it rather than from
                                            // feedback.
                                            ArrayList arrayList = editTripActivity.feedbackList;
                                            arrayList.clear();
                                            arrayList.addAll(feedback);
                                            int size = arrayList.size();
                                            // The outer loop moves feedbackIndex over the entries
                                            // until the entry at that index has the type name
                                            // matching the resolved string at the end of the body,
                                            // which breaks out; a non-matching entry advances the
                                            // index. With entries [other, matching], the chips are
                                            // built twice and colorText is set first from the
                                            // driver list and then by the matching branch.
                                            while (feedbackIndex < size) {
                                                VehicleDetailsBinding vehicleDetailsBinding31 = editTripActivity.binding;
                                                if (vehicleDetailsBinding31 != null) {
                                                    // removeAllViews before adding means each pass
                                                    // replaces the chips instead of appending to those
                                                    // from an earlier pass or an earlier response.
                                                    vehicleDetailsBinding31.chipGroup.removeAllViews();
                                                    int size2 = arrayList.size();
                                                    // The inner loop adds one chip for every feedback
                                                    // entry and updates secondIcon for each. A type
                                                    // matching the resolved string with a non-empty
                                                    // description shows it and sets titleText; a match
                                                    // with an empty description changes nothing; any
                                                    // other type hides it. The last entry that changes
                                                    // secondIcon decides its state, so [match with
                                                    // description, other] ends hidden.
                                                    for (int chipIndex = 0; chipIndex < size2; chipIndex++) {
                                                        // getFeedback_type_name() is dereferenced for
                                                        // equals, so an entry with a null type name throws
                                                        // NullPointerException.
                                                        if (((FeedbackInfo) arrayList.get(chipIndex)).getFeedback_type_name().equals(text.getDecryptedString("}{qur"))) {
                                                            if (!TextUtils.isEmpty(((FeedbackInfo) arrayList.get(chipIndex)).getDescription())) {
                                                                VehicleDetailsBinding vehicleDetailsBinding32 = editTripActivity.binding;
                                                                if (vehicleDetailsBinding32 != null) {
                                                                    vehicleDetailsBinding32.secondIcon.setVisibility(0);
                                                                    VehicleDetailsBinding vehicleDetailsBinding33 = editTripActivity.binding;

                                                                    if (vehicleDetailsBinding33 != null) {
                                                                        // titleText gets a resolved prefix followed directly
                                                                        // by the description, with no separator.
                                                                        vehicleDetailsBinding33.titleText.setText(new StringBuilder(text.getDecryptedString("}{v|{")).append(((FeedbackInfo) arrayList.get(chipIndex)).getDescription()).toString());
                                                                    }else{
                                                                        Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                                        throw null;
                                                                    }

                                                                }else{
                                                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                                    throw null;
                                                                }

                                                            }
                                                        } else {
                                                            VehicleDetailsBinding vehicleDetailsBinding34 = editTripActivity.binding;
                                                            if (vehicleDetailsBinding34 != null) {
                                                                vehicleDetailsBinding34.secondIcon.setVisibility(8);
                                                            }else{
                                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                                throw null;
                                                            }
                                                        }
                                                        // Each chip sits in its own LinearLayout with
                                                        // padding of 2 px left and right and 5 px top and
                                                        // bottom, and that wrapper, not the chip, is added
                                                        // to chipGroup.
                                                        LinearLayout linearLayout = new LinearLayout(editTripActivity);
                                                        linearLayout.setPadding(2, 5, 2, 5);
                                                        VehicleDetailsBinding vehicleDetailsBinding35 = editTripActivity.binding;

                                                        if (vehicleDetailsBinding35 != null) {
                                                            // The chip is created with chipGroup's context, so
                                                            // it takes on that context's theme.
                                                            Chip chip = new Chip(vehicleDetailsBinding35.chipGroup.getContext());
                                                            chip.setText(((FeedbackInfo) arrayList.get(chipIndex)).getFeedback_type_name());
                                                            chip.setClickable(false);
                                                            chip.setCheckable(false);
                                                            // The chip is display-only: not clickable, not
                                                            // checkable, with its checked icon hidden.
                                                            chip.setChecked(true);
                                                            chip.setLineSpacing(2.0f, 2.0f);
                                                            chip.setCheckedIconVisible(false);
                                                            // Colors come from the white and yellow color
                                                            // resources, resolved against the activity so they
                                                            // follow its configuration.
                                                            chip.setTextColor(ContextCompat.getColor(editTripActivity, R.color.white));
                                                            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(editTripActivity, R.color.yellow)));
                                                            linearLayout.addView(chip);
                                                            VehicleDetailsBinding vehicleDetailsBinding36 = editTripActivity.binding;
                                                            if (vehicleDetailsBinding36 != null) {
                                                                vehicleDetailsBinding36.chipGroup.addView(linearLayout);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                                throw null;
                                                            }
                                                        }else{
                                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                            throw null;
                                                        }
                                                    }
                                                    // Only the entry at feedbackIndex is tested here. A
                                                    // match sets colorText to a resolved string and
                                                    // shows the not-available driver icon, then leaves
                                                    // the loop.
                                                    if (((FeedbackInfo) arrayList.get(feedbackIndex)).getFeedback_type_name().equals(text.getDecryptedString("xswz"))) {
                                                        VehicleDetailsBinding vehicleDetailsBinding37 = editTripActivity.binding;
                                                        if (vehicleDetailsBinding37 != null) {
                                                            vehicleDetailsBinding37.colorText.setText(text.getDecryptedString("~}py"));
                                                            VehicleDetailsBinding vehicleDetailsBinding38 = editTripActivity.binding;

                                                            if (vehicleDetailsBinding38 != null) {
                                                                Drawable drawable = ContextCompat.getDrawable(editTripActivity, R.drawable.ic_driver_list_not_available);
                                                                vehicleDetailsBinding38.firstIcon.setImageDrawable(drawable);
                                                                // This break leaves the while loop, the innermost
                                                                // enclosing loop, not the status switch, so blocks
                                                                // six and seven still finish.
                                                                break;
                                                            }else{
                                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                                throw null;
                                                            }

                                                        }else{
                                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                            throw null;
                                                        }

                                                    } else {
                                                        // With no match, colorText shows the first driver's
                                                        // first and last names joined by a space when the
                                                        // driver list has any entry. driver_list is read
                                                        // without a null check here, so a null list throws
                                                        // NullPointerException.
                                                        List<DriverList> driver_list = ((BaseTripDetailsInfo) resourceState.getResponse()).getData().getTrip_details().getDriver_list();
                                                        if (driver_list.size() > 0) {
                                                            VehicleDetailsBinding vehicleDetailsBinding39 = editTripActivity.binding;
                                                            if (vehicleDetailsBinding39 != null) {
                                                                vehicleDetailsBinding39.colorText.setText(driver_list.get(0).getFirstName() + " " + driver_list.get(0).getLastName());
                                                            }else{
                                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                                throw null;
                                                            }
                                                        }
                                                        VehicleDetailsBinding vehicleDetailsBinding40 = editTripActivity.binding;
                                                        if (vehicleDetailsBinding40 != null) {
                                                            Drawable drawable = ContextCompat.getDrawable(editTripActivity, R.drawable.ic_person);
                                                            vehicleDetailsBinding40.firstIcon.setImageDrawable(drawable);
                                                            // The index only advances on this path, so the loop
                                                            // ends either at the first matching entry or after
                                                            // one pass for each entry.
                                                            feedbackIndex++;
                                                        }else{
                                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                            throw null;
                                                        }

                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            // An empty feedback list uses the same driver-name and
                                            // person-icon fallback as a non-matching entry without
                                            // touching chipGroup or secondIcon, so chips from an
                                            // earlier response stay in place.
                                            List<DriverList> driver_list2 = ((BaseTripDetailsInfo) resourceState.getResponse()).getData().getTrip_details().getDriver_list();
                                            if (driver_list2.size() > 0) {
                                                VehicleDetailsBinding vehicleDetailsBinding41 = editTripActivity.binding;
                                                if (vehicleDetailsBinding41 != null) {
                                                    vehicleDetailsBinding41.colorText.setText(driver_list2.get(0).getFirstName() + " " + driver_list2.get(0).getLastName());
                                                }else{
                                                    Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                    throw null;
                                                }
                                            }
                                            VehicleDetailsBinding vehicleDetailsBinding42 = editTripActivity.binding;
                                            if (vehicleDetailsBinding42 != null) {
                                                Drawable drawable = ContextCompat.getDrawable(editTripActivity, R.drawable.ic_person);
                                                vehicleDetailsBinding42.firstIcon.setImageDrawable(drawable);
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                            // Block seven runs last, so its values win over block six: a non-empty
                            // driver photo replaces the icon chosen above, and the driver's own
                            // names replace colorText.
                            BaseTripDetailsInfo baseTripDetailsInfo7 = (BaseTripDetailsInfo) resourceState.getResponse();
                            if (baseTripDetailsInfo7 != null) {
                                BaseTripDetailsInfo.Data data3 = baseTripDetailsInfo7.getData();
                                if(data3!=null){
                                    if (!TextUtils.isEmpty(data3.getTrip_details().getDriverPhotoImage())) {
                                        VehicleDetailsBinding vehicleDetailsBinding43 = editTripActivity.binding;
                                        if (vehicleDetailsBinding43 != null) {
                                            String decryptedString12 = text.getDecryptedString("xswt");
                                            ImageView imageView = vehicleDetailsBinding43.firstIcon;
                                            Intrinsics.checkNotNullExpressionValue(imageView, decryptedString12);
                                            // Glide.with(imageView) ties the request to the view's
                                            // lifecycle host, and into(imageView) replaces any
                                            // earlier request for the same view.
                                            Glide.with(imageView).load(data3.getTrip_details().getDriverPhotoImage()).into(imageView);
                                        }else{
                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                            throw null;
                                        }
                                    }
                                    // Same naming rule as block four: first X with an empty last
                                    // name gives colorText X, and an empty first name leaves the
                                    // value set in block six in place.
                                    if (TextUtils.isEmpty(data3.getTrip_details().getDriverFirstName()) || TextUtils.isEmpty(data3.getTrip_details().getDriverLastName())) {
                                        if (!TextUtils.isEmpty(data3.getTrip_details().getDriverFirstName())) {
                                            VehicleDetailsBinding vehicleDetailsBinding45 = editTripActivity.binding;
                                            if (vehicleDetailsBinding45 != null) {
                                                vehicleDetailsBinding45.colorText.setText(data3.getTrip_details().getDriverFirstName());
                                            }else{
                                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                                throw null;
                                            }
                                        }
                                    } else {
                                        VehicleDetailsBinding vehicleDetailsBinding44 = editTripActivity.binding;
                                        if (vehicleDetailsBinding44 != null) {
                                            vehicleDetailsBinding44.colorText.setText(data3.getTrip_details().getDriverFirstName() + " " + data3.getTrip_details().getDriverLastName());
                                        }else{
                                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString4);
                                            throw null;
                                        }
                                    }
                                }
                            }
                    }
                    // Ends handler 1 for SUCCESS and for statuses other than ERROR, so control
                    // never reaches case 2.
                    break;
                // Handler 2: on success it stamps the current time, stores two preferences and
                // starts a load in the view model. Its SUCCESS path makes no dismissLoading call
                // itself.
                case 2:
                    ResourceState resourceState2 = (ResourceState) obj;
                    Intrinsics.checkNotNullParameter(editTripActivity, str);
                    editTripActivity.showLoading();
                    ResourceState.Status status2 = resourceState2.getStatus();
                    // As in handler 1, ERROR only hides the indicator and any other status returns
                    // with it still showing.
                    switch (status2) {
                        case ERROR:
                            editTripActivity.dismissLoading();
                            resourceState2.getCustomException();
                            return;
                        case SUCCESS:
                            EditTripViewModel editTripViewModel4 = editTripActivity.viewModel;
                            if (editTripViewModel4 != null) {

                                Date date = new Date();
                                // The current time is formatted with a resolved pattern in the
                                // default locale and time zone and set on extraField.
                                String format2 = new SimpleDateFormat(text.getDecryptedString("~{st")).format(date);
                                Intrinsics.checkNotNullExpressionValue(format2, decryptedString2);
                                editTripViewModel4.extraField.setValue(format2);
                                // Both preference keys are set to decryptedString, the same value
                                // ownerText shows for an empty registration. Both writes happen
                                // before the load starts.
                                editTripActivity.getPreferences().saveString(text.getDecryptedString("usr}"), decryptedString);
                                editTripActivity.getPreferences().saveString(text.getDecryptedString("usr~"), decryptedString);

                                EditTripViewModel editTripViewModel5 = editTripActivity.viewModel;
                                if (editTripViewModel5 != null) {
                                    // Starts loadMultiField in the view model's viewModelScope, so
                                    // it is cancelled when the view model is cleared; onChanged
                                    // returns at once without waiting for it.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(editTripViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MultiFieldLoadCoroutineKt.loadMultiField(editTripViewModel5, continuation));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(decryptedString3);
                                throw null;
                            }
                            // Reached when viewModel is null at the first read, before any time
                            // stamp or preference is written.
                            Intrinsics.throwUninitializedPropertyAccessException(decryptedString3);
                            throw null;
                        // Other statuses leave the loading indicator showing and return.
                        default:
                            return;
                    }
                // Default handler: any observerType other than 0, 1 or 2 gets an update-trip
                // ResourceState here.
                default:
                    ResourceState resourceState3 = (ResourceState) obj;
                    Intrinsics.checkNotNullParameter(editTripActivity, str);
                    // Same loading pattern as the other handlers: shown for every status,
                    // dismissed only for ERROR and SUCCESS.
                    editTripActivity.showLoading();
                    ResourceState.Status status3 = resourceState3.getStatus();
                    switch (status3) {
                        case ERROR:
                            editTripActivity.dismissLoading();
                            resourceState3.getCustomException();
                            return;
                        case SUCCESS:
                            editTripActivity.dismissLoading();
                            BaseUpdateTrip baseUpdateTrip = (BaseUpdateTrip) resourceState3.getResponse();
                            // A non-null message shows an info toast with a fixed resolved string;
                            // the message text itself is not displayed.
                            if (baseUpdateTrip != null && baseUpdateTrip.getMessage() != null) {
                                editTripActivity.showInfoToast(text.getDecryptedString("}{v|z"));
                            }
                            // The activity finishes on every SUCCESS, whether or not the toast was
                            // shown.
                            editTripActivity.finish();
                            return;
                        // Other statuses keep the screen open with the loading indicator showing.
                        default:
                            return;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as date parsing failures are rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows thrown unchanged while declaring only the type parameter T. At the call site T is
     * inferred as RuntimeException, so a checked exception passes without being wrapped or
     * declared. The method never returns normally, so the throw in front of its call never runs
     * and only lets the catch block end in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
