package app.viewmodel.profile;

import android.content.Context;

import androidx.databinding.l_2;
import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

import scope.LifecycleScopes;

import security.obfuscation.strings.Text;

import util.AppUtils;

/**
 * Holds the editable profile fields. First name, last name and email start from the same encoded
 * preference keys that ChangeProfileObserver writes after a successful update.
 */
public final class ChangeProfileViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final TravelDataSource repository;
    public final l_2 firstName;
    public final l_2 lastName;
    public final l_2 email;
    public final l_2 mobile;
    public final l_2 region;
    public final l_2 countryCode;
    public final b0_2 result;
    public boolean saved;
    public boolean saving;
    public boolean loading;

    public ChangeProfileViewModel(Context context, PreferenceStore preferences, TravelDataSource repository) {
        AppUtils.checkNotNullParameter(Text.decode("y\u007f"), context);
        AppUtils.checkNotNullParameter(Text.decode("~zst"), preferences);
        AppUtils.checkNotNullParameter(Text.decode("~zs{"), repository);
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        // A missing stored value reaches the field as the text "null" through String.valueOf.
        this.firstName = new l_2(String.valueOf(preferences.readString(Text.decode("{\u007fqx"))));
        this.lastName = new l_2(String.valueOf(preferences.readString(Text.decode("{\u007fqy"))));
        this.email = new l_2(String.valueOf(preferences.readString(Text.decode("{\u007fqz"))));
        String initialValue = Text.decode("x~");
        this.mobile = new l_2(initialValue);
        this.region = new l_2(initialValue);
        this.countryCode = new l_2(initialValue);
        // Reads the repository's current value once at construction. A later replacement of that
        // value is not picked up here.
        this.result = (b0_2) repository.profileResult.getValue();
    }

    /**
     * Returns as soon as the update is launched, before it finishes. The result arrives through
     * the observers.
     */
    public final void submit() {
        AppUtils.launchIn(LifecycleScopes.getViewModelScope(this), new ProfileUpdateContinuation(this, null));
    }
}
