/*
 * An Android Handler whose fixed mode picks its behaviour: mode 0 casts each message's obj to
 * ConnectionFailedCallbacks and branches on what codes 1 and 2, while every other mode defers to
 * the base Handler.
 */
package background;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

    public final int mode;

    public MessageHandler(Looper loop, Callback callback, int mode) {
        super(loop, callback);
        this.mode = mode;
    }

    public MessageHandler(Looper loop, int mode) {
        super(loop);
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message msg) {
        // Mode is final, so an instance takes the same branch for every message.
        switch (mode) {
            case 0:
                ConnectionFailedCallbacks handlerObj = (ConnectionFailedCallbacks) msg.obj;
                int msgId = msg.what;
                if (msgId == 1) {
                    handlerObj.getClass();
                    handlerObj.getClass();
                    throw null;
                } else if (msgId == 2) {
                    handlerObj.getClass();
                    throw null;
                }
                // Mode 0 ignores messages whose what is neither 1 nor 2.
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
