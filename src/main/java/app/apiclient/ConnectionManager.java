/*
 * Manages one API client connection on the ClientManager's handler thread. enqueue runs an
 * operation at once through tryExecute when the client is connected and its features suffice;
 * otherwise the operation is queued until a connection forms. onConnected and
 * onConnectionSuspended move onto the handler thread if needed. restartConnection replays
 * registrations and drains the queue, while handleSuspend schedules delayed messages 9 and 11
 * keyed by the ApiKey. handleFailure fails queued operations, offers the error to a resolution
 * policy, retries, or stores it in lastError for the next enqueue. Most methods assert the handler
 * thread, and the queue and maps are plain collections used from it.
 */
package app.apiclient;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.SparseIntArray;

import app.api.ClientConfig;
import app.api.ConnectionCallbacks;
import app.api.ConnectionClient;

import app.builder.BundleCopier;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.collection.ArrayMap;
import app.connect.AbstractAccountClient;
import app.connect.ClientSettings;
import app.connect.GetServiceResponse;
import app.dispatch.TaskRunner;
import app.playservices.Feature;
import app.playservices.Status2;
import app.service.ClientFactory;
import app.service.LocationServiceClient;
import app.signin.Client;
import app.strings.text;
import app.tasks.TaskHolder;
import app.work.SuspendTask;
import com.renrafen.travelpal.LogStub;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.internal.Objects;

public final class ConnectionManager implements ConnectionCallbacks, ErrorListener {
    /**
     * Operations waiting for a connection or for a missing feature, kept in insertion order.
     */
    public final LinkedList queue;

    /**
     * Created with argument 1. Each operation is bound to it, and it receives the suspension and
     * cancel statuses.
     */
    public final TaskHolder resultCollector;

    public final AbstractAccountClient client;

    public final int flags;

    /**
     * Set by handleSuspend or by a code-18 failure. While true, handleFailure schedules retry
     * message 9 instead of failing the queue. restartConnection clears it along with messages 9
     * and 11.
     */
    public boolean suspended;

    /**
     * Non-null only when the client requires an account; connect depends on it for such clients.
     */
    public final SignInHelper signInClient;
    public final ClientManager manager;
    public final HashSet pendingKeys;
    public final ApiKey clientKey;
    /**
     * Registrations are replayed on every reconnect and notified on suspend.
     */
    public final HashMap registrations;
    /**
     * Keys whose missing-feature retry (message 15) and timeout (message 16) are scheduled. A
     * repeated miss reuses the stored key.
     */
    public final ArrayList retryKeys;
    public int attempts;
    /**
     * The last failure seen while the queue was empty; enqueue replays it instead of reconnecting
     * when it carries a resolution.
     */
    public Status2 lastError;

    public ConnectionManager(ClientManager manager, ClientConfig api) {
        this.manager = manager;
        queue = new LinkedList();
        pendingKeys = new HashSet();
        registrations = new HashMap();
        retryKeys = new ArrayList();
        lastError = null;
        attempts = 0;

        Looper l = manager.handler.getLooper();
        ClientSettings settings = api.settingsBuilder().build();

        // The API's primary builder creates the client on the manager's looper. This instance is
        // passed twice, as both connection callbacks and failure listener.
        BundleCopier bundleCopier = (BundleCopier) api.apiInfo.primary;
        Preconditions.checkNotNull(bundleCopier);
        AbstractAccountClient c = bundleCopier.createClient(api.context, l, settings, api.options, this, this);
        String s = api.tag;
        if (s != null) {
            c.sessionId = s;
        }
        this.client = c;
        clientKey = api.apiKey;

        resultCollector = new TaskHolder(1);
        flags = api.flags;


        if (client.requiresAccount()) {

            // A sign-in helper exists only for clients that require an account.
            signInClient = new SignInHelper(manager.context, manager.handler,
                    api.settingsBuilder().build());
        } else {
            signInClient = null;
        }
    }

    @Override
    public final void onConnectionFailed(Status2 result) {
        handleFailure(result, null);
    }

