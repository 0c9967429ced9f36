/*
 * Holds the map screen's context, preference store and travel repository, set once in the
 * constructor and exposed as final fields; it defines no methods of its own.
 */
package map;

import android.content.Context;

import app.base.SharedViewModel;
import app.storage.PreferenceStore;
import app.viewmodel2.TravelDataSource;

/**
 * Map screen: it reads the stored SOS rows through the repository.
 */
public final class MapViewModel extends SharedViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final TravelDataSource repository;

    public MapViewModel(Context context, PreferenceStore preferences, TravelDataSource repository) {
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
    }
}
