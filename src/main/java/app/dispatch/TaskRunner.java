/*
 * Runs one of many small jobs, chosen by an integer kind and fed by two untyped slots that each
 * branch casts to the types it expects. The jobs include lifecycle-callback bookkeeping, stopping
 * an activity through reflection, running work at background priority or under a strict network
 * policy, handling connection, sign-in and error-resolution results, and passing results on to
 * relays, task completion sources and deliverers. Instances hold no shared state: each run acts
 * only on the two objects it was built with. A caller must pair each kind with the slot layout
 * that its branch reads, or the casts in run throw ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ProgressBar;

import com.renrafen.travelpal.LogStub;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.api.ConnectionClient;
import app.api.ConnectionListenerHub;
import app.apiclient.ConnectionListener2;
import app.apiclient.ConnectionManager;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import app.apiclient.ListenerRegistry;
import app.apiclient.PackageRemovedReceiver;
import app.apiclient.RemoteCall;
import app.apiclient.ResolutionCallback;
import app.apiclient.ResolutionRequest;
import app.apiclient.SignInHelper;
import async.Resumable;
import app.connect.AccountResolution;
import app.connect.ClientCallbacks;
import app.connect.ErrorMessages;
import app.connect.ServiceInterfaceProxy;
import app.connect.ServiceStub;
import core.util.strings.text;
import delivery.ContinuationElement;
import delivery.Deliverer;
import delivery.DelivererImpl;
import frames.Frame;
import handlers.CompletionHandler;
import messages.Message;
import app.playservices.Status2;
import app.playservices.PlayServicesErrorHandler;
import app.playservices.PlayServicesUtil;
import relay.Relay;
import resume.ResumeHelper;
import app.service.ClientFactory;
import app.signin.ConnectRequest;
import tasks.ExecutorHolder;
import threads.PolicyThreadFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Immutable once built, so one instance can be posted to any executor or handler and run there;
 * all work happens in run.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run. Values 9 through 24 throw, and any value not matched by a case,
     * including negatives and values above 28, falls to the default branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixes kind at 15, with the first argument in primary and the runnable in secondary.
     */
    public TaskRunner(Object uploader, Runnable runnable) {
        this.kind = 15;
        this.primary = uploader;
        this.secondary = runnable;
    }

    public TaskRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Stores its arguments in the reverse order of the other three-argument constructor. For
     * example, new TaskRunner(a, b, 3) puts b in primary, so case 3 runs b, not a.
     */
    public TaskRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Stores secondary as the current token on the callbacks held in primary.
            case 0:
                ((RecreationCallbacks) this.primary).currentToken = this.secondary;
                return;

            // Once unregistered, the callbacks in primary receive no more activity lifecycle
            // events from the Application in secondary.
            case 1:
                ((Application) this.secondary).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.primary);
                return;

            case 2:
                try {
                    // The reason-taking stop method is used when it was resolved. Otherwise the
                    // two-argument stop method is called. In both calls the receiver is the
                    // activity thread object in secondary, the token in primary is passed first,
                    // and false is passed second.
                    Method stopWithReason = RecreationReflection.stopWithReasonMethod;
                    Object token = this.primary;
                    Object activityThread = this.secondary;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(activityThread, new Object[]{token, Boolean.FALSE, text.getDecryptedString("}srt")});
                        return;
                    }
                    RecreationReflection.stopMethod.invoke(activityThread, new Object[]{token, Boolean.FALSE});
                    return;
                } catch (RuntimeException e2) {
                    // Only an exception whose class is exactly RuntimeException, not a subclass,
                    // and whose message starts with the given prefix is rethrown. Every other
                    // RuntimeException is dropped silently, and any other Throwable is logged and
                    // dropped.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith(text.getDecryptedString("}ss}"))) {
                        throw e2;
                    }
                    return;
                } catch (Throwable th) {
                    LogStub.getReturnInt(text.getDecryptedString("}sru"), text.getDecryptedString("}ss|"), th);
                    return;
                }

            case 3:
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. It stays on this thread after
                // the runnable returns, because it is never restored.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.primary).run();
                return;

            case 4: {
                PolicyThreadFactory executor2 = (PolicyThreadFactory) this.secondary;
                // With penaltyDeath, any network access on this thread kills the process. The
                // policy stays on the thread after the runnable finishes.
                if (executor2.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.primary).run();
                } catch (Throwable th2) {
                    // The code read from the error strategy picks what happens to a failure from
                    // the runnable. Code 13 swallows it. Code 14 logs it only when the tag is
                    // loggable at level 6, which is Log.ERROR. Any other code rethrows it wrapped
                    // in a RuntimeException.
                    int severity = ((com.google.gson.internal.d_2) executor2.errorStrategy).p;
                    String message = text.getDecryptedString("}srz");
                    switch (severity) {
                        case 13:
                            break;
                        case 14: {
                            String tag = text.getDecryptedString("}sr{");
                            if (Log.isLoggable(tag, 6)) {
                                LogStub.getReturnInt(tag, message, th2);
                            }
                            break;
                        }
                        default:
                            throw new RuntimeException(message, th2);
                    }
                }
                return;
            }

            case 5: {
                Object outerThis = this.secondary;
                ConnectionListener2 listener = (ConnectionListener2) outerThis;
                // The manager is looked up by the listener's key. If no manager is registered for
                // that key, the status is ignored and nothing changes.
                ConnectionManager mgr = (ConnectionManager) listener.controller.clientMap.get(listener.key);
                if (mgr != null) {
                    Status2 status = (Status2) this.primary;
                    // Status code 0 means success. Marking the listener ready lets a later account
                    // result, handled in case 7, request the service at once.
                    if ((status.statusCode == 0 ? 1 : 0) != 0) {
                        listener.ready = true;
                        // If the client is already connected, the service is requested only when
                        // case 7 has already stored an account accessor and scopes. Without them,
                        // the request waits for case 7.
                        if (listener.apiClient.isConnected()) {
                            if (listener.ready) {
                                ClientCallbacks accessor = listener.accountAccessor;
                                if (accessor != null) {
                                    listener.apiClient.requestService(accessor, listener.scopes);
                                }
                            }
                        } else {
                            // If the client is not connected, the service is requested with no
                            // account accessor and with whatever scopes the client reports.
                            try {
                                ConnectionClient cc = ((ConnectionListener2) outerThis).apiClient;
                                cc.requestService(null, cc.getScopesIfConnected());
                            } catch (SecurityException se) {
                                // A SecurityException here is logged, the account name is reset,
                                // and the manager is failed with status code 10.
                                LogStub.getReturnInt(text.getDecryptedString("}sr~"), text.getDecryptedString("}srx"), se);
                                listener.apiClient.setAccountName(text.getDecryptedString("}sry"));
                                mgr.handleFailure(new Status2(10), null);
                            }
                        }
                    } else {
                        // Any non-zero status goes straight to the manager as a failure, and ready
                        // stays unchanged.
                        mgr.handleFailure(status, null);
                    }
                }
                return;
            }

            case 6: {
                ListenerRegistry registry = (ListenerRegistry) this.primary;
                androidx.fragment.app.g0_2 rc = (androidx.fragment.app.g0_2) this.secondary;
                // When the registry holds no listener, only a null check on the callback object in
                // secondary runs. Otherwise the listener is passed to that object, and a
                // RuntimeException from that call is rethrown after the same null check.
                Object noted = registry.listener;
                if (noted == null) {
                    rc.getClass();
                } else {
                    try {
                        ((androidx.fragment.app.g0_2) rc).e(noted);
                    } catch (RuntimeException threw) {
                        rc.getClass();
                        throw threw;
                    }
                }
                return;
            }

            case 7: {
                SignInHelper coordinator = (SignInHelper) this.secondary;
                ConnectRequest connReq = (ConnectRequest) this.primary;
                ClientFactory cf = SignInHelper.DEFAULT_FACTORY;

                // Two statuses must both be 0: first the request's own status, then the connection
                // result of the account resolution. A non-zero request status fails the listener
                // directly.
                Status2 reqStatus = connReq.account;
                if ((reqStatus.statusCode == 0 ? 1 : 0) != 0) {
                    AccountResolution account = connReq.options;
                    Preconditions.checkNotNull(account);

                    Status2 accStatus = account.connectionResult;
                    // A failed account result is logged with a fresh exception to capture the
                    // stack. The listener is then failed with that status, and the sign-in client
                    // is disconnected before the early return, matching the disconnect at the end
                    // of the case.
                    if ((accStatus.statusCode == 0 ? 1 : 0) == 0) {
                        String statusStr = String.valueOf(accStatus);
                        Exception ex2 = new Exception();
                        String msg = text.getDecryptedString("}|{u").concat(statusStr);
                        Log.wtf(text.getDecryptedString("}sr|"), msg, ex2);
                        coordinator.callbackListener.failClient(accStatus);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ConnectionListener2 listener2 = coordinator.callbackListener;
                    IBinder binder = account.binder;
                    ClientCallbacks callbacks = null;
                    if (binder != null) {
                        // queryLocalInterface returns the implementation itself when the binder
                        // lives in this process. Otherwise the binder is wrapped in a proxy that
                        // makes remote calls.
                        IInterface iface = binder.queryLocalInterface(text.getDecryptedString("}sr}"));
                        callbacks = (iface instanceof ClientCallbacks) ? (ClientCallbacks) iface : new ServiceInterfaceProxy(binder);
                    }
                    listener2.getClass();
                    Set scopes;
                    // Both the callbacks and the coordinator's scopes are required. They are
                    // stored on the listener so that case 5 can use them if it runs later. If case
                    // 5 already marked the listener ready, the service is requested now, so the
                    // two results work in either order.
                    if (callbacks != null && (scopes = coordinator.scopes) != null) {
                        listener2.accountAccessor = callbacks;
                        listener2.scopes = scopes;
                        if (listener2.ready) {
                            listener2.apiClient.requestService(callbacks, scopes);
                        }
                    } else {
                        Exception ex = new Exception();
                        Log.wtf(text.getDecryptedString("}sr~"), text.getDecryptedString("}sr\u007f"), ex);
                        // A missing binder or missing scopes fails the listener with status code
                        // 4.
                        listener2.failClient(new Status2(4));
                    }
                } else {
                    coordinator.callbackListener.failClient(reqStatus);
                }
                // Reached after success, after a missing binder or scopes, or after a failed
                // request status. Together with the early return above, this disconnects the
                // sign-in client on every path that finishes normally.
                coordinator.signInClient.disconnect();
                return;
            }

            case 8:
                // Nothing happens unless the callback is still resolving.
                if (((ResolutionCallback) this.secondary).resolving) {
                    Status2 s2 = ((ResolutionRequest) this.primary).error;
                    // A non-zero code that carries a resolution PendingIntent launches
                    // GoogleApiActivity. The intent carries the pending intent, the request's
                    // error code and a false flag, and request code 1 is passed to
                    // startActivityForResult.
                    if ((s2.statusCode != 0 && s2.resolution != null ? 1 : 0) != 0) {
                        ResolutionCallback callback = (ResolutionCallback) this.secondary;
                        LifecycleFragment fragment = callback.getLifecycleFragment();
                        Activity activity = callback.getActivity();
                        PendingIntent pi = s2.resolution;
                        Preconditions.checkNotNull(pi);
                        int requestCode = ((ResolutionRequest) this.primary).errorCode;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra(text.getDecryptedString("}|{\u007f"), pi);
                        intent.putExtra(text.getDecryptedString("}|{x"), requestCode);
                        intent.putExtra(text.getDecryptedString("}|{y"), false);
                        fragment.startActivityForResult(intent, 1);
                    } else {
                        ResolutionCallback cb2 = (ResolutionCallback) this.secondary;
                        PlayServicesErrorHandler svcErr = cb2.errorHandler;
                        Activity act = cb2.getActivity();
                        // If the error handler can build a resolution intent for this code, its
                        // own error dialog is shown, with the callback receiving the outcome.
                        if (svcErr.getErrorResolutionIntent(s2.statusCode, act, null) != null) {
                            ResolutionCallback cb3 = (ResolutionCallback) this.secondary;
                            PlayServicesErrorHandler ghSvcErr = cb3.errorHandler;
                            Activity act2 = cb3.getActivity();
                            ResolutionCallback cb4 = (ResolutionCallback) this.secondary;
                            ghSvcErr.showErrorDialogWithCallback(act2, cb4.getLifecycleFragment(), s2.statusCode, cb4);
                        } else if (s2.statusCode == 18) {
                            ResolutionCallback cb5 = (ResolutionCallback) this.secondary;
                            PlayServicesErrorHandler ghSvcErr2 = cb5.errorHandler;
                            Activity act3 = cb5.getActivity();
                            ResolutionCallback cb6 = (ResolutionCallback) this.secondary;
                            ghSvcErr2.getClass();
                            ProgressBar progressBar = new ProgressBar(act3, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(act3);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorMessages.getErrorMessage(act3, 18));
                            builder.setPositiveButton(text.getDecryptedString("x~"), null);
                            AlertDialog dialog = builder.create();
                            PlayServicesErrorHandler.showErrorDialogFragment(act3, dialog, text.getDecryptedString("}|{z"), cb6);
                            ResolutionCallback cb7 = (ResolutionCallback) this.secondary;
                            PlayServicesErrorHandler ghSvcErr3 = cb7.errorHandler;
                            Context appCtx = cb7.getActivity().getApplicationContext();
                            ConnectionListenerHub hubCb = new ConnectionListenerHub(this, dialog);
                            ghSvcErr3.getClass();
                            IntentFilter filter = new IntentFilter(text.getDecryptedString("}|{{"));
                            filter.addDataScheme(text.getDecryptedString("}|{t"));
                            PackageRemovedReceiver receiver = new PackageRemovedReceiver(hubCb);
                            int sdk = Build.VERSION.SDK_INT;
                            // On API 33 or later, or on a preview whose codename starts with T,
                            // the flag-taking overload is used. Its repeated test always yields 2
                            // in this branch, which is Context.RECEIVER_EXPORTED.
                            if ((sdk < 33 && Build.VERSION.CODENAME.charAt(0) != 'T' ? 0 : 1) != 0) {
                                appCtx.registerReceiver(receiver, filter,
                                        1 != (sdk < 33 && Build.VERSION.CODENAME.charAt(0) != 'T' ? 0 : 1) ? 0 : 2);
                            } else {
                                appCtx.registerReceiver(receiver, filter);
                            }
                            // Records which context registered the receiver, so that unregister
                            // can remove it from that context.
                            receiver.registeredContext = appCtx;
                            // If no package install is in progress, there is nothing to wait for.
                            // The callback is triggered at once and the receiver is removed.
                            if (!PlayServicesUtil.isInstallingPackage(appCtx)) {
                                hubCb.trigger();
                                receiver.unregister();
                            }
                        } else {
                            // For any other code, the pending request is cleared first, and then
                            // the manager handles the status along with the request's error code.
                            ResolutionCallback cb8 = (ResolutionCallback) this.secondary;
                            int idx = ((ResolutionRequest) this.primary).errorCode;
                            cb8.pendingRequest.set(null);
                            cb8.manager.handleError(s2, idx);
                        }
                    }
                }
                return;

            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                // Kinds 9 to 17 are the analytics core's; their code waits in
                // app.measurement.MeasurementRunnables, out of the build with the analytics core.
                throw new UnsupportedOperationException("TaskRunner kinds 9-17: analytics core not in the build");

            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Kinds 18 to 24 are play-services-tasks internals; their code waits in
                // app.dispatch.TasksRunnables, out of the build (the served task library does this work).
                throw new UnsupportedOperationException("TaskRunner kinds 18-24: task library internals not in the build");

            case 25:
                // Forwards the message in primary through the relay in secondary.
                Relay.forward((Relay) this.secondary, (Message) this.primary);
                return;

            case 26:
                try {
                    // The callable in primary produces the task to watch. A completion handler of
                    // kind 28, built around this runner, is attached on the default executor. Any
                    // exception from the call, including the NullPointerException that a null task
                    // causes at the getClass check, fails the completion source in secondary.
                    Task resultTask = (Task) ((Callable) this.primary).call();
                    CompletionHandler handler = new CompletionHandler(28, this);
                    Task op4 = resultTask;
                    op4.getClass();
                    op4.addOnCompleteListener(ExecutorHolder.defaultExecutor, handler);
                } catch (Exception fallback) {
                    ((TaskCompletionSource) this.secondary).setException(fallback);
                }
                return;

            case 27: {
                // Kinds 27 and 28 both hand an item to a deliverer but use opposite slots. Kind 27
                // reads the deliverer from secondary and the continuation element from primary.
                Deliverer deliver = (Deliverer) this.secondary;
                ContinuationElement elem = (ContinuationElement) this.primary;
                ((DelivererImpl) deliver).deliver(elem);
                return;
            }

            case 28: {
                // Kind 28 reads the deliverer from primary and the frame from secondary.
                Deliverer target2 = (Deliverer) this.primary;
                Frame frame = (Frame) this.secondary;
                ((DelivererImpl) target2).deliver(frame);
                return;
            }

            default:
                // Any kind not matched above resumes the Resumable in primary with a value made
                // from the Exception in secondary.
                ResumeHelper.wrap((Resumable) this.primary).resumeWith(com.bumptech.glide.c_2.h((Exception) this.secondary));
                return;
        }
    }
}
