/*
 * Copies text entered in one of five views of a DriverItemBinding back into the matching
 * observable field of its BindingState, as the reverse half of two-way data binding. The index
 * fixed at construction picks both the source view and the target field, so one class serves five
 * bindings.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog2.BindingState;
import qk.fg.if_.ViewHelper;

/** Слушатель обратной привязки: переносит текст из View в поле BindingState, выбранное по index. */
public final class TextSetter implements androidx.databinding.InverseBindingListener {

    /**
     * 0 to 3 each pick a specific pair; any other value, negative included, falls to the default
     * branch.
     */
    public final int index;
    public final DriverItemBinding owner;

    public TextSetter(DriverItemBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Pairs traced from the cases: 0 addressInput to noteText, 1 phoneInput to nameText, 2
        // emailInput to addressText, 3 mboundView14 to labelText, anything else mboundView7 to
        // dateText; the pairing goes by index, not by name, so change a view and its field
        // together.
        switch (index) {
            case 0: {
                String text = TextViewBindingAdapter.getTextString(ViewHelper.readText(owner.addressInput));
                BindingState state = owner.mViewModel;
                // The view model is read on every change; if none is bound yet, or its field is
                // null, the entered text is dropped and stored nowhere.
                if (state != null) {
                    androidx.databinding.ObservableField field = state.noteText;
                    if (field != null) {
                        // Setting the field notifies its observers.
                        field.set(text);
                    }
                }
                break;
            }
            case 1: {
                String text = TextViewBindingAdapter.getTextString(ViewHelper.readText(owner.phoneInput));
                BindingState state = owner.mViewModel;
                if (state != null) {
                    androidx.databinding.ObservableField field = state.nameText;
                    if (field != null) {
                        field.set(text);
                    }
                }
                break;
            }
            case 2: {
                String text = TextViewBindingAdapter.getTextString(ViewHelper.readText(owner.emailInput));
                BindingState state = owner.mViewModel;
                if (state != null) {
                    androidx.databinding.ObservableField field = state.addressText;
                    if (field != null) {
                        field.set(text);
                    }
                }
                break;
            }
            case 3: {
                String text = TextViewBindingAdapter.getTextString(owner.mboundView14);
                BindingState state = owner.mViewModel;
                if (state != null) {
                    androidx.databinding.ObservableField field = state.labelText;
                    if (field != null) {
                        field.set(text);
                    }
                }
                break;
            }
            default: {
                String text = TextViewBindingAdapter.getTextString(owner.mboundView7);
                BindingState state = owner.mViewModel;
                if (state != null) {
                    androidx.databinding.ObservableField field = state.dateText;
                    if (field != null) {
                        field.set(text);
                    }
                }
                break;
            }
        }
    }
}
