/*
 * Holds state for a screen as a SharedViewModel. The constructor checks its three dependencies,
 * starts three observable string fields at one decoded value, and takes its LiveData from the
 * repository's lazyQuery15. Nothing is loaded or observed here; the constructor only wires fields.
 */
package app.sync3;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

import kotlin.jvm.internal.Intrinsics;

import protect.text.codec.StringDecoder;

public final class StateViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore store;
    public final TravelDataSource repository;
    public final ObservableField<String> mLoading;
    public final ObservableField<String> mResponse;
    public final ObservableField<String> mErrorMessage;
    public final MutableLiveData<ResourceState<Object>> liveData;
    // The names the change-OTP screen reads: api is repository, uiState is liveData, messageLive
    // is mResponse (the new number the request sends).
    public final TravelDataSource api;
    public final MutableLiveData<ResourceState<Object>> uiState;
    public final ObservableField<String> messageLive;

    public StateViewModel(Context context, PreferenceStore store, TravelDataSource repository) {
        // Each dependency is checked in turn, and a null one throws before any field is assigned.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("y\u007f"));
        String storeParamName = StringDecoder.decode("~zst");
        Intrinsics.checkNotNullParameter(store, storeParamName);
        String repositoryParamName = StringDecoder.decode("~zs{");
        Intrinsics.checkNotNullParameter(repository, repositoryParamName);
        this.context = context;
        this.store = store;
        this.repository = repository;
        String str = StringDecoder.decode("x~");
        // These are three separate ObservableField objects, so setting one does not change the
        // others, though all begin with the same String.
        this.mLoading = new ObservableField<>(str);
        this.mResponse = new ObservableField<>(str);
        this.mErrorMessage = new ObservableField<>(str);
        // The cast requires lazyQuery15 to hold a MutableLiveData. Later replacements of that value do not
        // reach this field.
        this.liveData = (MutableLiveData) repository.lazyQuery15.getValue();
        // These must follow the assignments above, because reading a blank final field before it
        // is set yields null.
        this.api = this.repository;
        this.uiState = this.liveData;
        this.messageLive = this.mResponse;
    }
}
