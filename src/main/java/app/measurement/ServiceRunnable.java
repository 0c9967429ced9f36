/*
 * Records an event together with app metadata through the uploader's event service binder, then
 * resets the uploader's alarm. When no binder is present it logs an error and does nothing else.
 */
package app.measurement;

import guard.strings.text.Decoder;

public final class ServiceRunnable implements Runnable {
    public final ServiceUploader uploader;
    public final AppMetadata metadata;
    public final boolean omitEvent;
    public final EventValue event;

    public ServiceRunnable(ServiceUploader uploader, AppMetadata metadata, boolean omitEvent, EventValue event) {
        this.uploader = uploader;
        this.metadata = metadata;
        this.omitEvent = omitEvent;
        this.event = event;
    }

    @Override
    public final void run() {
        ServiceUploader uploader = this.uploader;
        EventServiceBinder eventServiceBinder = uploader.service;
        // A null binder means nothing can be recorded, so the method returns before recordEvent
        // and resetAlarm run.
        if (eventServiceBinder == null) {
            AppLogger logger = ((AppMeasurement) uploader.measurement).logger;
            AppMeasurement.requireInitialized(logger);
            String message = Decoder.decode("y}px");
            logger.errorLogger.log(message);
            return;
        }
        AppMetadata appMetadata = this.metadata;
        com.google.firebase.a_2.k(appMetadata);
        // When omitEvent is set, null is passed in place of the event, so recordEvent receives
        // only the metadata.
        uploader.recordEvent(eventServiceBinder, omitEvent ? null : event, appMetadata);
        uploader.resetAlarm();
    }
}
