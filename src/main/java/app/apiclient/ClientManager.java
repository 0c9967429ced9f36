/*
 * Coordinates one ConnectionManager per ApiKey on a single handler thread: callers post numbered
 * messages, and handleMessage creates, connects, suspends, fails or drops the managers held in
 * clientMap. getInstance builds one instance lazily under the static lock, and the constructor
 * posts message 6 to register a BackgroundDetector listener. A sign-out generation cancels stale
 * calls for account-requiring clients. Errors either raise a resolution notification or fail the
 * matching manager through message 5. ConnectionInfo telemetry is batched in pendingTelemetry and
 * submitted when its timer (message 17) fires or a new item cannot join it (message 18).
 */
package app.apiclient;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;

import app.api.ClientConfig;
import app.api.ConnectionListenerHub;
import app.connect.BaseConnectClient;
import app.connect.ConnectParams;
import app.connect.ConnectionInfo;
import app.connect.ConnectionParams;
import app.connect.ConnectionParamsManager;
import app.connect.ListResponse;
import app.playservices.BaseErrorHandler;
import app.playservices.Status2;
import app.playservices.Feature;
import app.playservices.PlayServicesErrorHandler;
import app.playservices.PlayServicesUtil;
import app.service.LocationClient;
import background.MessageHandler;
import binder.ActivityIntentFlags;
import androidx.collection.ArraySet;
import compat.PendingIntentFlags;

import com.renrafen.travelpal.LogStub;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.common.wrappers.InstantApps;

import app.tasks.TaskHolder;

import security.strings.codec.EncodedStrings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.ConnectionResult;

public final class ClientManager implements Handler.Callback {
    /**
     * Fails a call with code 4 when an account-requiring client receives it from an older sign-out
     * generation (messages 4, 8 and 13).
     */
    public static final Status statusCanceled;
    public static final Status statusTimeout;
    /**
     * Guards both creation of the singleton in getInstance and the currentPolicy/grantedScopes
     * pair in updateScopes.
     */
    public static final Object lock;
    public static ClientManager instance;
    public final Context context;
    public final MessageHandler handler;
    public final PlayServicesErrorHandler availability;
    public final ConnectionListenerHub featureCache;
    public final AtomicInteger requestSequence = new AtomicInteger(1);
    /**
     * Compared with each incoming call's generation; a mismatch for a client whose
     * requiresAccount() is true cancels the call instead of queueing it.
     */
    public final AtomicInteger signOutGeneration = new AtomicInteger(0);
    /**
     * Maps ApiKey to ConnectionManager; entries are added by getOrCreateClient and removed by
     * message 10 for account-requiring clients.
     */
    public final ConcurrentHashMap clientMap = new ConcurrentHashMap(5, 0.75f, 1);
    public ResolutionCallback currentPolicy = null;
    /**
     * Accumulates pendingClients of the current ResolutionCallback and is cleared whenever a
     * different policy object is installed.
     */
    public final ArraySet grantedScopes = new ArraySet(0);
    /**
     * Keys whose client requiresAccount(); message 10 drops those managers from clientMap and
     * empties this set.
     */
    public final ArraySet connectedKeys = new ArraySet(0);
    /**
     * Delay in ms that message 1 uses when scheduling the per-key idle checks (message 12): 10000
     * for a true argument, 300000 for false.
     */
    public long reconnectDelay = 10000;
    /**
     * While true, isServiceDisabled returns false, which stops call tracking and drops telemetry
     * batches whose version is not positive; message 19 clears it.
     */
    public boolean paused = false;
    /**
     * Telemetry batch waiting for message 17, or null when nothing is batched; it is touched only
     * by messages 17 and 18.
     */
    public ListResponse pendingTelemetry;
    /**
     * Created on the first telemetry submission and reused afterwards.
     */
    public LocationClient telemetryLogger;
    public volatile boolean started = true;

    static {
        statusCanceled = new Status(4, EncodedStrings.getDecryptedString("t}t|"));
        statusTimeout = new Status(4, EncodedStrings.getDecryptedString("t}t}"));
        lock = new Object();
    }

    /**
     * Posting message 6 defers BackgroundDetector registration to the hub looper's thread, so it
     * runs after construction finishes.
     */
    public ClientManager(Context context, Looper hubLooper) {
        PlayServicesErrorHandler errorHandler = PlayServicesErrorHandler.INSTANCE2;
        this.context = context;
        this.handler = new MessageHandler(hubLooper, this, 1);
        this.availability = errorHandler;
        this.featureCache = new ConnectionListenerHub();
        PackageManager packageManager = context.getPackageManager();
        if (DeviceProperties.isAuto(context)) {
            this.started = false;
        }
        this.handler.sendMessage(this.handler.obtainMessage(6));
    }

