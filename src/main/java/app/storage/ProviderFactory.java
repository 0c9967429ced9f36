/*
 * A Provider whose kind picks what get builds from the source provider's value. Kind 0 wraps
 * SharedPreferences in a PreferenceStore; any other kind wraps a Map in a ViewModelFactory, with a
 * new object on each call.
 */
package app.storage;

import android.content.SharedPreferences;

import java.util.Map;

import app.di.ViewModelFactory;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider source;

    public ProviderFactory(Provider source, int i2) {
        this.kind = i2;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i2 = this.kind;
        Provider provider2 = this.source;
        switch (i2) {
            case 0:
                return new PreferenceStore((SharedPreferences) provider2.get());
            default:
                return new ViewModelFactory((Map) provider2.get());
        }
    }
}
