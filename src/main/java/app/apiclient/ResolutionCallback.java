/*
 * Lifecycle callback that tracks one pending error resolution for a ClientManager and turns its
 * outcome into manager calls. The pending ResolutionRequest lives in an AtomicReference; activity
 * results, dialog cancel and saved-state restore set or clear it, and each path that settles it
 * clears it before calling the manager. Successful outcomes post message 3 to the manager's
 * handler, while failures go to handleError with the request's stored code. The pending request
 * survives recreation through the saved Bundle, start and resume hand this callback to
 * updateScopes while clients are pending, and stop detaches it from the manager.
 */
package app.apiclient;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArraySet;
import app.playservices.BaseErrorHandler;
import app.playservices.PlayServicesErrorHandler;
import app.playservices.Status2;
import app.strings.StringDecryptor;
import background.MessageHandler;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class ResolutionCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public final PlayServicesErrorHandler errorHandler;
    public final ClientManager manager;
    /**
     * Holds at most one ResolutionRequest, or null when nothing is pending.
     */
    public final AtomicReference pendingRequest;
    /**
     * Clients waiting on this callback; start and resume call the manager only while it is
     * non-empty.
     */
    public final ArraySet pendingClients;
    /**
     * True between onStart and onStop.
     */
    public volatile boolean resolving;
    public final MessageHandler handler;

    public ResolutionCallback(LifecycleFragment fragment, ClientManager clientManager) {
        super(fragment);
        this.pendingRequest = new AtomicReference(null);
        this.handler = new MessageHandler(Looper.getMainLooper(), 1);
        PlayServicesErrorHandler googleApiAvailability = PlayServicesErrorHandler.INSTANCE2;
        this.errorHandler = googleApiAvailability;
        this.pendingClients = new ArraySet(0);
        this.manager = clientManager;
        // Self-registration under a fixed key; the fragments in this package reject a repeated
        // key, so a second instance on the same fragment throws IllegalArgumentException.
        fragment.addCallback(StringDecryptor.getDecryptedString("txr\u007f"), this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResolutionRequest resolutionRequest = (ResolutionRequest) this.pendingRequest.get();
        ClientManager clientManager = this.manager;
        switch (requestCode) {
            case 1:
                // Request 1 with RESULT_OK (-1): the pending request is dropped and message 3 is
                // sent to the manager's handler.
                if (resultCode == -1) {
                    this.pendingRequest.set(null);
                    Handler handler = clientManager.handler;
                    handler.sendMessage(handler.obtainMessage(3));
                    return;
                } else if (resultCode == 0) {
                    if (resolutionRequest == null) {
                        return;
                    }
                    // The error code comes from an int extra, defaulting to 13 when the Intent or
                    // extra is missing; e.g. null data gives Status2(1, 13, null, text of the
                    // stored status), reported with the request's stored code.
                    int errorCode = data != null
                            ? data.getIntExtra(StringDecryptor.getDecryptedString("t}ut"), 13) : 13;
                    Status2 status2 = new Status2(1, errorCode, null, resolutionRequest.error.toString());
                    this.pendingRequest.set(null);
                    clientManager.handleError(status2, resolutionRequest.errorCode);
                    return;
                }
                // Any other result code for request 1 falls through to report the stored error
                // unchanged.
                break;
            case 2:
                Activity activityA = getActivity();
                // Request 2 rechecks Play services availability against the required version; 0
                // counts as success, handled like RESULT_OK above.
                int i10 = this.errorHandler.resolveErrorCode(activityA, BaseErrorHandler.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                if (i10 == 0) {
                    this.pendingRequest.set(null);
                    Handler handler2 = clientManager.handler;
                    handler2.sendMessage(handler2.obtainMessage(3));
                    return;
                }
                // Keeps waiting when nothing is pending, or when both the stored status and the
                // recheck are 18; e.g. a stored 18 with a recheck of 2 falls through and reports
                // the stored error.
                if (resolutionRequest == null || (resolutionRequest.error.statusCode == 18 && i10 == 18)) {
                    return;
                }
        }
        // Reached by other results of request 1, failed rechecks of request 2 and any other
        // request code.
        if (resolutionRequest != null) {
            this.pendingRequest.set(null);
            clientManager.handleError(resolutionRequest.error, resolutionRequest.errorCode);
        }
    }

    public final void cancelResolution(DialogInterface dialogInterface) {
        Status2 status2 = new Status2(13, null);
        ResolutionRequest resolutionRequest = (ResolutionRequest) this.pendingRequest.get();
        // The manager is called even with nothing pending, then using -1 as the code; the status
        // passed is always Status2 code 13.
        int i10 = resolutionRequest == null ? -1 : resolutionRequest.errorCode;
        this.pendingRequest.set(null);
        this.manager.handleError(status2, i10);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Rebuilds the pending request from the keys onSaveInstanceState writes; a missing flag
        // means nothing was pending and yields null, and a missing code defaults to -1.
        if (bundle != null) {
            AtomicReference atomicReference = this.pendingRequest;
            atomicReference.set(bundle.getBoolean(StringDecryptor.getDecryptedString("t}uu"), false) ? new ResolutionRequest(new Status2(bundle.getInt(StringDecryptor.getDecryptedString("t}z|")), (PendingIntent) bundle.getParcelable(StringDecryptor.getDecryptedString("t}z}"))), bundle.getInt(StringDecryptor.getDecryptedString("t}z~"), -1)) : null);
        }
    }

    @Override
    public final void onResume() {
        if (this.pendingClients.isEmpty()) {
            return;
        }
        // Hands this callback to the manager only while clients are pending.
        this.manager.updateScopes(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ResolutionRequest resolutionRequest = (ResolutionRequest) this.pendingRequest.get();
        // Only a pending request is written, so the restore flag reads false otherwise; the status
        // is saved as its code and resolution PendingIntent, not as a whole object.
        if (resolutionRequest != null) {
            bundle.putBoolean(StringDecryptor.getDecryptedString("t}uu"), true);
            bundle.putInt(StringDecryptor.getDecryptedString("t}z~"), resolutionRequest.errorCode);
            Status2 status2 = resolutionRequest.error;
            bundle.putInt(StringDecryptor.getDecryptedString("t}z|"), status2.statusCode);
            bundle.putParcelable(StringDecryptor.getDecryptedString("t}z}"), status2.resolution);
        }
    }

    @Override
    public final void onStart() {
        // resolving turns true before the empty check, so it is set even with no pending clients.
        this.resolving = true;
        if (this.pendingClients.isEmpty()) {
            return;
        }
        this.manager.updateScopes(this);
    }

    @Override
    public final void onStop() {
        this.resolving = false;
        ClientManager clientManager = this.manager;
        clientManager.getClass();
        // Check-and-clear under the static ClientManager lock: the manager's current policy and
        // its granted scopes are dropped only when this callback is that policy, so stopping a
        // callback that has been replaced leaves the newer one intact.
        synchronized (ClientManager.lock) {
            if (clientManager.currentPolicy == this) {
                clientManager.currentPolicy = null;
                clientManager.grantedScopes.clear();
            }
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        cancelResolution(dialogInterface);
    }

    /** The host fragment, for the resolution runner (TaskRunner kind 8) in another package. */
    public final LifecycleFragment getLifecycleFragment() {
        // mLifecycleFragment is the fragment the constructor passed to super.
        return this.mLifecycleFragment;
    }
}
