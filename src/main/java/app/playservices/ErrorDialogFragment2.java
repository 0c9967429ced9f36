/*
 * Supplies a dialog for a DialogFragment. A dialog stored in the dialog field is returned as it
 * is. Otherwise an empty AlertDialog is built from the fragment's context once and reused.
 * Cancelling is forwarded to an optional listener.
 */
package app.playservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment2 extends DialogFragment {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Dialog dialog;
        if (this.dialog == null) {
            // This runs only when no preset dialog was given, and it happens before the fallback
            // AlertDialog is returned.
            setShowsDialog(false);
            // The fallback is cached, so repeated calls return the same AlertDialog. checkNotNull
            // fails if the fragment has no context yet.
            if (this.alertDialog == null) {
                Context context = getContext();
                Preconditions.checkNotNull(context);
                this.alertDialog = (new AlertDialog.Builder(context)).create();
            }
            dialog = (Dialog) this.alertDialog;
        } else {
            dialog = this.dialog;
        }
        return  dialog;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Without a listener a cancel is silently ignored.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
