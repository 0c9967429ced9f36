/*
 * Serves as the item callback for a bottom-sheet list of comments. bindItem writes each comment's
 * name into a row binding, and onSelected closes the sheet and pushes the picked comment's name
 * and id into two observable fields. Both methods index the same comments list by position, so
 * every index passed in must be valid for that list.
 */
package app.ui.feedback;

import app.base.ItemCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.data.model.response.commentlist.BaseCommentList;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import java.util.ArrayList;
import java.util.List;

import app.binding.TextBinding;

import core.strings.decoder.text;


public final class CommentItemListener implements ItemCallback {
    /**
     * This holds the ArrayList reference given to the constructor, so later additions made by the
     * caller to that list are seen here.
     */
    public final List comments;
    public final BottomSheetDialog dialog;
    public final ObservableField nameBinder;
    public final ObservableField idBinder;

    public CommentItemListener(final ArrayList comments, final BottomSheetDialog dialog, final ObservableField nameBinder, final ObservableField idBinder) {
        this.comments = comments;
        this.dialog = dialog;
        this.nameBinder = nameBinder;
        this.idBinder = idBinder;
    }

    @Override
    public final void onSelected(final int i, final Object entity) {
        final ObservableField nameField = this.nameBinder;
        final ObservableField idField = this.idBinder;
        // The sheet is dismissed before the fields are set. The id is stored as text, so an id of
        // 42 becomes "42".
        this.dialog.dismiss();
        nameField.set(((BaseCommentList.CommentsList) this.comments.get(i)).getName());
        idField.set(String.valueOf(((BaseCommentList.CommentsList) this.comments.get(i)).getId()));
    }

    @Override
    public final void onCancelled(final Object obj) {
    }

    @Override
    public final void bindItem(final ViewDataBinding view, final int i, final Object obj) {
        Intrinsics.checkNotNullParameter(view, text.getDecryptedString("~|px"));

        // The row binding must be a TextBinding, or this cast throws ClassCastException.
        final TextBinding fontTextView = (TextBinding) view;
        final String name = ((BaseCommentList.CommentsList) this.comments.get(i)).getName();
        fontTextView.text.setText(name);
    }
}
