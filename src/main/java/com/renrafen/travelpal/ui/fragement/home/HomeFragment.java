package com.renrafen.travelpal.ui.fragement.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import app.binding.ContactFormBinding;
import app.home.trip.HomeResourceObserver;
import app.home.trip.LoadResourceJob;
import app.home.trip.TripBindingState;
import app.model.ListingDetails;
import app.storage.PreferenceStore;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import session.SessionHelper;

/**
 * Home tab of the dashboard: the user enters a vehicle's registration number and the binding's
 * button asks for the vehicle (get-vehicle-info); HomeResourceObserver then opens trip creation.
 * On opening, the stored SOS contacts are fetched: with none the user is offered to add some.
 */
public final class HomeFragment extends BaseFragment<ContactFormBinding, TripBindingState> implements View.OnClickListener {
    public static final int Companion = 0;

    public TripBindingState viewModel;
    public AppDatabase database;
    public PreferenceStore prefs;
    public ListingDetails listingDetails;
    /** The SOS numbers of the last contacts result. */
    public ArrayList pendingItems;
    public final SessionHelper sessionHelper = new SessionHelper();

    @Override
    public final int getVariableId() {
        return 11;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final Class getViewModelClass() {
        return TripBindingState.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TripBindingState model = getViewModel();
        this.viewModel = model;
        getBinding().setClickListener(this);
        // errorLiveData carries the contacts result (LoadResourceJob), progressLiveData the vehicle
        // info (LoadResourceWithParamsJob, started by the binding's button).
        model.errorLiveData.observe(getViewLifecycleOwner(), new HomeResourceObserver(this, 0));
        model.progressLiveData.observe(getViewLifecycleOwner(), new HomeResourceObserver(this, 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadResourceJob(model).run(continuation));
    }

    /** The layout's other clickable views; the first commit keeps no action for them. */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
