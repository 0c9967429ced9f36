/*
 * Holds what the change-phone screen needs: a context, a preference store and a data source. It
 * also exposes the data source's connection LiveData as connectionStatus. The isLoading and
 * errorMessage observables both start from the same decrypted initial value. The constructor
 * rejects each null argument through Kotlin's parameter checks, before any field is assigned.
 */
package app.changephone;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;

import app.storage.PreferenceStore;

import app.viewmodel2.TravelDataSource;

import text.TextDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceViewModel extends SharedViewModel {
    public final TravelDataSource dataSource;
    public final Context context;
    public boolean isStarted;
    public final MutableLiveData<ResourceState<Object>> connectionStatus;
    public final PreferenceStore preferenceStore;
    public final ObservableField isLoading;
    public final ObservableField errorMessage;
    // The names the change-phone screen reads: api is dataSource, uiState is connectionStatus.
    public final TravelDataSource api;
    public final MutableLiveData<ResourceState<Object>> uiState;

    public ResourceViewModel(Context context, PreferenceStore preferenceStore, TravelDataSource travelDataSource) {
        super();
        Intrinsics.checkNotNullParameter(context, TextDecryptor.getDecryptedString(""));
        Intrinsics.checkNotNullParameter(preferenceStore, TextDecryptor.getDecryptedString(""));
        Intrinsics.checkNotNullParameter(travelDataSource, TextDecryptor.getDecryptedString(""));
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.dataSource = travelDataSource;
        // The result of isConnected() is cast to MutableLiveData. Any other LiveData type fails
        // construction with ClassCastException.
        this.connectionStatus = (MutableLiveData) travelDataSource.isConnected();
        // One string is shared as the starting value of both observable fields.
        String initialValue = TextDecryptor.getDecryptedString("");
        this.isLoading = new ObservableField(initialValue);
        this.errorMessage = new ObservableField(initialValue);
        this.api = this.dataSource;
        this.uiState = this.connectionStatus;
    }
}
