package app.sync3;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

import checks.NullChecks;

import protect.text.codec.StringDecoder;

/**
 * The loading, response and error fields all start from the same decoded text. liveData is read
 * once, when the view model is built.
 */
public final class StateViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore store;
    public final TravelDataSource repository;
    public final ObservableField<String> mLoading;
    public final ObservableField<String> mResponse;
    public final ObservableField<String> mErrorMessage;
    public final b0_2 liveData;

    public StateViewModel(Context context, PreferenceStore store, TravelDataSource repository) {
        // Arguments are checked in the order context, store, repository, and all are checked
        // before any field is assigned.
        NullChecks.checkParameter(StringDecoder.decode("y\u007f"), context);
        String storeParamName = StringDecoder.decode("~zst");
        NullChecks.checkParameter(storeParamName, store);
        String repositoryParamName = StringDecoder.decode("~zs{");
        NullChecks.checkParameter(repositoryParamName, repository);
        this.context = context;
        this.store = store;
        this.repository = repository;
        String str = StringDecoder.decode("x~");
        this.mLoading = new ObservableField<>(str);
        this.mResponse = new ObservableField<>(str);
        this.mErrorMessage = new ObservableField<>(str);
        // The cast requires lazyLiveData to hold a b0_2. Later replacements of that value do not
        // reach this field.
        this.liveData = (b0_2) repository.lazyLiveData.getValue();
    }
}
