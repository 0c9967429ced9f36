/*
 * Manages one client's binding to a remote service and its request for that service's interface,
 * keeping a five-value connection state under stateLock. connect checks availability, then
 * setState(2) binds through ConnectionManager. requestService later sends a GetServiceRequest
 * through connectCallbacks, with a ConnectCallbackStub to receive the reply. Results and failures
 * are posted to SignInHelper as messages whose arg1 is the current callbackGeneration. disconnect
 * and each rebind bump that counter, so anything queued by an earlier attempt is dropped when it
 * arrives. Subclasses supply the service action, class name, minimum version and interface
 * factory.
 */
package app.connect;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import app.apiclient.TaskBuilder;
import app.ipc.LocationServiceClient;
import app.playservices.BaseErrorHandler;
import app.playservices.Feature;
import app.playservices.Status2;
import ipc.RemoteCaller;
import app.provider.Provider2;
import com.renrafen.travelpal.LogStub;
import com.google.android.gms.common.api.Scope;
import common.strings.decoder.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.gms.common.internal.Preconditions;

public abstract class BaseConnectClient {
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    /**
     * Installed by connect before any state change; SignInHelper passes it the Status2 when a
     * connection attempt fails.
     */
    public ResultListener connectionFailedListener;
    /**
     * Describes the service of the current binding; setState replaces it on each bind and reads it
     * again to unbind, and returning to state 1 does not clear it.
     */
    public TaskBuilder connectionInfo;
    /**
     * Set to null by disconnect under handlerLock; requestService sends only while it is non-null.
     */
    public ServiceProxy connectCallbacks;
    /**
     * The live binding, or null once state 1 has unbound it; each bind gets a new instance tagged
     * with the generation current at that time.
     */
    public ClientServiceConnection connection;
    public final Context context;
    public final BaseErrorHandler availability;
    public final ConnectionManager clientManager;
    public final int apiVersion;
    /**
     * Guards state and service; every read of state in this class except the constructor's initial
     * write goes through it.
     */
    public final Object stateLock;
    /**
     * Guards connectCallbacks so disconnect and requestService do not interleave on it.
     */
    public final Object handlerLock;
    /**
     * Guarded by its own monitor; disconnect clears each entry's result and then empties the list.
     */
    public final ArrayList pendingCalls;
    public final SignInHelper handler;
    public final ConnectionFailedListener connectionFailedCallbacks;
    public final StatusCallback connectionCallbacks;
    public final String clientPackage;
    public volatile String accountName;
    public int state;
    /**
     * Set by SignInHelper from a failure message's arg2 and reported instead of the default
     * Status2(8).
     */
    public Status2 lastError;
    /**
     * Set when a retry is scheduled from state 3; once true, a message 4 no longer takes the retry
     * branch.
     */
    public boolean retrying;
    /**
     * Written by ConnectCallbackStub from a binder call; volatile, so other threads see the latest
     * response.
     */
    public volatile GetServiceResponse resolveResponse;
    /**
     * Every message posted to handler carries this value in arg1, and SignInHelper drops any
     * message whose arg1 no longer matches.
     */
    public final AtomicInteger callbackGeneration;
    public IInterface service;
    public volatile String sessionId;

    /**
     * Throws NullPointerException on a null context, looper or connection manager, and fails
     * through Preconditions on a null error handler; the looper is not stored, only used to build
     * the SignInHelper that runs the posted callbacks.
     */
    public BaseConnectClient(Context context, Looper looper, ConnectionManager connectionManager, BaseErrorHandler errorHandler, int apiVersion, StatusCallback statusCallback, ConnectionFailedListener failedListener, String clientPackage) {
        this.accountName = null;
        this.stateLock = new Object();
        this.handlerLock = new Object();
        this.pendingCalls = new ArrayList();
        this.state = 1;
        this.lastError = null;
        this.retrying = false;
        this.resolveResponse = null;
        this.callbackGeneration = new AtomicInteger(0);
        if(context == null) {
            throw new NullPointerException(text.getDecryptedString("trwx"));
        }
        this.context = context;
        if(looper == null) {
            throw new NullPointerException(text.getDecryptedString("trw\u007F"));
        }
        if(connectionManager == null) {
            throw new NullPointerException(text.getDecryptedString("trw~"));
        }
        this.clientManager = connectionManager;
        Preconditions.checkNotNull(errorHandler, text.getDecryptedString("trw}"));
        this.availability = errorHandler;
        this.handler = new SignInHelper(this, looper);
        this.apiVersion = apiVersion;
        this.connectionCallbacks = statusCallback;
        this.connectionFailedCallbacks = failedListener;
        this.clientPackage = clientPackage;
    }

