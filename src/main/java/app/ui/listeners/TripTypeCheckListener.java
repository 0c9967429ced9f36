/*
 * Reacts to a choice in a radio group shown inside an AlertDialog. It closes the dialog, sends the
 * chosen button's tag text to a view model coroutine and stores the tag as an int on the screen
 * that owns the dialog. kind picks the screen: 0 is a CreateTripActivity, 1 is an
 * UpdateTripActivity, and any other value is a TripHistoryFragment, whose view model runs
 * SearchTrips. Every radio button needs a tag whose text is a whole number.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;

import app.updatetrip.UpdateTripViewModel;
import app.updatetrip.UpdateTripValueCoroutine;
import app.triphistory.SearchTripsKt;
import app.triphistory.TripViewModel;

import protection.runtime.core.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TripTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final android.app.AlertDialog dialog;
    public final Object target;
    /**
     * Arguments arrive as dialog, target, kind, in a different order from the fields. target must
     * match the type that kind selects, or the cast throws.
     */
    public TripTypeCheckListener(android.app.AlertDialog alertDialog, Object target, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId){
        int kind = this.kind;
        // These are the parameter names for the Kotlin null checks below, which check the target
        // and the tag text.
        String param3 = StringDecryptor.getDecryptedString("xsu~");
        android.app.AlertDialog t = this.dialog;
        String param = StringDecryptor.getDecryptedString("}|p");
        Object target = this.target;
        switch (kind) {
            case 0 -> {
                CreateTripActivity activity = (CreateTripActivity) target;
                Intrinsics.checkNotNullParameter(activity, param);
                // checkedId must name an existing child. The cleared-group id -1 gives null, and
                // the getTag call below then throws.
                View view = (RadioButton) radioGroup.findViewById(checkedId);
                // The dialog closes before the view model check, so it is gone even when that
                // check throws.
                t.dismiss();
                TripFormViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString("~}s|"));
                    throw null;
                }
                String toString = view.getTag().toString();
                Intrinsics.checkNotNullParameter(toString, param3);
                // The coroutine is launched before the tag is parsed. A tag "2" reaches the view
                // model as text and sets mode to 2, while a non-numeric tag still launches and
                // then throws NumberFormatException.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitSingleValueCoroutine(viewModel, toString));
                activity.mode = Integer.parseInt(view.getTag().toString());
            }
            case 1 -> {
                UpdateTripActivity activity = (UpdateTripActivity) target;
                Intrinsics.checkNotNullParameter(activity, param);
                View view = (RadioButton) radioGroup.findViewById(checkedId);
                t.dismiss();
                UpdateTripViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString("~|q}"));
                    throw null;
                }
                String toString = view.getTag().toString();
                Intrinsics.checkNotNullParameter(toString, param3);
                // The lambda adapts UpdateTripValueCoroutine to launch's block by calling its
                // invoke with the continuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateTripValueCoroutine(viewModel, toString).invoke(continuation));
                activity.pendingCode = Integer.parseInt(view.getTag().toString());
            }
            default -> {
                TripHistoryFragment fragment = (TripHistoryFragment) target;
                Intrinsics.checkNotNullParameter(fragment, param);
                View view = (RadioButton) radioGroup.findViewById(checkedId);
                t.dismiss();
                TripViewModel viewModel3 = fragment.viewModel3;
                if (viewModel3 != null) {
                    String toString = view.getTag().toString();
                    Intrinsics.checkNotNullParameter(toString, param3);
                    // The search runs in the fragment's view model scope, then pageIndex takes the
                    // numeric tag; for example, tag "1" gives 1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SearchTripsKt.SearchTrips(viewModel3, toString, continuation));
                    fragment.pageIndex = Integer.parseInt(view.getTag().toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString("~|q\u007f"));
                    throw null;
                }
            }
        }
    }
}
