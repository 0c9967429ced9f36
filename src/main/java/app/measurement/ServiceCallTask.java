/*
 * Runs one of four calls on the owner's bound EventServiceBinder with a
 * ConditionalUserPropertyParcel, chosen by kind: disconnectApp, installApp, clearAppData, or
 * resetUserData for any other value. Every branch logs an error and returns early when no service
 * is bound, and logs any RemoteException instead of throwing it. After the call the owner's alarm
 * is reset through resetAlarm, and the install branch also records success on the store and
 * uploads events.
 */
package app.measurement;

import android.os.RemoteException;

import text.StringDecoder;

public final class ServiceCallTask implements Runnable {
    /**
     * 0 disconnects, 1 installs, 2 clears app data, and any other value resets user data.
     */
    public final int kind;
    public final ServiceUploader owner;
    public final ConditionalUserPropertyParcel request;

    public ServiceCallTask(ServiceUploader serviceUploader, ConditionalUserPropertyParcel conditionalUserPropertyParcel, int kind) {
        this.kind = kind;
        this.owner = serviceUploader;
        this.request = conditionalUserPropertyParcel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceUploader serviceUploader = this.owner;
                ConditionalUserPropertyParcel conditionalUserPropertyParcel = this.request;
                EventServiceBinder service = serviceUploader.service;
                // With no bound service nothing is sent and the alarm is left untouched.
                if (service == null) {
                    AppLogger logger = ((AppMeasurement) serviceUploader.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}tz");
                    logger.errorLogger.log(decrypted);
                    return;
                }
                try {
                    com.google.firebase.a_2.k(conditionalUserPropertyParcel);
                    service.disconnectApp(conditionalUserPropertyParcel);
                }
                catch (RemoteException e) {
                    AppLogger logger = ((AppMeasurement) serviceUploader.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}t{");
                    logger.errorLogger.logWithArg(decrypted, e);
                }
                // Unlike the other branches, this one resets the alarm even when the remote call
                // threw.
                serviceUploader.resetAlarm();
                return;
            }
            case 1: {
                ServiceUploader serviceUploader = this.owner;
                ConditionalUserPropertyParcel conditionalUserPropertyParcel = this.request;
                EventServiceBinder service = serviceUploader.service;
                if (service == null) {
                    AppLogger logger = ((AppMeasurement) serviceUploader.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}tx");
                    logger.errorLogger.log(decrypted);
                    return;
                }
                try {
                    com.google.firebase.a_2.k(conditionalUserPropertyParcel);
                    // Success is recorded and events are uploaded only after installApp returns. A
                    // RemoteException from any of these calls skips the rest, including
                    // resetAlarm.
                    service.installApp(conditionalUserPropertyParcel);
                    ((AppMeasurement) serviceUploader.owner).getStore().recordSuccess();
                    // uploadEvents receives the same service, null, and the same parcel.
                    serviceUploader.uploadEvents(service, null, conditionalUserPropertyParcel);
                    serviceUploader.resetAlarm();
                }
                catch (RemoteException e) {
                    AppLogger logger = ((AppMeasurement) serviceUploader.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}ty");
                    logger.errorLogger.logWithArg(decrypted, e);
                }
                return;
            }
            case 2: {
                ServiceUploader serviceUploader = this.owner;
                ConditionalUserPropertyParcel conditionalUserPropertyParcel = this.request;
                EventServiceBinder service = serviceUploader.service;
                if (service == null) {
                    AppLogger logger = ((AppMeasurement) serviceUploader.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}t~");
                    logger.errorLogger.log(decrypted);
                    return;
                }
                try {
                    com.google.firebase.a_2.k(conditionalUserPropertyParcel);
                    service.clearAppData(conditionalUserPropertyParcel);
                    // The alarm is reset only when clearAppData succeeds; on RemoteException the
                    // error is logged and the alarm stays as it was.
                    serviceUploader.resetAlarm();
                }
                catch (RemoteException e) {
                    AppLogger logger = ((AppMeasurement) serviceUploader.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}t\u007f");
                    logger.errorLogger.logWithArg(decrypted, e);
                }
                return;
            }
            default: {
                ServiceUploader serviceUploader = this.owner;
                ConditionalUserPropertyParcel conditionalUserPropertyParcel = this.request;
                EventServiceBinder service = serviceUploader.service;
                if (service == null) {
                    AppLogger logger = ((AppMeasurement) serviceUploader.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}tt");
                    logger.errorLogger.log(decrypted);
                    return;
                }
                try {
                    com.google.firebase.a_2.k(conditionalUserPropertyParcel);
                    // As with clearAppData, resetAlarm runs only after a successful call.
                    service.resetUserData(conditionalUserPropertyParcel);
                    serviceUploader.resetAlarm();
                }
                catch (RemoteException e) {
                    AppLogger logger = ((AppMeasurement) serviceUploader.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}tu");
                    logger.errorLogger.logWithArg(decrypted, e);
                }
                return;
            }
        }
    }
}
