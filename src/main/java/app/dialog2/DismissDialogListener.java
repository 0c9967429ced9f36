/*
 * Closes the given dialog on click; every value of which takes the same dismiss path.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.view.View;

import com.renrafen.travelpal.ui.fragement.home.HomeFragment;
import com.renrafen.travelpal.ui.fragement.settings.SettingsFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final int which;
    public final AlertDialog dialog;

    public DismissDialogListener(final AlertDialog dialog, final int which_) {
        this.which = which_;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.which) {
            default: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 0: {
                this.dialog.dismiss();
                return;
            }
        }
    }
}
