package app.viewmodel;

import androidx.databinding.l_2;
import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;

import protection.strings.decoder.text;

public final class FormViewModel extends SharedViewModel {
    public boolean dirty;
    public final b0_2 loadingState = new b0_2(false);
    public final l_2 textValue;
    public final l_2 textHint;
    public final l_2 textError;
    public final l_2 textLabel;
    public final l_2 textPrefix;
    public final l_2 textSuffix;

    public FormViewModel() {
        String decryptedString = text.getDecryptedString("");
        textValue = new l_2(decryptedString);
        textHint = new l_2(decryptedString);
        textError = new l_2(decryptedString);
        textLabel = new l_2(decryptedString);
        textPrefix = new l_2(decryptedString);
        textSuffix = new l_2(decryptedString);
    }
}
