/*
 * A LiveData observer for the trip history screen, with kind choosing which ResourceState stream
 * it handles and how the fragment is updated. Kind 0 drives the paged trip list: the loading
 * indicators, the empty state for page one, the local SOS table and the adapter. Kind 1 reports a
 * send-email result by toast, and kind 2 starts loading trip details on success. Kind 3 reloads
 * from page one after success, and any other kind shows a dialog built from the returned data
 * string. Several branches need fragment fields such as binding2, viewModel3, appDatabase and
 * adapter to be set before any value arrives; otherwise the lateinit helper throws.
 */
package app.triphistory;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.data.model.response.locationSharing.BaseLocation;
import com.renrafen.travelpal.data.model.response.sendemail.BaseSendEmail;
import com.renrafen.travelpal.data.model.response.triphistory.BaseTripHistory;
import com.renrafen.travelpal.data.model.response.triphistory.Data;
import com.renrafen.travelpal.data.model.response.triphistory.Mytrips;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.base.ContactAdapter;
import app.base.SharedViewModel;
import app.binding.TripHistoryBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.TripShareClickListener;


import security.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TripHistoryObserver implements Observer {
    /**
     * Fixed at construction; values 0 to 3 pick their own branch, and every other value falls to
     * the link dialog branch.
     */
    public final int kind;
    public final TripHistoryFragment fragment;

    public TripHistoryObserver(TripHistoryFragment tripHistoryFragment, int kind) {
        this.kind = kind;
        this.fragment = tripHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = null;
        TripHistoryFragment tripHistoryFragment = this.fragment;
        // The observed value is cast unchecked. A null value makes each branch return after its
        // checks, except kind 0, which first stops the refresh spinner and shows the loading view,
        // and then leaves it showing.
        ResourceState resourceState = (ResourceState) obj;
        String str2 = text.getDecryptedString("~|q\u007f");
        switch (this.kind) {
            case 0:
                String str3 = text.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(tripHistoryFragment, str3);
                TripHistoryBinding binding2 = tripHistoryFragment.binding2;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|qx"));
                    throw null;
                }
                // The pull-to-refresh spinner stops on every update. The in-list loading view is
                // shown (0 is View.VISIBLE) until a SUCCESS or ERROR status hides it again.
                binding2.refreshLayout.setRefreshing(false);
                TripHistoryBinding tripHistoryBinding = tripHistoryFragment.binding2;
                if (tripHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|qx"));
                    throw null;
                }
                tripHistoryBinding.loadingView.setVisibility(0);
                if (resourceState != null) {
                    ResourceState.Status status = resourceState.getStatus();
                    if (status == null) {
                        // A null status returns early and leaves the loading view visible.
                        return;
                    }
                    switch (status) {
                        case SUCCESS:
                            tripHistoryFragment.dismissLoading();
                            TripHistoryBinding tripHistoryBinding2 = tripHistoryFragment.binding2;
                            if (tripHistoryBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|qx"));
                                throw null;
                            }
                            // 8 is View.GONE, so the loading row disappears before the list is
                            // filled.
                            tripHistoryBinding2.loadingView.setVisibility(8);
                            // Reads the page counter kept by the fragment's scroll listener, so
                            // the empty state is recalculated only when page one arrives; later
                            // pages leave it unchanged.
                            if (((TripHistoryScrollListener) tripHistoryFragment.scrollListener.getValue()).page == 1) {
                                BaseTripHistory baseTripHistory = (BaseTripHistory) resourceState.getResponse();
                                Data data;
                                List<Mytrips> myTrips;
                                Boolean valueOf;
                                if (baseTripHistory != null && (data = baseTripHistory.getData()) != null
                                        && (myTrips = data.getMy_trips()) != null) {
                                    valueOf = myTrips.isEmpty();
                                } else {
                                    valueOf = null;
                                }
                                // On page one, a missing response, data object or trip list leaves
                                // valueOf null and this check throws. The first page must
                                // therefore carry a list, even an empty one.
                                Intrinsics.checkNotNull(valueOf);
                                if (valueOf.booleanValue()) {
                                    SharedViewModel sharedViewModel = tripHistoryFragment.viewModel3;
                                    if (sharedViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str2);
                                        throw null;
                                    }
                                    // An empty first page sets the shared state to true and shows
                                    // the empty message; a non-empty one sets it to false and
                                    // replaces the text with the other string.
                                    sharedViewModel.getState().set(Boolean.TRUE);
                                    TripHistoryBinding tripHistoryBinding3 = tripHistoryFragment.binding2;
                                    if (tripHistoryBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|qx"));
                                        throw null;
                                    }
                                    tripHistoryBinding3.emptyText.setText(text.getDecryptedString("zrvx"));
                                } else {
                                    SharedViewModel sharedViewModel2 = tripHistoryFragment.viewModel3;
                                    if (sharedViewModel2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str2);
                                        throw null;
                                    }
                                    sharedViewModel2.getState().set(Boolean.FALSE);
                                    TripHistoryBinding tripHistoryBinding4 = tripHistoryFragment.binding2;
                                    if (tripHistoryBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|qx"));
                                        throw null;
                                    }
                                    tripHistoryBinding4.emptyText.setText(text.getDecryptedString("x~"));
                                }
                            }
                            AppDatabase appDatabase = tripHistoryFragment.appDatabase;
                            if (appDatabase == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~~z{"));
                                throw null;
                            }
                            // The SOS table is emptied on each successful update before the insert
                            // below, so afterwards it holds exactly what fragment.trips holds at
                            // that point.
                            appDatabase.sosListDao().clearTable();
                            BaseTripHistory baseTripHistory2 = (BaseTripHistory) resourceState.getResponse();
                            if (baseTripHistory2 != null) {
                                Data data2 = baseTripHistory2.getData();
                                if (data2 != null) {
                                    List<Mytrips> my_trips = data2.getMy_trips();
                                    if (my_trips != null) {
                                        int size = my_trips.size();
                                        // Only trips that have not ended yet are stored for SOS use.
                                        for (int i4 = 0; i4 < size; i4++) {
                                            // Each SosListData is built from the trip's index
                                            // within this response's list plus its name,
                                            // registration number, share link and mobile number.
                                            // For example, running trips at positions 0 and 3 are
                                            // stored with 0 and 3 as their first value.
                                            if (TextUtils.isEmpty(my_trips.get(i4).getEnd_time())) {
                                                tripHistoryFragment.trips.add(new SosListData(i4, my_trips.get(i4).getFirst_name(), my_trips.get(i4).getTrip_details().getRegisteration_number(), my_trips.get(i4).getShare_link(), my_trips.get(i4).getMobile_number()));
                                            }
                                        }
                                        AppDatabase appDatabase2 = tripHistoryFragment.appDatabase;
                                        if (appDatabase2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~~z{"));
                                            throw null;
                                        }
                                        // This method only adds to fragment.trips and never clears
                                        // it, so the insert carries every entry the list holds,
                                        // not just this response's running trips.
                                        appDatabase2.sosListDao().insertAll(tripHistoryFragment.trips);
                                        ContactAdapter contactAdapter = tripHistoryFragment.adapter;
                                        if (contactAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|v\u007f"));
                                            throw null;
                                        }
                                        // The adapter receives this response's full trip list,
                                        // ended trips included, and is then redrawn in full
                                        // because no changed ranges are reported.
                                        contactAdapter.setTrips(my_trips);
                                        RecyclerView.Adapter contactAdapter2 = tripHistoryFragment.adapter;
                                        if (contactAdapter2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|v\u007f"));
                                            throw null;
                                        }
                                        contactAdapter2.notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }
                            // A success without a data object or trip list still clears the SOS
                            // table, then returns without touching the adapter.
                            return;
                        // Errors in the list stream only remove the loading indicators; this
                        // branch shows no message.
                        case ERROR:
                            tripHistoryFragment.dismissLoading();
                            TripHistoryBinding tripHistoryBinding5 = tripHistoryFragment.binding2;
                            if (tripHistoryBinding5 != null) {
                                tripHistoryBinding5.loadingView.setVisibility(8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|qx"));
                                throw null;
                            }
                        case LOADING:
                            TripHistoryBinding tripHistoryBinding6 = tripHistoryFragment.binding2;
                            if (tripHistoryBinding6 != null) {
                                tripHistoryBinding6.loadingView.setVisibility(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|qx"));
                                throw null;
                            }
                        default:
                            return;
                    }
                }
                return;
            case 1:
                String str4 = text.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(tripHistoryFragment, str4);
                // The loading overlay is shown first for any non-null state. SUCCESS and ERROR
                // dismiss it, and any other status leaves it up.
                if (resourceState != null) {
                    tripHistoryFragment.showLoading();
                    switch (resourceState.getStatus()) {
                        case SUCCESS:
                            tripHistoryFragment.dismissLoading();
                            BaseSendEmail baseSendEmail = (BaseSendEmail) resourceState.getResponse();
                            if (baseSendEmail != null) {
                                String message = baseSendEmail.getMessage();
                                // The info toast appears only when the response carries a message;
                                // otherwise the success is silent apart from closing the overlay.
                                if (message != null) {
                                    tripHistoryFragment.showInfoToast(message);
                                }
                            }
                            break;
                        case ERROR:
                            tripHistoryFragment.dismissLoading();
                            // str starts as null at the top of onChanged and is set only here,
                            // from the exception's errors object; each missing link in that chain
                            // leaves it null.
                            CustomException customException = resourceState.getCustomException();
                            if (customException != null) {
                                Errors errors = customException.getErrors();
                                if (errors != null) {
                                    str = errors.getError_msg();
                                }
                            }
                            // With no error message, no error toast is shown.
                            if (str != null) {
                                tripHistoryFragment.showErrorToast(String.valueOf(str));
                            }
                            break;
                        default:
                            break;
                    }
                    return;
                }
                return;
            case 2:
                String str5 = text.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(tripHistoryFragment, str5);
                if (resourceState != null) {
                    switch (resourceState.getStatus()) {
                        case SUCCESS:
                            TripViewModel viewModel = tripHistoryFragment.viewModel3;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str2);
                                throw null;
                            }
                            // On success the view model loads trip details in its own coroutine
                            // scope; the loading overlay is left as it is here, while ERROR
                            // dismisses it.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadTripDetailsKt.LoadTripDetails(viewModel, continuation));
                            return;
                        case ERROR:
                            tripHistoryFragment.dismissLoading();
                            // The custom exception is read but not shown; the only visible effect
                            // of an error is the overlay closing.
                            resourceState.getCustomException();
                            return;
                        case LOADING:
                            tripHistoryFragment.showLoading();
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                String str6 = text.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(tripHistoryFragment, str6);
                if (resourceState != null) {
                    switch (resourceState.getStatus()) {
                        case SUCCESS:
                            tripHistoryFragment.showInfoToast(text.getDecryptedString("zrv\u007f"));
                            // After the success toast, resetList runs before the reload, so the
                            // list state starts over and page 1 is requested again from the view
                            // model.
                            tripHistoryFragment.resetList();
                            TripViewModel viewModel = tripHistoryFragment.viewModel3;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str2);
                                throw null;
                            }
                            viewModel.loadTrips(1);
                            return;
                        case ERROR:
                            tripHistoryFragment.dismissLoading();
                            resourceState.getCustomException();
                            return;
                        case LOADING:
                            tripHistoryFragment.showLoading();
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                String str7 = text.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(tripHistoryFragment, str7);
                if (resourceState != null) {
                    switch (resourceState.getStatus()) {
                        case SUCCESS:
                            tripHistoryFragment.dismissLoading();
                            BaseLocation baseLocation = (BaseLocation) resourceState.getResponse();
                            if (baseLocation != null) {
                                // The dialog opens only when the response carries a non-null data
                                // string, which fills tv_link and is passed to both the copy and
                                // the share handlers.
                                String data = baseLocation.getData();
                                if (data != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(tripHistoryFragment.getContext());
                                    View inflate = tripHistoryFragment.getLayoutInflater().inflate(R.layout.dialog_link_expired, null);
                                    // tv_hour shows fragment.pageIndex followed by a fixed suffix
                                    // string. The copy text gets an ActionClickListener in mode 2,
                                    // and the share button gets a TripShareClickListener in mode 3
                                    // that also holds this dialog.
                                    AlertDialog dialog = builder.create();
                                    dialog.setCancelable(true);
                                    ((TextView) inflate.findViewById(R.id.tv_link)).setText(data);
                                    ((TextView) inflate.findViewById(R.id.tv_hour)).setText(tripHistoryFragment.pageIndex + text.getDecryptedString("xswu"));
                                    ((TextView) inflate.findViewById(R.id.tv_clip_board)).setOnClickListener(new ActionClickListener(tripHistoryFragment, data, 2));
                                    ((MaterialButton) inflate.findViewById(R.id.btn_share_location)).setOnClickListener(new TripShareClickListener(3, dialog, tripHistoryFragment, data));
                                    dialog.setView(inflate);
                                    dialog.show();
                                }
                            }
                            return;
                        case ERROR:
                            tripHistoryFragment.dismissLoading();
                            resourceState.getCustomException();
                            return;
                        case LOADING:
                            tripHistoryFragment.showLoading();
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