    /**
     * Only LocationServiceClient subclasses count; the answer sets the request flag in
     * requestService and makes ConnectCallbackStub update the shared ConnectionParamsManager
     * cache.
     */
    public boolean isSignInClient() {
        return this instanceof LocationServiceClient;
    }

    public final void disconnect() {
        // Bumping the generation first makes every message already queued for the old attempt
        // stale, so SignInHelper just releases it.
        this.callbackGeneration.incrementAndGet();
        synchronized (this.pendingCalls) {
            int count = this.pendingCalls.size();
            for(int index = 0; index < count; ++index) {
                ((PendingOperation)this.pendingCalls.get(index)).clearResult();
            }
            this.pendingCalls.clear();
        }
        synchronized (this.handlerLock) {
            // With no proxy, a later requestService logs and sends nothing.
            this.connectCallbacks = null;
        }
        this.setState(1, null);
    }

    public final void setAccountName(String name) {
        this.accountName = name;
        // Changing the account drops the current connection; connect must be called again to bind
        // with the new name.
        this.disconnect();
    }

    /**
     * Subclasses return true to have requestService attach an account, using a fixed placeholder
     * when getAccount gives none.
     */
    public boolean requiresAccount() {
        return false;
    }

    // States: 1 disconnected, 2 and 3 connecting, 4 connected, 5 disconnecting.
    public final void setState(int newState, IInterface newService) {
        String bindFailedPrefix = text.getDecryptedString("trt|");
        String reconnectPrefix = text.getDecryptedString("trt}");
        // A service is passed exactly when the state is 4, so setState(4, null) or setState(2,
        // service) throws IllegalArgumentException before anything changes.
        Preconditions.checkArgument((newState == 4) == (newService != null));
        synchronized (this.stateLock) {
            this.state = newState;
            this.service = newService;
            if(newState != 1) {
                if(newState != 2 && newState != 3) {
                    // States 4 and 5 only record the new state and service; no binding work is
                    // done for them.
                    if(newState == 4) {
                        Preconditions.checkNotNull(newService);
                        System.currentTimeMillis();
                    }
                    return;
                }
                // Rebinding while a connection exists first unbinds it and bumps the generation,
                // so callbacks from the old binding are ignored.
                if(this.connection != null && this.connectionInfo != null) {
                    LogStub.log(text.getDecryptedString("trwy"), reconnectPrefix + ((String)this.connectionInfo.delegate) + text.getDecryptedString("trt~") + ((String)this.connectionInfo.owner));
                    String oldAction = (String)this.connectionInfo.delegate;
                    Preconditions.checkNotNull(oldAction);
                    if(this.clientPackage == null) {
                        this.context.getClass();
                    }
                    this.clientManager.unbindService(oldAction, ((String)this.connectionInfo.owner), this.connectionInfo.code, this.connection, this.connectionInfo.active);
                    this.callbackGeneration.incrementAndGet();
                }
                // The new connection takes the generation after any bump, matching the messages
                // this attempt will post.
                ClientServiceConnection newConnection = new ClientServiceConnection(this, this.callbackGeneration.get());
                this.connection = newConnection;
                // The service details come from the subclass action and from whether
                // getMinApkVersion reaches 211700000.
                TaskBuilder serviceInfo = new TaskBuilder(this.getStartServiceAction(), this.supportsDynamicVersion());
                this.connectionInfo = serviceInfo;
                // When active is set, a minimum version below 17895000 is rejected with
                // IllegalStateException before any bind.
                if(serviceInfo.active && this.getMinApkVersion() < 17895000) {
                    throw new IllegalStateException(text.getDecryptedString("trt\u007F") + ((String)this.connectionInfo.delegate));
                }
                ConnectionManager manager = this.clientManager;
                String action = (String)this.connectionInfo.delegate;
                Preconditions.checkNotNull(action);
                String owner = (String)this.connectionInfo.owner;
                int flags = this.connectionInfo.code;
                String packageName = this.clientPackage;
                // With no clientPackage, the context's class name is passed in place of a package.
                String realPackage = packageName == null ? this.context.getClass().getName() : packageName;
                boolean autoResolve = this.connectionInfo.active;
                // The hook runs inside stateLock, right before the bind.
                this.onBeforeConnect();
                // A refused bind does not throw: it posts message 7 with a
                // ConnectionFailureCallback for code 16, tagged with the current generation.
                if(!manager.bindService(new ServiceKey(flags, action, owner, autoResolve), newConnection, realPackage, null)) {
                    LogStub.log(text.getDecryptedString("trwy"), bindFailedPrefix + ((String)this.connectionInfo.delegate) + text.getDecryptedString("trt~") + ((String)this.connectionInfo.owner));
                    int generation = this.callbackGeneration.get();
                    this.handler.sendMessage(this.handler.obtainMessage(7, generation, -1, new ConnectionFailureCallback(this, 16)));
                }
                return;
            }
            // State 1 unbinds the current connection, if any, and drops it.
            ClientServiceConnection currentConnection = this.connection;
            if(currentConnection != null) {
                ConnectionManager manager = this.clientManager;
                String action = (String)this.connectionInfo.delegate;
                Preconditions.checkNotNull(action);
                String owner = (String)this.connectionInfo.owner;
                int flags = this.connectionInfo.code;
                if(this.clientPackage == null) {
                    this.context.getClass();
                }
                manager.unbindService(action, owner, flags, currentConnection, this.connectionInfo.active);
                this.connection = null;
            }
        }
    }

