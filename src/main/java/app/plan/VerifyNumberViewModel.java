/*
 * Holds the input state for the verify-number screen. The constructor rejects null arguments,
 * takes two LiveData streams from the data source, and creates three observable input fields with
 * starting values. The preference store is only checked for null and is not kept.
 * VerifyNumberObserver reads phoneNumber and countryCode, and launches work on this model's scope.
 */
package app.plan;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;

import app.storage.PreferenceStore;

import app.viewmodel2.TravelDataSource;

import core.strings.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyNumberViewModel extends SharedViewModel {
    public final ObservableField<Object> phoneNumber;
    public final ObservableField<Object> countryCode;
    public boolean flag;
    public final Context context;
    /**
     * Taken from the data source's getHistory() and cast to MutableLiveData; a different runtime
     * type would make the cast throw here.
     */
    public final MutableLiveData<ResourceState<Object>> phoneState;
    public final ObservableField<Object> secondaryInput;
    public final MutableLiveData<ResourceState<Object>> otpState;
    public final TravelDataSource repository;

    public VerifyNumberViewModel(Context context, PreferenceStore preferenceStore, TravelDataSource travelDataSource) {
        Intrinsics.checkNotNullParameter(context, StringCipher.getDecryptedString("y\u007f"));
        // Checked for null only; no field keeps it.
        Intrinsics.checkNotNullParameter(preferenceStore, StringCipher.getDecryptedString("~zst"));
        Intrinsics.checkNotNullParameter(travelDataSource, StringCipher.getDecryptedString("~zs{"));
        this.context = context;
        this.repository = travelDataSource;
        this.phoneState = (MutableLiveData) travelDataSource.getHistory();
        // Reads lazyQuery1's value once, during construction.
        this.otpState = (MutableLiveData) travelDataSource.lazyQuery1.getValue();
        this.phoneNumber = new ObservableField<>(StringCipher.getDecryptedString("{\u007fv|"));
        // countryCode and secondaryInput both start from this same string.
        String decryptedString = StringCipher.getDecryptedString("x~");
        this.countryCode = new ObservableField<>(decryptedString);
        this.secondaryInput = new ObservableField<>(decryptedString);
    }
}
