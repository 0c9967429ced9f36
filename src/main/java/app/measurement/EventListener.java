/*
 * Callback that receives an event name and its Bundle of parameters.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener
{
    void onEvent(final String p0, final Bundle p1);
}
