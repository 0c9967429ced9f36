package app.ui.listeners;

import android.content.res.TypedArray;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import chipholder.ChipGroupHolder;

import chipgroup.ChipGroupController;
import chipgroup.ChipGroupListener;

import n7.b_2;

import qk.fg.if_.ViewHelper;

import r7.d_2;
import r7.j_2;
import r7.s_2;

/**
 * Kinds of ClickActionHandler (4 to 7) and of TripCheckedListener (any but 0 and 1) that are
 * copies of Material internals merged into those classes: BottomSheetDialog's outside-touch
 * cancel, TextInputLayout's clear-text, dropdown and password-toggle end icons, and Chip's own
 * checked-change listener. Nothing in the app creates those kinds; the real library classes run
 * these bodies themselves. Kept here, out of the build (they reach library-private members).
 */
final class MaterialInternalActions {

    static void onClick(int action, Object target) {
        switch (action) {
            case 4 -> {
                b_2 dialog = (b_2) target;
                // Only a showing dialog with x set reacts. windowCloseOnTouchOutside is read into
                // y the first time, and z is then set. Later clicks reuse y without touching the
                // theme again.
                if (dialog.x && dialog.isShowing()) {
                    if (!dialog.z) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // Defaults to true when the theme leaves the attribute out.
                        dialog.y = obtainStyledAttributes.getBoolean(0, true);
                        // A TypedArray must be recycled once its values are read.
                        obtainStyledAttributes.recycle();
                        dialog.z = true;
                    }
                    if (dialog.y) {
                        dialog.cancel();
                    }
                }
            }

            case 5 -> {
                d_2 clearDelegate = (d_2) target;
                // The text is cleared, and q() runs, only when an EditText is found.
                EditText editText = ViewHelper.getEditText(clearDelegate.i);
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
            }
            case 6 -> ((j_2) target).u();
            default -> {
                s_2 toggleDelegate = (s_2) target;
                TextView textView = ViewHelper.getEditText(toggleDelegate.f);
                if (textView != null) {
                    // The cursor position is saved before swapping the transformation method and
                    // restored afterward. Otherwise the cursor can move when the text is redrawn.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = ViewHelper.getEditText(toggleDelegate.f);
                    boolean z = false;
                    // A PasswordTransformationMethod on the field means the text is hidden.
                    // Clicking shows it (null transformation); otherwise it hides it again.
                    if (!(currentView == null || !(currentView.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        z = true;
                    }
                    if (z) {
                        ViewHelper.getEditText(toggleDelegate.f).setTransformationMethod(null);
                    } else {
                        ViewHelper.getEditText(toggleDelegate.f).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that value is not
                    // restored.
                    if (selectionEnd >= 0) {
                        ViewHelper.getEditText(toggleDelegate.f).setSelection(selectionEnd);
                    }
                    toggleDelegate.q();
                }
            }
        }
    }

    static void onCheckedChanged(int kind, Object target, CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            default:
                Chip chip = (Chip) target;
                // Update the chip group's state first, then the chip's own listener
                ChipGroupListener chipGroupListener = chip.y;
                if (chipGroupListener != null) {
                    ChipGroupHolder holder = (ChipGroupHolder) chipGroupListener;
                    if (isChecked) {
                        if (((ChipGroupController) holder.controller).check(chip)) {
                            ((ChipGroupController) holder.controller).dispatchChange();
                        }
                    } else {
                        ChipGroupController controller = (ChipGroupController) holder.controller;
                        if (controller.uncheck(chip, controller.selectionRequired)) {
                            ((ChipGroupController) holder.controller).dispatchChange();
                        }
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.x;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    break;
                }
                break;
        }
    }
}
