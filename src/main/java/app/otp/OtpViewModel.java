package app.otp;

import android.content.Context;

import androidx.databinding.l_2;
import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;
import app.guard.support.StringDecryptor;
import app.storage.PreferenceStore;
import app.util.AppUtils;
import app.viewmodel2.TravelDataSource;

public final class OtpViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore repository;
    public final TravelDataSource store;
    public final l_2 primaryNumber;
    public final l_2 secondaryNumber;
    public final l_2 loading;
    public final l_2 firstName;
    public final l_2 lastName;
    public final l_2 email;
    public final b0_2 profileSource;
    public final b0_2 feedbackSource;

    public OtpViewModel(Context context, PreferenceStore preferenceStore, TravelDataSource travelDataSource) {
        super();
        AppUtils.checkParameterNotNull(StringDecryptor.getDecryptedString(""), context);
        AppUtils.checkParameterNotNull(StringDecryptor.getDecryptedString(""), preferenceStore);
        AppUtils.checkParameterNotNull(StringDecryptor.getDecryptedString(""), travelDataSource);
        this.context = context;
        this.repository = preferenceStore;
        this.store = travelDataSource;
        String str;
        this.primaryNumber = new l_2(str = StringDecryptor.getDecryptedString(""));
        this.secondaryNumber = new l_2(str);
        this.loading = new l_2(Boolean.valueOf(false));
        this.firstName = new l_2(str);
        this.lastName = new l_2(str);
        this.email = new l_2(str);
        this.profileSource = (b0_2) this.store.lazyQuery5.getValue();
        this.feedbackSource = (b0_2) this.store.lazyQuery9.getValue();
    }
}
