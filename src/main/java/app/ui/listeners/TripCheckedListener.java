/*
 * Checked-change listener for two trip-form chips. Kind 0 watches the first chip and kind 1 the
 * second. When that chip is checked, the activity's view-model selection is set to a decoded
 * value. For these kinds the target must be a CreateTripActivity whose binding and view model are
 * already set. Otherwise the cast or a Kotlin uninitialized-property exception fails. An unchecked
 * chip, or any other kind, leaves the selection unchanged.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import app.binding.FormBinding2;

import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.google.android.material.chip.Chip;



import secure.text.decoder.TextDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class TripCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public TripCheckedListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String viewModelLabel = TextDecryptor.getDecryptedString("");
        String bindingLabel = TextDecryptor.getDecryptedString("");
        String parameterLabel = TextDecryptor.getDecryptedString("");
        // The isChecked argument is never read; the chip's state is read back from the activity's
        // binding instead.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the target held by the listener is not a
                // CreateTripActivity.
                CreateTripActivity activity = (CreateTripActivity) target;
                Intrinsics.checkNotNullParameter(activity, parameterLabel);
                FormBinding2 formBinding2 = activity.binding;
                if (formBinding2 != null) {
                    if (formBinding2.firstChip.isChecked()) {
                        TripFormViewModel tripFormViewModel1 = activity.viewModel;
                        if (tripFormViewModel1 != null) {
                            String selectionValue = TextDecryptor.getDecryptedString("");
                            tripFormViewModel1.selection.set(selectionValue);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(viewModelLabel);
                            // The throw is never reached, because the call above always throws; it
                            // only ends the branch for the compiler.
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingLabel);
                    throw null;
                }
                // Reached when the first chip is not checked, leaving the selection as it was.
                break;
            // Same steps as kind 0, but this kind checks the second chip and writes its own
            // decoded selection value.
            case 1:
                CreateTripActivity activity2 = (CreateTripActivity) target;
                Intrinsics.checkNotNullParameter(activity2, parameterLabel);

                FormBinding2 formBinding3 = activity2.binding;
                if (formBinding3 != null) {
                    if (formBinding3.secondChip.isChecked()) {
                        TripFormViewModel tripFormViewModel2 = activity2.viewModel;
                        if (tripFormViewModel2 != null) {
                            String selectionValue2 = TextDecryptor.getDecryptedString("");
                            tripFormViewModel2.selection.set(selectionValue2);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(viewModelLabel);
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingLabel);
                    throw null;
                }
                break;
        }
    }
}
