/*
 * Handles a click on a location-share dialog owned by CreateTripActivity, with the branch fixed by
 * the mode given at construction. Mode 0 closes the current dialog and opens a second dialog that
 * cannot be cancelled, whose radio group is handled by a TripTypeCheckListener. Any other mode
 * closes the dialog and starts DashBoardActivity after the intent is passed through a shared
 * callback.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import app.edittrip.ActivityCallbackFunction;
import kotlin.jvm.functions.Function1;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;

import protect.runtime.helpers.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class LocationShareDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final CreateTripActivity activity;

    /**
     * Chooses the branch in onClick: 0 builds the follow-up dialog, and every other value goes to
     * the dashboard.
     */
    public final int mode;

    public LocationShareDialogListener(AlertDialog dialog, CreateTripActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passed to Kotlin's checkNotNullParameter so that a null activity produces an exception
        // message that names this parameter.
        String hostParamName = StringDecryptor.getDecryptedString("}|p");
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, hostParamName);
                dialog.dismiss();
                AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                // The layout is inflated with no parent and attached later with setView, so the
                // radio listener is wired before the dialog is shown.
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_loaction_share_time, null);
                AlertDialog dialog1 = builder1.create();
                dialog1.setCancelable(false);
                Window window1 = dialog1.getWindow();
                if (window1 != null) {
                    // Colour 0 is fully transparent, so only the inflated layout's own background
                    // is drawn.
                    window1.setBackgroundDrawable(new ColorDrawable(0));
                }

                RadioGroup radioGroup1 = (RadioGroup) dialogView.findViewById(R.id.rt_group);
                // The new listener gets the new dialog, not the one just dismissed, along with the
                // same activity and mode 0.
                radioGroup1.setOnCheckedChangeListener(new TripTypeCheckListener(dialog1, activity, 0));
                dialog1.setView(dialogView);
                dialog1.show();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, hostParamName);
                dialog.dismiss();
                Function1 context_instance = ActivityCallbackFunction.INTENT_CALLBACK_13;
                Intent homeIntent1 = new Intent(activity, DashBoardActivity.class);
                // The callback runs on the intent before it is started, so whatever it sets on the
                // intent is in place at launch.
                context_instance.invoke(homeIntent1);
                // A negative request code makes Android treat this like startActivity, so no
                // result comes back to the activity.
                activity.startActivityForResult(homeIntent1, -1);
                break;
            }
        }
    }
}
