/*
 * Handles clicks in four modes chosen at construction, and each mode reads the three Object fields
 * as different types. Modes 0 and 1 and any mode other than 2 dismiss an AlertDialog, build a
 * message from a stored preference value, a name field of the host and the supplied content, and
 * open a chooser for the resulting intent with request code 100. Mode 2 passes a list row's
 * adapter position and its item to the adapter's listener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ContactAdapter;
import app.base.TripItemHolder;

import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;

import protect.runtime.helpers.StringDecryptor;

import app.storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class TripShareClickListener implements View.OnClickListener {
    /**
     * In the share modes, dialog is an AlertDialog, host is the activity or fragment, and
     * shareContent is a String. In mode 2, dialog is a ContactAdapter, host is the item, and
     * shareContent is a TripItemHolder.
     */
    public final Object shareContent;
    public final Object dialog;
    public final Object host;

    public final int mode;

    /**
     * The parameter order (mode, dialog, host, shareContent) differs from the field order, so
     * callers must pass values in this order.
     */
    public TripShareClickListener(int mode, Object dialog, Object host, Object shareContent) {
        this.mode = mode;
        this.dialog = dialog;
        this.host = host;
        this.shareContent = shareContent;
    }

    @Override
    public final void onClick(View v) {
        // These strings supply the chooser title, MIME type, extra key and action of the share
        // intent. beforeName and beforeContent are separators placed before the name and the
        // content.
        String chooserTitle = StringDecryptor.getDecryptedString("~|t{");
        String mimeType = StringDecryptor.getDecryptedString("~|tz");
        String extraKey = StringDecryptor.getDecryptedString("~|ty");
        String action = StringDecryptor.getDecryptedString("yxp");
        String beforeContent = StringDecryptor.getDecryptedString("usrz");
        String beforeName = StringDecryptor.getDecryptedString("usr{");
        String preferenceKey = StringDecryptor.getDecryptedString("{\u007fqx");
        String messagePrefix = StringDecryptor.getDecryptedString("usrt");
        String contentParamName = StringDecryptor.getDecryptedString("usry");
        String hostParamName = StringDecryptor.getDecryptedString("}|p");
        switch (mode) {
            case 0: {
                AlertDialog dialog = (AlertDialog) this.dialog;
                CreateTripActivity host = (CreateTripActivity) this.host;
                String shareContent = (String) this.shareContent;
                Intrinsics.checkNotNullParameter(host, hostParamName);
                Intrinsics.checkNotNullParameter(shareContent, contentParamName);
                dialog.dismiss();
                // Parts are joined in this order: prefix, stored value, beforeName, tripName,
                // beforeContent, content. For a stored value S, name T and content C, the message
                // runs prefix, S, separator, T, separator, C.
                String fck3 = new StringBuilder(messagePrefix).append(host.getContactRepository().readString(preferenceKey)).
                        append(beforeName).append(host.tripName).append(beforeContent).
                        append(shareContent).toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(action);
                shareIntent.putExtra(extraKey, fck3);
                shareIntent.setType(mimeType);
                Intent chooserIntent = Intent.createChooser(shareIntent, chooserTitle);
                // Any result returns to the activity's onActivityResult with request code 100.
                host.startActivityForResult(chooserIntent, 100);
                break;
            }
            case 1: {
                AlertDialog dialog = (AlertDialog) this.dialog;
                UpdateTripActivity host = (UpdateTripActivity) this.host;
                String shareContent = (String) this.shareContent;
                Intrinsics.checkNotNullParameter(host, hostParamName);
                Intrinsics.checkNotNullParameter(shareContent, contentParamName);
                dialog.dismiss();
                // Same message layout as mode 0, but the name part comes from originName.
                String fck3 = new StringBuilder(messagePrefix).append(host.getContactRepository().readString(preferenceKey)).
                        append(beforeName).append(host.originName).append(beforeContent).
                        append(shareContent).toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(action);
                shareIntent.putExtra(extraKey, fck3);
                shareIntent.setType(mimeType);
                Intent chooserIntent = Intent.createChooser(shareIntent, chooserTitle);
                host.startActivityForResult(chooserIntent, 100);
                break;
            }
            case 2: {
                // In this mode the dialog slot holds the adapter and shareContent holds the row's
                // view holder.
                ContactAdapter holder = (ContactAdapter) this.dialog;
                RecyclerView.ViewHolder pos = (TripItemHolder) this.shareContent;
                Intrinsics.checkNotNullParameter(holder, hostParamName);
                String itemParamName = StringDecryptor.getDecryptedString("yyp|");
                Intrinsics.checkNotNullParameter(this.host, itemParamName);
                String holderParamName = StringDecryptor.getDecryptedString("yyp}");
                Intrinsics.checkNotNullParameter(pos, holderParamName);
                // The position is read at click time, so it reflects any moves since binding. It
                // can be RecyclerView.NO_POSITION (-1) and is passed on unchanged.
                int index = pos.getAdapterPosition();
                holder.listener.onSelected(index, this.host);
                break;
            }
            default: {
                AlertDialog dialog = (AlertDialog) this.dialog;
                TripHistoryFragment holder = (TripHistoryFragment) this.host;
                String shareContent = (String) this.shareContent;
                Intrinsics.checkNotNullParameter(holder, hostParamName);
                Intrinsics.checkNotNullParameter(shareContent, contentParamName);
                dialog.dismiss();
                StringBuilder builder = new StringBuilder(messagePrefix);
                // sessionStore must be initialised before a click, or the handler throws.
                PreferenceStore navigator = holder.sessionStore;
                if (navigator == null) {
                    Intrinsics.throwUninitializedProperty(StringDecryptor.getDecryptedString("~zst"));
                    throw null;
                }
                String fck3 = builder.append(navigator.readString(preferenceKey)).append
                (beforeName).append(holder.emptyText).append(beforeContent).
                        append(shareContent).toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(action);
                shareIntent.putExtra(extraKey, fck3);
                shareIntent.setType(mimeType);
                Intent chooserIntent = Intent.createChooser(shareIntent, chooserTitle);
                // Started from the fragment, so the chooser's result goes to the fragment's
                // onActivityResult with code 100.
                holder.startActivityForResult(chooserIntent, 100);
                break;
            }
        }
    }
}
