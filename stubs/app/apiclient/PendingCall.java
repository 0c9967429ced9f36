package app.apiclient;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.connect.BaseConnectClient;
import app.connect.ConnectParams;
import app.connect.GetServiceResponse;

/**
 * Stand-in for play-services-base's internal method-invocation telemetry listener (obfuscated in the
 * served artifact) as the copied GoogleApiManager attaches it to a call's task. getConnectParams gives
 * the connection's telemetry configuration when it logs this method key and the manager has not logged
 * too many; onComplete would report the call to Play services' telemetry, which has no service on this
 * host, so it reports nothing.
 */
public final class PendingCall implements OnCompleteListener {
    public final ClientManager manager;
    public final int methodKey;
    public final ApiKey key;
    public final long startTime;
    public final long startElapsed;

    public PendingCall(ClientManager manager, int methodKey, ApiKey key, long startTime, long startElapsed) {
        this.manager = manager;
        this.methodKey = methodKey;
        this.key = key;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    public static ConnectParams getConnectParams(ConnectionManager manager, BaseConnectClient client, int methodKey) {
        GetServiceResponse response = client.resolveResponse;
        ConnectParams params = response == null ? null : response.connectionInfo;
        if (params == null || !params.allowCache) {
            return null;
        }
        if (params.dataIds == null) {
            if (params.extraIds != null && contains(params.extraIds, methodKey)) {
                return null;
            }
        } else if (!contains(params.dataIds, methodKey)) {
            return null;
        }
        return manager.attempts < params.version ? params : null;
    }

    private static boolean contains(int[] keys, int key) {
        for (int k : keys) {
            if (k == key) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onComplete(Task task) {
    }
}
