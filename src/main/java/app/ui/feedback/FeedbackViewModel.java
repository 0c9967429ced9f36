package app.ui.feedback;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

import core.strings.decoder.text;

import util.AppUtils;

public final class FeedbackViewModel extends SharedViewModel {
    public final b0_2 commentsLiveData;
    public final b0_2 stateLiveData;
    public final TravelDataSource repository;
    public final ObservableField dateField;
    public final ObservableField timeField;
    public final ObservableField nameField;
    public final ObservableField contentField;
    public final ObservableField countField;
    public final ObservableField statusField;
    public final Context context;

    /**
     * All three arguments are null-checked, but store is only checked, never kept.
     */
    public FeedbackViewModel(final Context context, final PreferenceStore store, final TravelDataSource repository) {
        AppUtils.checkParameterNotNull(text.getDecryptedString("y\u007f"), context);
        AppUtils.checkParameterNotNull(text.getDecryptedString("~zst"), store);
        AppUtils.checkParameterNotNull(text.getDecryptedString("~zs{"), repository);
        this.context = context;
        this.repository = repository;

        // All six observable fields start with the same initial value.
        final String tag = text.getDecryptedString("x~");
        this.nameField = new ObservableField(tag);
        this.contentField = new ObservableField(tag);
        this.dateField = new ObservableField(tag);
        this.timeField = new ObservableField(tag);
        this.countField = new ObservableField(tag);
        this.statusField = new ObservableField(tag);
        // commentsLiveData is the repository's lazy value. stateLiveData is whatever getFavorites
        // returns at construction.
        this.commentsLiveData = (b0_2) this.repository.lazyLiveData.getValue();
        this.stateLiveData = this.repository.getFavorites();
    }
}
