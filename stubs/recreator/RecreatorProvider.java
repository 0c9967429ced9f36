package recreator;

import java.util.LinkedHashSet;
import java.util.Set;

import app.savedstate.SavedStateRegistry;

/**
 * Stand-in for androidx.savedstate's Recreator.SavedStateProvider as the tree's SavedStateRegistry copy
 * uses it: the served one takes the served registry and keeps its class-name set private.
 */
public final class RecreatorProvider {
    public final Set classNames = new LinkedHashSet();
    public final SavedStateRegistry registry;

    public RecreatorProvider(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
