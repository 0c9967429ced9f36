package app.api;

import android.content.Context;
import android.util.SparseIntArray;

import app.connect.BaseConnectClient;
import app.playservices.PlayServicesErrorHandler;

/**
 * Stand-in for the R8-merged class of this name as app/apiclient uses it: the copied GoogleApiManager's
 * cache of Play services availability per minimum version (one SparseIntArray, read as versions and
 * cleared as availability) with checkAvailability, which fills it, and PackageRemovedReceiver's
 * callback.
 */
public final class ConnectionListenerHub {
    public final SparseIntArray versions = new SparseIntArray();
    public final SparseIntArray availability = this.versions;

    public ConnectionListenerHub() {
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

    // Called when the Play services package comes back; the cache holds nothing to act on.
    public void onPackageEvent() {
    }
}
