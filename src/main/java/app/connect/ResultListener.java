/*
 * Callback that receives the Status2 of a finished operation.
 */
package app.connect;

import app.playservices.Status2;

public interface ResultListener {
    void onResult(Status2 result);
}
