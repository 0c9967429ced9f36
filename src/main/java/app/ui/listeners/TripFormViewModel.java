package app.ui.listeners;

import android.content.Context;

import androidx.databinding.j_2;
import androidx.databinding.k_2;
import androidx.databinding.l_2;
import androidx.lifecycle.b0_2;

import app.viewmodel2.TravelDataSource;
import app.model.ListingDetails;
import app.storage.PreferenceStore;
import app.base.SharedViewModel;

import protection.runtime.core.StringDecryptor;

import t9.u_2;

/**
 * Observable form state for creating a trip. Each text field starts from the same StringDecryptor
 * result, and each k_2 flag starts false.
 */
public final class TripFormViewModel extends SharedViewModel {

	public final Context context;

	public final TravelDataSource repository;

	public final ListingDetails resourceProvider;

	public final b0_2 loadingEvent;

	public final b0_2 errorEvent;

	public final b0_2 successEvent;

	public final l_2 titleField;

	public final l_2 loadingField;

	public final l_2 subtitleField;

	public final j_2 dateField;

	public final l_2 originField;

	public final l_2 destinationField;

	public final l_2 startTimeField;

	public final l_2 endTimeField;

	public final l_2 noteField;

	public final l_2 priceField;

	public final l_2 currencyField;

	public final l_2 passengerField;

	public final l_2 luggageField;

	public final l_2 vehicleField;

	public final l_2 driverField;

	public final l_2 phoneField;

	public final l_2 emailField;

	public final l_2 addressField;

	public final l_2 cityField;

	public final l_2 countryField;

	public final k_2 isAllDayFlag;

	public final k_2 isRoundTripFlag;

	public final l_2 flightField;

	public final l_2 hotelField;

	public final l_2 remarkField;

	public final l_2 codeField;

	public final l_2 statusField;

	public final l_2 typeField;

	public final l_2 categoryField;

	public final l_2 timeField;

	public final l_2 dayField;

	public final l_2 monthField;

	public final l_2 yearField;

	public final l_2 durationField;

	public final l_2 distanceField;

	public final k_2 isSelectedFlag;

	public final k_2 isEnabledFlag;

	/**
	 * Never assigned here, so it starts at 0.
	 */
	public int selectedIndex;

	public TripFormViewModel(
			 Context context, TravelDataSource repository, PreferenceStore preferenceStore,
			 ListingDetails viewModel
	) {
		// All four arguments are checked before any field is assigned.
		u_2.p(StringDecryptor.getDecryptedString("y\u007f"), context);
		u_2.p(StringDecryptor.getDecryptedString("~zs{"), repository);
		u_2.p(StringDecryptor.getDecryptedString("~zst"), preferenceStore);
		u_2.p(StringDecryptor.getDecryptedString("~}q{"), viewModel);
		super();
		this.context = context;
		this.repository = repository;
		this.resourceProvider = viewModel;
		// The three events come from the repository rather than being created here. This view
		// model does not own them.
		this.loadingEvent = repository.getRoutes();
		// The value is read once, at construction. The cast requires it to be a b0_2.
		this.errorEvent = (b0_2) repository.lazyLiveData.getValue();
		this.successEvent = repository.getPlaces();
		titleField = new l_2(StringDecryptor.getDecryptedString("x~"));
		// Unlike the other l_2 fields, this one starts with Boolean.FALSE instead of a string.
		loadingField = new l_2(Boolean.FALSE);
		subtitleField = new l_2(StringDecryptor.getDecryptedString("x~"));
		// dateField uses the no-argument constructor, not the shared initial string.
		dateField = new j_2();
		originField = new l_2(StringDecryptor.getDecryptedString("x~"));
		destinationField = new l_2(StringDecryptor.getDecryptedString("x~"));
		startTimeField = new l_2(StringDecryptor.getDecryptedString("x~"));
		this.endTimeField = new l_2(StringDecryptor.getDecryptedString("x~"));
		noteField = new l_2(StringDecryptor.getDecryptedString("x~"));
		priceField = new l_2(StringDecryptor.getDecryptedString("x~"));
		currencyField = new l_2(StringDecryptor.getDecryptedString("x~"));
		passengerField = new l_2(StringDecryptor.getDecryptedString("x~"));
		luggageField = new l_2(StringDecryptor.getDecryptedString("x~"));
		vehicleField = new l_2(StringDecryptor.getDecryptedString("x~"));
		driverField = new l_2(StringDecryptor.getDecryptedString("x~"));
		phoneField = new l_2(StringDecryptor.getDecryptedString("x~"));
		emailField = new l_2(StringDecryptor.getDecryptedString("x~"));
		addressField = new l_2(StringDecryptor.getDecryptedString("x~"));
		cityField = new l_2(StringDecryptor.getDecryptedString("x~"));
		countryField = new l_2(StringDecryptor.getDecryptedString("x~"));
		isAllDayFlag = new k_2(false);
		isRoundTripFlag = new k_2(false);
		flightField = new l_2(StringDecryptor.getDecryptedString("x~"));
		hotelField = new l_2(StringDecryptor.getDecryptedString("x~"));
		remarkField = new l_2(StringDecryptor.getDecryptedString("x~"));
		codeField = new l_2(StringDecryptor.getDecryptedString("x~"));
		statusField = new l_2(StringDecryptor.getDecryptedString("x~"));
		typeField = new l_2(StringDecryptor.getDecryptedString("x~"));
		categoryField = new l_2(StringDecryptor.getDecryptedString("x~"));
		timeField = new l_2(StringDecryptor.getDecryptedString("x~"));
		dayField = new l_2(StringDecryptor.getDecryptedString("x~"));
		monthField = new l_2(StringDecryptor.getDecryptedString("x~"));
		yearField = new l_2(StringDecryptor.getDecryptedString("x~"));
		durationField = new l_2(StringDecryptor.getDecryptedString("x~"));
		distanceField = new l_2(StringDecryptor.getDecryptedString("x~"));
		isSelectedFlag = new k_2(false);
		isEnabledFlag = new k_2(false);
	}
}
