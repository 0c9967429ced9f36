/*
 * A click handler for a trip row whose behavior is fixed by the constructor that built it. Kind 0
 * loads the full trip for the row's id in a view model coroutine. Kind 1 acts only on trips with
 * no end time: it opens the dialog_loaction_share_time dialog, then stores the trip id on the view
 * model and the registration number on the fragment. An ended trip gets an error toast instead.
 */
package app.triphistory;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.response.triphistory.Mytrips;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;

import app.ui.listeners.TripTypeCheckListener;


import security.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TripHistoryClickListener implements View.OnClickListener {
    /**
     * Set by the constructors: (fragment, item) gives 0 and (item, fragment) gives 1. Only the
     * argument order tells the two apart.
     */
    public final int kind;
    /**
     * Held as Object and cast to Mytrips in onClick, so any other type fails there with a
     * ClassCastException.
     */
    public final Object item;
    public final TripHistoryFragment fragment;

    public TripHistoryClickListener(TripHistoryFragment tripHistoryFragment, Object obj) {
        this.kind = 0;
        this.fragment = tripHistoryFragment;
        this.item = obj;
    }

    public TripHistoryClickListener(Object obj, TripHistoryFragment tripHistoryFragment) {
        this.kind = 1;
        this.item = obj;
        this.fragment = tripHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        TripHistoryFragment tripHistoryFragment = this.fragment;
        Object obj = this.item;
        String str = text.getDecryptedString("~|q\u007f");
        String str2 = text.getDecryptedString("}|p");
        String str3 = text.getDecryptedString("yyp|");
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tripHistoryFragment, str2);
                // Both captured values are checked for null before use; the helper throws, naming
                // the argument from the encoded string.
                Intrinsics.checkNotNullParameter(obj, str3);
                TripViewModel viewModel = tripHistoryFragment.viewModel3;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                int intValue = ((Mytrips) obj).getId();
                // The id is read before launch, so the coroutine gets a plain int rather than the
                // row object.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadTripByIdKt.LoadTripById(viewModel, intValue, continuation));
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, str3);
                Intrinsics.checkNotNullParameter(tripHistoryFragment, str2);
                Mytrips mytrips = (Mytrips) obj;
                // TextUtils.isEmpty is true for null or empty, so a trip with no end time counts
                // as still running, and only then does the dialog open.
                if (TextUtils.isEmpty(mytrips.getEnd_time())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(tripHistoryFragment.getContext());
                    View inflate = tripHistoryFragment.getLayoutInflater().inflate(R.layout.dialog_loaction_share_time, null);
                    AlertDialog dialog = builder.create();
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent, so only the inflated layout's own
                        // background shows around the dialog content.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    ((RadioGroup) inflate.findViewById(R.id.rt_group)).setOnCheckedChangeListener(new TripTypeCheckListener(dialog, tripHistoryFragment, 2));
                    // The radio group already has its TripTypeCheckListener, built with this
                    // dialog, the fragment and mode 2, before the view is attached and shown.
                    dialog.setView(inflate);
                    dialog.show();
                    TripViewModel viewModel2 = tripHistoryFragment.viewModel3;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    // Set right after show but within the same click on the UI thread, so the id
                    // and registration number are in place before the user can pick an option.
                    viewModel2.selectedTripId.set(mytrips.getId());
                    tripHistoryFragment.emptyText = mytrips.getTrip_details().getRegisteration_number();
                    return;
                }
                tripHistoryFragment.showErrorToast(text.getDecryptedString("zrvy"));
                return;
        }
    }
}
