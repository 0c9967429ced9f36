/*
 * Callback for receiving the Status2 of a failed connection.
 */
package app.apiclient;

import app.playservices.Status2;

public interface ErrorListener {
    void onConnectionFailed(Status2 status2);
}
