package app.location;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.o0_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.internal.location.zzce;
import com.google.android.gms.location.LocationRequest;

import app.api.ClientConfig;
import app.api.ConnectionListenerHub;

import app.apiclient.ClientKey;
import app.apiclient.ClientManager;
import app.apiclient.ConnectionRequest;
import app.apiclient.LifecycleFragment;
import app.apiclient.ListenerHolder;
import app.apiclient.ListenerRegistration;
import app.apiclient.QueuedCall;
import app.apiclient.RegisterTask;
import app.apiclient.RegistrationHolder;
import app.apiclient.TaskBuilder;

import app.compat.ContextColors;

import app.data.DataHub;

import app.executors.TaskExecutor;

import app.locationsettings.LocationApi;
import app.locationsettings.SettingsRequest;

import app.strings.StringDecryptor;

import app.tasks.AsyncResult;
import app.tasks.ExecutorHolder;
import app.tasks.ListenerEntry;
import app.tasks.StopObserver;
import app.tasks.TaskCompletionSource;

import app.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LocationController {
    public final Activity activity;
    public final boolean resolving;
    public final LocationCallback listener;
    public final zzbp client;
    public ControllerHolder callbackHolder;
    public LocationRequest request;

    public LocationController(Activity activity2, LocationCallback locationCallback) {
        AppUtils.checkParameter(StringDecryptor.getDecryptedString(""), activity2);
        AppUtils.checkParameter(StringDecryptor.getDecryptedString(""), locationCallback);
        this.activity = activity2;
        this.resolving = false;
        this.listener = locationCallback;
        int apiCode = LocationApi.CODE;
        this.client = new zzbp(activity2);
        new zzce(activity2);
        this.callbackHolder = new ControllerHolder(this);
        LocationRequest locationRequest = new LocationRequest();
        this.request = locationRequest;
        long fastestInterval = locationRequest.r;
        long interval = locationRequest.q_3;
        if (fastestInterval == interval / 6) {
            locationRequest.r = 1666;
        }
        if (locationRequest.x == interval) {
            locationRequest.x = 10000;
        }
        locationRequest.q_3 = 10000;
        LocationRequest locationRequest2 = this.request;
        String decryptedString = StringDecryptor.getDecryptedString("");
        if (locationRequest2 != null) {
            locationRequest2.p = 102;
            locationRequest2.v = 10;
            ArrayList arrayList = new ArrayList();
            LocationRequest locationRequest3 = this.request;
            if (locationRequest3 != null) {
                arrayList.add(locationRequest3);
                ClientConfig settingsClient = new zzce(activity2);
                SettingsRequest settingsRequest = new SettingsRequest(arrayList, false, false);
                TaskBuilder taskBuilder = new TaskBuilder();
                taskBuilder.callback = new g0_2(0, settingsRequest);
                taskBuilder.flags = 2426;
                AsyncResult task = settingsClient.execute(0, taskBuilder.build());
                AppUtils.checkResult(StringDecryptor.getDecryptedString(""), task);
                LocationHandler locationHandler = new LocationHandler(this, 1);
                ResultForwarder forwarder = new ResultForwarder(1, locationHandler);
                TaskExecutor taskExecutor = ExecutorHolder.MAIN;
                task.addResultListener(taskExecutor, forwarder);
                task.addFailureListener(taskExecutor, new androidx.fragment.app.f_2(this, 1, activity2));
                return;
            }
            AppUtils.throwUninitialized(decryptedString);
            throw null;
        }
        AppUtils.throwUninitialized(decryptedString);
        throw null;
    }

    // Starts continuous updates only when one of the location permissions is granted.
    public static void requestLocationUpdates(LocationController locationController) {
        if (ContextColors.checkSelfPermission(locationController.activity, StringDecryptor.getDecryptedString("")) == 0 || ContextColors.checkSelfPermission(locationController.activity, StringDecryptor.getDecryptedString("")) == 0) {
            zzbp client = locationController.client;
            if (client != null) {
                LocationRequest locationRequest = locationController.request;
                if (locationRequest != null) {
                    ControllerHolder controllerHolder = locationController.callbackHolder;
                    AppUtils.checkNotNull(controllerHolder);
                    Looper myLooper = Looper.myLooper();
                    if (myLooper == null) {
                        myLooper = Looper.myLooper();
                        com.google.firebase.a_2.l(myLooper, StringDecryptor.getDecryptedString(""));
                    }
                    String simpleName = ControllerHolder.class.getSimpleName();
                    ListenerHolder listenerHolder = new ListenerHolder(myLooper, controllerHolder, simpleName);
                    com.bumptech.glide.i_2 registration = new com.bumptech.glide.i_2(client, listenerHolder);
                    ConnectionListenerHub registerHub = new ConnectionListenerHub(registration, locationRequest, 6);
                    RegistrationHolder registrationHolder = new RegistrationHolder();
                    registrationHolder.first = registerHub;
                    registrationHolder.second = registration;
                    registrationHolder.listenerHolder = listenerHolder;
                    registrationHolder.featureFlags = 2436;
                    ClientKey clientKey = listenerHolder.registrationKey;
                    com.google.firebase.a_2.l(clientKey, StringDecryptor.getDecryptedString(""));
                    DataHub dataHub = new DataHub(new ConnectionRequest(registrationHolder, registrationHolder.listenerHolder, registrationHolder.featureFlags), new ConnectionListenerHub(registrationHolder, clientKey));
                    ClientKey requestKey = ((ConnectionRequest) dataHub.target).listenerHolder.registrationKey;
                    String decryptedString2 = StringDecryptor.getDecryptedString("");
                    com.google.firebase.a_2.l(requestKey, decryptedString2);
                    com.google.firebase.a_2.l((ClientKey) ((ConnectionListenerHub) dataHub.extra).key, decryptedString2);
                    ClientManager clientManager = client.h;
                    ConnectionRequest connectionRequest = (ConnectionRequest) dataHub.target;
                    ConnectionListenerHub unregisterHub = (ConnectionListenerHub) dataHub.extra;
                    Runnable runnable = (Runnable) dataHub.source;
                    clientManager.getClass();
                    TaskCompletionSource completionSource = new TaskCompletionSource();
                    clientManager.startTaskRequest(completionSource, connectionRequest.sequence, client);
                    QueuedCall queuedCall = new QueuedCall(new RegisterTask(new ListenerRegistration(connectionRequest, unregisterHub, runnable), completionSource), clientManager.signOutGeneration.get(), client);
                    Handler handler = clientManager.handler;
                    handler.sendMessage(handler.obtainMessage(8, queuedCall));
                } else {
                    AppUtils.throwUninitialized(StringDecryptor.getDecryptedString(""));
                    throw null;
                }
            }
        }
    }

    public final void checkLocationSettings() {
        if (ContextColors.checkSelfPermission(this.activity, StringDecryptor.getDecryptedString("")) != 0
                && ContextColors.checkSelfPermission(this.activity, StringDecryptor.getDecryptedString("")) != 0) {
            Toast.makeText(this.activity, StringDecryptor.getDecryptedString(""), 1).show();
            return;
        }
        ClientConfig locationClient = this.client;
        if (locationClient != null) {
            TaskBuilder taskBuilder = new TaskBuilder();
            taskBuilder.callback = o0_2.s;
            taskBuilder.flags = 2414;
            AsyncResult task = locationClient.execute(0, taskBuilder.build());
            if (task != null) {
                Activity activity = this.activity;
                LocationHandler locationHandler = new LocationHandler(this, 0);
                ResultForwarder forwarder = new ResultForwarder(0, locationHandler);
                ListenerEntry entry = new ListenerEntry(ExecutorHolder.MAIN, forwarder);
                task.listenerQueue.add(entry);
                // Ties the listener to the activity's lifecycle.
                LifecycleFragment fragment = LifecycleCallback.b(activity);
                StopObserver observer = (StopObserver) fragment.getCallbackOrNull(StopObserver.class, StringDecryptor.getDecryptedString(""));
                if (observer == null) {
                    observer = new StopObserver(fragment);
                }
                synchronized (observer.entries) {
                    observer.entries.add(new WeakReference(entry));
                }
                task.dispatchIfComplete();
            }
        }
    }
}
