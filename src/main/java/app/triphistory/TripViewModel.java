package app.triphistory;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;
import androidx.lifecycle.ViewModelKt;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Trip history. The five results the screen observes are the repository's holders, so the jobs
 * in this package (LoadTripsWithLoading, LoadTripById, LoadTripPage, LoadTripDetails, SearchTrips)
 * post to them directly. selectedTripId, editTripId and boundTripId are set from the list rows;
 * fare from the fare dialog.
 */
public final class TripViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final TravelDataSource dataSource;
    /** my-trips pages. */
    public final MutableLiveData<ResourceState<Object>> tripsLiveData;
    /** send-trip-mail result. */
    public final MutableLiveData<ResourceState<Object>> errorLiveData;
    /** location-sharing result (the link dialog). */
    public final MutableLiveData<ResourceState<Object>> ratingLiveData;
    /** rating result; its success ends the trip. */
    public final MutableLiveData<ResourceState<Object>> loadingLiveData;
    /** end-trip result. */
    public final MutableLiveData<ResourceState<Object>> shareLiveData;
    public final ObservableField<Object> selectedTripId = new ObservableField<>();
    public final ObservableField<Object> editTripId = new ObservableField<>();
    public final ObservableField<Object> boundTripId = new ObservableField<>();
    public final MutableLiveData<String> fare = new MutableLiveData<>();

    public TripViewModel(Context context, PreferenceStore preferences, TravelDataSource dataSource) {
        this.context = context;
        this.preferences = preferences;
        this.dataSource = dataSource;
        this.tripsLiveData = (MutableLiveData) dataSource.getTripHistory;
        this.errorLiveData = (MutableLiveData) dataSource.querySendEmail;
        this.ratingLiveData = (MutableLiveData) dataSource.queryPlaces;
        this.loadingLiveData = (MutableLiveData) dataSource.queryRating;
        this.shareLiveData = (MutableLiveData) dataSource.lazyQuery18.getValue();
    }

    /**
     * Requests one page of the trip history; only page 1 shows the loading state.
     */
    public final void loadTrips(int page) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadTripsWithLoadingKt.LoadTripsWithLoading(this, page, continuation));
    }

    /** The screen's names for loadTrips. */
    public final void fetchTrips(int page) {
        loadTrips(page);
    }

    public final void loadPage(int page) {
        loadTrips(page);
    }
}
