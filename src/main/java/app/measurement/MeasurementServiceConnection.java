/*
 * Binds to a remote measurement service for its ServiceUploader owner. bindService marks the
 * connection bound before asking ServiceBinder to bind, so repeated calls while a bind is pending
 * do nothing. The Android connect and disconnect callbacks, and the finished, status-changed and
 * failed callbacks, do little work themselves. Each one checks the binder or resets state under
 * this object's lock, then posts a ServiceTask, ChannelInitTask or TaskRunner carrying this
 * connection to the app's task runner. bound and service are volatile, so other threads see the
 * resets without taking the lock.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import binding.ServiceBinder;
import connect.ConnectionFailedListener;
import app.connect.StatusCallback;
import core.ServiceHost;
import app.dispatch.TaskRunner;
import obfuscation.strings.runtime.text;
import app.playservices.Status2;

public final class MeasurementServiceConnection implements ServiceConnection, StatusCallback, ConnectionFailedListener {
    /**
     * bound becomes true when a bind is requested and is cleared by a failure or a rejected
     * binder. It is what makes a second bindService call do nothing.
     */
    public volatile boolean bound;
    public volatile MeasurementServiceClient service;
    public final ServiceUploader owner;

    public MeasurementServiceConnection(ServiceUploader owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(Status2 status) {
        com.google.firebase.a_2.g(text.getDecryptedString("ysr{"));
        AppMeasurement eventPublisher = (AppMeasurement) this.owner.app;
        AppLogger logger = eventPublisher.logger;
        if (logger == null || !logger.initialized) logger = null;
        if (logger != null) logger.warnLogger.logValue(text.getDecryptedString("ysrt"), status);
        synchronized (this) {
            this.bound = false;
            this.service = null;
        }
        TaskExecutorQueue taskRunner = ((AppMeasurement) this.owner.app).taskRunner;
        AppMeasurement.requireInitialized(taskRunner);

        taskRunner.post(new ServiceTask(this, 1));
    }

    /**
     * The owner's priority-thread check runs first. The bind uses the owner's connection object,
     * not this one, and flag 129 includes Context.BIND_AUTO_CREATE (1). Once bound is set, it
     * stays true even if the bind request itself does not succeed.
     */
    public final void bindService(Intent serviceIntent) {
        this.owner.checkPriorityThread();
        Context context = ((AppMeasurement) this.owner.app).context;
        ServiceBinder connectionManager = ServiceBinder.getInstance();
        synchronized (this) {
            if (this.bound) {
                AppMeasurement eventPublisher = (AppMeasurement) this.owner.app;
                AppLogger logger = eventPublisher.logger;
                AppMeasurement.requireInitialized(logger);
                logger.verboseLogger.log(text.getDecryptedString("ysru"));
                return;
            }
            AppMeasurement eventPublisher = (AppMeasurement) this.owner.app;
            AppLogger logger = eventPublisher.logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.log(text.getDecryptedString("yss|"));
            this.bound = true;
            connectionManager.bindService(context, serviceIntent, this.owner.connection, 129);
        }
    }

    @Override
    public final void onStatusChanged(int status) {
        com.google.firebase.a_2.g(text.getDecryptedString("yss}"));
        ServiceHost owner = this.owner;
        AppMeasurement eventPublisher = (AppMeasurement) owner.app;
        AppLogger logger = eventPublisher.logger;
        AppMeasurement.requireInitialized(logger);
        String decryptedString = text.getDecryptedString("yss~");
        logger.debugLogger.log(decryptedString);
        AppMeasurement eventPublisher2 = (AppMeasurement) owner.app;
        TaskExecutorQueue taskRunner = eventPublisher2.taskRunner;
        AppMeasurement.requireInitialized(taskRunner);

        taskRunner.post(new ServiceTask(this, 0));
    }

    @Override
    public final void onFinished() {
        com.google.firebase.a_2.g(text.getDecryptedString("yss\u007f"));
        synchronized (this) {
            try {
                // lets the catch below name the checked DeadObjectException
                if (false) {
                    throw (DeadObjectException) null;
                }
                com.google.firebase.a_2.k(this.service);
                EventServiceBinder service = (EventServiceBinder) this.service.getService();
                TaskExecutorQueue taskRunner = ((AppMeasurement) this.owner.app).taskRunner;
                AppMeasurement.requireInitialized(taskRunner);

                taskRunner.post(new ChannelInitTask(this, service, 1));
            } catch (DeadObjectException e) {
                this.service = null;
                this.bound = false;
            } catch (IllegalStateException e) {
                this.service = null;
                this.bound = false;
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        com.google.firebase.a_2.g(text.getDecryptedString("yssx"));
        synchronized (this) {
            if (binder == null) {
                this.bound = false;
                AppMeasurement eventPublisher = (AppMeasurement) this.owner.app;
                AppLogger logger = eventPublisher.logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.log(text.getDecryptedString("yssy"));
                return;
            }
            EventServiceBinder service = null;
            try {
                String descriptor = binder.getInterfaceDescriptor();
                if (text.getDecryptedString("y}zu").equals(descriptor)) {
                    // A binder in the same process returns its local EventServiceBinder here. Any
                    // other binder is wrapped in a MeasurementServiceProxy.
                    IInterface queried = binder.queryLocalInterface(text.getDecryptedString("y}zu"));
                    if (queried instanceof EventServiceBinder) {
                        service = (EventServiceBinder) queried;
                    } else {
                        service = new MeasurementServiceProxy(binder);
                    }
                    AppMeasurement eventPublisher2 = (AppMeasurement) this.owner.app;
                    AppLogger logger2 = eventPublisher2.logger;
                    AppMeasurement.requireInitialized(logger2);
                    logger2.verboseLogger.log(text.getDecryptedString("yssz"));
                } else {
                    AppMeasurement eventPublisher3 = (AppMeasurement) this.owner.app;
                    AppLogger logger3 = eventPublisher3.logger;
                    AppMeasurement.requireInitialized(logger3);
                    logger3.errorLogger.logValue(text.getDecryptedString("yss{"), descriptor);
                }
            } catch (RemoteException e) {
                AppMeasurement eventPublisher4 = (AppMeasurement) this.owner.app;
                AppLogger logger4 = eventPublisher4.logger;
                AppMeasurement.requireInitialized(logger4);
                logger4.errorLogger.log(text.getDecryptedString("ysst"));
            }
            if (service == null) {
                this.bound = false;
                try {
                    ServiceBinder connectionManager = ServiceBinder.getInstance();
                    ServiceUploader serviceUploader = this.owner;
                    ServiceConnection serviceConnection = serviceUploader.connection;
                    connectionManager.unbindService(((AppMeasurement) serviceUploader.app).context, serviceConnection);
                } catch (IllegalArgumentException e) {
                }
            } else {
                TaskExecutorQueue taskRunner = ((AppMeasurement) this.owner.app).taskRunner;
                AppMeasurement.requireInitialized(taskRunner);

                taskRunner.post(new ChannelInitTask(this, service, 0));
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName component) {
        com.google.firebase.a_2.g(text.getDecryptedString("yssu"));
        ServiceHost owner = this.owner;
        AppMeasurement eventPublisher = (AppMeasurement) owner.app;
        AppLogger logger = eventPublisher.logger;
        AppMeasurement.requireInitialized(logger);
        String decryptedString = text.getDecryptedString("ysp|");
        logger.debugLogger.log(decryptedString);
        AppMeasurement eventPublisher2 = (AppMeasurement) owner.app;
        TaskExecutorQueue taskRunner = eventPublisher2.taskRunner;
        AppMeasurement.requireInitialized(taskRunner);

        taskRunner.post(new TaskRunner(this, component, 14));
    }
}
