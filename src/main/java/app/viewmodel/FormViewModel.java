package app.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.SharedViewModel;

import protection.strings.decoder.text;

public final class FormViewModel extends SharedViewModel {
    public boolean dirty;
    public final MutableLiveData loadingState = new MutableLiveData(false);
    public final ObservableField textValue;
    public final ObservableField textHint;
    public final ObservableField textError;
    public final ObservableField textLabel;
    public final ObservableField textPrefix;
    public final ObservableField textSuffix;

    public FormViewModel() {
        String decryptedString = text.getDecryptedString("");
        textValue = new ObservableField(decryptedString);
        textHint = new ObservableField(decryptedString);
        textError = new ObservableField(decryptedString);
        textLabel = new ObservableField(decryptedString);
        textPrefix = new ObservableField(decryptedString);
        textSuffix = new ObservableField(decryptedString);
    }
}
