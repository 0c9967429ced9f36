/*
 * Pending operation used after a service connect. Both the ready check and the result dispatch
 * report a Status2 to the client's connectionFailedListener; isReady always sends SUCCESS and
 * returns true.
 */
package app.connect;

import app.playservices.Status2;

public final class ConnectionFailureCallback extends PendingOperation
{
    public final BaseConnectClient client3;

    public ConnectionFailureCallback(final BaseConnectClient client3, final int n) {
        super(client3, n, null);
        this.client3 = client3;
    }

    @Override
    public final void dispatchResult(final Status2 status2) {
        this.client3.connectionFailedListener.onResult(status2);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isReady() {
        this.client3.connectionFailedListener.onResult(Status2.SUCCESS);
        return true;
    }
}
