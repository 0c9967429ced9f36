/*
 * Extends the base handler to show resolution UI for error codes, either as an alert dialog or as
 * a notification. Both dialog entry points get the resolution intent from the base class, wrap it
 * in a click listener, build the dialog with getErrorDialog and then host it in a support or
 * framework dialog fragment. showErrorNotification posts a notification only when a PendingIntent
 * is given. For code 18 it instead schedules a delayed message on an ErrorNotificationHandler.
 */
package app.playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import app.apiclient.ResolutionCallback;
import app.connect.ErrorMessages;
import app.connect.FragmentIntentListener;
import app.connect.SafeClickListener;
import app.connect.StartActivityListener;

import com.renrafen.travelpal.LogStub;
import com.renrafen.travelpal.R;


import common.text.codec.StringDecoder;

import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;

public final class PlayServicesErrorHandler extends BaseErrorHandler {
    /**
     * Separate from the base INSTANCE, which is a plain BaseErrorHandler rather than this
     * subclass.
     */
    public static final PlayServicesErrorHandler INSTANCE2 = new PlayServicesErrorHandler();
    public static final Object LOCK = new Object();

    /**
     * Returns null for code 0, and callers treat that as nothing to show. The message is always
     * set, while the positive button (wired to safeClickListener) and the title are added only
     * when ErrorMessages returns non-null text.
     */
    public static AlertDialog getErrorDialog(Context context, int errorCode, SafeClickListener safeClickListener, DialogInterface.OnCancelListener cancelListener) {
        if (errorCode == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        // The dialog theme attribute is resolved from the context theme. If its resource entry
        // name matches the expected name, the builder is created with theme 5; otherwise the
        // default builder is used.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        int resourceId = typedValue.resourceId;
        Resources resources = context.getResources();
        AlertDialog.Builder builder = null;
        if (StringDecoder.decode("{|q}").equals(resources.getResourceEntryName(resourceId))) {
            builder = new AlertDialog.Builder(context, 5);
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorMessages.getErrorMessage(context, errorCode));
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        String errorButtonText = ErrorMessages.getErrorButtonText(context, errorCode);
        if (errorButtonText != null) {
            builder.setPositiveButton(errorButtonText, safeClickListener);
        }
        String errorTitle = ErrorMessages.getErrorTitle(context, errorCode);
        if (errorTitle != null) {
            builder.setTitle(errorTitle);
        }
        LogStub.getReturnInt(StringDecoder.decode("{|q\u007f"), String.format(StringDecoder.decode("{|q~"), Integer.valueOf(errorCode)), new IllegalArgumentException());
        return builder.create();
    }

    /**
     * Puts the dialog in a fragment shown under the given tag. The fragment type is chosen before
     * the null check, so a null dialog throws NullPointerException in either path.
     */
    public static void showErrorDialogFragment(Activity activity, AlertDialog alertDialog, String tag, DialogInterface.OnCancelListener onCancelListener) {
        String nullDialogMessage = StringDecoder.decode("{|qx");
        // The support fragment classes may be missing at runtime.
        boolean useSupportFragment;
        try {
            useSupportFragment = activity instanceof FragmentActivity;
        } catch (NoClassDefFoundError unused) {
            // Falls back to the framework FragmentManager path below.
            useSupportFragment = false;
        }
        if (useSupportFragment) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            ErrorDialogFragment2 errorDialogFragment2 = new ErrorDialogFragment2();
            if (alertDialog != null) {
                // Clears the dialog's own listeners so the hosting fragment owns cancel and
                // dismiss handling. The cancel listener is moved onto the fragment, but only when
                // it is non-null.
                alertDialog.setOnCancelListener(null);
                alertDialog.setOnDismissListener(null);
                errorDialogFragment2.dialog = alertDialog;
                if (onCancelListener != null) {
                    errorDialogFragment2.cancelListener = onCancelListener;
                }
                errorDialogFragment2.show(supportFragmentManager, tag);
                return;
            }
            throw new NullPointerException(nullDialogMessage);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        if (alertDialog != null) {
            alertDialog.setOnCancelListener(null);
            alertDialog.setOnDismissListener(null);
            errorDialogFragment.dialog = alertDialog;
            if (onCancelListener != null) {
                errorDialogFragment.cancelListener = onCancelListener;
            }
            errorDialogFragment.show(fragmentManager, tag);
            return;
        }
        throw new NullPointerException(nullDialogMessage);
    }

    /**
     * Delegates unchanged; final stops further overriding.
     */
    @Override
    public final Intent getErrorResolutionIntent(int errorCode, Context context, String tag) {
        return super.getErrorResolutionIntent(errorCode, context, tag);
    }

    @Override
    public final int resolveErrorCode(Context context, int minVersion) {
        return super.resolveErrorCode(context, minVersion);
    }

    /**
     * StartActivityListener launches the resolution intent when the positive button is pressed.
     * The cancel listener given to the dialog is later cleared in showErrorDialogFragment and kept
     * on the fragment instead.
     */
    public final void showErrorDialog(Activity theActivity, int errorCode, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog errorDialog = getErrorDialog(theActivity, errorCode, new StartActivityListener(theActivity, super.getErrorResolutionIntent(errorCode, theActivity, StringDecoder.decode("}|rx"))), cancelListener);
        if (errorDialog == null) {
            return;
        }
        showErrorDialogFragment(theActivity, errorDialog, StringDecoder.decode("{|qy"), cancelListener);
    }

    public final void showErrorNotification(Context context, int errorCode, PendingIntent pendingIntent) {
        String errorTitle;
        String errorMessage;
        LogStub.getReturnInt(StringDecoder.decode("{|q\u007f"), String.format(StringDecoder.decode("{|qz"), Integer.valueOf(errorCode), null), new IllegalArgumentException());
        // No notification is posted now: message what 1 is delayed by 120000 ms, that is two
        // minutes.
        if (errorCode == 18) {
            new ErrorNotificationHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
        } else if (pendingIntent == null) {
            if (errorCode == 6) {
                LogStub.getReturnInt(StringDecoder.decode("{|q\u007f"), StringDecoder.decode("{|q{"));
            }
        } else {
            // The title comes from a dedicated resource for code 6 and from getErrorTitle
            // otherwise, falling back to the ticker string when null.
            if (errorCode == 6) {
                errorTitle = ErrorMessages.getResourceString(context, StringDecoder.decode("{|qt"));
            } else {
                errorTitle = ErrorMessages.getErrorTitle(context, errorCode);
            }
            if (errorTitle == null) {
                errorTitle = context.getResources().getString(R.string.common_google_play_services_notification_ticker);
            }
            // Codes 6 and 19 use a formatted message that includes the app name; other codes use
            // the plain error message.
            if (errorCode != 6 && errorCode != 19) {
                errorMessage = ErrorMessages.getErrorMessage(context, errorCode);
            } else {
                String appName = ErrorMessages.getAppName(context);
                errorMessage = ErrorMessages.formatErrorString(context, StringDecoder.decode("{|qu"), appName);
            }
            Resources resources = context.getResources();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode("}ss\u007f"));
            // Throws if the notification service is unavailable, before any notification is built.
            Preconditions.checkNotNull(notificationManager);
            NotificationCompat.Builder notificationCompat$Builder = new NotificationCompat.Builder(context);
            notificationCompat$Builder.setLocalOnly(true);
            notificationCompat$Builder.setAutoCancel(true);
            notificationCompat$Builder.setContentTitle(errorTitle);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(errorMessage);
            notificationCompat$Builder.setStyle(bigTextStyle);
            // On wearables the app icon and priority 2 are used. Without a Play Store the
            // PendingIntent is attached to an open-on-phone action instead of tapping the
            // notification itself.
            if (DeviceProperties.isWearable(context)) {
                notificationCompat$Builder.setSmallIcon(context.getApplicationInfo().icon);
                notificationCompat$Builder.setPriority(2);
                if (DeviceProperties.isWearableWithoutPlayStore(context)) {
                    notificationCompat$Builder.addAction(R.drawable.common_full_open_on_phone, resources.getString(R.string.common_open_on_phone), pendingIntent);
                } else {
                    notificationCompat$Builder.setContentIntent(pendingIntent);
                }
            } else {
                // On other devices the notification shows a system warning icon, a ticker and a
                // timestamp, with the message as content text as well as big text.
                notificationCompat$Builder.setSmallIcon(android.R.drawable.stat_sys_warning);
                notificationCompat$Builder.setTicker(resources.getString(R.string.common_google_play_services_notification_ticker));
                notificationCompat$Builder.setWhen(System.currentTimeMillis());
                notificationCompat$Builder.setContentIntent(pendingIntent);
                notificationCompat$Builder.setContentText(errorMessage);
            }
            if (PlatformVersion.isAtLeastO()) {
                if (PlatformVersion.isAtLeastO()) {
                    synchronized (LOCK) {
                    }
                    String decryptedString = StringDecoder.decode("x\u007fzu");
                    // From Android O a channel is required. It is created with importance 4 if
                    // missing, or renamed when its name differs from the current resource string,
                    // for example after a locale change, and then assigned to the builder.
                    NotificationChannel existingChannel = notificationManager.getNotificationChannel(decryptedString);
                    String string = context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
                    if (existingChannel == null) {
                        notificationManager.createNotificationChannel(new NotificationChannel(decryptedString, string, 4));
                    } else if (!string.contentEquals(existingChannel.getName())) {
                        existingChannel.setName(string);
                        notificationManager.createNotificationChannel(existingChannel);
                    }
                    notificationCompat$Builder.setChannelId(decryptedString);
                } else {
                    throw new IllegalStateException();
                }
            }
            Notification notification = notificationCompat$Builder.build();
            int notificationId;
            // Codes 1 to 3 share id 10436 and reset PlayServicesUtil.sWarned to false; all other
            // codes use 39789. Posting again with the same id replaces the earlier notification.
            if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
                notificationId = 39789;
            } else {
                PlayServicesUtil.sWarned.set(false);
                notificationId = 10436;
            }
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Works like showErrorDialog, except that the resolution intent is started through the
     * lifecycle fragment. The ResolutionCallback also serves as the cancel listener for both the
     * dialog and the fragment.
     */
    public final void showErrorDialogWithCallback(Activity activity, LifecycleFragment lifecycleFragment, int errorCode, ResolutionCallback resolutionCallback) {
        AlertDialog errorDialog = getErrorDialog(activity, errorCode, new FragmentIntentListener(super.getErrorResolutionIntent(errorCode, activity, StringDecoder.decode("}|rx")), lifecycleFragment), resolutionCallback);
        if (errorDialog == null) {
            return;
        }
        showErrorDialogFragment(activity, errorDialog, StringDecoder.decode("{|qy"), resolutionCallback);
    }
}
