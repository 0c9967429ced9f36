package app.changephone;

import android.content.Context;

import androidx.databinding.l_2;
import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;

import app.storage.PreferenceStore;

import app.viewmodel2.TravelDataSource;

import text.TextDecryptor;

import util.AppUtils;

public final class ResourceViewModel extends SharedViewModel {
    public final TravelDataSource dataSource;
    public final Context context;
    public boolean isStarted;
    public final b0_2 connectionStatus;
    public final PreferenceStore preferenceStore;
    public final l_2 isLoading;
    public final l_2 errorMessage;

    public ResourceViewModel(Context context, PreferenceStore preferenceStore, TravelDataSource travelDataSource) {
        super();
        AppUtils.checkNotNullParam(TextDecryptor.getDecryptedString(""), context);
        AppUtils.checkNotNullParam(TextDecryptor.getDecryptedString(""), preferenceStore);
        AppUtils.checkNotNullParam(TextDecryptor.getDecryptedString(""), travelDataSource);
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.dataSource = travelDataSource;
        this.connectionStatus = travelDataSource.isConnected();
        String initialValue = TextDecryptor.getDecryptedString("");
        this.isLoading = new l_2(initialValue);
        this.errorMessage = new l_2(initialValue);
    }
}
