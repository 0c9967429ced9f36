package app.plan;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;

import app.storage.PreferenceStore;

import app.viewmodel2.TravelDataSource;

import core.strings.cipher.StringCipher;

import util.AppUtils;

public final class VerifyNumberViewModel extends SharedViewModel {
    public final ObservableField<Object> phoneNumber;
    public final ObservableField<Object> countryCode;
    public boolean flag;
    public final Context context;
    public final b0_2 phoneState;
    public final ObservableField<Object> secondaryInput;
    public final b0_2 otpState;
    public final TravelDataSource repository;

    public VerifyNumberViewModel(Context context, PreferenceStore preferenceStore, TravelDataSource travelDataSource) {
        AppUtils.checkNotNull(StringCipher.getDecryptedString("y\u007f"), context);
        AppUtils.checkNotNull(StringCipher.getDecryptedString("~zst"), preferenceStore);
        AppUtils.checkNotNull(StringCipher.getDecryptedString("~zs{"), travelDataSource);
        this.context = context;
        this.repository = travelDataSource;
        this.phoneState = travelDataSource.getHistory();
        this.otpState = (b0_2) travelDataSource.lazyQuery1.getValue();
        this.phoneNumber = new ObservableField<>(StringCipher.getDecryptedString("{\u007fv|"));
        String decryptedString = StringCipher.getDecryptedString("x~");
        this.countryCode = new ObservableField<>(decryptedString);
        this.secondaryInput = new ObservableField<>(decryptedString);
    }
}
