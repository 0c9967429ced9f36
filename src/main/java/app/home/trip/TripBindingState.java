/*
 * Holds the state a trip screen binds to: two observable text fields that start with the same
 * initial string, and the progress and error live data taken from the repository. The context and
 * repository are kept for later use, and nothing here posts to the live data itself.
 */
package app.home.trip;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.viewmodel2.TravelDataSource;
import app.storage.PreferenceStore;

import qk.fg.if_.tnnv772vd36saet2o8knb39ltr;

public final class TripBindingState extends SharedViewModel {
    public final MutableLiveData<ResourceState<Object>> errorLiveData;
    public final MutableLiveData<ResourceState<Object>> progressLiveData;
    public final Context context;
    public final TravelDataSource repository;
    /**
     * Together with observableSecondLine, starts from the single initialValue computed in the
     * constructor.
     */
    public final ObservableField observableFirstLine;
    public final ObservableField observableSecondLine;

    public TripBindingState(Context context,
                            PreferenceStore preferenceStore,
                            TravelDataSource repository) {
        super();

        this.context = context;
        this.repository = repository;
        String initialValue = tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("x~");
        this.observableFirstLine = new ObservableField(initialValue);
        this.observableSecondLine = new ObservableField(initialValue);
        // Both live-data fields are read from the repository's lazy holders rather than created
        // here, so changes the repository posts to them reach observers of this state.
        this.progressLiveData = (MutableLiveData) repository.progressLiveDataLazy.getValue();
        this.errorLiveData = (MutableLiveData) repository.errorLiveDataLazy.getValue();
    }


}