    /**
     * Returns the first requested feature that the service's response lacks, or offers at a lower
     * version; otherwise null. A null or empty request always yields null. Example: the response
     * lists maps at version 3 and the request asks for maps version 4, so maps is returned; a
     * request for version 3 passes.
     */
    public final Feature findMissingFeature(Feature[] available) {

        if (available != null && available.length != 0) {

            GetServiceResponse getServiceResponse = client.resolveResponse;

            // A missing response or feature list counts as no features, so any non-empty request
            // fails on its first entry.
            Feature[] known = getServiceResponse == null ? null : getServiceResponse.features;
            if (known == null) {
                known = new Feature[0];
            }

            ArrayMap arrayKeyMap = new ArrayMap(known.length);
            int length = known.length;
            for (int i = 0; i < length; ++i) {
                Feature feature = known[i];
                arrayKeyMap.put(feature.name, feature.getVersion());
            }

            for (Feature feature : available) {
                Object getResult = arrayKeyMap.getOrDefault(feature.name, null);
                if (getResult == null || (Long) getResult < feature.getVersion()) {
                    return feature;
                }
            }
        }
        return null;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Runs handleSuspend directly when already on the handler thread; otherwise posts a
        // SuspendTask carrying the cause. handleSuspend's thread check requires one of these two
        // paths.
        if (Looper.myLooper() == manager.handler.getLooper()) {
            handleSuspend(cause);
        } else {
            manager.handler.post(new SuspendTask(cause, 1, this));
        }
    }

    @Override
    public final void onConnected() {
        // Runs restartConnection directly on the handler thread; from any other thread it posts a
        // TaskRunnable tagged 1 instead.
        if (Looper.myLooper() == manager.handler.getLooper()) {
            restartConnection();
        } else {
            manager.handler.post(new TaskRunnable(1, this));
        }
    }

    /**
     * With no pending keys, this only empties the set. If a key exists, the method always throws,
     * before the set is cleared. With SUCCESS and a client that is unconnected or lacks connection
     * info, it throws a RuntimeException; otherwise it throws a NullPointerException from throw
     * null.
     */
    public final void clearPending(Status2 status) {
        Iterator iterator = pendingKeys.iterator();

        if (iterator.hasNext()) {

            android.support.v4.media.b_2.u(iterator.next());

            if (Objects.equal(status, Status2.SUCCESS)) {
                AbstractAccountClient networkClient = client;
                if (!networkClient.isConnected() || networkClient.connectionInfo == null) {
                    throw new RuntimeException(text.getDecryptedString("t}z\u007f"));
                }
            }

            // Any pending key is treated as an error.
            throw null;
        }

        pendingKeys.clear();
    }

    public final void failAll(Status status) {
        Preconditions.checkHandlerThread(manager.handler);
        failQueued(status, null, false);
    }

    /**
     * Exactly one of status and e must be non-null; otherwise IllegalArgumentException. When bl is
     * true, only operations whose featureId is 2 are failed and the rest stay queued. Each failed
     * one is removed through the iterator, which keeps the walk valid.
     */
    public final void failQueued(Status status, RuntimeException e, boolean bl) {
        Preconditions.checkHandlerThread(manager.handler);
        boolean bl2 = status == null;

        boolean bl3 = e == null;

        if (bl2 == bl3) throw new IllegalArgumentException(text.getDecryptedString("t}zx"));

        Iterator iterator = queue.iterator();

        while (iterator.hasNext()) {

            ApiOperation operation = (ApiOperation) iterator.next();
            if (bl && operation.featureId != 2) {
                continue;
            }
            if (status != null) {
                operation.failWithStatus(status);
            } else {
                operation.failWithException(e);
            }

            iterator.remove();
        }
    }

    public final void processQueue() {
        // Iterating a snapshot lets queue.remove run inside the loop without a
        // ConcurrentModificationException. The loop stops once the client is no longer connected.
        // Operations that tryExecute leaves queued, such as feature misses, stay in place.
        ArrayList arrayList = new ArrayList(queue);
        int retry = arrayList.size();

        for (int i = 0; i < retry; ++i) {

            ApiOperation op = (ApiOperation) arrayList.get(i);
            if (!client.isConnected()) {
                break;
            }

            if (!tryExecute(op)) continue;

            queue.remove(op);
        }
    }

