/*
 * Cancels the measurement upload wake-ups: a broadcast alarm through AlarmManager, a job through
 * JobScheduler on API 24 and above, and a lazily built AnalyticsTimerTask fallback. Both cancel
 * paths rebuild the same PendingIntent and the same cached job id, so they match anything
 * scheduled with those values. cancelScheduled runs from LifecycleComponent.stop(). resetAlarm
 * calls ensureActive first, so it only works after stop() has run, and it also cancels the
 * fallback timer.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.internal.measurement.c0_2;

import support.strings.codec.text;

public final class AlarmScheduler extends LifecycleComponent {
    /**
     * Resolved once when the object is built. Field initializers run after super(service), so the
     * measurement's context is already set. getSystemService can give null, which is why each
     * caller checks for it.
     */
    public final AlarmManager alarmManager = (AlarmManager) ((AppMeasurement) measurement).context
            .getSystemService(text.getDecryptedString("xyux"));
    public Integer jobId;
    public AnalyticsTimerTask fallbackScheduler;
    public AlarmScheduler(EventUploader service) {
        super(service);
    }

    /**
     * Called by LifecycleComponent.stop(), which sets the stopped flag only after this returns, so
     * this path skips ensureActive. Unlike resetAlarm, it leaves the fallback timer alone.
     */
    @Override
    public final void cancelScheduled() {
        AlarmManager am = this.alarmManager;
        if (am != null) {
            am.cancel(createPendingIntent());
        }
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }

    public final void resetAlarm() {
        // Throws unless stop() has already run on this component.
        ensureActive();
        AppMeasurement host = ((AppMeasurement) this.measurement);
        AppLogger logger = host.logger;
        AppMeasurement.requireInitialized(logger);
        String toStringifiedObject = text.getDecryptedString("zzuu");
        logger.verboseLogger.log(toStringifiedObject);
        AlarmManager am = this.alarmManager;
        if (am != null) {
            am.cancel(createPendingIntent());
        }
        // getFallbackScheduler creates the timer on first use, so this call may build one only to
        // cancel it.
        getFallbackScheduler().cancel();
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }

    public final int getJobId() {
        // Computed once from the prefix plus the package name, then cached. The id is whatever
        // String.hashCode gives, which can be negative. String.valueOf turns a null package name
        // into the text "null".
        if (jobId == null) {
            AppMeasurement host = ((AppMeasurement) this.measurement);
            Context context = host.context;
            String context1 = context.getPackageName();
            String context2 = String.valueOf(context1);
            int stringContext2Length = context2.length();
            String combined;
            String localAppKey = text.getDecryptedString("zzz|");
            // An empty package name leaves just the prefix.
            if (stringContext2Length != 0) {
                combined = localAppKey.concat(context2);
            } else {
                combined = new String(localAppKey);
            }
            int combinedHash = combined.hashCode();
            jobId = combinedHash;
        }
        return jobId;
    }

    public final PendingIntent createPendingIntent() {
        AppMeasurement host = ((AppMeasurement) this.measurement);
        Context context = host.context;
        Context context1 = host.context;
        String localReceiverClass = text.getDecryptedString("zzz}");
        Intent intent = new Intent().setClassName(context1, localReceiverClass);
        String scheduleCallAction = text.getDecryptedString("\u007fsv}");
        // Request code 0 with the same class name and action each time gives an equivalent
        // PendingIntent, which AlarmManager.cancel needs in order to match the alarm.
        return PendingIntent.getBroadcast(context, 0,
                intent.setAction(scheduleCallAction), c0_2.a);
    }

    public final DelayedTask2 getFallbackScheduler() {
        // Built on the first request and reused after that, so every caller gets the same
        // instance.
        if (fallbackScheduler == null) {
            fallbackScheduler = new AnalyticsTimerTask(this, service.appContext, 1);
        }
        return fallbackScheduler;
    }


    public final void cancelJob() {
        AppMeasurement host = ((AppMeasurement) this.measurement);
        Context context = host.context;
        Object jobSchedulerObj = context.getSystemService(text.getDecryptedString("xyw{"));
        JobScheduler jobScheduler = (JobScheduler) jobSchedulerObj;
        // getSystemService may give null, and then there is nothing to cancel.
        if (jobScheduler != null) {
            int jobId = getJobId();
            jobScheduler.cancel(jobId);
        }
    }
}
