package app.api;

import java.util.Set;

/**
 * Stand-in for play-services-base's Api.Client as the copied clients use it (app.connect's
 * AbstractAccountClient implements it): only the members called through it.
 */
public interface ConnectionClient {
    void disconnect();

    Set getScopesIfConnected();

    boolean isConnected();

    void requestService(app.connect.ClientCallbacks callbacks, Set scopes);

    void setAccountName(String name);
}
