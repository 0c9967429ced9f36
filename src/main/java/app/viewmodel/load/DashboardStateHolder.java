/*
 * Exposes three ResourceState LiveData streams and the data source they come from, so the
 * dashboard can observe them through one SharedViewModel. Each stream is taken once, in the
 * constructor, from the source's lazyQuery2, lazyQuery3 and lazyQuery4 holders.
 */
package app.viewmodel.load;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;

import app.storage.PreferenceStore;

import app.viewmodel2.TravelDataSource;

import secure.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardStateHolder extends SharedViewModel {
    public final Context context;
    public final TravelDataSource viewModel;
    public final MutableLiveData<ResourceState<Object>> dataLiveData;
    public final MutableLiveData<ResourceState<Object>> errorLiveData;
    public final MutableLiveData<ResourceState<Object>> loadingLiveData;
    // The repository under the name the dashboard reads (the same instance as viewModel).
    public final TravelDataSource repository;

    /**
     * Each argument is null-checked first; a null one throws NullPointerException before any field
     * is set.
     */
    public DashboardStateHolder(Context context, PreferenceStore store, TravelDataSource viewModel) {
        super();
        Intrinsics.checkNotNullParameter(context, text.decode("y\u007f"));
        Intrinsics.checkNotNullParameter(viewModel, text.decode("urux"));
        Intrinsics.checkNotNullParameter(store, text.decode("~zst"));
        this.context = context;
        this.viewModel = viewModel;
        this.repository = viewModel;
        // Each value is cast unchecked to MutableLiveData, so a holder of another type fails here
        // with ClassCastException.
        this.dataLiveData = (MutableLiveData) viewModel.lazyQuery2.getValue();
        this.errorLiveData = (MutableLiveData) viewModel.lazyQuery3.getValue();
        this.loadingLiveData = (MutableLiveData) viewModel.lazyQuery4.getValue();
    }
}
