/*
 * Handles messages on the current thread's looper, or on the main looper when that thread has
 * none. Message 1 asks the checker for the current error code. For codes 1, 2, 3 and 9 it posts an
 * error notification with an optional resolution PendingIntent. Any other what value is only
 * logged.
 */
package app.playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.renrafen.travelpal.LogStub;

import java.util.concurrent.atomic.AtomicBoolean;

import background.MessageHandler;
import compat.PendingIntentFlags;

import strings.crypt.decode.text;

public final class ErrorNotificationHandler extends MessageHandler {
    public final PlayServicesErrorHandler checker;
    public final Context appContext;

    public ErrorNotificationHandler(PlayServicesErrorHandler checker, Context mainLooper) {
        // Looper.myLooper is null on threads without a looper, such as plain worker threads. In
        // that case the handler falls back to the main looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.checker = checker;
        // Holds the application context rather than the passed context, so the handler never keeps
        // a shorter-lived context alive.
        appContext = mainLooper.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                int code = checker.resolveErrorCode(appContext, BaseErrorHandler.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                AtomicBoolean warned = PlayServicesUtil.sWarned;
                // Any other code, including 0, returns without a notification.
                if (code == 1 || code == 2 || code == 3 || code == 9) {
                    Intent intent = checker.getErrorResolutionIntent(code, appContext, text.getDecryptedString("yxqt"));
                    // A null resolution intent still shows the notification, just without a
                    // PendingIntent. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent
                    // take the new intent's extras.
                    checker.showErrorNotification(appContext, code, intent == null ? null : PendingIntent.getActivity(appContext, 0, intent, PendingIntentFlags.extraFlags | PendingIntent.FLAG_UPDATE_CURRENT));
                    break;
                }
                return;
            default:
                StringBuilder sb = new StringBuilder(text.getDecryptedString("{|t\u007f"));
                sb.append(message.what);
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), sb.toString());
        }
    }
}
