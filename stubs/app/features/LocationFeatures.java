package app.features;

import app.playservices.Feature;

/**
 * Stand-in for play-services-base's internal telemetry feature constants (obfuscated in the served
 * artifact) that app.service's telemetry client requires.
 */
public final class LocationFeatures {
    public static final Feature PRIMARY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL = {PRIMARY};

    private LocationFeatures() {
    }
}
