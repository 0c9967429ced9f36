/*
 * API operation with two modes chosen by constructor. Mode 0 holds a Registration: it runs the
 * registration's first remote call against the connected client and records the registration in
 * the ConnectionManager's map under its listener key. Mode 1 holds a ClientKey: it removes the
 * matching registration, runs that registration's second call and clears the listener and key in
 * its ListenerRegistry, or completes the task with false when nothing was registered. Both modes
 * settle the inherited TaskCompletionSource.
 */
package app.apiclient;

import app.tasks.TaskHolder;
import app.connect.AbstractAccountClient;
import app.playservices.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterTask extends TaskApiCall {
    /**
     * 0 means target is a Registration, 1 a ClientKey; a mismatch makes the casts below throw
     * ClassCastException.
     */
    public final int mode;
    public final Object target;

    public RegisterTask(ClientKey key, TaskCompletionSource callback) {
        super(4, callback);
        this.mode = 1;
        this.target = key;
    }

    @Override
    public final boolean isAvailableFor(ConnectionManager connectionManager) {
        boolean z10;
        int i10 = this.mode;
        Object obj = this.target;
        // Mode 0 is always available once the stub is non-null; mode 1 only while a registration
        // for the key is still present in the manager's map.
        switch (i10) {
            case 0:
                ((Registration) obj).stub.getClass();
                return true;
            default:
                Registration registration = (Registration) connectionManager.registrations.get((ClientKey) obj);
                if (registration != null) {
                    registration.stub.getClass();
                    z10 = true;
                } else {
                    z10 = false;
                }
                return z10;
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ConnectionManager connectionManager) {
        int i10 = this.mode;
        Object obj = this.target;
        // Every branch returns null, so neither mode requires any feature; the getClass calls only
        // throw on a null stub.
        switch (i10) {
            case 0:
                ((Registration) obj).stub.getClass();
                return null;
            default:
                Registration registration = (Registration) connectionManager.registrations.get((ClientKey) obj);
                if (registration == null) {
                    return null;
                }
                registration.stub.getClass();
                return null;
        }
    }

    /**
     * Empty body: completion leaves taskHolder untouched.
     */
    @Override
    public final void completeWith(TaskHolder taskHolder, boolean z10) {
    }

    @Override
    public final void doExecute(ConnectionManager connectionManager) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                ConnectionRequest serviceStub = ((Registration) obj).stub;
                AbstractAccountClient abstractAccountClient = connectionManager.client;
                TaskCompletionSource completionCallback = this.completer;
                serviceStub.owner.first.invoke(abstractAccountClient, completionCallback);
                ClientKey clientKey = ((Registration) obj).stub.key.registrationKey;
                // A registration whose registry key was already nulled by an earlier unregister
                // has its call run but is not recorded.
                if (clientKey != null) {
                    connectionManager.registrations.put(clientKey, (Registration) obj);
                    return;
                }
                return;
            default:
                Registration registration = (Registration) connectionManager.registrations.remove((ClientKey) obj);
                TaskCompletionSource completionCallback2 = this.completer;
                // Unknown key: the task succeeds with FALSE and no remote call is made.
                if (registration == null) {
                    completionCallback2.setResult(Boolean.FALSE);
                    return;
                }
                AbstractAccountClient abstractAccountClient2 = connectionManager.client;
                registration.holder.second.invoke(abstractAccountClient2, completionCallback2);
                ListenerRegistry listenerRegistry = registration.stub.key;
                // Nulling both fields means a later registration through this same registry skips
                // the recording step above, since its key is null.
                listenerRegistry.listener = null;
                listenerRegistry.registrationKey = null;
                return;
        }
    }

    public RegisterTask(Registration registration, TaskCompletionSource callback) {
        super(3, callback);
        this.mode = 0;
        this.target = registration;
    }
}
