/*
 * Inverse-binding listener that copies text edited in the form back into the feedback view model.
 * The kind given at construction picks the source view and the target field: kind 0 reads
 * statusText into timeField, and any other kind reads countText into dateField.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.feedback.FeedbackViewModel;

public final class TextSyncCallback implements InverseBindingListener {
    public final int kind;
    public final SosFormBinding binding;

    public TextSyncCallback(SosFormBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int i = this.kind;
        SosFormBinding binding = this.binding;
        // Every kind other than 0 takes the default branch, so kinds 1, 2 and higher all update
        // dateField.
        switch(i) {
            case 0: {
                String newValue = TextViewBindingAdapter.getTextString(binding.statusText);
                FeedbackViewModel vm = binding.photoListener;
                // If either the view model or its field is null, the edited text is dropped
                // without throwing; nothing is stored to apply later.
                if((vm == null ? false : true)) {
                    ObservableField obsField = vm.timeField;
                    if((obsField == null ? false : true)) {
                        obsField.set(newValue);
                        return;
                    }
                }
                return;
            }
            default: {
                String newValue = TextViewBindingAdapter.getTextString(binding.countText);
                FeedbackViewModel vm = binding.photoListener;
                if((vm == null ? false : true)) {
                    ObservableField obsField = vm.dateField;
                    if((obsField == null ? false : true)) {
                        obsField.set(newValue);
                        return;
                    }
                }
                return;
            }
        }
    }
}
