package app.splash;

import android.content.Intent;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;
import com.renrafen.travelpal.ui.activity.registraion.RegistrationActivity;
import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;

import app.edittrip.ActivityCallbackFunction;

import app.storage.PreferenceStore;

import functions.Function2;

import coroutines.CancellableContinuationImpl;
import coroutines.CoroutineScope;
import coroutines.DefaultDelay;
import coroutines.Delay;

import strings.codec.decoder.text;

import lang.Unit;

import util.AppUtils;

import continuations.Continuation;
import continuations.CoroutineContextElement;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

/**
 * Waits once through the context's Delay, then opens registration or the dashboard and finishes
 * the splash screen.
 */
public final class SplashNavigationCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final SplashScreenActivity activity;

    public SplashNavigationCoroutine(final SplashScreenActivity splashScreenActivity, final Continuation continuation) {
        super(continuation);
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
                com.bumptech.glide.c_2.Q(obj);
                // Set before suspending, so a resume enters case 1 and goes straight to
                // navigation.
                this.label = 1;
                final CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(1, AppUtils.intercepted(this));
                continuationImpl.initCancellability();
                final CoroutineContextElement element = continuationImpl.context.get(o0_2.I);
                Delay delay;
                // The o0_2.I element is used as the Delay when it implements one; otherwise
                // DefaultDelay.INSTANCE schedules the resume.
                if (element instanceof Delay) {
                    delay = (Delay) element;
                } else {
                    delay = null;
                }
                (delay == null ? DefaultDelay.INSTANCE : delay).scheduleResume(continuationImpl);
                final Object result = continuationImpl.getResult();
                if (result == coroutineSingletons) {
                    com.bumptech.glide.c_2.G(this);
                }
                // Returns the suspended marker only when the wait really suspended; an immediate
                // result continues to navigation in this same call.
                if ((result != coroutineSingletons ? unit : result) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                com.bumptech.glide.c_2.Q(obj);
                break;
            default:
                throw new IllegalStateException(text.getDecryptedString("}~{z"));
        }
        // Opens registration while the stored value is blank, otherwise the dashboard
        final SplashScreenActivity activity = this.activity;
        final PreferenceStore viewModel = activity.viewModel;
        if (viewModel == null) {
            // An unset viewModel throws here, so no screen is opened without it.
            AppUtils.throwUninitialized(text.getDecryptedString("~zst"));
            throw null;
        }
        if (AppUtils.isBlank(String.valueOf(viewModel.readString(text.getDecryptedString("~~uy"))))) {
            final ActivityCallbackFunction activityCallbackFunction = ActivityCallbackFunction.ACTION_4;
            final Intent intent = new Intent(activity, RegistrationActivity.class);
            activityCallbackFunction.invoke(intent);

            // A negative request code delivers no result back; the splash screen finishes right
            // after either launch.
            activity.startActivityForResult(intent, -1);
            activity.finish();
        } else {
            final ActivityCallbackFunction activityCallbackFunction = ActivityCallbackFunction.ACTION_5;
            final Intent intent = new Intent(activity, DashBoardActivity.class);
            activityCallbackFunction.invoke(intent);

            activity.startActivityForResult(intent, -1);
            activity.finish();
        }
        return unit;
    }

}
