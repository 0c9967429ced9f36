/*
 * One operation run against a connected AbstractAccountClient; callers here pass a
 * TaskCompletionSource as the second argument.
 */
package app.apiclient;

import app.connect.AbstractAccountClient;

public interface RemoteCall {
    void invoke(AbstractAccountClient abstractAccountClient, Object obj);
}
