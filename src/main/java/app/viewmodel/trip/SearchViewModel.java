/*
 * Keeps the referral screen's input and status texts as observable fields and exposes two
 * data-source holders, one for each request the screen makes.
 */
package app.viewmodel.trip;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

/**
 * Referral screen. resultData receives the referral-code check (LoadTripsJob, started from the
 * form with query), errorData the one-time-code request of SubmitTripJob.
 */
public final class SearchViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final TravelDataSource repository;
    public final MutableLiveData<ResourceState<Object>> resultData;
    public final MutableLiveData<ResourceState<Object>> errorData;
    /**
     * query is the text the form binds for the code; errorMessage and requestState are further
     * bound strings, and both start out null.
     */
    public final ObservableField<String> query = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<String> requestState = new ObservableField<>();

    public SearchViewModel(Context context, PreferenceStore preferences, TravelDataSource repository) {
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        // Both holders are read once here; errorData comes from getHistory(), while resultData
        // comes from a field.
        this.resultData = (MutableLiveData) repository.queryReferralCode;
        this.errorData = (MutableLiveData) repository.getHistory();
    }
}