    /**
     * Subclass hook, empty here.
     */
    public void onBeforeConnect() {
    }

    public final void connect() {
        int minVersion = this.getMinApkVersion();
        int errorCode = this.availability.resolveErrorCode(this.context, minVersion);
        // A non-zero code leaves the client disconnected and posts message 3 with the code in
        // arg2; e.g. a code of 2 reaches connectionFailedListener as a Status2 built from 2, and
        // the listener is installed before the post so the handler finds it.
        if(errorCode != 0) {
            this.setState(1, null);
            this.connectionFailedListener = new Provider2(1, this);
            int generation = this.callbackGeneration.get();
            this.handler.sendMessage(this.handler.obtainMessage(3, generation, errorCode, null));
            return;
        }
        this.connectionFailedListener = new Provider2(1, this);
        // Entering state 2 makes setState start the bind.
        this.setState(2, null);
    }

    public abstract String getServiceClassName();

    public abstract String getStartServiceAction();

    /**
     * For example, 211700000 or more gives true; 17895000 gives false.
     */
    public boolean supportsDynamicVersion() {
        return this.getMinApkVersion() >= 211700000;
    }

    public Feature[] getRequiredFeatures() {
        return BaseConnectClient.EMPTY_FEATURES;
    }

    public Set getScopeSet() {
        return Collections.emptySet();
    }

    /**
     * State 5 throws DeadObjectException and any state other than 4 throws IllegalStateException;
     * the service is read under the same lock, so it matches the state just checked.
     */
    public final IInterface getService() throws DeadObjectException {
        IInterface currentService;
        synchronized (this.stateLock) {
            if(this.state == 5) {
                throw new DeadObjectException();
            }
            if(!this.isConnected()) {
                throw new IllegalStateException(text.getDecryptedString("trwu"));
            }
            currentService = this.service;
            Preconditions.checkNotNull(currentService, text.getDecryptedString("trwt"));
        }
        return currentService;
    }

    public Bundle createRequestExtras() {
        return new Bundle();
    }

