/*
 * Keeps a shared requestManager object and swaps the ListenerRegistry stored in its r field,
 * clearing the outgoing registry's listener and key.
 */
package app.ipc;

import androidx.fragment.app.g0_2;

import app.apiclient.ListenerRegistry;
import app.location.LocationListenerStub;

public final class ListenerRegistration extends LocationListenerStub {
    public final com.bumptech.glide.i_2 requestManager;

    public ListenerRegistration(com.bumptech.glide.i_2 requestManager) {
        this.requestManager = requestManager;
    }

    public final void updateListener(ListenerRegistry registry) {
        com.bumptech.glide.i_2 manager = this.requestManager;
        // The swap and the clearing run under the manager's monitor, so concurrent updates cannot
        // interleave.
        synchronized (manager) {
            ListenerRegistry current = (ListenerRegistry) manager.r;
            // Passing the registry that is already stored does nothing, so its listener is kept.
            if (current != registry) {
                current.listener = null;
                current.registrationKey = null;
                manager.r = registry;
            }
        }
    }

    @Override // LocationListenerStub
    public final void onRemoved() {
        // Removal work is posted through g() instead of running inside this callback.
        this.requestManager.g().postTo(new g0_2(1, this));
    }
}
