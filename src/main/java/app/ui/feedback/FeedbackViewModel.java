/*
 * Holds the state of the feedback screen. This includes six observable text fields for the form,
 * all starting from the same initial text, and two LiveData streams taken from the data source
 * when the view model is built. The context and data source are stored in fields.
 */
package app.ui.feedback;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

import core.strings.decoder.text;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewModel extends SharedViewModel {
    public final MutableLiveData<ResourceState<Object>> commentsLiveData;
    public final MutableLiveData<ResourceState<Object>> stateLiveData;
    public final TravelDataSource repository;
    public final ObservableField dateField;
    public final ObservableField timeField;
    public final ObservableField nameField;
    public final ObservableField<String> contentField;
    public final ObservableField<String> countField;
    public final ObservableField<String> statusField;
    public final Context context;

    public FeedbackViewModel(final Context context, final PreferenceStore store, final TravelDataSource repository) {
        // Each argument is checked with the Kotlin helper, which throws naming the parameter when
        // one is null.
        Intrinsics.checkNotNullParameter(context, text.getDecryptedString("y\u007f"));
        Intrinsics.checkNotNullParameter(store, text.getDecryptedString("~zst"));
        Intrinsics.checkNotNullParameter(repository, text.getDecryptedString("~zs{"));
        this.context = context;
        this.repository = repository;

        // One string instance is the starting value of every field; a later set on one field
        // replaces only that field's value.
        final String tag = text.getDecryptedString("x~");
        this.nameField = new ObservableField(tag);
        this.contentField = new ObservableField(tag);
        this.dateField = new ObservableField(tag);
        this.timeField = new ObservableField(tag);
        this.countField = new ObservableField(tag);
        this.statusField = new ObservableField(tag);
        // lazyLiveData is read through getValue and cast, so it must hold a MutableLiveData or
        // construction throws ClassCastException.
        this.commentsLiveData = (MutableLiveData) this.repository.lazyLiveData.getValue();
        this.stateLiveData = (MutableLiveData) this.repository.getFavorites();
    }
}
