/*
 * Shows a progress dialog that cannot be cancelled while its lifecycle owner is started, and
 * dismisses it on stop, once registered as a lifecycle observer.
 */
package progress;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.renrafen.travelpal.R;

import security.obfuscation.strings.Text;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogHelper implements LifecycleObserver {
    /**
     * Public and mutable, so every method checks it for null before use.
     */
    public Dialog dialog;

    public ProgressDialogHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Text.decode("x{t"));
        dialog = new Dialog(activity);
        // Back presses and outside taps do not close it; only stop dismisses it.
        dialog.setCancelable(false);
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.setContentView(R.layout.progress_dialog);
        }
        Dialog dialog3 = dialog;
        if (dialog3 != null) {
            Window window = dialog3.getWindow();
            if (window != null) {
                // Clearing the window background leaves only the progress_dialog layout visible.
                window.setBackgroundDrawable(null);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }

}
