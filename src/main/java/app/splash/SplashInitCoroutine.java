package app.splash;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;




import strings.codec.decoder.text;






/**
 * Runs ConfigFetchCoroutine as a deferred child and suspends until it finishes; the child's result
 * becomes this coroutine's result.
 */
public final class SplashInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final SplashScreenActivity activity;

    public SplashInitCoroutine(final SplashScreenActivity splashScreenActivity, final Continuation continuation) {
        super(2, continuation);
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
                    ResultKt.throwOnFailure(obj);
                    // The fetch runs as a deferred child on the IO dispatcher, in a scope of its own.
                    final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    final ConfigFetchCoroutine configFetchCoroutine = new ConfigFetchCoroutine(activity, null);
                    final Deferred deferred = BuildersKt.async(ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, configFetchCoroutine);
                    // Set before any suspension, so a later resume enters case 1 and returns the
                    // value it delivers.
                    this.label = 1;
                    // Waits for the deferred result; an exceptional completion of the child rethrows
                    // its cause from this coroutine.
                    obj = deferred.await(this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return obj;
                case 1:
                    ResultKt.throwOnFailure(obj);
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
