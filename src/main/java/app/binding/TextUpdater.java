/*
 * Copies text the user types into a form back into its view model, acting as a two-way
 * data-binding listener. The index picks the pair: 0 reads textInput into nameField, and any other
 * value reads descriptionInput into contentField. If the binding's photoListener or the chosen
 * field is null, the edit is dropped without error.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import qk.fg.if_.ViewHelper;
import app.ui.feedback.FeedbackViewModel;

public final class TextUpdater implements InverseBindingListener {
    /**
     * Chooses which view and field pair onChange syncs; only 0 is treated specially, and every
     * other value takes the description path.
     */
    public final int index;
    public final SosFormBinding target;

    public TextUpdater(SosFormBinding binding, int index) {
        this.index = index;
        this.target = binding;
    }

    @Override
    public final void onChange() {
        int i = this.index;
        SosFormBinding sosFormBinding = this.target;
        String str;
        FeedbackViewModel feedbackViewModel;
        switch (i) {
            case 0:
                str = TextViewBindingAdapter.getTextString(ViewHelper.readText(sosFormBinding.textInput));
                // The view model is read again on each change, so edits made before a model is
                // attached are ignored.
                feedbackViewModel = sosFormBinding.photoListener;
                if (feedbackViewModel != null) {
                    ObservableField nameField = feedbackViewModel.nameField;
                    if (nameField != null) {
                        nameField.set(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                str = TextViewBindingAdapter.getTextString(ViewHelper.readText(sosFormBinding.descriptionInput));
                feedbackViewModel = sosFormBinding.photoListener;
                if (feedbackViewModel != null) {
                    ObservableField contentField = feedbackViewModel.contentField;
                    if (contentField != null) {
                        contentField.set(str);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