    public final void restartConnection() {
        AbstractAccountClient client = this.client;
        Preconditions.checkHandlerThread(manager.handler);

        // Clears the stored error and, through clearPending, requires that no keys are pending.
        lastError = null;
        clearPending(Status2.SUCCESS);

        // Leaving suspension cancels messages 9 and 11 that handleSuspend scheduled for this key.
        if (suspended) {

            Handler handler = manager.handler;
            ApiKey key = clientKey;
            handler.removeMessages(11, key);
            manager.handler.removeMessages(9, key);
            suspended = false;
        }

        Iterator registrationsIterator = registrations.values().iterator();

        while (registrationsIterator.hasNext()) {

            Registration p = (Registration) registrationsIterator.next();
            p.stub.getClass();
            if (findMissingFeature(null) != null) {

                registrationsIterator.remove();
                continue;
            }
            try {

                // Keeps both exception handlers below reachable for the compiler.
                if (false) {
                    throw (DeadObjectException) null;
                }
                ConnectionRequest registrar = p.stub;
                TaskCompletionSource completionCallback = new TaskCompletionSource();
                // Re-registers each registration with the client. On DeadObjectException the
                // connection is suspended with cause 3, and the break ends the replay. Any other
                // RemoteException drops only that registration.
                registrar.owner.first.invoke(client, completionCallback);
                continue;

            } catch (DeadObjectException ex) {

                onConnectionSuspended(3);
                client.setAccountName(text.getDecryptedString("t}zy"));

            } catch (RemoteException ex) {

                registrationsIterator.remove();
                continue;
            }
            break;
        }

        // After replay, queued operations are retried and periodic message 12 is rescheduled.
        processQueue();
        scheduleHealthCheck();
    }

    /**
     * Marks the connection suspended and delivers status 20 to the collector. The message adds
     * fixed text for causes 1 and 3 and appends the account name when set. It then schedules
     * message 9 after 5 seconds and message 11 after 120 seconds. Cached feature availability is
     * cleared and each registration's onSuspend runs.
     */
    public final void handleSuspend(int cause) {
        Preconditions.checkHandlerThread(manager.handler);
        lastError = null;
        suspended = true;

        TaskHolder collector = resultCollector;
        String acctName = client.accountName;

        String prefix = text.getDecryptedString("t}zz");
        StringBuilder builder = new StringBuilder(prefix);

        if (cause == 1) {
            builder.append(text.getDecryptedString("t}z{"));
        } else if (cause == 3) {
            builder.append(text.getDecryptedString("t}zt"));
        }

        if (acctName != null) {
            String suffix = text.getDecryptedString("t}zu");
            builder.append(suffix).append(acctName);
        }

        String msg = builder.toString();

        collector.deliver(true, new Status(20, msg));

        Handler handler = manager.handler;
        Message message = Message.obtain(handler, 9, clientKey);
        manager.getClass();
        handler.sendMessageDelayed(message, 5000L);

        Handler handler2 = manager.handler;
        Message message2 = Message.obtain(handler2, 11, clientKey);
        manager.getClass();
        handler2.sendMessageDelayed(message2, 120000L);

        ((SparseIntArray) manager.featureCache.availability).clear();

        for (Registration registration : (Collection<Registration>) registrations.values()) {

            registration.onSuspend.run();
        }
    }

    /**
     * Removing before sending leaves a single pending message 12 for this clientKey, delayed by
     * the manager's reconnectDelay.
     */
    public final void scheduleHealthCheck() {
        ClientManager cm = manager;
        cm.handler.removeMessages(12, clientKey);
        Handler handler = cm.handler;
        handler.sendMessageDelayed(handler.obtainMessage(12, clientKey), cm.reconnectDelay);
    }

