/*
 * Receives the bind result for a measurement service on behalf of a PackageVersionChecker, whose
 * app supplies the logger and the task queue. On connect, the binder becomes a b0_2 interface:
 * either the in-process object or a new z_2 built around the binder. That interface is posted to
 * the task queue as TaskRunnable kind 5, and the callback does no further work. A null binder, a
 * null interface or a RuntimeException during conversion only logs a warning and posts nothing.
 * Disconnection only logs.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.z_2;

import app.fonts.TaskRunnable;
import util.text.codec.TextDecoder;

public final class AppMeasurementServiceConnection implements ServiceConnection {
    public final PackageVersionChecker versionChecker;
    public final String target;

    public AppMeasurementServiceConnection(final PackageVersionChecker versionChecker, final String target) {
        this.versionChecker = versionChecker;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        final PackageVersionChecker versionChecker = this.versionChecker;
        if (binder == null) {
            AppLogger logger = versionChecker.app.logger;
            AppMeasurement.requireInitialized(logger);
            logger.warnLogger.log(TextDecoder.getDecryptedString("zzt{"));
            return;
        }
        try {
            b0_2 service;
            // Reading the static field makes sure the interface class is initialized
            int i = a0_2.b;
            // queryLocalInterface yields a local object only when the service lives in this
            // process; otherwise the result is not a b0_2 and the raw binder gets wrapped.
            IInterface queryLocalInterface = binder.queryLocalInterface(TextDecoder.getDecryptedString("\u007f|qu"));
            if (queryLocalInterface instanceof b0_2) {
                service = (b0_2) queryLocalInterface;
            } else {
                service = new z_2(binder);
            }
            if (service == null) {
                AppLogger logger = versionChecker.app.logger;
                AppMeasurement.requireInitialized(logger);
                logger.warnLogger.log(TextDecoder.getDecryptedString("zztx"));
                return;
            }
            AppLogger logger = versionChecker.app.logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.log(TextDecoder.getDecryptedString("zzty"));
            TaskExecutorQueue taskRunner = versionChecker.app.taskRunner;
            AppMeasurement.requireInitialized(taskRunner);
            // The connection is passed in two argument slots alongside the service; the task runs
            // later from the queue, after this callback has returned.
            taskRunner.post(new TaskRunnable(5, this, service, this));
        } catch (RuntimeException e) {
            AppLogger logger = versionChecker.app.logger;
            AppMeasurement.requireInitialized(logger);
            logger.warnLogger.logWithArg(TextDecoder.getDecryptedString("zztz"), e);
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final PackageVersionChecker packageVersionChecker = this.versionChecker;
        final AppLogger logger = packageVersionChecker.app.logger;
        AppMeasurement.requireInitialized(logger);
        logger.verboseLogger.log(TextDecoder.getDecryptedString("zztt"));
    }
}
