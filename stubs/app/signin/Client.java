package app.signin;

import app.api.ConnectionClient;

/**
 * Stand-in for play-services-base's internal sign-in client interface (obfuscated in the served
 * artifact) that app.signin.SignInClient implements and the copied GoogleApiManager drives.
 */
public interface Client extends ConnectionClient {
    void connect();

    void connect2();

    void getRemoteService(ConnectionFailedCallbacks callback);
}
