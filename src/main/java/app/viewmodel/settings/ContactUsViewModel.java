/*
 * Holds the contact-us form state for data binding: three input fields, an error field for each of
 * them, and the data-source holder that brings the send result back to the screen.
 */
package app.viewmodel.settings;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

/**
 * Contact-us form: name (passwordValue), e-mail (emailValue) and message (phoneValue) as the
 * form binds them; events receives the send-contact-us result (FieldsSubmitContinuation).
 */
public final class ContactUsViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final TravelDataSource resultSource;
    public final MutableLiveData<ResourceState<Object>> events;
    public final ObservableField<String> passwordValue = new ObservableField<>();
    public final ObservableField<String> emailValue = new ObservableField<>();
    public final ObservableField<String> phoneValue = new ObservableField<>();
    /**
     * Each error field pairs with the value field that has the same prefix, so the binding can set
     * a field's error separately from its value.
     */
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableField<String> phoneError = new ObservableField<>();
    /**
     * This is a plain field, not an observable one, so changing it does not update bound views.
     */
    public boolean passwordValid;

    public ContactUsViewModel(Context context, PreferenceStore preferences, TravelDataSource resultSource) {
        this.context = context;
        this.preferences = preferences;
        this.resultSource = resultSource;
        // The holder is taken from the lazy value once, at construction.
        this.events = (MutableLiveData) resultSource.lazyQuery14.getValue();
    }
}
