package app.viewmodel.load;

import android.content.Context;

import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;

import app.storage.PreferenceStore;

import app.viewmodel2.TravelDataSource;

import secure.strings.codec.text;

import t9.AppUtils;

public final class DashboardStateHolder extends SharedViewModel {
    public final Context context;
    public final TravelDataSource viewModel;
    public final b0_2 dataLiveData;
    public final b0_2 errorLiveData;
    public final b0_2 loadingLiveData;

    public DashboardStateHolder(Context context, PreferenceStore store, TravelDataSource viewModel) {
        super();
        // All arguments are checked before any field is set, so a null argument fails before any
        // getValue call runs.
        AppUtils.checkNotNull(text.decode("y\u007f"), context);
        AppUtils.checkNotNull(text.decode("urux"), viewModel);
        AppUtils.checkNotNull(text.decode("~zst"), store);
        this.context = context;
        this.viewModel = viewModel;
        // The three values are read once here, and the fields keep those instances for the
        // holder's lifetime.
        this.dataLiveData = (b0_2) viewModel.lazyQuery2.getValue();
        this.errorLiveData = (b0_2) viewModel.lazyQuery3.getValue();
        this.loadingLiveData = (b0_2) viewModel.lazyQuery4.getValue();
    }
}
