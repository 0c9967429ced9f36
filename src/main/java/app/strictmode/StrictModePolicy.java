package app.strictmode;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class StrictModePolicy {
    public static final StrictModePolicy DEFAULT = new StrictModePolicy();

    public final Set allowedPolicies;
    /**
     * Keyed by fragment class name; each value is a set of violation classes that go unreported.
     */
    public final LinkedHashMap violationExclusions;

    public StrictModePolicy() {
        EmptySet allowed = EmptySet.INSTANCE;
        allowedPolicies = allowed;
        violationExclusions = new LinkedHashMap();
    }
}
