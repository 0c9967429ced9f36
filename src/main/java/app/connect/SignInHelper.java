/*
 * Runs on the client's looper and turns the messages posted by BaseConnectClient and
 * ConnectCallbackStub into state changes and callbacks. Each message carries the
 * callbackGeneration in arg1 and a code in what: 1, 2 and 7 complete a PendingOperation, 3, 4 and
 * 5 report a connection failure to connectionFailedListener, and 6 handles a lost service. A
 * message from an older generation, or one that arrives in the wrong state, only releases its
 * operation.
 */
package app.connect;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.playservices.Status2;
import background.MessageHandler;
import com.renrafen.travelpal.LogStub;
import common.strings.decoder.text;

public final class SignInHelper extends MessageHandler {
    public final BaseConnectClient client;

    public SignInHelper(BaseConnectClient client, Looper looper) {
        super(looper, 2);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages from an older connection attempt only release their pending operation.
        if(this.client.callbackGeneration.get() != message.arg1) {
            int staleWhat = message.what;
            if(staleWhat == 2 || staleWhat == 1 || staleWhat == 7) {
                PendingOperation staleOperation = (PendingOperation)message.obj;
                staleOperation.getClass();
                staleOperation.release();
            }
            return;
        }
        int what = message.what;
        // Messages 1, 7, 4 and 5 apply only while the client is connecting; otherwise the carried
        // operation is released and nothing else happens.
        checkConnecting: {
            if(what != 1 && what != 7) {
                if(what == 4) {
                    this.client.getClass();
                }
                else if(what != 5) {
                    break checkConnecting;
                }
            }
            if(!this.client.isConnecting()) {
                PendingOperation operation = (PendingOperation)message.obj;
                operation.getClass();
                operation.release();
                return;
            }
        }
        if(message.what == 4) {
            BaseConnectClient connectClient = this.client;
            // Keeps arg2 as the error, e.g. 16 from scheduleStateRetry, so the report below uses
            // it.
            connectClient.lastError = new Status2(message.arg2);
            boolean classFound = false;
            if(!connectClient.retrying && !TextUtils.isEmpty(connectClient.getServiceClassName()) && !TextUtils.isEmpty(null)) {
                try {
                    Class.forName(connectClient.getServiceClassName());
                    classFound = true;
                }
                catch(ClassNotFoundException classNotFoundException) {
                }
            }
            // Moving to state 3 starts a fresh bind instead of reporting failure.
            if(classFound && !this.client.retrying) {
                this.client.setState(3, null);
                return;
            }
            BaseConnectClient failedClient = this.client;
            Status2 lastError = failedClient.lastError;
            // Without a recorded error, status 8 is reported.
            Status2 status = lastError == null ? new Status2(8) : lastError;
            failedClient.connectionFailedListener.onResult(status);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        }
        // Message 5 reports the stored error directly, with no retry check.
        if(message.what == 5) {
            BaseConnectClient failedClient = this.client;
            Status2 lastError = failedClient.lastError;
            Status2 status = lastError == null ? new Status2(8) : lastError;
            failedClient.connectionFailedListener.onResult(status);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        }
        if(message.what == 3) {
            // obj becomes the resolution intent only when it is a PendingIntent; connect posts
            // null, which gives a status with no intent.
            PendingIntent pendingIntent = message.obj instanceof PendingIntent ? ((PendingIntent)message.obj) : null;
            Status2 status = new Status2(message.arg2, pendingIntent);
            this.client.connectionFailedListener.onResult(status);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        }
        if(message.what == 6) {
            // Lost service: pass through state 5, tell connectionCallbacks the cause from arg2,
            // then return to state 1 only if nothing else changed the state meanwhile.
            this.client.setState(5, null);
            StatusCallback statusCallback = this.client.connectionCallbacks;
            if(statusCallback != null) {
                statusCallback.onStatusChanged(message.arg2);
            }
            this.client.recordTimestamp();
            BaseConnectClient.setStateIfCurrent(this.client, 5, 1, null);
            return;
        }
        // Message 2 needs a connected client; otherwise its operation is just released.
        if(message.what == 2 && !this.client.isConnected()) {
            PendingOperation operation = (PendingOperation)message.obj;
            operation.getClass();
            operation.release();
            return;
        }
        int finalWhat = message.what;
        if(finalWhat == 2 || finalWhat == 1 || finalWhat == 7) {
            PendingOperation operation = (PendingOperation)message.obj;
            Object result;
            // The result is read under the operation's lock, but deliver runs outside it; an
            // operation already marked finished is logged yet still delivered.
            synchronized (operation) {
                result = operation.result;
                if(operation.finished) {
                    String description = operation.toString();
                    LogStub.log(text.getDecryptedString("trwy"), text.getDecryptedString("trtx") + description + text.getDecryptedString("trty"));
                }
            }
            if(result != null) {
                operation.deliver();
            }
            synchronized (operation) {
                // Marked finished after delivery, then released whether or not a result was
                // delivered.
                operation.finished = true;
            }
            operation.release();
        }
        else {
            // Any other code is logged with Log.wtf and otherwise ignored.
            Log.wtf(text.getDecryptedString("trwy"), text.getDecryptedString("trtz") + finalWhat, new Exception());
        }
    }
}
