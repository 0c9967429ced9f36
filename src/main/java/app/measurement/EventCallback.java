/*
 * Receives one event as its timestamp, Bundle of parameters, origin and name.
 */
package app.measurement;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(long timestamp, Bundle bundle, String origin, String name);
}
