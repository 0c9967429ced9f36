/*
 * Holds the rewards screen's dependencies and exposes the data source's rewards-points holder as
 * resultData, so whatever the data source posts there reaches observers of this view model.
 */
package app.usecase.trip;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

/**
 * Rewards screen. resultData is the repository's rewards holder, which LoadTripUseCaseJob fills.
 */
public final class RewardViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final TravelDataSource repository;
    public final MutableLiveData<ResourceState<Object>> resultData;

    public RewardViewModel(Context context, PreferenceStore preferences, TravelDataSource repository) {
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        // Read once here, so the field keeps this same holder object for the view model's whole
        // life.
        this.resultData = (MutableLiveData) repository.queryRewardsPoint;
    }
}
