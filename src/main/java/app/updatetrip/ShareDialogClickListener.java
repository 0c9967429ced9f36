package app.updatetrip;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;

import app.ui.listeners.TripTypeCheckListener;

/**
 * The two buttons of the update screen's share dialog, as LocationShareDialogListener on the
 * create screen. Mode 0 (share) opens the share-time dialog, whose radio group shares the trip's
 * location for the picked hours (TripTypeCheckListener kind 1); mode 1 (don't share) leaves the
 * screen. Both close the share dialog first.
 */
public final class ShareDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final UpdateTripActivity activity;
    public final int mode;

    public ShareDialogClickListener(AlertDialog dialog, UpdateTripActivity activity, int mode) {
        this.dialog = dialog;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (mode != 0) {
            activity.finish();
            return;
        }
        AlertDialog timeDialog = new AlertDialog.Builder(activity).create();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_loaction_share_time, null);
        timeDialog.setCancelable(false);
        Window window = timeDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rt_group);
        radioGroup.setOnCheckedChangeListener(new TripTypeCheckListener(timeDialog, activity, 1));
        timeDialog.setView(dialogView);
        timeDialog.show();
    }
}
