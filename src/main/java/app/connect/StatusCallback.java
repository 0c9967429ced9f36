/*
 * Callback for status changes and for the end of an operation.
 */
package app.connect;

public interface StatusCallback {
    void onFinished();

    void onStatusChanged(int status);
}
