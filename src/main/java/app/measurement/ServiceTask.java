/*
 * Runs one of two actions against a MeasurementServiceConnection's ServiceUploader, chosen by
 * taskId. Id 0 reports a disconnect for a ComponentName built from the app context. Any other id
 * clears the uploader's service reference and flushes its pending tasks.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;

import guard.strings.runtime.text;

public final class ServiceTask implements Runnable {

    public final int taskId;

    public final MeasurementServiceConnection owner;

    public ServiceTask(MeasurementServiceConnection serviceConnection, int taskId) {
        this.taskId = taskId;
        this.owner = serviceConnection;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        MeasurementServiceConnection serviceConnection = this.owner;
        // Only 0 is matched explicitly, so every other taskId, including negative ones, takes the
        // default branch.
        switch (taskId) {
            case 0:
                ServiceUploader uploader = serviceConnection.owner;
                Context context = ((AppContext2) uploader.app).context;
                ((AppContext2) serviceConnection.owner.app).getClass();
                ComponentName componentName = new ComponentName(context, text.getDecryptedString("\u007fsvx"));
                ServiceUploader.onServiceDisconnected(uploader, componentName);
                return;
            default:
                ServiceUploader serviceUploader = serviceConnection.owner;
                // The service field is cleared first, so flushPendingTasks runs with it already
                // null.
                serviceUploader.service = null;
                serviceUploader.flushPendingTasks();
                return;
        }
    }
}
