package app.updatetrip;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

/**
 * Update-trip screen. tripDetails, loading, updateResult and tripUpdates are the repository's
 * holders for trip details (UpdateTripLoader), the trip update (SubmitBlock), location sharing
 * (UpdateTripValueCoroutine) and the feedback update (LoadTripCoroutine). The fields below them
 * hold the trip as loaded and edited; primaryExtra is the trip id the screen is opened with and
 * tripLocationId the one the update returns.
 */
public final class UpdateTripViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final TravelDataSource repository;
    public final MutableLiveData<ResourceState<Object>> tripDetails;
    public final MutableLiveData<ResourceState<Object>> loading;
    public final MutableLiveData<ResourceState<Object>> updateResult;
    public final MutableLiveData<ResourceState<Object>> tripUpdates;
    public final MutableLiveData<ResourceState<Object>> errorMessage = new MutableLiveData();
    public final ObservableField<String> primaryExtra = new ObservableField<>();
    public final ObservableField<String> secondaryExtra = new ObservableField<>();
    public final ObservableField<String> tripLocationId = new ObservableField<>();
    public final ObservableField<String> fromLatitude = new ObservableField<>();
    public final ObservableField<String> fromLongitude = new ObservableField<>();
    public final ObservableField<String> toLatitude = new ObservableField<>();
    public final ObservableField<String> toLongitude = new ObservableField<>();
    public final ObservableField<String> start_location = new ObservableField<>();
    public final ObservableField<String> end_location = new ObservableField<>();
    public final ObservableField<String> tripType = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableField<String> feedbackDescription = new ObservableField<>();
    public final ObservableField<Boolean> loadingFlag = new ObservableField<>(Boolean.FALSE);
    public final ObservableArrayList<String> selectedIds = new ObservableArrayList<>();
    /** The screen's names for the picked points: start = from, end = to. */
    public final ObservableField<String> startLatitude = fromLatitude;
    public final ObservableField<String> startLongitude = fromLongitude;
    public final ObservableField<String> endLatitude = toLatitude;
    public final ObservableField<String> endLongitude = toLongitude;
    public final ObservableField<String> startAddress = start_location;
    public final ObservableField<String> endAddress = end_location;

    public UpdateTripViewModel(Context context, PreferenceStore preferences, TravelDataSource repository) {
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.tripDetails = (MutableLiveData) repository.getTempData().getValue();
        this.loading = (MutableLiveData) repository.updateTrip;
        this.updateResult = (MutableLiveData) repository.queryPlaces;
        this.tripUpdates = (MutableLiveData) repository.lazyQuery12.getValue();
    }
}
