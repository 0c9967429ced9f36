/*
 * Shows the user's trips as a paged list and routes taps on a trip to a rating dialog or an edit
 * screen. onViewCreated wires the toolbar, a ContactAdapter for the row layout, a paging scroll
 * listener, a pull-to-refresh callback and five TripHistoryObserver instances, one for each
 * view-model LiveData, told apart by an int code. Each onResume clears the list and paging state
 * through resetList, then asks the view model for page 1. Rows are filled in bindItem from Mytrips
 * objects, and onSelected picks the action for a tapped row. The binding and view-model fields are
 * set in onViewCreated, and every later method throws if they are still null.
 */
package com.renrafen.travelpal.ui.fragement.history;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.ContactAdapter;
import app.base.ItemCallback;
import app.binding.ReviewBindingBase;
import app.binding.TripHistoryBinding;
import app.edittrip.RatingChangeListener;
import app.storage.PreferenceStore;
import app.triphistory.FareSubmitListener;
import app.triphistory.TripHistoryClickListener;
import triphistory.TripHistoryIntent;
import app.triphistory.TripHistoryObserver;
import app.triphistory.TripHistoryScrollListener;
import app.triphistory.TripViewModel;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.response.triphistory.Mytrips;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.edittrip.EditTripActivity;
import com.google.android.material.button.MaterialButton;


import kotlin.jvm.internal.Ref;

import listener.InputCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;



import security.text.cipher.TextDecryptor;

/**
 * Fragment that lists the user's trips in a paged RecyclerView with pull-to-refresh. It passes
 * itself to ContactAdapter, so bindItem and onSelected run for each row.
 */
public final class TripHistoryFragment extends BaseFragment<TripHistoryBinding, TripViewModel> implements View.OnClickListener, ItemCallback {
    public static final int DEFAULT_POSITION;
    /**
     * Copies of the base class binding and view model, captured in onViewCreated; each use checks
     * for null and throws the uninitialized-property exception.
     */
    public TripHistoryBinding binding2;
    public TripViewModel viewModel3;
    public ContactAdapter adapter;
    public int pageIndex;
    public PreferenceStore sessionStore;
    public AppDatabase appDatabase;
    /**
     * bindItem picks one icon by position % 3, so rows cycle through the three drawables; position
     * 4 gives index 1, the second icon.
     */
    public final Integer[] timelineIcons = {Integer.valueOf(R.drawable.ic_trip_time_line_one), Integer.valueOf(R.drawable.ic_trip_time_line_two), Integer.valueOf(R.drawable.ic_trip_time_line_three)};
    public String emptyText = TextDecryptor.getDecryptedString("x~");
    /**
     * Cleared together with the adapter in resetList, so both are empty after a reset.
     */
    public final ArrayList<SosListData> trips = new ArrayList<>();
    // Lazily creates the paging scroll listener for the trip list
    public final Lazy scrollListener = LazyKt.lazy(() -> new TripHistoryScrollListener(this));

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Cancelling a row has no effect on this screen.
     */
    @Override
    public final void onCancelled(Object item) {
    }

