package app.edittrip;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;

import app.viewmodel2.TravelDataSource;

import security.strings.codec.text;

import app.storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Editable trip fields for the edit screen. The three dates come from the data source.
 */
public final class EditTripViewModel extends SharedViewModel {
    public final Context context;
    public final MutableLiveData<ResourceState<Object>> endDate;
    public final ObservableField countField;
    public final MutableLiveData<ResourceState<Object>> startDate;
    public final MutableLiveData<ResourceState<Object>> statusDate;
    public final ObservableField budgetField;
    public final ObservableField descriptionField;
    public final ObservableField fareField;
    public final ObservableField noteField;
    public final ObservableField ratingField;
    public final TravelDataSource savedState;
    public final ObservableField tagField;
    /**
     * The trip id the edit screen is opened for, and the end time set when the rating is saved;
     * the rating and end-trip jobs send both.
     */
    public final MutableLiveData<String> tripId = new MutableLiveData<>();
    public final MutableLiveData<String> extraField = new MutableLiveData<>();

    public EditTripViewModel ( Context context, PreferenceStore savedStateHandle, TravelDataSource sharedPref) {
        super();
        String starting = text.getDecryptedString("y\u007f");
        // Arguments are null-checked before any field is set, so a null fails before any state is set.
        // savedStateHandle is checked but not kept.
        Intrinsics.checkNotNullParameter(context, starting);
        String value = text.getDecryptedString("~zs{");
        Intrinsics.checkNotNullParameter(sharedPref, value);
        String key = text.getDecryptedString("~zst");
        Intrinsics.checkNotNullParameter(savedStateHandle, key);

        this.context = context;
        this.savedState = sharedPref;
        this.countField = new ObservableField(0);
        // The dates are read once, at construction.
        this.startDate = (MutableLiveData) sharedPref.startDateData.getValue();
        this.endDate = (MutableLiveData) sharedPref.endDateData.getValue();
        this.descriptionField = new ObservableField();
        // These instances are built and dropped; no field keeps them.
        new ObservableField();
        new ObservableField();
        new ObservableField();
        new ObservableArrayList();
        String decryptedString = text.getDecryptedString("x~");
        // Budget, fare, note, rating and tag start from the same decoded default.
        // TripSaveClickListener tests ratingField's current value to decide whether a rating was
        // given.
        this.budgetField = new ObservableField(decryptedString);
        this.fareField = new ObservableField(decryptedString);
        new ObservableField(decryptedString);
        this.noteField = new ObservableField(decryptedString);
        this.ratingField = new ObservableField(decryptedString);
        this.tagField = new ObservableField(decryptedString);
        this.statusDate = (MutableLiveData) sharedPref.statusData.getValue();
        this.repository = sharedPref;
        this.tripDetails = statusDate;
        this.updateStatus = startDate;
        this.errorMessage = endDate;
    }

    /** The screen's names for the data source and for the trip-details, rating and end-trip results. */
    public final TravelDataSource repository;
    public final MutableLiveData<ResourceState<Object>> tripDetails;
    public final MutableLiveData<ResourceState<Object>> updateStatus;
    public final MutableLiveData<ResourceState<Object>> errorMessage;
    /** The loaded trip's vehicle creation type. */
    public final MutableLiveData<Object> nameField = new MutableLiveData<>();
}