    /**
     * Turns a failed connection result into a Status with code 17. Its message is a prefix, the
     * API's tertiary value cast to String, a separator and String.valueOf(connectionResult). The
     * ConnectionResult is rebuilt from the result's code, resolution and message, so the
     * resolution travels with the Status.
     */
    public static Status buildStatus(ApiKey apiKey, Status2 connectionResult) {
        String clientName = (String) apiKey.api.tertiary;
        String result = String.valueOf(connectionResult);
        StringBuilder builder = new StringBuilder(EncodedStrings.getDecryptedString("t}t~"));
        builder.append(clientName);
        builder.append(EncodedStrings.getDecryptedString("t}t\u007f"));
        String string = builder.toString();
        return new Status(new ConnectionResult(connectionResult.statusCode, connectionResult.resolution, connectionResult.statusMessage), string + result, 17);
    }

    /**
     * Lazily creates the single instance under lock. Only the first caller's context counts, and
     * it is reduced to the application context so no Activity is retained; the looper comes from
     * the shared ConnectionManager handler thread.
     */
    public static ClientManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                Looper threadLooper = app.connect.ConnectionManager.getHandlerThread().getLooper();
                Context applicationContext = context.getApplicationContext();
                Object availabilityLock = PlayServicesErrorHandler.LOCK;
                instance = new ClientManager(applicationContext, threadLooper);
            }
            return instance;
        }
    }

    /**
     * Installing a different policy object, compared by identity, replaces the scope set, while
     * repeating the same policy only adds. Example: P with {A}, then P with {B}, gives {A, B};
     * then Q with {C} gives {C}.
     */
    public final void updateScopes(ResolutionCallback policy) {
        synchronized (lock) {
            if (this.currentPolicy != policy) {
                this.currentPolicy = policy;
                this.grantedScopes.clear();
            }
            this.grantedScopes.addAll(policy.pendingClients);
        }
    }

    /**
     * Returns true only when not paused, the global ConnectionParams are absent or enabled, and
     * featureCache holds -1 (no entry) or 0 for key 203400000. Example: a stored 5 gives false, no
     * entry gives true.
     */
    public final boolean isServiceDisabled() {
        int version;
        if (this.paused) {
            return false;
        }
        ConnectionParams params = ConnectionParamsManager.getInstance().params;
        if (params != null && !params.enabled) {
            return false;
        }
        version = ((SparseIntArray) this.featureCache.versions).get(203400000, -1);
        if (version != -1) {
            if (version != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Posts a resolution notification and returns true, or returns false when none can be built;
     * instant apps always get false. The result's own PendingIntent is used when its code is
     * nonzero and it has one, otherwise availability is asked for a resolution Intent for that
     * code.
     */
    public final boolean startResolution(Status2 connectionResult, int sequence) {
        PlayServicesErrorHandler availability = this.availability;
        Context context = this.context;
        availability.getClass();
        if (!InstantApps.isInstantApp(context)) {
            int errorCode = connectionResult.statusCode;
            PendingIntent pendingIntent;
            if (errorCode != 0 && connectionResult.resolution != null) {
                pendingIntent = connectionResult.resolution;
            } else {
                pendingIntent = null;
                Intent resolutionIntent = availability.getErrorResolutionIntent(errorCode, context, null);
                if (resolutionIntent != null) {
                    // Request code 0 with FLAG_UPDATE_CURRENT means a later resolution for an
                    // equal Intent updates the extras of the earlier PendingIntent instead of
                    // creating a second one.
                    pendingIntent = PendingIntent.getActivity(context, 0, resolutionIntent, PendingIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }
            if (pendingIntent != null) {
                // The notification opens GoogleApiActivity carrying the resolution, the caller's
                // sequence and a boolean extra.
                Intent intent = new Intent(context, GoogleApiActivity.class);
                intent.putExtra(EncodedStrings.getDecryptedString("}|{\u007f"), pendingIntent);
                intent.putExtra(EncodedStrings.getDecryptedString("}|{x"), sequence);
                intent.putExtra(EncodedStrings.getDecryptedString("}|{y"), true);
                PendingIntent activity = PendingIntent.getActivity(context, 0, intent, ActivityIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);
                availability.showErrorNotification(context, errorCode, activity);
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the manager on first use of an ApiKey and calls connect() on every call, new or
     * existing. Keys of account-requiring clients are recorded so message 10 can drop them later.
     */
    public final ConnectionManager getOrCreateClient(ClientConfig apiClient) {
        ApiKey apiKey = apiClient.apiKey;
        ConcurrentHashMap concurrentHashMap = this.clientMap;
        ConnectionManager connectionManager = (ConnectionManager) concurrentHashMap.get(apiKey);
        if (connectionManager == null) {
            connectionManager = new ConnectionManager(this, apiClient);
            concurrentHashMap.put(apiKey, connectionManager);
        }
        if (connectionManager.client.requiresAccount()) {
            this.connectedKeys.add(apiKey);
        }
        connectionManager.connect();
        return connectionManager;
    }

    /**
     * Attaches a PendingCall as completion listener of the source's task; nothing happens for
     * feature 0 or when isServiceDisabled() is false.
     */
    public final void startTaskRequest(TaskCompletionSource source, int feature, ClientConfig apiClient) {
        if (feature == 0) return;
        ApiKey key = apiClient.apiKey;
        PendingCall trackedCall = null;
        if (isServiceDisabled()) {
            ConnectionParams params = ConnectionParamsManager.getInstance().params;
            boolean shouldTrack = true;
            boolean skip = false;
            // With no params the call is tracked. Disabled params skip it. No manager, no
            // resolveResponse or a connecting client fall back to params.verified. Otherwise
            // getConnectParams decides: null skips, and a result counts an attempt and supplies
            // allowRetry.
            if (params != null) {
                if (!params.enabled) {
                    skip = true;
                } else {
                    ConnectionManager manager = (ConnectionManager) this.clientMap.get(key);
                    if (manager == null) {
                        shouldTrack = params.verified;
                    } else {
                        BaseConnectClient baseClient = manager.client;
                        // The field is typed BaseConnectClient, so this branch is taken only when
                        // the client is null.
                        if (!(baseClient instanceof BaseConnectClient)) {
                            skip = true;
                        } else if (baseClient.resolveResponse == null || baseClient.isConnecting()) {
                            shouldTrack = params.verified;
                        } else {
                            ConnectParams result = PendingCall.getConnectParams(manager, baseClient, feature);
                            if (result == null) {
                                skip = true;
                            } else {
                                manager.attempts += 1;
                                shouldTrack = result.allowRetry;
                            }
                        }
                    }
                }
            }
            if (!skip) {
                // An untracked call still gets a PendingCall, with both its wall-clock and elapsed
                // timestamps set to 0.
                trackedCall = new PendingCall(this, feature, key, shouldTrack ? System.currentTimeMillis() : 0L, shouldTrack ? SystemClock.elapsedRealtime() : 0L);
            }
        }
        if (trackedCall != null) {
            Task task = source.getTask();
            MessageHandler messageHandler = this.handler;
            messageHandler.getClass();
            HandlerExecutor handlerExecutor = new HandlerExecutor(messageHandler);
            task.getClass();
            task.addOnCompleteListener(handlerExecutor, trackedCall);
        }
    }

    /**
     * Prefers a visible resolution notification; only when none is posted does message 5 fail the
     * queued calls of the manager whose flags equal clientKey.
     */
    public final void handleError(Status2 connectionResult, int clientKey) {
        if (!startResolution(connectionResult, clientKey)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, clientKey, 0, connectionResult));
        }
    }

    /**
     * Runs on the hub looper's thread and dispatches on message.what; handled codes return true,
     * unknown codes return false.
     */
    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        Handler handler = this.handler;
        ConcurrentHashMap concurrentHashMap = this.clientMap;
        Context context = this.context;
        String TAG = EncodedStrings.getDecryptedString("}sr~");

        switch (i) {
            // Case 1: obj is a Boolean selecting the idle delay. Pending idle checks are cancelled
            // and one is rescheduled per known key, e.g. false delays each check by 300000 ms.
            case 1:
                if (true == ((Boolean) message.obj).booleanValue()) {
                    this.reconnectDelay = 10000;
                } else {
                    this.reconnectDelay = 300000;
                }
                handler.removeMessages(12);
                for (Object keyObject : concurrentHashMap.keySet()) {
                    ApiKey apiKey = (ApiKey) keyObject;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), this.reconnectDelay);
                }
                break;

            case 2:
                android.support.v4.media.b_2.u(message.obj);
                throw null;

            // Case 3: clears each manager's last error and reconnects it; checkHandlerThread
            // asserts that this runs on the manager's hub thread.
            case 3:
                for (ConnectionManager connectionManager : (Collection<ConnectionManager>) concurrentHashMap.values()) {
                    Preconditions.checkHandlerThread(connectionManager.manager.handler);
                    connectionManager.lastError = null;
                    connectionManager.connect();
                }
                break;

            // Cases 4, 8 and 13: obj carries a config, a generation and an operation, and the
            // manager is created if absent. For an account-requiring client whose generation
            // differs from signOutGeneration, the call fails with statusCanceled and clearAll
            // runs; otherwise the operation is queued.
            case 8:
            case 13:
            case 4: {
                BaseEmptyBinding call = (BaseEmptyBinding) message.obj;
                ConnectionManager connectionManager = (ConnectionManager) concurrentHashMap.get(call.config.apiKey);
                if (connectionManager == null) {
                    connectionManager = getOrCreateClient(call.config);
                }
                if (connectionManager.client.requiresAccount() && this.signOutGeneration.get() != call.generation) {
                    call.operation.failWithStatus(statusCanceled);
                    connectionManager.clearAll();
                } else {
                    connectionManager.enqueue(call.operation);
                }
                break;
            }

            // Case 5: arg1 is the sequence from handleError, and the first manager whose flags
            // equal it is failed.
            case 5: {
                int sequence = message.arg1;
                Status2 result = (Status2) message.obj;
                ConnectionManager manager = null;
                for (ConnectionManager connMgr : (Collection<ConnectionManager>) concurrentHashMap.values()) {
                    if (connMgr.flags == sequence) {
                        manager = connMgr;
                        break;
                    }
                }
                if (manager != null) {
                    int statusCode = result.statusCode;
                    // Code 13 gets a Status 17 whose message combines the code's name with the
                    // result's message; other codes go through buildStatus.
                    if (statusCode == 13) {
                        availability.getClass();
                        AtomicBoolean errorCheckFailed = PlayServicesUtil.sWarned;
                        String statusCodeToString = Status2.statusCodeToString(statusCode);
                        StringBuilder builder = android.support.v4.media.b_2.p(EncodedStrings.getDecryptedString("t}tu"), statusCodeToString, EncodedStrings.getDecryptedString("\u007f|"));
                        builder.append(result.statusMessage);
                        manager.failAll(new Status(17, builder.toString()));
                    } else {
                        Status status = buildStatus(manager.clientKey, result);
                        manager.failAll(status);
                    }
                } else {
                    StringBuilder builder2 = android.support.v4.media.b_2.o(EncodedStrings.getDecryptedString("t}u|"), sequence, EncodedStrings.getDecryptedString("t}u}"));
                    // The new Exception only supplies a stack trace for the wtf log when no
                    // manager matches.
                    Exception ex = new Exception();
                    Log.wtf(TAG, builder2.toString(), ex);
                }
                break;
            }

            case 6:
                // BackgroundDetector needs an Application, so with any other application context
                // no listener is registered.
                if (context.getApplicationContext() instanceof Application) {
                    BackgroundDetector.initialize((Application) context.getApplicationContext());
                    BackgroundDetector tracker = BackgroundDetector.getInstance();
                    tracker.addListener(new ConnectionListener(this));
                    // The process importance is read only once. getAndSet ensures a single caller
                    // records it, and any importance above 100 (foreground) marks the app as in
                    // the background.
                    // While the app is not in the background, the idle delay becomes 300000 ms.
                    if (!tracker.readCurrentStateIfPossible(true)) {
                        this.reconnectDelay = 300000;
                    }
                }
                break;

            // Case 7: creates and connects the manager for the config in obj.
            case 7:
                getOrCreateClient((ClientConfig) message.obj);
                break;

            // Case 9: reconnects a suspended manager; a manager that is not suspended, or a key no
            // longer in the map, is ignored.
            case 9:
                if (concurrentHashMap.containsKey(message.obj)) {
                    ConnectionManager connectionManager = (ConnectionManager) concurrentHashMap.get(message.obj);
                    Preconditions.checkHandlerThread(connectionManager.manager.handler);
                    if (connectionManager.suspended) {
                        connectionManager.connect();
                    }
                }
                break;

            // Case 10: removes and clears every account-requiring manager, then forgets all
            // recorded keys.
            case 10: {
                ArraySet keys = this.connectedKeys;
                for (ApiKey apiKey : (Iterable<ApiKey>) keys) {
                    ConnectionManager connectionManager = (ConnectionManager) concurrentHashMap.remove(apiKey);
                    if (connectionManager != null) {
                        connectionManager.clearAll();
                    }
                }
                this.connectedKeys.clear();
                break;
            }

            // Case 11: for a suspended manager, pending 9 and 11 messages for its key are
            // cancelled and the suspension is cleared. All queued calls then fail with code 21
            // when resolveErrorCode returns 18 and code 22 otherwise, and a fixed string is passed
            // to setAccountName.
            case 11:
                if (concurrentHashMap.containsKey(message.obj)) {
                    ConnectionManager connectionManager = (ConnectionManager) concurrentHashMap.get(message.obj);
                    ClientManager hub = connectionManager.manager;
                    Preconditions.checkHandlerThread(hub.handler);
                    if (connectionManager.suspended) {
                        if (connectionManager.suspended) {
                            ClientManager clientManager = connectionManager.manager;
                            Handler managerHandler = clientManager.handler;
                            ApiKey apiKey = connectionManager.clientKey;
                            managerHandler.removeMessages(11, apiKey);
                            clientManager.handler.removeMessages(9, apiKey);
                            connectionManager.suspended = false;
                        }
                        int resolveErrorCode = hub.availability.resolveErrorCode(hub.context, BaseErrorHandler.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                        Status status = resolveErrorCode == 18 ? new Status(21, EncodedStrings.getDecryptedString("t}tz")) : new Status(22, EncodedStrings.getDecryptedString("t}t{"));
                        connectionManager.failAll(status);
                        connectionManager.client.setAccountName(EncodedStrings.getDecryptedString("t}tt"));
                    }
                }
                break;

            // Case 12 is the idle check. A connected manager with no registrations and no pending
            // results or tasks gets a fixed string passed to setAccountName; if anything is
            // pending, scheduleHealthCheck runs. A disconnected manager, or one with
            // registrations, gets neither.
            case 12:
                if (concurrentHashMap.containsKey(message.obj)) {
                    ConnectionManager connectionManager = (ConnectionManager) concurrentHashMap.get(message.obj);
                    Preconditions.checkHandlerThread(connectionManager.manager.handler);
                    BaseConnectClient baseClient = connectionManager.client;
                    if (baseClient.isConnected() && connectionManager.registrations.size() == 0) {
                        TaskHolder collector = connectionManager.resultCollector;
                        boolean isEmpty = collector.pendingResults.isEmpty() && collector.pendingTasks.isEmpty();
                        if (isEmpty) {
                            baseClient.setAccountName(EncodedStrings.getDecryptedString("t}ty"));
                        } else {
                            connectionManager.scheduleHealthCheck();
                        }
                    }
                }
                break;

            case 14:
                android.support.v4.media.b_2.u(message.obj);
                throw null;

            // Case 15: acts only while the request is still in the manager's retryKeys. A
            // suspended manager waits, a connected one processes its queue, and otherwise it
            // reconnects.
            case 15: {
                ConnectionKey request = (ConnectionKey) message.obj;
                if (concurrentHashMap.containsKey(request.clientKey)) {
                    ConnectionManager connectionManager = (ConnectionManager) concurrentHashMap.get(request.clientKey);
                    if (connectionManager.retryKeys.contains(request)) {
                        if (connectionManager.suspended) {
                            return true;
                        }
                        if (connectionManager.client.isConnected()) {
                            connectionManager.processQueue();
                            break;
                        } else {
                            connectionManager.connect();
                            return true;
                        }
                    }
                }
                break;
            }

            // Case 16: a request removed from retryKeys cancels its pending 15 and 16 messages.
            // Every queued operation whose required features include request.feature then fails
            // with UnsupportedApiCallException.
            case 16: {
                ConnectionKey request = (ConnectionKey) message.obj;
                if (concurrentHashMap.containsKey(request.clientKey)) {
                    ConnectionManager connectionManager = (ConnectionManager) concurrentHashMap.get(request.clientKey);
                    if (connectionManager.retryKeys.remove(request)) {
                        ClientManager clientManager = connectionManager.manager;
                        clientManager.handler.removeMessages(15, request);
                        clientManager.handler.removeMessages(16, request);
                        Feature feature = request.feature;
                        LinkedList linkedList = connectionManager.queue;
                        // Matches are collected first and removed afterwards, because removing
                        // from the LinkedList while its iterator is live would throw
                        // ConcurrentModificationException.
                        ArrayList arrayList = new ArrayList(linkedList.size());
                        Iterator itQueue = linkedList.iterator();
                        while (itQueue.hasNext()) {
                            ApiOperation operation = (ApiOperation) itQueue.next();
                            if (!(operation instanceof ApiOperation)) continue;
                            Feature[] features = operation.getRequiredFeatures(connectionManager);
                            // Operations that report no required features are never failed here.
                            if (features == null) continue;
                            boolean exists = false;
                            for (Feature req : features) {
                                if (com.google.android.gms.common.internal.Objects.equal(req, feature)) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (exists) {
                                arrayList.add(operation);
                            }
                        }
                        int size = arrayList.size();
                        for (int index = 0; index < size; index++) {
                            ApiOperation operation = (ApiOperation) arrayList.get(index);
                            linkedList.remove(operation);
                            operation.failWithException(new UnsupportedApiCallException(new com.google.android.gms.common.Feature(feature.name, feature.getVersion())));
                        }
                    }
                }
                break;
            }

            // Case 17: flushes the batch when its timer fires. The batch is submitted only if its
            // version is positive or isServiceDisabled() is true, and it is discarded either way.
            case 17: {
                ListResponse pendingTelemetry = this.pendingTelemetry;
                if (pendingTelemetry != null) {
                    if (pendingTelemetry.version > 0 || isServiceDisabled()) {
                        if (this.telemetryLogger == null) {
                            this.telemetryLogger = new LocationClient(context);
                        }
                        this.telemetryLogger.submit(pendingTelemetry);
                    }
                    this.pendingTelemetry = null;
                }
                break;
            }

            case 18: {
                DetailViewModel conn = (DetailViewModel) message.obj;
                long timeout = conn.delay;
                ConnectionInfo connectionInfo = conn.info;
                int codeVersion = conn.version;
                // Case 18: a zero delay submits a one-item batch at once and leaves any pending
                // batch untouched.
                if (timeout == 0) {
                    ListResponse action = new ListResponse(codeVersion, Arrays.asList(new ConnectionInfo[]{connectionInfo}));
                    if (this.telemetryLogger == null) {
                        this.telemetryLogger = new LocationClient(context);
                    }
                    this.telemetryLogger.submit(action);
                    break;
                } else {
                    ListResponse telemetry = this.pendingTelemetry;
                    if (telemetry != null) {
                        List items = telemetry.items;
                        // A batch with a different version, or one already holding maxItems
                        // entries, is flushed early and its timer cancelled; the new item then
                        // starts a fresh batch below. Example: with maxItems 3 and 3 same-version
                        // items, the batch is flushed and a new batch of 1 starts; with 2 items
                        // the new one is appended and the existing timer is kept.
                        if (telemetry.version != codeVersion || (items != null && items.size() >= conn.maxItems)) {
                            handler.removeMessages(17);
                            ListResponse last = this.pendingTelemetry;
                            if (last != null) {
                                if (last.version > 0 || isServiceDisabled()) {
                                    if (this.telemetryLogger == null) {
                                        this.telemetryLogger = new LocationClient(context);
                                    }
                                    this.telemetryLogger.submit(last);
                                }
                                this.pendingTelemetry = null;
                            }
                        } else {
                            ListResponse update = this.pendingTelemetry;
                            if (update.items == null) {
                                update.items = new ArrayList();
                            }
                            update.items.add(connectionInfo);
                        }
                    }
                    // Only a newly started batch schedules message 17, so appends never push back
                    // the original deadline.
                    if (this.pendingTelemetry == null) {
                        ArrayList connectionInfos = new ArrayList();
                        connectionInfos.add(connectionInfo);
                        this.pendingTelemetry = new ListResponse(codeVersion, connectionInfos);
                        handler.sendMessageDelayed(handler.obtainMessage(17), conn.delay);
                    }
                }
                break;
            }

            // Case 19 clears paused, so isServiceDisabled can return true again.
            case 19:
                this.paused = false;
                break;

            // Returning false lets the Handler fall back to its own handleMessage for codes this
            // callback does not know.
            default:
                StringBuilder builder3 = new StringBuilder(EncodedStrings.getDecryptedString("t}tx"));
                builder3.append(i);
                LogStub.getReturnInt(TAG, builder3.toString());
                return false;
        }
        return true;
    }
}