    /**
     * The reply arrives later at a ConnectCallbackStub tagged with the current generation; send
     * errors are posted to SignInHelper, and only SecurityException is thrown to the caller.
     */
    public final void requestService(ClientCallbacks callbacks, Set scopeSet) {
        Bundle extras = this.createRequestExtras();
        String session = this.sessionId;
        int versionCode = BaseErrorHandler.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        GetServiceRequest request = new GetServiceRequest(6, this.apiVersion, versionCode, null, null, GetServiceRequest.EMPTY_SCOPES, new Bundle(), null, GetServiceRequest.EMPTY_FEATURES, GetServiceRequest.EMPTY_FEATURES, true, 0, false, session);
        request.packageName = this.context.getPackageName();
        request.extras = extras;
        if(scopeSet != null) {
            // Given scopes replace the empty default; a null set keeps it.
            request.scopes = (Scope[])scopeSet.toArray(new Scope[0]);
        }
        Account account = null;
        if(this.requiresAccount()) {
            account = this.getAccount();
            if(account == null) {
                // Placeholder account used when the subclass requires one but getAccount returns
                // none.
                account = new Account(text.getDecryptedString("{zu\u007F"), text.getDecryptedString("zxv~"));
            }
            request.account = account;
            if(callbacks != null) {
                // callbacks must be a RemoteCaller; its binder is sent only for clients that
                // require an account.
                request.serviceBinder = ((RemoteCaller)callbacks).binder;
            }
        }
        request.requiredFeatures = BaseConnectClient.EMPTY_FEATURES;
        // getRequiredFeatures fills the optional list, while the required list stays empty.
        request.optionalFeatures = this.getRequiredFeatures();
        if(this.isSignInClient()) {
            request.hasFlag = true;
        }
        try {
            Object lock = this.handlerLock;
            // Holding handlerLock keeps disconnect from clearing the proxy between the null check
            // and the send.
            synchronized (lock) {
                ServiceProxy proxy = this.connectCallbacks;
                if(proxy != null) {
                    ConnectCallbackStub callbackStub = new ConnectCallbackStub(this, this.callbackGeneration.get());
                    proxy.sendRequest(callbackStub, request);
                }
                else {
                    LogStub.log(text.getDecryptedString("trwy"), text.getDecryptedString("trwz"));
                }
            }
        }
        catch(DeadObjectException deadObjectException) {
            // DeadObjectException is a RemoteException, so it must be caught first; it posts
            // message 6 with arg2 3, which takes the client through state 5 back to 1 and reports
            // 3 to connectionCallbacks.
            LogStub.log(text.getDecryptedString("trwy"), text.getDecryptedString("trw{"), deadObjectException);
            this.handler.sendMessage(this.handler.obtainMessage(6, this.callbackGeneration.get(), 3));
            return;
        }
        catch(SecurityException securityException) {
            // SecurityException is a RuntimeException, so it is rethrown here before the general
            // catch below can absorb it.
            throw securityException;
        }
        catch(RemoteException | RuntimeException exception) {
            // Any other failure posts message 1 with a ConnectionValidationCallback for status 8
            // and no binder.
            LogStub.log(text.getDecryptedString("trwy"), text.getDecryptedString("trw{"), exception);
            int generation = this.callbackGeneration.get();
            this.handler.sendMessage(this.handler.obtainMessage(1, generation, -1, new ConnectionValidationCallback(this, 8, null, null)));
        }
    }

    /**
     * No account by default; requestService then uses the placeholder when requiresAccount is
     * true.
     */
    public Account getAccount() {
        return null;
    }

    /**
     * Read under stateLock so the answer agrees with concurrent setState calls.
     */
    public final boolean isConnecting() {
        synchronized (this.stateLock) {
            int current = this.state;
            return current == 2 || current == 3;
        }
    }

    public final boolean isConnected() {
        synchronized (this.stateLock) {
            return this.state == 4;
        }
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    /**
     * Hook run by SignInHelper after a lost service is reported; the base version only reads the
     * clock.
     */
    public void recordTimestamp() {
        System.currentTimeMillis();
    }

    public abstract int getMinApkVersion();


    /**
     * Posts a follow-up with code 16: from state 3 it sets retrying and posts message 5, which
     * reports failure; from any other state it posts message 4, which records Status2(16) as
     * lastError first. The state is read under lock, but the post happens outside it.
     */
    public static void scheduleStateRetry(BaseConnectClient client) {
        int currentState;
        synchronized (client.stateLock) {
            currentState = client.state;
        }
        int what = 0;
        if(currentState == 3) {
            client.retrying = true;
            what = 5;
        }
        else {
            what = 4;
        }
        client.handler.sendMessage(client.handler.obtainMessage(what, client.callbackGeneration.get(), 16));
    }

    /**
     * Compare-and-set on the state: e.g. expected 5 and new 1 succeeds only if nothing moved the
     * client off 5 meanwhile. setState takes stateLock again, which Java monitors allow for the
     * thread that already holds it.
     */
    public static boolean setStateIfCurrent(BaseConnectClient client, int expectedState, int newState, IInterface newService) {
        synchronized (client.stateLock) {
            if(client.state != expectedState) {
                return false;
            }
            client.setState(newState, newService);
            return true;
        }
    }

}
