package androidx.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;

import app.splash.SplashNavigationCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runnables that R8 merged into one class; kind picks the body. Kind 13: the splash screen's
 * delayed step, which starts SplashNavigationCoroutine in the activity's lifecycle scope.
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                SplashScreenActivity activity = (SplashScreenActivity) this.target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new SplashNavigationCoroutine(activity, null));
                return;
            }
            default:
                throw new IllegalArgumentException("f_2 kind " + this.kind);
        }
    }
}
