package app.viewmodel2;

import android.content.Context;

import app.model.ListingDetails;
import app.storage.PreferenceStore;
import app.ui.listeners.TripFormViewModel;

import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.network.ApiHelper;

import javax.inject.Provider;

/**
 * One provider class for two bindings, chosen by kind. Kind 0 builds a new TravelDataSource on
 * every get() from (context, preferences, api, database); any other kind builds a
 * TripFormViewModel from (context, repository, preferences, listing details). Nothing is cached.
 */
public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider contextProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public ServiceFactory(Provider contextProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new TravelDataSource((Context) contextProvider.get(), (PreferenceStore) secondProvider.get(),
                        (ApiHelper) thirdProvider.get(), (AppDatabase) fourthProvider.get());
            default:
                return new TripFormViewModel((Context) contextProvider.get(), (TravelDataSource) secondProvider.get(),
                        (PreferenceStore) thirdProvider.get(), (ListingDetails) fourthProvider.get());
        }
    }
}
