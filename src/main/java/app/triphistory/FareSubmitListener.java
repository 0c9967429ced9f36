/*
 * Handles the submit button of a fare dialog. It checks that a choice is held in the shared int
 * holder and that a positive whole-number fare was typed, and shows an error toast otherwise. When
 * a choice is made and the fare field has text, the fare goes into the view model and the dialog
 * closes. A coroutine in the view model's scope then loads trip data for the chosen value.
 */
package app.triphistory;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;

import kotlin.jvm.internal.Ref;


import security.strings.codec.text;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FareSubmitListener implements View.OnClickListener {
    public final View dialogView;
    public final AlertDialog dialog;
    public final TripHistoryFragment fragment;
    /**
     * Kotlin mutable int box shared with the code that records the choice; its element is read
     * only when the button is clicked, and 0 counts as no choice.
     */
    public final Ref.IntRef form;
    public final TextView fareView;

    public FareSubmitListener(Ref.IntRef value, TripHistoryFragment tripHistoryFragment, TextView textView, View view, AlertDialog alertDialog) {
        this.form = value;
        this.fragment = tripHistoryFragment;
        this.fareView = textView;
        this.dialogView = view;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String body1 = text.getDecryptedString("zrvz");
        Ref.IntRef field = this.form;
        Intrinsics.checkNotNullParameter(field, body1);
        String decryptedString2 = text.getDecryptedString("}|p");
        TripHistoryFragment tripHistoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tripHistoryFragment, decryptedString2);
        if (field.element == 0) {
            tripHistoryFragment.showErrorToast(text.getDecryptedString("zrv{"));
        } else if (TextUtils.isEmpty(StringsKt.trim((CharSequence) this.fareView.getText().toString()).toString()) || (StringsKt.toIntOrNull(StringsKt.trim((CharSequence) this.fareView.getText().toString()).toString()) == null ? 0 : StringsKt.toIntOrNull(StringsKt.trim((CharSequence) this.fareView.getText().toString()).toString())) <= 0) {
            tripHistoryFragment.showErrorToast(text.getDecryptedString("zrvt"));
        }
        // This gate is separate from the toasts above: it needs only a nonzero choice and
        // non-empty text in edt_fare, read from dialogView.
        if (field.element != 0 && !TextUtils.isEmpty(((TextView) this.dialogView.findViewById(R.id.edt_fare)).getText().toString())) {
            TripViewModel viewModel = tripHistoryFragment.viewModel3;
            String body = text.getDecryptedString("~|q\u007f");
            if (viewModel == null) {
                // viewModel3 is a late-set field; this helper always throws while it is unset, so
                // the fragment must assign it before any click.
                Intrinsics.throwUninitializedPropertyAccessException(body);
                throw null;
            }
            String fareValue = ((TextView) this.dialogView.findViewById(R.id.edt_fare)).getText().toString();
            viewModel.fare.setValue(fareValue);
            this.dialog.dismiss();
            TripViewModel viewModel2 = tripHistoryFragment.viewModel3;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(body);
                throw null;
            }
            // The choice is copied into a local before launch, so the coroutine uses the value at
            // click time even if the box changes later.
            int integer = field.element;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadTripPageKt.LoadTripPage(viewModel2, integer, continuation));
        }
    }
}
