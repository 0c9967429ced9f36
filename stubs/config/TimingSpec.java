package config;

import java.util.Set;

/** Stand-in for Firebase datatransport's scheduler config value (not on the class path): two delays and flags. */
public final class TimingSpec {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    public TimingSpec(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
