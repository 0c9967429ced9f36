/*
 * Handles a click in a dialog of the edit-trip screen in two independent steps. First it validates
 * the rating held in the view model and the cost text, showing an error toast on the first problem
 * it finds. Then, if the rating and the edt_fare text are both non-empty, it stores the fare,
 * dismisses the dialog and launches loadPair on the view model's scope. The second step runs
 * whether or not the first showed a toast.
 */
package app.edittrip;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.edittrip.EditTripActivity;


import security.strings.codec.text;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TripSaveClickListener implements View.OnClickListener {
    public final EditTripActivity activity;
    /**
     * Only validated here; its text is not written to the view model.
     */
    public final TextView costInput;
    public final AlertDialog dialog;
    public final View rootView;


    public TripSaveClickListener ( EditTripActivity activityTrip, TextView textview, View rootView, AlertDialog alertDiag) {
        this.activity = activityTrip;
        this.costInput = textview;
        this.rootView = rootView;
        this.dialog = alertDiag;
    }


    @Override
    public final void onClick ( View rootView ) {
        String viewModel = text.getDecryptedString("}|p");
        EditTripActivity viewTrip = this.activity;
        Intrinsics.checkNotNullParameter(viewTrip, viewModel);
        EditTripViewModel tripViewModel = viewTrip.viewModel;
        String viewModellll = text.getDecryptedString("~}uu");
        // viewModel is a late-set property; an unset one throws here, before any check.
        if ( tripViewModel == null ) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModellll);
            throw null;
        }
        String viewModelRatingModel = (String) tripViewModel.ratingField.get();
        // isEmpty treats null as empty, so a rating that was never set also gives the toast.
        if ( TextUtils.isEmpty(viewModelRatingModel) ) {
            viewTrip.showErrorToast( text.getDecryptedString("zrv{"));
        } else {
            // Trimming first means text made only of spaces counts as empty.
            String stringCostInputText = StringsKt.trim((CharSequence) this.costInput.getText().toString() ).toString();
            if ( TextUtils.isEmpty(stringCostInputText)) {
                viewTrip.showErrorToast( text.getDecryptedString("zrvt") );
            } else {
                // Parses the trimmed text, so " 12 " gives 12. Text that is not an integer throws
                // NumberFormatException out of onClick, and a value of 0 or less gives the same
                // toast as empty text.
                int stringCostInputIntVal = Integer.parseInt(StringsKt.trim((CharSequence) this.costInput.getText().toString() ).toString());
                if ( stringCostInputIntVal <= 0 ) {
                    viewTrip.showErrorToast( text.getDecryptedString("zrvt") );
                }
            }
        }
        EditTripViewModel viewModelTrip = viewTrip.viewModel;
        if ( viewModelTrip == null ) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModellll);
            throw null;
        }
        String viewModelRatingField = (String) viewModelTrip.ratingField.get();
        if ( !TextUtils.isEmpty(viewModelRatingField)) {
            View rootToo = this.rootView;
            if ( !TextUtils.isEmpty(( ( TextView ) rootToo.findViewById(R.id.edt_fare) ).getText().toString())) {
                EditTripViewModel viewTripModelTwo = viewTrip.viewModel;
                if ( viewTripModelTwo == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewModellll);
                    throw null;
                }
                String fareString = ( ( TextView ) rootToo.findViewById(R.id.edt_fare) ).getText().toString();
                viewTripModelTwo.fareField.set(fareString );
                this.dialog.dismiss();
                EditTripViewModel viewTripModelTwoo = viewTrip.viewModel;
                if ( viewTripModelTwoo == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewModellll);
                    throw null;
                }
                // Runs loadPair with the view model on viewModelScope, so the work is cancelled
                // when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewTripModelTwoo), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PairLoadCoroutineKt.loadPair(viewTripModelTwoo, continuation));
            }
        }
        return;
    }
}