    /**
     * Returns true when the operation was handled, whether it ran or failed. Returns false when it
     * must stay queued for a missing feature.
     */
    public final boolean tryExecute(ApiOperation operation) {

        if (!(operation instanceof ApiOperation)) {
            AbstractAccountClient networkClient = client;

            boolean accountRequired = networkClient.requiresAccount();
            operation.completeWith(resultCollector, accountRequired);
            try {
                operation.runFor(this);
            } catch (DeadObjectException e) {
                onConnectionSuspended(1);
                networkClient.setAccountName(text.getDecryptedString("t}{|"));
            }
            return true;
        } else {

            // The operation's required features are checked against the service response before it
            // is bound or run.
            Feature[] requiredFeatures = operation.getRequiredFeatures(this);
            Feature missingFeature = findMissingFeature(requiredFeatures);

            if (missingFeature == null) {

                AbstractAccountClient c = client;
                boolean accountRequired = c.requiresAccount();

                operation.completeWith(resultCollector, accountRequired);

                try {

                    // A dead remote binder suspends the connection with cause 1, but the operation
                    // still counts as handled.
                    operation.runFor(this);

                } catch (DeadObjectException e) {

                    onConnectionSuspended(1);
                    c.setAccountName(text.getDecryptedString("t}{|"));
                }

                return true;
            } else {

                String clientName = client.getClass().getName();
                String featureName = missingFeature.name;
                long featureVersion = missingFeature.getVersion();

                String part1 = text.getDecryptedString("t}{}");
                String part2 = text.getDecryptedString("xx");
                String part3 = text.getDecryptedString("x}{x");

                StringBuilder builder = new StringBuilder();
                builder.append(clientName).append(part1).append(featureName).append(part2).append(featureVersion).append(part3);
                String msg = builder.toString();

                LogStub.getReturnInt(text.getDecryptedString("}sr~"), msg);

                // If the manager is not started, or the operation reports itself unavailable here,
                // the missing feature fails the call with UnsupportedApiCallException.
                if (!manager.started || !operation.isAvailableFor(this)) {
                    operation.failWithException(new UnsupportedApiCallException(new com.google.android.gms.common.Feature(missingFeature.name, missingFeature.getVersion())));
                    return true;
                }

                ConnectionKey connectionKey = new ConnectionKey(clientKey, missingFeature);
                int retryIndex = retryKeys.indexOf(connectionKey);

                // A repeat miss for the same client and feature only pushes retry message 15 back
                // by 5 seconds. A first miss also schedules timeout message 16 at 120 seconds and
                // seeks a resolution with status code 2.
                if (retryIndex >= 0) {

                    ConnectionKey existingKey = (ConnectionKey) retryKeys.get(retryIndex);
                    manager.handler.removeMessages(15, existingKey);
                    Handler retryHandler = manager.handler;
                    Message retryMessage = Message.obtain(retryHandler, 15, existingKey);
                    manager.getClass();
                    retryHandler.sendMessageDelayed(retryMessage, 5000L);
                } else {

                    retryKeys.add(connectionKey);

                    Handler handler = manager.handler;
                    Message message = Message.obtain(handler, 15, connectionKey);
                    manager.getClass();
                    handler.sendMessageDelayed(message, 5000L);

                    Handler handler2 = manager.handler;
                    Message message2 = Message.obtain(handler2, 16, connectionKey);
                    manager.getClass();
                    handler2.sendMessageDelayed(message2, 120000L);

                    Status2 status = new Status2(2, null);

                    // The policy in forwardToHub gets the first chance; the manager starts its own
                    // resolution only when that returns false.
                    boolean forwarded = forwardToHub(status);
                    if (!forwarded) {
                        manager.startResolution(status, flags);
                    }
                }
                return false;
            }
        }
    }

    /**
     * Under the shared ClientManager lock, offers the result to the current policy only if this
     * clientKey is in grantedScopes. Returns true whenever the result was offered, even if another
     * request already filled the slot.
     */
    public final boolean forwardToHub(Status2 result) {

        synchronized (ClientManager.lock) {
            ClientManager cm = manager;
            if (cm.currentPolicy != null && cm.grantedScopes.contains(clientKey)) {

                ResolutionCallback policy = cm.currentPolicy;
                int instanceFlags = flags;

                policy.getClass();

                ResolutionRequest request = new ResolutionRequest(result, instanceFlags);
                AtomicReference pendingRequest = policy.pendingRequest;
                boolean success = false;

                while (true) {

                    // The compare-and-set stores this request only if the slot is empty; on
                    // success it posts a TaskRunner tagged 8. If the CAS fails but the slot has
                    // since emptied, the loop tries again. If another request still holds the
                    // slot, it exits without posting.
                    if (pendingRequest.compareAndSet(null, request)) {
                        success = true;

                    } else if (pendingRequest.get() == null) {
                        continue;
                    }

                    if (success) {
                        policy.handler.post(new TaskRunner(policy, request, 8));
                        break;
                    }

                    if (pendingRequest.get() == null) {
                        continue;
                    }

                    break;
                }

                return true;
            }

            return false;
        }
    }

