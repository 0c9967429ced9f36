/*
 * Holds the OTP screen's state: observable fields for two phone numbers, first name, last name and
 * email, a loading flag, and two LiveData sources taken from the data source for the fragment's
 * observers. The constructor null-checks its three arguments and then builds every field. All five
 * text fields start from one shared initial string, and loading starts false.
 */
package app.otp;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.guard.support.StringDecryptor;
import app.storage.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel2.TravelDataSource;

public final class OtpViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore repository;
    public final TravelDataSource store;
    public final ObservableField primaryNumber;
    public final ObservableField secondaryNumber;
    public final ObservableField<Boolean> loading;
    public final ObservableField firstName;
    public final ObservableField lastName;
    public final ObservableField email;
    public final MutableLiveData<ResourceState<Object>> profileSource;
    public final MutableLiveData<ResourceState<Object>> feedbackSource;

    public OtpViewModel(Context context, PreferenceStore preferenceStore, TravelDataSource travelDataSource) {
        super();
        // Each check throws the Kotlin null-parameter error for its argument before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(context, StringDecryptor.getDecryptedString(""));
        Intrinsics.checkNotNullParameter(preferenceStore, StringDecryptor.getDecryptedString(""));
        Intrinsics.checkNotNullParameter(travelDataSource, StringDecryptor.getDecryptedString(""));
        this.context = context;
        this.repository = preferenceStore;
        this.store = travelDataSource;
        String str;
        this.primaryNumber = new ObservableField(str = StringDecryptor.getDecryptedString(""));
        this.secondaryNumber = new ObservableField(str);
        this.loading = new ObservableField(Boolean.valueOf(false));
        this.firstName = new ObservableField(str);
        this.lastName = new ObservableField(str);
        this.email = new ObservableField(str);
        // Both sources come from the store's lazy values via getValue and are cast to
        // MutableLiveData. The view model uses the store's instances rather than creating its own,
        // and a value of another type makes construction fail on the cast.
        this.profileSource = (MutableLiveData) this.store.lazyQuery5.getValue();
        this.feedbackSource = (MutableLiveData) this.store.lazyQuery9.getValue();
    }
}
