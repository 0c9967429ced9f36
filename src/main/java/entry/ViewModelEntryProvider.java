/*
 * Provider whose get builds a new ViewModelEntry on every call; INSTANCE is shared.
 */
package entry;

import javax.inject.Provider;

public final class ViewModelEntryProvider implements Provider {
    public static final ViewModelEntryProvider INSTANCE = new ViewModelEntryProvider();

    @Override
    public final Object get() {
        return new ViewModelEntry();
    }
}