    /**
     * Does nothing if the client is already connected or connecting.
     */
    public final void connect() {
        String failMsg = text.getDecryptedString("t}{~");
        ClientManager cm = manager;
        Preconditions.checkHandlerThread(cm.handler);
        AbstractAccountClient networkClient = client;

        if (!networkClient.isConnected() && !networkClient.isConnecting()) {

            try {
                // A non-zero availability code fails the connection through handleFailure before
                // any attempt. An IllegalStateException from the check is routed the same way with
                // code 10.
                int status = cm.featureCache.checkAvailability(cm.context, networkClient);

                if (status != 0) {

                    Status2 failedResult = new Status2(status, null);
                    String clientName = networkClient.getClass().getName();
                    String resultString = failedResult.toString();

                    StringBuilder builder = new StringBuilder(failMsg);

                    builder.append(clientName).append(text.getDecryptedString("t}{\u007f")).append(resultString);

                    String msg = builder.toString();

                    LogStub.getReturnInt(text.getDecryptedString("}sr~"), msg);

                    handleFailure(failedResult, null);
                    return;
                }
            } catch (IllegalStateException ex) {

                handleFailure(new Status2(10), ex);
                return;
            }

            // One listener serves both the sign-in helper and the client's failure path for this
            // attempt.
            ConnectionListener2 listener = new ConnectionListener2(cm, networkClient, clientKey);

            if (networkClient.requiresAccount()) {
                SignInHelper coordinator = signInClient;

                Preconditions.checkNotNull(coordinator);
                ConnectionClient old = coordinator.signInClient;

                // Any earlier sign-in client is disconnected and replaced. The settings get the
                // helper's identity hash as sessionId before the new client is created from them.
                if (old != null) {
                    coordinator.signInClient.disconnect();
                }

                Integer id = System.identityHashCode(coordinator);
                ClientSettings settings = coordinator.clientSettings;
                settings.sessionId = id;

                ClientFactory factory = coordinator.clientFactory;
                Context context = coordinator.context;
                Handler handler = coordinator.handler;
                Looper looper = handler.getLooper();

                coordinator.signInClient = (Client) factory.createClient(context, looper, settings, settings.clientOptions, coordinator, coordinator);

                coordinator.callbackListener = listener;

                Set scopes = coordinator.scopes;
                // With no scopes, the sign-in client is not connected; a TaskRunnable tagged 0 is
                // posted to the helper's handler instead.
                if (scopes == null || scopes.isEmpty()) {
                    handler.post(new TaskRunnable(0, coordinator));
                } else {
                    coordinator.signInClient.connect();
                }
            }

            try {

                // The failure listener is attached before setState(2, null). A SecurityException
                // raised here goes to handleFailure with code 10.
                networkClient.connectionFailedListener = listener;
                networkClient.setState(2, null);

            } catch (SecurityException ex) {

                handleFailure(new Status2(10), ex);
            }
        }
    }

    /**
     * When connected, a handled operation reschedules the health check, and a feature miss is
     * queued. When disconnected, the operation is queued. A stored lastError with a non-zero code
     * and a resolution is then replayed; without one, connect runs.
     */
    public final void enqueue(ApiOperation operation) {
        Preconditions.checkHandlerThread(manager.handler);

        boolean isConnected = client.isConnected();
        LinkedList pending = queue;

        if (isConnected) {

            if (tryExecute(operation)) {

                scheduleHealthCheck();

            } else {

                pending.add(operation);
            }

        } else {

            pending.add(operation);
            Status2 lastError = this.lastError;

            boolean resolutionActive = lastError != null
                    && (lastError.statusCode != 0 && lastError.resolution != null);

            if (resolutionActive) {

                handleFailure(lastError, null);

            } else {

                connect();
            }
        }
    }