    @Override
    public final void onAttach(Context context) {
        // Throws before super.onAttach when the context is null.
        Intrinsics.checkNotNullParameter(context, TextDecryptor.getDecryptedString("y\u007f"));
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView() {
        // Closes the loading display before the base class tears down the view.
        dismissLoading();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // Clears the rows and the paging counters first, so the list and paging state start empty
        // before page 1 is requested.
        resetList();
        TripViewModel tripViewModel = this.viewModel3;
        if (tripViewModel != null) {
            // Asks for the first page; results come back through the tripsLiveData observer
            // registered in onViewCreated.
            tripViewModel.fetchTrips(1);
            super.onResume();
            return;
        }
        // Reached only when onResume runs before onViewCreated has set the view model;
        // super.onResume is skipped on this path. The helper always throws, so the throw null
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getDecryptedString("~|q\u007f"));
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, TextDecryptor.getDecryptedString("}|q"));
        super.onViewCreated(view, savedInstanceState);
        // Cached once here; everything below and the later callbacks read these fields, not the
        // getters.
        this.binding2 = getBinding();
        this.viewModel3 = getViewModel();
        TripHistoryBinding tripHistoryBinding = this.binding2;
        String bindingName = TextDecryptor.getDecryptedString("~|qx");
        if (tripHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        if (tripHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        tripHistoryBinding.toolbarBinding.titleText.setText(TextDecryptor.getDecryptedString("~}z|"));
        TripHistoryBinding tripHistoryBinding2 = this.binding2;
        if (tripHistoryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        tripHistoryBinding2.toolbarBinding.toolbar.setBackgroundResource(R.drawable.intersection);
        // The adapter is stored in the field before any onResume, because resetList throws when
        // the adapter is null. Passing this makes bindItem and onSelected the row callbacks.
        ContactAdapter contactAdapter = new ContactAdapter(R.layout.layout_trip_history, this);
        this.adapter = contactAdapter;
        TripHistoryBinding tripHistoryBinding3 = this.binding2;
        if (tripHistoryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        RecyclerView recyclerView = tripHistoryBinding3.tripList;
        if (recyclerView != null) {
            recyclerView.setAdapter(contactAdapter);
        }
        TripHistoryBinding tripHistoryBinding4 = this.binding2;
        if (tripHistoryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        RecyclerView recyclerView2 = tripHistoryBinding4.tripList;
        if (recyclerView2 != null) {
            // The first getValue creates the listener. resetList later resets this same instance,
            // so its counters match the list it watches.
            recyclerView2.addOnScrollListener((TripHistoryScrollListener) scrollListener.getValue());
        }
        TripHistoryBinding tripHistoryBinding5 = this.binding2;
        if (tripHistoryBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        // Code 3 selects this callback's pull-to-refresh behaviour for this fragment.
        tripHistoryBinding5.refreshLayout.setOnRefreshListener(new InputCallback(3, this));
        TripViewModel tripViewModel = this.viewModel3;
        String viewModelName = TextDecryptor.getDecryptedString("~|q\u007f");
        if (tripViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not stacked when it is recreated. The codes are 0 for trips, 1 for errors, 4 for
        // rating, 2 for loading and 3 for share; what each code does lives in TripHistoryObserver.
        tripViewModel.tripsLiveData.observe(viewLifecycleOwner, new TripHistoryObserver(this, 0));
        TripViewModel tripViewModel2 = this.viewModel3;
        if (tripViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        tripViewModel2.errorLiveData.observe(viewLifecycleOwner2, new TripHistoryObserver(this, 1));
        TripViewModel tripViewModel3 = this.viewModel3;
        if (tripViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        tripViewModel3.ratingLiveData.observe(viewLifecycleOwner3, new TripHistoryObserver(this, 4));
        TripViewModel tripViewModel4 = this.viewModel3;
        if (tripViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        tripViewModel4.loadingLiveData.observe(viewLifecycleOwner4, new TripHistoryObserver(this, 2));
        TripViewModel tripViewModel5 = this.viewModel3;
        if (tripViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        tripViewModel5.shareLiveData.observe(viewLifecycleOwner5, new TripHistoryObserver(this, 3));
    }

    @Override
    public final int getVariableId() {
        return 21;
    }

    @Override
    public final void onSelected(int position, Object item) {
        // A non-Mytrips item fails here with ClassCastException.
        Mytrips mytrips = (Mytrips) item;
        TripViewModel tripViewModel = this.viewModel3;
        String viewModelName = TextDecryptor.getDecryptedString("~|q\u007f");
        if (tripViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        // Both ids are set to the tapped trip before branching, so the dialog path and the edit
        // path see the same trip.
        tripViewModel.editTripId.set(mytrips.getId());
        TripViewModel tripViewModel2 = this.viewModel3;
        if (tripViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        tripViewModel2.selectedTripId.set(mytrips.getId());
        // The row's state picks the action. With an end time, not completed (0) and not manual
        // (0), a rating and fare dialog opens. With an end time and any other flag values,
        // EditTripActivity starts with code 0. With an empty end time, it starts with code 1.
        if (!TextUtils.isEmpty(mytrips.getEnd_time())) {
            if (mytrips.is_completed() == 0 && mytrips.is_manual() == 0) {
                AlertDialog.Builder alertDailog = new AlertDialog.Builder(requireActivity());
                View layout_view = getLayoutInflater().inflate(R.layout.dialog_trip_created, null);
                AlertDialog dialog = alertDailog.create();
                dialog.setCancelable(true);
                // A mutable int box passed to both the rating bar listener and the submit
                // listener, so they share one rating value.
                Ref.IntRef rating = new Ref.IntRef();
                TextView fareView = (TextView) layout_view.findViewById(R.id.edt_fare);
                ((RatingBar) layout_view.findViewById(R.id.rating_trip_created)).setOnRatingBarChangeListener(new RatingChangeListener(1, layout_view, rating));
                ((MaterialButton) layout_view.findViewById(R.id.btn_submit)).setOnClickListener(new FareSubmitListener(rating, this, fareView, layout_view, dialog));
                // The custom layout is attached before show, so the dialog opens with the rating
                // bar, fare field and submit button.
                dialog.setView(layout_view);
                dialog.show();
            } else {
                // If getContext() returns null, the click starts nothing.
                Context context = getContext();
                if (context != null) {
                    // Code 0 with the trip item fills the intent extras for a trip that has an end
                    // time.
                    TripHistoryIntent tripHistoryIntent = new TripHistoryIntent(0, item);
                    Intent intent = new Intent(context, EditTripActivity.class);
                    tripHistoryIntent.applyExtras(intent);
                    context.startActivity(intent);
                }
            }
        } else {
            Context context2 = getContext();
            if (context2 != null) {
                // Code 1 is used for trips whose end time is empty.
                TripHistoryIntent tripHistoryIntent2 = new TripHistoryIntent(1, item);
                Intent intent2 = new Intent(context2, EditTripActivity.class);
                tripHistoryIntent2.applyExtras(intent2);
                context2.startActivity(intent2);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trip_history;
    }

    @Override
    public final Class getViewModelClass() {
        return TripViewModel.class;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, Object item) {
        try {
            Intrinsics.checkNotNullParameter(binding, TextDecryptor.getDecryptedString("~|px"));
            // The row binding is cast to the generated binding of layout_trip_history; another
            // binding type throws and is rethrown below.
            ReviewBindingBase bind = (ReviewBindingBase) binding;
            Mytrips mytrips = (Mytrips) item;
            bind.photoImage.setImageResource(this.timelineIcons[position % 3].intValue());
            // Kotlin split with limit 0 returns at least one element, so get(0) is safe when the
            // separator is absent. Only the first two pieces are shown, joined by a fixed string.
            // For pieces a, b and c the view shows a, the joiner, then b; with no separator it
            // shows the whole value.
            List startLocation = StringsKt.split(mytrips.getStart_location(), new String[]{TextDecryptor.getDecryptedString("\u007fxr")}, false, 0);
            List endLocation = StringsKt.split(mytrips.getEnd_location(), new String[]{TextDecryptor.getDecryptedString("\u007fxr")}, false, 0);
            if (startLocation.size() > 1) {
                bind.priceView.setText(((String) startLocation.get(0)) + TextDecryptor.getDecryptedString("~|qy") + ((String) startLocation.get(1)));
            } else {
                bind.priceView.setText(String.valueOf(startLocation.get(0)));
            }
            if (endLocation.size() > 1) {
                bind.commentView.setText(((String) endLocation.get(0)) + TextDecryptor.getDecryptedString("~|qy") + ((String) endLocation.get(1)));
            } else {
                bind.commentView.setText(String.valueOf(endLocation.get(0)));
            }
            // Placeholder shown for an empty registration number, distance or travel time.
            String emptyValue = TextDecryptor.getDecryptedString("x~");
            // getTrip_details() is dereferenced directly, so a row without trip details throws
            // here.
            if (TextUtils.isEmpty(mytrips.getTrip_details().getRegisteration_number())) {
                bind.footerView.setText(emptyValue);
            } else {
                bind.footerView.setText(mytrips.getTrip_details().getRegisteration_number());
            }
            bind.ratingLabel.setText(TextDecryptor.getDecryptedString("~|qz") + mytrips.getStart_time());
            // With no end time, only the label prefix is shown.
            if (TextUtils.isEmpty(mytrips.getEnd_time())) {
                bind.dateView.setText(TextDecryptor.getDecryptedString("~|q{"));
            } else {
                bind.dateView.setText(TextDecryptor.getDecryptedString("~|q{") + mytrips.getEnd_time());
            }
            if (TextUtils.isEmpty(mytrips.getDistance())) {
                bind.subtitleView.setText(emptyValue);
            } else {
                // A fixed suffix string is appended to the distance; the travel time below gets
                // one as well.
                bind.subtitleView.setText(mytrips.getDistance() + TextDecryptor.getDecryptedString("~|qt"));
            }
            if (TextUtils.isEmpty(mytrips.getTravel_time())) {
                bind.authorView.setText(emptyValue);
            } else {
                bind.authorView.setText(mytrips.getTravel_time() + TextDecryptor.getDecryptedString("~|qu"));
            }
            float rating = mytrips.getRating();
            bind.ratingBar.setRating(rating);
            mytrips.getCreated_at();
            // created_at is cut at a separator and only the first piece is parsed with the parser
            // pattern, then reformatted for display. Both formats use the default locale. A
            // ParseException is rethrown unchanged through sneakyThrow.
            List date = StringsKt.split(mytrips.getCreated_at(), new String[]{TextDecryptor.getDecryptedString("zzq")}, false, 0);
            SimpleDateFormat formatter = new SimpleDateFormat(TextDecryptor.getDecryptedString("~|v|"));
            SimpleDateFormat parser = new SimpleDateFormat(TextDecryptor.getDecryptedString("~|v}"));
            String formatedDate1 = formatter.format(parser.parse((String) date.get(0)));
            Intrinsics.checkNotNullExpressionValue(formatedDate1, TextDecryptor.getDecryptedString("~|v~"));
            bind.titleView.setText(formatedDate1);
            ImageView shareImage = bind.shareImage;
            // The share icon is yellow while the end time is empty and grey once it is set.
            // requireContext throws if the fragment is detached during binding.
            if (TextUtils.isEmpty(mytrips.getEnd_time())) {
                Context context = requireContext();
                shareImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_share_yellow));
            } else {
                Context context2 = requireContext();
                shareImage.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_share_grey));
            }
            TripViewModel tripViewModel = this.viewModel3;
            if (tripViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getDecryptedString("~|q\u007f"));
                throw null;
            }
            // Set for every row bound, so after a binding pass it holds the id of the last row
            // bound.
            tripViewModel.boundTripId.set(mytrips.getId());
            // The two constructors are told apart by argument order: fragment then item for the
            // thumbnail, item then fragment for the share icon.
            bind.thumbnailImage.setOnClickListener(new TripHistoryClickListener(this, item));
            shareImage.setOnClickListener(new TripHistoryClickListener(item, this));
        } catch (Throwable thrown) {
            // Anything thrown while binding, checked or not, reaches the RecyclerView unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void resetList() {
        // Restores the listener's paging counters: no previous total, loading set to true and a
        // threshold of one item. No fetch starts here; onResume requests page 1 afterwards.
        TripHistoryScrollListener listener = (TripHistoryScrollListener) scrollListener.getValue();
        listener.previousTotal = 0;
        listener.loading = true;
        listener.visibleThreshold = 1;
        ContactAdapter contactAdapter = this.adapter;
        if (contactAdapter != null) {
            // The adapter rows and the local trip list are cleared together. A null adapter,
            // before onViewCreated, throws instead.
            contactAdapter.clearItems();
            this.trips.clear();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getDecryptedString("~|v\u007f"));
        throw null;
    }

    @Override
    public final void onClick(View view) {
        // Only the parameter null check runs; a click does nothing else.
        Intrinsics.checkNotNullParameter(view, TextDecryptor.getDecryptedString("~~{\u007f"));
    }

    // Rethrows checked exceptions (such as date parse failures) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
