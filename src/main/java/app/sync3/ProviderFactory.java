/*
 * Builds one of fifteen view-model types on each get() call, chosen by the mode fixed at
 * construction. Every branch pulls a Context, a PreferenceStore and a TravelDataSource from the
 * three stored providers and passes them to the chosen constructor. Which provider supplies which
 * dependency differs between branches, so the providers must be wired to match the mode. Each call
 * asks each provider once and returns a new instance.
 */
package app.sync3;

import android.content.Context;

import app.changephone.ResourceViewModel;
import app.edittrip.EditTripViewModel;
import app.home.trip.TripBindingState;
import map.MapViewModel;
import app.otp.OtpViewModel;
import app.plan.VerifyNumberViewModel;
import app.storage.PreferenceStore;
import app.triphistory.TripViewModel;
import app.ui.feedback.FeedbackViewModel;
import app.updatetrip.UpdateTripViewModel;
import app.usecase.trip.RewardViewModel;
import app.viewmodel.load.DashboardStateHolder;
import app.viewmodel.profile.ChangeProfileViewModel;
import app.viewmodel.settings.ContactUsViewModel;
import app.viewmodel.trip.SearchViewModel;
import app.viewmodel2.TravelDataSource;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    /**
     * Selects the product: 0 to 13 each pick one type, and any other value, negatives included,
     * falls to the default branch.
     */
    public final int mode;
    /**
     * Always supplies the Context, cast without a check; a wrong type throws ClassCastException
     * when get() runs.
     */
    public final Provider contextProvider;
    /**
     * The second provider: its result is cast to PreferenceStore in most modes, but to
     * TravelDataSource in modes 4, 5 and 8.
     */
    public final Provider savedStateHandle;
    /**
     * The third provider: cast to TravelDataSource in most modes, but to PreferenceStore in modes
     * 4, 5 and 8.
     */
    public final Provider dependencyProvider;

    public ProviderFactory(Provider contextProvider, Provider savedStateHandle, Provider dependencyProvider, int mode) {
        this.mode = mode;
        this.contextProvider = contextProvider;
        this.savedStateHandle = savedStateHandle;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Nothing is fetched before the switch; each branch calls get() on all three providers in
        // the order context, second, third, then hands the results to one constructor.
        int mode = this.mode;
        Provider dependencyProvider = this.dependencyProvider;
        Provider savedStateHandle = this.savedStateHandle;
        Provider contextProvider = this.contextProvider;
        switch (mode) {
            case 0: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                // Mode 0 builds this package's StateViewModel; every constructor here takes
                // context, store and data source in that order, whichever provider each came from.
                return new StateViewModel(context, preferenceStore, dataSource);
            }
            case 1: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new ResourceViewModel(context, preferenceStore, dataSource);
            }
            case 2: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new ChangeProfileViewModel(context, preferenceStore, dataSource);
            }
            case 3: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new ContactUsViewModel(context, preferenceStore, dataSource);
            }
            case 4: {
                Context context = (Context) contextProvider.get();
                // In this branch and in modes 5 and 8 the provider roles are swapped: the second
                // provider must yield a TravelDataSource and the third a PreferenceStore, or the
                // cast throws ClassCastException. The constructor argument order stays context,
                // store, data source.
                TravelDataSource dataSource = (TravelDataSource) savedStateHandle.get();
                PreferenceStore preferenceStore = (PreferenceStore) dependencyProvider.get();
                return new DashboardStateHolder(context, preferenceStore, dataSource);
            }
            case 5: {
                Context context = (Context) contextProvider.get();
                // Same swapped wiring as mode 4.
                TravelDataSource dataSource = (TravelDataSource) savedStateHandle.get();
                PreferenceStore preferenceStore = (PreferenceStore) dependencyProvider.get();
                return new EditTripViewModel(context, preferenceStore, dataSource);
            }
            case 6: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new FeedbackViewModel(context, preferenceStore, dataSource);
            }
            case 7: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new MapViewModel(context, preferenceStore, dataSource);
            }
            case 8: {
                Context context = (Context) contextProvider.get();
                // Same swapped wiring as modes 4 and 5.
                TravelDataSource dataSource = (TravelDataSource) savedStateHandle.get();
                PreferenceStore preferenceStore = (PreferenceStore) dependencyProvider.get();
                return new UpdateTripViewModel(context, preferenceStore, dataSource);
            }
            case 9: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new TripViewModel(context, preferenceStore, dataSource);
            }
            case 10: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new TripBindingState(context, preferenceStore, dataSource);
            }
            case 11: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new OtpViewModel(context, preferenceStore, dataSource);
            }
            case 12: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new SearchViewModel(context, preferenceStore, dataSource);
            }
            case 13: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new RewardViewModel(context, preferenceStore, dataSource);
            }
            // Any mode outside 0 to 13, such as 14 or -1, builds a VerifyNumberViewModel with the
            // usual wiring: second provider as store, third as data source.
            default: {
                Context context = (Context) contextProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) savedStateHandle.get();
                TravelDataSource dataSource = (TravelDataSource) dependencyProvider.get();
                return new VerifyNumberViewModel(context, preferenceStore, dataSource);
            }
        }
    }
}
