package app.provider;

import app.apiclient.ErrorListener;
import app.connect.BaseConnectClient;
import app.connect.ConnectionFailedListener;
import app.connect.ResultListener;
import app.playservices.Status2;

/**
 * Stand-in for the R8-merged adapter class of this name as the copied Play Services clients use it.
 * Kind 1 (target a BaseConnectClient) is BaseGmsClient's legacy progress callback: a successful binding
 * requests the service, a failure goes to the client's failure listener. Kind 3 (target an
 * ErrorListener) hands a failed connection on to that listener.
 */
public final class Provider2 implements ResultListener, ConnectionFailedListener {
    public final int kind;
    public final Object target;

    public Provider2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Status2 result) {
        BaseConnectClient client = (BaseConnectClient) this.target;
        if (result.statusCode == 0) {
            client.requestService(null, client.getScopeSet());
        } else if (client.connectionFailedCallbacks != null) {
            client.connectionFailedCallbacks.onConnectionFailed(result);
        }
    }

    @Override
    public void onConnectionFailed(Status2 status2) {
        ((ErrorListener) this.target).onConnectionFailed(status2);
    }
}
