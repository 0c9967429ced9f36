package compat;

/** Stand-in for AppCompat's TwilightManager.TwilightState, which AppCompat keeps private: the last computed twilight. */
public final class LocationState {
    public boolean isNight;
    public long nextUpdate;
}
