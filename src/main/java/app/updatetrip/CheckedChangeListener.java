package app.updatetrip;

import android.widget.CompoundButton;

import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;

import app.guard.support.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

/**
 * The trip-type chips of the update screen: checking the first (kind 0) or the second (kind 1)
 * chip sets the view model's trip type to the value the trip-details result uses for it
 * (UpdateTripObserver).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UpdateTripActivity activity;
    public final int kind;

    public CheckedChangeListener(UpdateTripActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        UpdateTripViewModel viewModel = this.activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.tripType.set(StringDecryptor.getDecryptedString(this.kind == 0 ? "xsw|" : "xsw}"));
    }
}
