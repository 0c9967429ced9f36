package app.splash;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;
import com.renrafen.travelpal.ui.activity.registraion.RegistrationActivity;
import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;

import app.edittrip.ActivityCallbackFunction;

import app.storage.PreferenceStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import strings.codec.decoder.text;


/**
 * Waits once (delay), then opens registration or the dashboard and finishes the splash screen.
 */
public final class SplashNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /** The wait before navigating; the first commit lost its value (R8 folded it away). */
    public static final long WAIT_MILLIS = 1000L;

    public int label;
    public final SplashScreenActivity activity;

    public SplashNavigationCoroutine(final SplashScreenActivity splashScreenActivity, final Continuation continuation) {
        super(2, continuation);
        activity = splashScreenActivity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final SplashNavigationCoroutine continuation = (SplashNavigationCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        return continuation.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(final Object obj,
        final Continuation completion) {
        return new SplashNavigationCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before suspending, so a resume enters case 1 and goes straight to
                // navigation.
                this.label = 1;
                // The context's Delay (the main dispatcher's here) schedules the resume.
                final Object result = DelayKt.delay(WAIT_MILLIS, this);
                // Returns the suspended marker only when the wait really suspended; an immediate
                // result continues to navigation in this same call.
                if ((result != coroutineSingletons ? unit : result) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(text.getDecryptedString("}~{z"));
        }
        // Opens registration while the stored value is blank, otherwise the dashboard
        final SplashScreenActivity activity = this.activity;
        final PreferenceStore viewModel = activity.viewModel;
        if (viewModel == null) {
            // An unset viewModel throws here, so no screen is opened without it.
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~zst"));
            throw null;
        }
        if (StringsKt.isBlank(String.valueOf(viewModel.readString(text.getDecryptedString("~~uy"))))) {
            final ActivityCallbackFunction activityCallbackFunction = ActivityCallbackFunction.INTENT_CALLBACK_4;
            final Intent intent = new Intent(activity, RegistrationActivity.class);
            activityCallbackFunction.invoke(intent);

            // A negative request code delivers no result back; the splash screen finishes right
            // after either launch.
            activity.startActivityForResult(intent, -1);
            activity.finish();
        } else {
            final ActivityCallbackFunction activityCallbackFunction = ActivityCallbackFunction.INTENT_CALLBACK_5;
            final Intent intent = new Intent(activity, DashBoardActivity.class);
            activityCallbackFunction.invoke(intent);

            activity.startActivityForResult(intent, -1);
            activity.finish();
        }
        return unit;
    }

}
