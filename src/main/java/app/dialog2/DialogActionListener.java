/*
 * Handles a click on one of two dialog buttons, chosen by which. Both branches check that the
 * fragment is not null, dismiss the dialog, and then start an activity for a result. Which 0 uses
 * request code 100 with a bare action intent. Any other value uses code 200 with an intent that
 * has a set type and an extra holding two decoded type strings. The request code lets the
 * fragment's result handler tell the two apart.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import support.text.codec.StringCodec;


public final class DialogActionListener implements View.OnClickListener {
    public final int which;
    public final AddDriverOwnerInfoFragment activity;
    public final AlertDialog dialog;

    public DialogActionListener(final AlertDialog dialog, final AddDriverOwnerInfoFragment addDriverOwnerInfoFragment, final int which_) {
        this.which = which_;
        this.dialog = dialog;
        this.activity = addDriverOwnerInfoFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.which) {
            default: {
                Intrinsics.checkNotNull(this.activity, StringCodec.decode("}|p"));
                this.dialog.dismiss();
                final Intent intent = new Intent(StringCodec.decode("y}r\u007f"));
                intent.setType(StringCodec.decode("y}rx"));
                final String[] types = {StringCodec.decode("y}ry"), StringCodec.decode("y}rz")};
                intent.putExtra(StringCodec.decode("y}r{"), types);
                this.activity.startActivityForResult(intent, 200);
                return;
            }
            case 0: {
                Intrinsics.checkNotNull(this.activity, StringCodec.decode("}|p"));
                this.dialog.dismiss();
                this.activity.startActivityForResult(new Intent(StringCodec.decode("y}r~")), 100);
                return;
            }
        }
    }
}
