package app.connect;

import app.playservices.Status2;

/**
 * Stand-in for play-services-basement's BaseGmsClient.BaseOnConnectionFailedListener as the copied
 * BaseConnectClient declares it: told when a connection attempt fails.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(Status2 status2);
}
