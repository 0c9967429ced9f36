/*
 * Dialog click listener that runs the subclass's launchIntent and always dismisses the dialog
 * afterwards, even if launching throws. An ActivityNotFoundException is caught and passed to
 * LogStub.getReturnInt, while other exceptions propagate after the dismiss.
 */
package app.connect;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

import com.renrafen.travelpal.LogStub;

import strings.text;

public abstract class SafeClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            launchIntent();
        } catch (ActivityNotFoundException e) {
            // Which message is passed depends on whether Build.FINGERPRINT contains a fixed
            // substring.
            String message = Build.FINGERPRINT.contains(text.getDecryptedString("\u007fzs\u007f"))
                    ? text.getDecryptedString("u{sx")
                    : text.getDecryptedString("u{s\u007f");
            LogStub.getReturnInt(text.getDecryptedString("u{sy"), message, e);
        } finally {
            dialogInterface.dismiss();
        }
    }

    public abstract void launchIntent();
}
