package app.strictmode;

import java.util.LinkedHashMap;
import java.util.Set;

import util.EventParcel;

public final class StrictModePolicy {
    public static final StrictModePolicy DEFAULT = new StrictModePolicy();

    public final Set allowedPolicies;
    /**
     * Keyed by fragment class name; each value is a set of violation classes that go unreported.
     */
    public final LinkedHashMap violationExclusions;

    public StrictModePolicy() {
        EventParcel allowed = EventParcel.INSTANCE;
        allowedPolicies = allowed;
        violationExclusions = new LinkedHashMap();
    }
}
