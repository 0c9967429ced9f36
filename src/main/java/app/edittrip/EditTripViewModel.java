package app.edittrip;

import android.content.Context;

import androidx.databinding.j_2;
import androidx.databinding.l_2;
import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;

import app.viewmodel2.TravelDataSource;

import security.strings.codec.text;

import app.storage.PreferenceStore;

import utils.AppUtils;

/**
 * Editable trip fields for the edit screen. The three dates come from the data source.
 */
public final class EditTripViewModel extends SharedViewModel {
    public final Context context;
    public final b0_2 endDate;
    public final l_2 countField;
    public final b0_2 startDate;
    public final b0_2 statusDate;
    public final l_2 budgetField;
    public final l_2 descriptionField;
    public final l_2 fareField;
    public final l_2 noteField;
    public final l_2 ratingField;
    public final TravelDataSource savedState;
    public final l_2 tagField;

    public EditTripViewModel ( Context context, PreferenceStore savedStateHandle, TravelDataSource sharedPref) {
        String starting = text.getDecryptedString("y\u007f");
        // Arguments are null-checked before super, so a null fails before any state is set.
        // savedStateHandle is checked but not kept.
        AppUtils.checkNotNull(starting, context);
        String value = text.getDecryptedString("~zs{");
        AppUtils.checkNotNull( value, sharedPref );
        String key = text.getDecryptedString("~zst");
        AppUtils.checkNotNull( key, savedStateHandle );
        super();

        this.context = context;
        this.savedState = sharedPref;
        this.countField = new l_2(0);
        // The dates are read once, at construction.
        this.startDate = (b0_2) sharedPref.startDateData.getValue();
        this.endDate = (b0_2) sharedPref.endDateData.getValue();
        this.descriptionField = new l_2();
        // These instances are built and dropped; no field keeps them.
        new l_2();
        new l_2();
        new l_2();
        new j_2();
        String decryptedString = text.getDecryptedString("x~");
        // Budget, fare, note, rating and tag start from the same decoded default.
        // TripSaveClickListener tests ratingField's current value to decide whether a rating was
        // given.
        this.budgetField = new l_2(decryptedString);
        this.fareField = new l_2(decryptedString);
        new l_2(decryptedString);
        this.noteField = new l_2(decryptedString);
        this.ratingField = new l_2(decryptedString);
        this.tagField = new l_2(decryptedString);
        this.statusDate = (b0_2) sharedPref.statusData.getValue();
    }
}
