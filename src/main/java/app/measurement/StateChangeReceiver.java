/*
 * Broadcast receiver owned by an EventUploader that tracks one boolean state read from the
 * uploader's MeasurementHelper. On a broadcast with the expected action it reads the state again.
 * Only when the state differs from lastState does it store it and post a task with the new value
 * to the uploader's dispatcher. Other actions are logged as warnings. unregister undoes
 * registration and resets lastState.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obfuscation.strings.runtime.text;

public final class StateChangeReceiver extends BroadcastReceiver {
    public boolean registered;
    public boolean lastState;
    public final EventUploader owner;

    public StateChangeReceiver(EventUploader owner) {
        this.owner = owner;
    }

    /**
     * Must run on the dispatcher's priority thread, and does nothing unless registered is true.
     * The flags are reset before unregisterReceiver, so an IllegalArgumentException from a
     * receiver the context does not know is only logged and still leaves this object unregistered.
     */
    public final void unregister() {
        EventUploader uploader = this.owner;
        uploader.ensureInitialized();
        uploader.getDispatcher().checkPriorityThread();

        uploader.getDispatcher().checkPriorityThread();
        if (this.registered) {
            AppLogger logger = uploader.getLogger();
            String decryptedString = text.getDecryptedString("ysp}");
            logger.verboseLogger.log(decryptedString);
            this.registered = false;
            this.lastState = false;
            Context context = uploader.appContext.context;
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException illegalArgumentException) {
                AppLogger logger2 = uploader.getLogger();
                String decryptedString2 = text.getDecryptedString("ysp~");
                logger2.errorLogger.logValue(decryptedString2, illegalArgumentException);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EventUploader uploader = this.owner;
        uploader.ensureInitialized();
        String action = intent.getAction();
        AppLogger logger = uploader.getLogger();
        String decryptedString = text.getDecryptedString("ysp\u007f");
        logger.verboseLogger.logValue(decryptedString, action);
        if (text.getDecryptedString("\u007f{ty").equals(action)) {
            MeasurementHelper measurementHelper = uploader.appConfig;
            EventUploader.assertMeasurementHelper(measurementHelper);
            boolean state = measurementHelper.currentState();
            // Repeated broadcasts with an unchanged state post nothing. Because unregister resets
            // lastState to false, a true state is reported again after the receiver is registered
            // again.
            if (this.lastState != state) {
                this.lastState = state;
                uploader.getDispatcher().post(new com.bumptech.glide.manager.q_2(this, state, 2));
                return;
            }
            return;
        }
        AppLogger logger2 = uploader.getLogger();
        String decryptedString2 = text.getDecryptedString("yspx");
        logger2.warnLogger.logValue(decryptedString2, action);
    }
}
