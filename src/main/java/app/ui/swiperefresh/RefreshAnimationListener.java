/*
 * Reacts to the end of a SwipeRefreshLayout animation. If r is set, mode 0 starts N at full alpha
 * and, when S is set and q exists, reloads the trip history; if r is not set, it calls the
 * layout's f method. Any other mode starts a 150 ms mode-1 RefreshAnimation on H.
 */
package app.ui.swiperefresh;

import kotlin.jvm.internal.Intrinsics;
import android.view.animation.Animation;


import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;

import listener.InputCallback;

import core.strings.decoder.text;


public final class RefreshAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public RefreshAnimationListener(final SwipeRefreshLayout layout, final int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        switch (this.mode) {
            case 0: {
                if (layout.r) {
                    layout.N.setAlpha(255);
                    layout.N.start();
                    if (layout.S) {
                        if (layout.q != null) {
                            // q must be an InputCallback whose owner is a TripHistoryFragment. The
                            // list is reset before loadTrips(1), and viewModel3 must be
                            // initialized or the Kotlin helper throws.
                            TripHistoryFragment fragment = ((TripHistoryFragment) (((InputCallback) layout.q).owner));
                            Intrinsics.checkNotNullParameter(fragment, text.getDecryptedString("}|p"));
                            fragment.resetList();
                            if (fragment.viewModel3 != null) {
                                fragment.viewModel3.loadTrips(1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|q\u007f"));
                                throw null;
                            }
                        }
                    }
                    // B records H's top after N has started and any reload has been requested.
                    layout.B = layout.H.getTop();
                    break;
                } else {
                    layout.f();
                }
                break;
            }
            default: {
                layout.P = new RefreshAnimation(layout, 1);
                layout.P.setDuration(150L);
                // The listener is cleared before the new animation starts, so CircleView forwards
                // none of its start or end callbacks. clearAnimation drops any animation still
                // attached to H.
                layout.H.animationListener = null;
                layout.H.clearAnimation();

                layout.H.startAnimation(layout.P);
                break;
            }
        }
    }
}
