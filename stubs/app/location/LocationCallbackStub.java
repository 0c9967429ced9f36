package app.location;

/**
 * Stand-in for play-services-location's internal callback stub class (obfuscated in the served
 * artifact): only the constant app.ipc.LocationRequestData reads to initialise it.
 */
public final class LocationCallbackStub {
    public static final int STUB_ID = 0;

    private LocationCallbackStub() {
    }
}
