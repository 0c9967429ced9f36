/*
 * Handles a click on a choice in a feedback bottom sheet, with the action chosen by the mode given
 * at construction. Both branches first close the sheet and then start an activity for a result on
 * the feedback activity. Mode 0 first creates a new image entry in the media store and uses
 * request code 101. Every other mode uses request code 100.
 */
package app.ui.feedback;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import core.strings.decoder.text;


public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;
    public final FeedbackActivity activity;

    public FeedbackClickListener(final BottomSheetDialog dialog, final FeedbackActivity activity, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        String tag = text.getDecryptedString("}|p");
        AppCompatDialog dialog = this.dialog;
        String dialogKey = text.getDecryptedString("u|{{");
        FeedbackActivity activity = this.activity;

        // Only mode 0 is matched; any other value, not just 1, takes the default branch.
        switch (this.mode) {
            default: {
                Intrinsics.checkNotNullParameter(dialog, dialogKey);
                Intrinsics.checkNotNullParameter(activity, tag);
                dialog.dismiss();

                final Intent intent = new Intent(text.getDecryptedString("y}r\u007f"));
                intent.setType(text.getDecryptedString("y}rx"));
                activity.startActivityForResult(intent, 100);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, dialogKey);
                Intrinsics.checkNotNullParameter(activity, tag);
                dialog.dismiss();

                // Two values are written into the new row before insert, and the Uri returned for
                // that row is then passed to the launched activity as an extra.
                final ContentValues values = new ContentValues();
                values.put(text.getDecryptedString("}|wx"), text.getDecryptedString("}{z}y"));
                values.put(text.getDecryptedString("}zv|"), text.getDecryptedString("}{z}x"));
                final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                final Uri uri = activity.getContentResolver().insert(contentUri, values);
                // insert can return null, and this check then throws before any activity is
                // started or imageUri is changed.
                Intrinsics.checkNotNullExpressionValue(uri, text.getDecryptedString("}{z}\u007f"));

                final Intent it = new Intent(text.getDecryptedString("y}r~"));

                String key = text.getDecryptedString("xy{{");
                it.putExtra(key, uri);
                activity.startActivityForResult(it, 101);
                // The same Uri is also kept on the activity in imageUri, set after the launch
                // call.
                activity.imageUri = uri;
                break;
            }
        }
    }
}
