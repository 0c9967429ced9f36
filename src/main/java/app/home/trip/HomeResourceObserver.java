/*
 * Turns resource-state updates into home-screen UI actions, with the index given at construction
 * choosing which of two kinds of update this observer handles. Index 0 reads a selected-contacts
 * response: an empty list opens an add-contact dialog, and a non-empty one stores the contacts'
 * mobile numbers in the fragment's preference store. Any other index reads a vehicle-info
 * response: it replaces the locally stored drivers, then starts CreateTripActivity with extras
 * filled by TripIntentBuilder. Both paths show the fragment's loading indicator on each update and
 * hide it again on success or error.
 */
package app.home.trip;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import app.dialog2.DismissDialogListener;
import app.ui.listeners.ActionClickListener;
import app.storage.PreferenceStore;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.local.ContactInfo;
import com.renrafen.travelpal.data.model.local.SelectedContactInfo;
import com.renrafen.travelpal.data.model.response.vehicleinfo.BaseVehicleInfo;
import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.renrafen.travelpal.ui.fragement.home.HomeFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import qk.fg.if_.tnnv772vd36saet2o8knb39ltr;


public final class HomeResourceObserver implements Observer {
    /**
     * Fixed for the observer's lifetime; 0 selects the contacts branch and every other value
     * selects the vehicle-info branch.
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeResourceObserver(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        ResourceState it;
        switch (this.index) {
            case 0:
                // This branch casts without a null check, unlike the vehicle-info branch.
                it = (ResourceState) obj;
                // Shown for every status; only SUCCESS and ERROR dismiss it below, so any other
                // status leaves the indicator visible until a later update.
                homeFragment.showLoading();
                switch (it.getStatus()) {
                    case SUCCESS:
                        homeFragment.dismissLoading();
                        SelectedContactInfo selectedContactInfo = (SelectedContactInfo) it.getResponse();
                        List<ContactInfo> list3;
                        // A null response or a null contact list ends the update silently, with
                        // the loading indicator already dismissed.
                        if (selectedContactInfo != null) {
                            list3 = selectedContactInfo.getData();
                            if (list3 != null) {
                                boolean isEmpty = list3.size() == 0;
                                if (isEmpty) {
                                    // No contacts selected yet: ask the user to add one
                                    AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.getContext());
                                    // Inflated with a null parent, so the dialog window supplies
                                    // the layout parameters once the view is set.
                                    View view = homeFragment.getLayoutInflater().inflate(R.layout.dialog_layout_sos_confirmation, null);
                                    AlertDialog alert = builder.create();
                                    alert.setCancelable(true);
                                    Window window = alert.getWindow();
                                    if (window != null) {
                                        // ColorDrawable(0) is a fully transparent colour, so only
                                        // the inflated layout's own background is visible.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    ((MaterialButton) view.findViewById(R.id.btn_skip)).setOnClickListener(new DismissDialogListener(alert, 1));
                                    ((MaterialButton) view.findViewById(R.id.btn_add)).setOnClickListener(new ActionClickListener(alert, homeFragment, 3));
                                    // This overrides the earlier setCancelable(true); the dialog
                                    // is shown non-cancelable, so the user leaves it through one
                                    // of its two buttons.
                                    alert.setCancelable(false);
                                    alert.setView(view);
                                    alert.show();
                                    return;
                                } else {

                                    // The fragment's pending list is replaced rather than appended
                                    // to, so numbers from an earlier update don't carry over.
                                    homeFragment.pendingItems = new ArrayList();
                                    ArrayList items = homeFragment.pendingItems;
                                    items.clear();
                                    // Contacts with no mobile number are skipped; for example,
                                    // contacts with numbers "111", null and "222" give a saved
                                    // list of ["111", "222"].
                                    for (ContactInfo contactInfo : list3) {
                                        String mobileNumber = contactInfo.getMobileNumber();
                                        if (mobileNumber != null) {
                                            ArrayList arrayList = homeFragment.pendingItems;
                                            if (arrayList != null) {
                                                arrayList.add(mobileNumber);
                                            }
                                        }
                                    }
                                    PreferenceStore prefs = homeFragment.prefs;
                                    // prefs is an unset late-initialised property on the fragment;
                                    // this throws Kotlin's UninitializedPropertyAccessException,
                                    // naming the property by the key that call returns.
                                    if (prefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~zst"));
                                        throw null;
                                    }
                                    ArrayList savedItems = homeFragment.pendingItems;
                                    Intrinsics.checkNotNull(savedItems);
                                    // The whole list is written each time, replacing whatever the
                                    // store held.
                                    prefs.saveTripList(savedItems);
                                }
                            }

                        }
                        break;
                    case ERROR:
                        homeFragment.dismissLoading();
                        it.getCustomException();
                        break;
                    default:
                        break;
                }
                break;
            default:
                it = (ResourceState) obj;
                // A null emission is ignored, and no loading indicator is shown.
                if (it != null) {
                    homeFragment.showLoading();
                    switch (it.getStatus()) {
                        case SUCCESS:
                            homeFragment.dismissLoading();
                            AppDatabase database = homeFragment.database;
                            String propertyName = tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("~~z{");
                            if (database == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                                throw null;
                            }
                            // Stored drivers are cleared before the response is checked, so a
                            // response with no driver list leaves the driver table empty.
                            database.driverDao().deleteAll();
                            BaseVehicleInfo response = (BaseVehicleInfo) it.getResponse();
                            if (response != null) {
                                BaseVehicleInfo.Data data = response.getData();
                                if (data != null) {
                                    List<DriverList> driverList = data.getDriver_list();
                                    if (driverList != null) {
                                        AppDatabase db = homeFragment.database;
                                        if (db == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                                            throw null;
                                        }
                                        db.driverDao().insertAll(driverList);
                                    }
                                }
                            }
                            // getContext() is null when the fragment is detached; in that case the
                            // drivers are still saved but no screen is opened.
                            Context context = homeFragment.getContext();
                            if (context != null) {
                                // The builder reads this same resource state to fill the intent's
                                // extras before the activity starts.
                                TripIntentBuilder action = new TripIntentBuilder(it, homeFragment);
                                Intent create = new Intent(context, CreateTripActivity.class);
                                action.invoke(create);
                                context.startActivity(create);
                            }
                            break;

                        case LOADING:
                            homeFragment.showLoading();
                            break;
                        case ERROR:
                            homeFragment.dismissLoading();
                            CustomException custom = it.getCustomException();
                            String string;
                            // The message is read through two nullable levels; if either the
                            // exception or its errors object is missing, nothing is shown.
                            if (custom != null) {
                                Errors errors = custom.getErrors();
                                if (errors != null) {
                                    string = errors.getError_msg();
                                } else {
                                    string = null;
                                }
                            } else {
                                string = null;
                            }
                            // With no error message, no error toast is shown.
                            if (string != null) {
                                homeFragment.showErrorToast(String.valueOf(string));
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }
}
