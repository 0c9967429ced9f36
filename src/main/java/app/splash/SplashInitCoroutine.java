package app.splash;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;

import functions.Function2;

import coroutines.AwaitContinuation;
import coroutines.CancellableContinuationImpl;
import coroutines.CompletedExceptionally;
import coroutines.CoroutineScope;
import coroutines.DeferredCoroutine;
import coroutines.Dispatchers;
import coroutines.DisposableHandle;
import coroutines.DisposeOnCancel;
import coroutines.Incomplete;
import coroutines.JobImpl;
import coroutines.ResumeOnCompletion;

import time.TimeSource;

import strings.codec.decoder.text;

import lang.Unit;

import util.AppUtils;

import continuations.Continuation;
import continuations.CoroutineContext;
import continuations.EmptyCoroutineContext;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

/**
 * Runs ConfigFetchCoroutine as a deferred child and suspends until it finishes; the child's result
 * becomes this coroutine's result.
 */
public final class SplashInitCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final SplashScreenActivity activity;

    public SplashInitCoroutine(final SplashScreenActivity splashScreenActivity, final Continuation continuation) {
        super(continuation);
        activity = splashScreenActivity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final SplashInitCoroutine continuation = (SplashInitCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        return continuation.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(final Object obj,
        final Continuation completion) {
        return new SplashInitCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (label) {
                case 0:
                    com.bumptech.glide.c_2.Q(obj);
                    final kotlinx.coroutines.scheduling.c_2 io = Dispatchers.IO;
                    // A JobImpl is added only when the IO context has no TimeSource.KEY element;
                    // otherwise the context is used as is.
                    final CoroutineContext configFetchParentContext = io.get(TimeSource.KEY) == null ? io.plus(new JobImpl(null)) : io;
                    final ConfigFetchCoroutine configFetchCoroutine = new ConfigFetchCoroutine(activity, null);
                    final CoroutineContext configFetchChildContext = com.bumptech.glide.c_2.o(configFetchParentContext, EmptyCoroutineContext.INSTANCE, true);
                    final kotlinx.coroutines.scheduling.d_2 dispatchersDefault = Dispatchers.DEFAULT;
                    // The default dispatcher is added only when the merged context is not already
                    // it and has no o0_2.I element.
                    final CoroutineContext configFetchCoroutineContext = configFetchChildContext != dispatchersDefault && configFetchChildContext.get(o0_2.I) == null
                            ? configFetchChildContext.plus(dispatchersDefault) : configFetchChildContext;
                    final DeferredCoroutine deferred = new DeferredCoroutine(configFetchCoroutineContext, true);
                    deferred.start(1, deferred, configFetchCoroutine);
                    // Set before any suspension, so a later resume enters case 1 and returns the
                    // value it delivers.
                    this.label = 1;
                    // Waits for the deferred result, suspending while it is still incomplete
                    while (true) {
                        final Object state = deferred.getState();
                        if (!(state instanceof Incomplete)) {
                            if (state instanceof CompletedExceptionally) {
                                // An exceptional completion of the child rethrows its cause from
                                // this coroutine.
                                throw ((CompletedExceptionally) state).cause;
                            }
                            obj = com.google.firebase.a_2.C(state);
                            break;
                        }
                        // A negative result rereads the state before a wait is attached.
                        if (deferred.startInternal(state) < 0) {
                            continue;
                        }
                        final CancellableContinuationImpl interceptedContinuation = new AwaitContinuation(AppUtils.intercepted(this), deferred);
                        interceptedContinuation.initCancellability();
                        // Resumes this coroutine on completion; the completion handle is disposed
                        // if this coroutine is cancelled first.
                        final DisposableHandle disposer = deferred.invokeOnCompletion(false, true, new ResumeOnCompletion(1, interceptedContinuation));
                        interceptedContinuation.invokeOnCancellation(new DisposeOnCancel(1, disposer));
                        obj = interceptedContinuation.getResult();
                        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            com.bumptech.glide.c_2.G(this);
                        }
                        break;
                    }
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return obj;
                case 1:
                    com.bumptech.glide.c_2.Q(obj);
                    return obj;
                default:
                    // Only labels 0 and 1 are ever set, so any other value is an invalid state.
                    throw new IllegalStateException(text.getDecryptedString("}~{z"));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
