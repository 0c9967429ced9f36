/*
 * Runs one of two callback jobs for the measurement service, chosen by taskType. Type 0 builds app
 * metadata from the service uploader and passes it, with the callback, to a TaskRunnable that the
 * uploader runs or queues. Any other type sends a boolean to the callback through the batcher.
 */
package app.measurement;

import app.fonts.TaskRunnable;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceCallbackTask implements java.lang.Runnable {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.k0_2 callback;
    public final int taskType;

    public ServiceCallbackTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.k0_2 callback, int taskType) {
        this.taskType = taskType;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        com.google.android.gms.internal.measurement.k0_2 callback = this.callback;
        AppMeasurementDynamiteService service = this.service;
        switch (taskType) {
            case 0:
                ServiceUploader serviceUploader = service.b.getServiceUploader();
                serviceUploader.checkReady();
                serviceUploader.checkInitialized();
                AppMetadata metadata = serviceUploader.build(false);
                serviceUploader.runOrQueue(new TaskRunnable(12, serviceUploader, metadata, callback));
                break;
            default:
                EventBatcher batcher = service.b.flags;
                AppContext2.requireNonNull(batcher);
                AppContext2 appContext = service.b;
                // The boolean is true only when an override is set and true. A null override sends
                // false.
                batcher.sendBoolean(callback, appContext.analyticsOverride != null && appContext.analyticsOverride.booleanValue());
                break;
        }
    }
}
