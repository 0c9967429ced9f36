/*
 * Row callback for a bottom sheet of utilities. Each row shows the name of the entry at its
 * position, and a pick closes the sheet and writes that entry's name into the ObservableField the
 * caller passed in.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.data.model.response.utilsresponse.UtilitiesResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.base.ItemCallback;
import app.binding.LabelBinding;

import protection.runtime.core.StringDecryptor;

public final class UtilitiesSelectListener implements ItemCallback {

    public final List utilities;

    public final BottomSheetDialog bottomSheet;

    public final androidx.databinding.ObservableField nameField;

    public UtilitiesSelectListener(List list, BottomSheetDialog bottomSheet, androidx.databinding.ObservableField nameField) {
        this.utilities = list;
        this.bottomSheet = bottomSheet;
        this.nameField = nameField;
    }

    @Override
    public final void onCancelled(Object item) {

    }

    @Override
    public final void onSelected(int position, Object item) {
        this.bottomSheet.dismiss();
        UtilitiesResponse.Data data = (UtilitiesResponse.Data) item;
        // Writing through the caller's field lets whatever is bound to it show the picked name.
        this.nameField.set(data.getName());
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, Object item) {
        // The row comes from utilities by position and item is ignored, so the list must be
        // non-null and hold at least position + 1 entries.
        Intrinsics.checkNotNullParameter(binding, StringDecryptor.getDecryptedString("~|px"));
        LabelBinding labelBinding = (LabelBinding) binding;
        List list = this.utilities;
        Intrinsics.checkNotNull(list);
        String name = ((UtilitiesResponse.Data) list.get(position)).getName();
        labelBinding.text.setText(name);
    }
}
