/*
 * Single-method callback that receives a RemoteProxy as its result.
 */
package map.fragment;

import app.data.RemoteProxy;

public interface ResultListener {
    void onResult(RemoteProxy result);
}
