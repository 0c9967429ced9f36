package app.api;

/**
 * Stand-in for play-services-base's ConnectionCallbacks (common.api.internal) as the copied
 * GoogleApiManager in app/apiclient declares its callbacks: told when the client connects or is
 * suspended.
 */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