    /**
     * Disconnects any sign-in client, then clears lastError and cached availability. clearPending
     * then requires that no keys are pending.
     */
    public final void handleFailure(Status2 result, RuntimeException exception) {

        Preconditions.checkHandlerThread(manager.handler);

        SignInHelper signInClient = this.signInClient;
        if (signInClient != null) {

            ConnectionClient old = signInClient.signInClient;

            if (old != null) {
                signInClient.signInClient.disconnect();
            }
        }

        Preconditions.checkHandlerThread(manager.handler);

        lastError = null;
        ((SparseIntArray) manager.featureCache.availability).clear();

        clearPending(result);

        boolean isServiceClient = client instanceof LocationServiceClient;
        // For a LocationServiceClient, any code other than 24 pauses the manager and posts message
        // 19 after 300 seconds.
        if (isServiceClient && result.statusCode != 24) {

            manager.paused = true;

            Handler handler = manager.handler;

            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }

        // Code 4 fails every queued operation with the timeout status.
        boolean isTimeout = result.statusCode == 4;
        boolean queueEmpty = queue.isEmpty();

        if (isTimeout) {

            failAll(ClientManager.statusTimeout);
            return;

        } else if (!queueEmpty) {

            // A given exception takes precedence: every queued operation fails with it, not with a
            // status.
            if (exception != null) {

                Preconditions.checkHandlerThread(manager.handler);
                failQueued(null, exception, false);
                return;
            }

            // When started, only featureId 2 operations fail first. The rest then try policy
            // forwarding, then a manager resolution, then a 5-second retry via message 9 if
            // suspended or code 18, and finally a full failure.
            if (manager.started) {

                Status status = ClientManager.buildStatus(clientKey, result);
                failQueued(status, null, true);

                if (queue.isEmpty()) return;

                boolean forwarded = forwardToHub(result);

                if (forwarded) return;

                boolean resolved = manager.startResolution(result, flags);

                if (resolved) return;

                boolean isResolutionError = result.statusCode == 18;

                if (isResolutionError) {

                    suspended = true;
                }

                if (suspended) {

                    Handler handler = manager.handler;
                    Message message = Message.obtain(handler, 9, clientKey);

                    manager.getClass();

                    handler.sendMessageDelayed(message, 5000L);
                    return;
                }

                Status standardStatus = ClientManager.buildStatus(clientKey, result);
                failAll(standardStatus);
                return;
            }

            // A manager that is not started fails the whole queue with a status built from the
            // result.
            Status standardStatus = ClientManager.buildStatus(clientKey, result);
            failAll(standardStatus);
            return;

        } else {

            // An empty queue only stores the result, for enqueue to replay later.
            lastError = result;
        }
    }

    /**
     * Fails all queued operations and the collector with the canceled status, and enqueues a
     * RegisterTask for each registration key. It then checks pending keys with code 4. If the
     * client is still connected, it posts a TaskRunnable tagged 2 that wraps a ConnectionHolder.
     */
    public final void clearAll() {
        ClientManager cm = manager;
        Preconditions.checkHandlerThread(cm.handler);

        Status status = ClientManager.statusCanceled;
        failAll(status);

        TaskHolder collector = resultCollector;
        collector.getClass();

        collector.deliver(false, status);

        // The keys are copied to an array, so registrations is not being iterated while enqueue
        // runs.
        Object[] keys = registrations.keySet().toArray(new ClientKey[0]);

        for (Object key : keys) {
            ClientKey clientKey = (ClientKey) key;
            TaskCompletionSource callback = new TaskCompletionSource();
            RegisterTask task = new RegisterTask(clientKey, callback);
            enqueue(task);
        }

        Status2 status2 = new Status2(4);
        clearPending(status2);

        AbstractAccountClient client = this.client;

        boolean connected = client.isConnected();
        if (connected) {

            ConnectionHolder task = new ConnectionHolder(this);
            client.getClass();

            cm.handler.post(new TaskRunnable(2, task));
        }
    }
}
