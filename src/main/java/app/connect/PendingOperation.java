/*
 * Holds the result code and optional extras bundle from a client connection attempt, and turns
 * them into a Status2 for the subclass. deliver() does nothing when the code is zero and isReady()
 * reports true; in every other case it first sets the client's state to 1 and then calls
 * dispatchResult. release() clears the stored result under this object's lock, then removes this
 * operation from the client's pendingCalls under that list's lock.
 */
package app.connect;

import android.app.PendingIntent;
import android.os.Bundle;

import app.playservices.Status2;

import core.strings.cipher.StringCipher;

public abstract class PendingOperation {
    public final BaseConnectClient client;
    /**
     * Starts as Boolean.TRUE; clearResult sets it to null while holding this object's monitor.
     */
    public Object result;
    public boolean finished;
    public final int resultCode;
    public final Bundle extras;

    /**
     * Same reference as client, because the constructor assigns both fields from one argument;
     * deliver reads this field and release reads client.
     */
    public final BaseConnectClient owner;

    public PendingOperation(BaseConnectClient connectClient, int errorCode, Bundle resultBundle) {
        this.owner = connectClient;
        this.client = connectClient;
        this.result = Boolean.TRUE;
        this.finished = false;
        this.resultCode = errorCode;
        this.extras = resultBundle;
    }

    public abstract void dispatchResult(Status2 status);

    public abstract boolean isReady();

    public final void deliver() {
        BaseConnectClient baseConnectClient = this.owner;
        int resultCode = this.resultCode;
        // Code zero with isReady() false is reported as status code 8 with no intent; with
        // isReady() true nothing is dispatched.
        if (resultCode == 0) {
            if (!isReady()) {
                baseConnectClient.setState(1, null);
                dispatchResult(new Status2(8, null));
                return;
            }
            return;
        }
        baseConnectClient.setState(1, null);
        Bundle bundle = this.extras;
        // A non-zero code is reported together with the resolution intent from the extras, if any
        dispatchResult(new Status2(resultCode, bundle != null ? (PendingIntent) bundle.getParcelable(StringCipher.getDecryptedString("trvu")) : null));
    }

    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }

    /**
     * The two locks are taken one after the other and never nested, so release never holds this
     * object's monitor while waiting on pendingCalls.
     */
    public final void release() {
        clearResult();
        BaseConnectClient baseConnectClient = this.client;
        synchronized (baseConnectClient.pendingCalls) {
            baseConnectClient.pendingCalls.remove(this);
        }
    }
}
