/*
 * Receives the connection result for one client, identified by its ApiKey, and reposts it to the
 * ClientManager's handler. failClient looks up the ConnectionManager for that key and checks that
 * it is running on that handler's thread. It then records a message built from the client class
 * and status on the client, and routes the status into the manager's failure handling.
 */
package app.apiclient;

import java.util.Set;

import app.api.ConnectionClient;
import app.connect.AbstractAccountClient;
import app.connect.ClientCallbacks;
import app.connect.ResultListener;
import app.dispatch.TaskRunner;
import app.playservices.Status2;
import app.strings.text;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionListener2 implements ResultListener
{
    public final ClientManager controller;
    /**
     * Starts false and is not changed by this class.
     */
    public boolean ready;
    public final ApiKey key;
    public final ConnectionClient apiClient;
    public ClientCallbacks accountAccessor;
    public Set scopes;

    public ConnectionListener2(ClientManager clientmanager, AbstractAccountClient apiClient, ApiKey key)
    {
        accountAccessor = null;
        scopes = null;
        ready = false;
        controller = clientmanager;
        this.apiClient = apiClient;
        this.key = key;
    }

    public final void failClient(Status2 status)
    {
        // Does nothing if no ConnectionManager is registered under this key.
        ConnectionManager c = (ConnectionManager)controller.clientMap.get(key);
        if(c != null)
        {
            Preconditions.checkHandlerThread(c.manager.handler);
            AbstractAccountClient ac = c.client;
            ac.setAccountName((new StringBuilder(text.getDecryptedString("t}{x"))).append(ac.getClass().getName()).append(text.getDecryptedString("t}{y")).append(String.valueOf(status)).toString());
            c.handleFailure(status, null);
        }
    }

    @Override
    public final void onResult(Status2 status2)
    {
        // The status is not handled on the calling thread; a TaskRunner tagged 5 is posted to the
        // manager's handler instead.
        controller.handler.post(new TaskRunner(this, status2, 5));
    }
}
