/*
 * Backs the change-profile screen with editable fields and a shared result stream. First name,
 * last name and email start from the preferences under the same keys the observer later writes.
 * Mobile, region and country code all start from one shared initial text. result is taken from the
 * repository, and submit starts the update coroutine that works with it.
 */
package app.viewmodel.profile;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import security.obfuscation.strings.Text;


public final class ChangeProfileViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final TravelDataSource repository;
    public final ObservableField<String> firstName;
    public final ObservableField<String> lastName;
    public final ObservableField<String> email;
    public final ObservableField mobile;
    public final ObservableField region;
    public final ObservableField countryCode;
    public final MutableLiveData<ResourceState<Object>> result;
    public boolean saved;
    public boolean saving;
    public boolean loading;

    public ChangeProfileViewModel(Context context, PreferenceStore preferences, TravelDataSource repository) {
        // Each check throws if its argument is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, Text.decode("y\u007f"));
        Intrinsics.checkNotNullParameter(preferences, Text.decode("~zst"));
        Intrinsics.checkNotNullParameter(repository, Text.decode("~zs{"));
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        // String.valueOf turns a null stored value into the text "null", which then appears as the
        // field's initial content.
        this.firstName = new ObservableField(String.valueOf(preferences.readString(Text.decode("{\u007fqx"))));
        this.lastName = new ObservableField(String.valueOf(preferences.readString(Text.decode("{\u007fqy"))));
        this.email = new ObservableField(String.valueOf(preferences.readString(Text.decode("{\u007fqz"))));
        String initialValue = Text.decode("x~");
        this.mobile = new ObservableField(initialValue);
        this.region = new ObservableField(initialValue);
        this.countryCode = new ObservableField(initialValue);
        // Read once at construction; the field is final, so whatever profileResult holds later is
        // not picked up here, and a missing value leaves result null.
        this.result = (MutableLiveData) repository.profileResult.getValue();
    }

    public final void submit() {
        // Each call launches a separate coroutine in viewModelScope, which is cancelled when the
        // view model is cleared; calls are not merged or ordered against each other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileUpdateContinuation(this));
    }
}
