/*
 * Holds the data-bound state of a trip form: observable text fields, flags and a list of dates,
 * plus three LiveData streams taken from the TravelDataSource. The constructor checks its four
 * arguments for null, stores the context, repository and ListingDetails, and reads the three
 * streams once. Four public names, licenseField, makeField, extraInfoField and timeText, are
 * assigned existing fields rather than new objects, so a write through either name is seen through
 * both.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.viewmodel2.TravelDataSource;
import app.model.ListingDetails;
import app.storage.PreferenceStore;
import app.base.SharedViewModel;

import protection.runtime.core.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observable form state for creating a trip. Each text field starts from the same StringDecryptor
 * result, and each ObservableBoolean flag starts false.
 */
public final class TripFormViewModel extends SharedViewModel {

	public final Context context;

	public final TravelDataSource repository;

	/**
	 * Holds the constructor's fourth argument, the ListingDetails.
	 */
	public final ListingDetails resourceProvider;

	/**
	 * These are taken from the repository once in the constructor. The final fields keep whatever
	 * objects the repository returned at that moment.
	 */
	public final MutableLiveData<ResourceState<Object>> loadingEvent;

	public final MutableLiveData<ResourceState<Object>> errorEvent;

	public final MutableLiveData<ResourceState<Object>> successEvent;

	/**
	 * Raw ObservableField types accept any value; loadingField relies on this to hold a Boolean.
	 */
	public final ObservableField titleField;

	public final ObservableField loadingField;

	public final ObservableField subtitleField;

	/**
	 * Starts empty; observers bound to it get list-change callbacks as dates are added or removed.
	 */
	public final ObservableArrayList<String> dateField;

	/**
	 * This is the only text field typed as String, and extraInfoField refers to this same object.
	 */
	public final ObservableField<String> originField;

	public final ObservableField destinationField;

	public final ObservableField startTimeField;

	public final ObservableField endTimeField;

	public final ObservableField noteField;

	public final ObservableField priceField;

	public final ObservableField currencyField;

	public final ObservableField passengerField;

	public final ObservableField luggageField;

	public final ObservableField vehicleField;

	public final ObservableField driverField;

	public final ObservableField phoneField;

	public final ObservableField emailField;

	public final ObservableField addressField;

	public final ObservableField cityField;

	public final ObservableField countryField;

	public final ObservableBoolean isAllDayFlag;

	public final ObservableBoolean isRoundTripFlag;

	public final ObservableField flightField;

	public final ObservableField hotelField;

	public final ObservableField remarkField;

	public final ObservableField codeField;

	public final ObservableField statusField;

	public final ObservableField typeField;

	public final ObservableField categoryField;

	public final ObservableField timeField;

	public final ObservableField dayField;

	public final ObservableField monthField;

	public final ObservableField yearField;

	public final ObservableField durationField;

	public final ObservableField distanceField;

	public final ObservableBoolean isSelectedFlag;

	public final ObservableBoolean isEnabledFlag;

	/**
	 * A plain int, not observable, so bound views are not told when it changes; it reads 0 until
	 * set.
	 */
	public int selectedIndex;

	public TripFormViewModel(
			 Context context, TravelDataSource repository, PreferenceStore preferenceStore,
			 ListingDetails viewModel
	) {
		super();
		// Every argument is checked before any field is set, so a null argument throws with
		// nothing stored.
		Intrinsics.checkNotNullParameter(context, StringDecryptor.getDecryptedString("y\u007f"));
		Intrinsics.checkNotNullParameter(repository, StringDecryptor.getDecryptedString("~zs{"));
		Intrinsics.checkNotNullParameter(preferenceStore, StringDecryptor.getDecryptedString("~zst"));
		Intrinsics.checkNotNullParameter(viewModel, StringDecryptor.getDecryptedString("~}q{"));
		this.context = context;
		this.repository = repository;
		this.resourceProvider = viewModel;
		// Routes and places come from getter calls, while the error stream comes from
		// lazyQuery12.getValue; each is stored as returned.
		this.loadingEvent = (MutableLiveData) repository.getRoutes();
		// The value is read once, at construction. The cast requires it to be a MutableLiveData.
		this.errorEvent = (MutableLiveData) repository.lazyQuery12.getValue();
		this.successEvent = (MutableLiveData) repository.getPlaces();
		titleField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		// Unlike the other ObservableField fields, this one starts with Boolean.FALSE instead of a string.
		loadingField = new ObservableField(Boolean.FALSE);
		subtitleField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		dateField = new ObservableArrayList();
		originField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		destinationField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		startTimeField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		this.endTimeField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		noteField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		priceField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		currencyField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		passengerField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		luggageField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		vehicleField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		driverField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		phoneField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		emailField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		addressField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		cityField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		countryField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		isAllDayFlag = new ObservableBoolean(false);
		isRoundTripFlag = new ObservableBoolean(false);
		flightField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		hotelField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		remarkField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		codeField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		statusField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		typeField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		categoryField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		timeField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		dayField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		monthField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		yearField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		durationField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		distanceField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
		isSelectedFlag = new ObservableBoolean(false);
		isEnabledFlag = new ObservableBoolean(false);
		// These are aliases, not copies: licenseField is the same object as timeField, makeField
		// as dayField, extraInfoField as originField and timeText as addressField. Setting
		// timeField therefore also changes what licenseField shows. Java requires each of these
		// final fields to be assigned exactly once here.
		licenseField = timeField;
		makeField = dayField;
		extraInfoField = originField;
		timeText = addressField;
	}

	/** The screen's names for the fields the form binds: licence (heightInput), make (ageInput),
	 *  the "other" tag text (nameInput) and the picked start time (emailInput). */
	public final ObservableField licenseField;
	public final ObservableField makeField;
	public final ObservableField extraInfoField;
	public final ObservableField timeText;
	/** Start date and time of the picked time, and the message when the time is in the past. */
	public final ObservableField dateTimeText = new ObservableField(StringDecryptor.getDecryptedString("x~"));
	public final ObservableField timeError = new ObservableField(StringDecryptor.getDecryptedString("x~"));
	/** Trip type chosen with the two chips. */
	public final ObservableField selection = new ObservableField(StringDecryptor.getDecryptedString("x~"));
	/** Distance between the picked start and end, in miles. */
	public final ObservableField routeDistanceField = new ObservableField(StringDecryptor.getDecryptedString("x~"));
	/** Set by the owner/driver sheet: its status text, and whether driver / owner details were given. */
	public final ObservableField statusText = new ObservableField(StringDecryptor.getDecryptedString("x~"));
	/**
	 * Like the text fields declared with initializers here, these flags are set after super() and
	 * before the constructor body runs.
	 */
	public final ObservableBoolean hasPrimaryInfo = new ObservableBoolean(false);
	public final ObservableBoolean hasSecondaryInfo = new ObservableBoolean(false);
}
