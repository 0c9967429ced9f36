/*
 * Click listener that dismisses the bottom sheet dialog it holds after a null check on that
 * dialog. The type code selects a switch branch, but every branch, the default included, runs the
 * same check and dismissal, so every type value behaves the same.
 */
package app.ui.listeners;

import android.view.View;

import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import secure.text.decoder.TextDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public DialogActionListener(BottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The decoded label is only the parameter name reported by the null check if the dialog is
        // null.
        String parameterLabel = TextDecryptor.getDecryptedString("");
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, parameterLabel);
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, parameterLabel);
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, parameterLabel);
                dialog.dismiss();
                break;
        }
    }
}
