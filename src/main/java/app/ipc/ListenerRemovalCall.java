package app.ipc;

import androidx.lifecycle.o0_2;

import api.ClientCall;
import app.apiclient.ClientKey;
import app.apiclient.ListenerRegistry;

import app.connect.AbstractAccountClient;

import com.google.android.gms.internal.location.zzbp;

import app.ipc.LocationServiceClient;
import location.ServiceBridge;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The location listener's removal call (a Play Services RemoteCall, api.ClientCall): it holds the
 * listener registry that ListenerRegistration swaps (r), clears it and asks the location client to
 * drop the registration. R8 merged it into com.bumptech.glide.i_2 (which also declared ClientCall);
 * its members are kept here unchanged and stay out of the build (pom build.excluded): they name a
 * location bridge (location.ServiceBridge, o0_2.r / C) that is in no file. ListenerRegistration, which
 * calls g(), stays out with them.
 */
final class ListenerRemovalCall {

    // com.bumptech.glide.i_2(zzbp, ListenerRegistry)
    public i_2(zzbp callback, ListenerRegistry listenerRegistry) {
        o0_2 bridge = o0_2.r;
        this.s = callback;
        this.p = true;
        this.r = listenerRegistry;
        this.q = bridge;
    }

    public final synchronized ListenerRegistry g() {
        return (ListenerRegistry) r;
    }

    @Override
    public final void invoke(AbstractAccountClient abstractAccountClient, Object obj) {
        LocationServiceClient locationServiceClient = (LocationServiceClient) abstractAccountClient;
        TaskCompletionSource completionCallback = (TaskCompletionSource) obj;
        ClientKey key;
        boolean active;
        // The key is read and the registry cleared in one locked step, so only one invoke acts on
        // a registration. A later call sees a null key and completes with FALSE.
        synchronized (this) {
            key = ((ListenerRegistry) this.r).registrationKey;
            active = this.p;
            ListenerRegistry registry = (ListenerRegistry) this.r;
            registry.listener = null;
            registry.registrationKey = null;
        }
        if (key == null) {
            completionCallback.setResult(Boolean.FALSE);
            return;
        }
        ((o0_2) (ServiceBridge) q).C(locationServiceClient, key, active, completionCallback);
    }
}
