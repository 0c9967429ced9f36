package app.api;

import android.content.Context;
import android.util.SparseIntArray;

import app.connect.BaseConnectClient;
import app.playservices.PlayServicesErrorHandler;

/**
 * Stand-in for the R8-merged class of this name as app/apiclient uses it: the copied GoogleApiManager's
 * cache of Play services availability per minimum version (one SparseIntArray, read as versions and
 * cleared as availability) with checkAvailability, which fills it, and PackageRemovedReceiver's
 * callback. Made with a TaskRunner (kind 8) and its dialog, it is the resolution's update watcher:
 * trigger (also on the package event) ends the resolution as GoogleApiManager's update callback does,
 * clearing the pending request, asking the manager to retry (message 3) and dismissing the dialog.
 */
public final class ConnectionListenerHub {
    public final SparseIntArray versions = new SparseIntArray();
    public final SparseIntArray availability = this.versions;

    public final app.dispatch.TaskRunner runner;
    public final android.app.Dialog dialog;

    public ConnectionListenerHub() {
        this(null, null);
    }

    public ConnectionListenerHub(app.dispatch.TaskRunner runner, android.app.Dialog dialog) {
        this.runner = runner;
        this.dialog = dialog;
    }

    public void trigger() {
        app.apiclient.ResolutionCallback callback = (app.apiclient.ResolutionCallback) this.runner.secondary;
        callback.pendingRequest.set(null);
        callback.manager.handler.sendMessage(callback.manager.handler.obtainMessage(3));
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    // A minimum version already known to be met by a higher cached one counts as available.
    public int checkAvailability(Context context, BaseConnectClient client) {
        int minApkVersion = client.getMinApkVersion();
        int result = this.versions.get(minApkVersion, -1);
        if (result != -1) {
            return result;
        }
        for (int i = 0; i < this.versions.size(); i++) {
            int key = this.versions.keyAt(i);
            if (key > minApkVersion && this.versions.get(key) == 0) {
                result = 0;
                break;
            }
        }
        if (result == -1) {
            result = PlayServicesErrorHandler.INSTANCE2.resolveErrorCode(context, minApkVersion);
        }
        this.versions.put(minApkVersion, result);
        return result;
    }

    // Called when the Play services package comes back; the availability cache holds nothing to act on.
    public void onPackageEvent() {
        if (this.runner != null) {
            trigger();
        }
    }
}
