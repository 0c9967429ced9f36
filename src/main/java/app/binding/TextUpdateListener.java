/*
 * Copies a view's text back into a ContactUsViewModel field whenever AddressFormBindingImpl
 * reports an edit. sourceId, fixed at construction, picks the pair: inputField into emailValue,
 * titleText into passwordError, or phoneInput into phoneValue. The binding and its dataModel are
 * read at each change, so a model set after construction is used. When the model or the target
 * field is null, the text is not stored.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.settings.ContactUsViewModel;
import qk.fg.if_.ViewHelper;

public final class TextUpdateListener implements androidx.databinding.InverseBindingListener {
    /**
     * 0 selects inputField to emailValue and 1 selects titleText to passwordError. Any other
     * value, such as 2, falls to the phoneInput to phoneValue branch.
     */
    public final int sourceId;
    public final AddressFormBindingImpl binding;

    public TextUpdateListener(AddressFormBindingImpl spec, int i) {
        this .sourceId = i;
        this .binding = spec;
    }

    // Pushes the edited text of the input this listener serves back into the view model.
    @Override
    public final void onChange() {
        int id = sourceId;
        AddressFormBindingImpl s = binding;

        switch (id) {
            case  0: {
                // getTextString gives the view's text as a String, or null when the view has no
                // text.
                String input = TextViewBindingAdapter.getTextString(ViewHelper.passThrough(s.inputField));
                ContactUsViewModel m = s.dataModel;

                // With no model or no target field, the edit is dropped rather than stored.
                if (m != null) {
                    androidx.databinding.ObservableField field = m.emailValue;

                    if (field != null) {
                        field.set(input);
                    }
                }
                return;
            }

            case 1: {
                String input = TextViewBindingAdapter.getTextString(s.titleText);
                ContactUsViewModel m = s.dataModel;

                if (m != null) {
                    androidx.databinding.ObservableField field = m.passwordError;

                    if (field != null) {
                        field.set(input);
                    }
                }
                return;
            }

            default: {
                String input = TextViewBindingAdapter.getTextString(ViewHelper.passThrough(s.phoneInput));
                ContactUsViewModel m = s.dataModel;

                if (m != null) {
                    androidx.databinding.ObservableField field = m.phoneValue;

                    if (field != null) {
                        field.set(input);
                    }
                }
                return;
            }

        }
    }
}
