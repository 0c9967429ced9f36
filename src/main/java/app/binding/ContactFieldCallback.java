/*
 * Pushes edits from the inputs of a VehicleCreateBinding back into its TripFormViewModel, with one
 * callback for each input. The binding gives each instance an index, and the data binding library
 * calls onChange() when that input's text changes. The switch on index then picks which view to
 * read and which ObservableField to write. The view model is read from the owner on every call, so
 * replacing it on the binding redirects later edits without creating new callbacks.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.ui.listeners.TripFormViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import qk.fg.if_.ViewHelper;

/**
 * Writes one input of a VehicleCreateBinding into a TripFormViewModel field chosen by index. The
 * mapping is 0 extraInput to distanceField, 1 heightInput to timeField, 2 phoneInput to yearField,
 * 3 nameInput to originField, 4 remarkText to remarkField, 5 statusText to statusField,
 * and 6 categoryText to categoryField.
 */
public final class ContactFieldCallback implements InverseBindingListener {
    /**
     * Fixed at construction and selects the switch case in onChange(). No range check is made, so
     * any int is accepted.
     */
    public final int index;

    /**
     * The binding whose views are read and whose current actionHandler receives the value. The
     * handler is looked up on each change, not cached here.
     */
    public final VehicleCreateBinding owner;

    /**
     * Stores both arguments unchecked. A null owner fails with a NullPointerException on the first
     * onChange(), not here.
     */
    public ContactFieldCallback(VehicleCreateBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Copies the edited text of one input back into the matching field.
    @Override
    public final void onChange() {
        // Every case takes the same three steps: read the view's text as a String, fetch the
        // current actionHandler, then set the field only if both the handler and that field are
        // non-null.
        switch (index) {
            case 0 : {
                // Cases 0 to 3 pass the input through ViewHelper.getInputView before reading its
                // text. Cases 4 to 6 and the default read their text view directly.
                String newValue = TextViewBindingAdapter.getTextString(ViewHelper.getInputView(this.owner.extraInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                // With no view model bound yet, the edit is dropped without throwing.
                if (actionHandler != null) {
                    ObservableField actionHandlerDistanceField = actionHandler.distanceField;
                    // A view model whose field is null is skipped the same way.
                    if (actionHandlerDistanceField != null) {
                        // Stores exactly what getTextString returned for the view.
                        actionHandlerDistanceField.set(newValue);
                    }
                }
                // Without this break, case 0 would fall through and also overwrite timeField with
                // heightInput's text.
                break;
            }
            case 1 : {
                String newValue = TextViewBindingAdapter.getTextString(ViewHelper.getInputView(this.owner.heightInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerTimeField = actionHandler.timeField;
                    if (actionHandlerTimeField != null) {
                        actionHandlerTimeField.set(newValue);
                    }
                }
                break;
            }
            case 2 : {
                String newValue = TextViewBindingAdapter.getTextString(ViewHelper.getInputView(this.owner.phoneInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerYearField = actionHandler.yearField;
                    if (actionHandlerYearField != null) {
                        actionHandlerYearField.set(newValue);
                    }
                }
                break;
            }
            case 3 : {
                String newValue = TextViewBindingAdapter.getTextString(ViewHelper.getInputView(this.owner.nameInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerOriginField = actionHandler.originField;
                    if (actionHandlerOriginField != null) {
                        actionHandlerOriginField.set(newValue);
                    }
                }
                break;
            }
            case 4 : {
                // remarkText is read as it is, with no getInputView step.
                String newValue = TextViewBindingAdapter.getTextString(this.owner.remarkText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerRemarkField = actionHandler.remarkField;
                    if (actionHandlerRemarkField != null) {
                        actionHandlerRemarkField.set(newValue);
                    }
                }
                break;
            }
            case 5 : {
                String newValue = TextViewBindingAdapter.getTextString(this.owner.statusText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerStatusField = actionHandler.statusField;
                    if (actionHandlerStatusField != null) {
                        actionHandlerStatusField.set(newValue);
                    }
                }
                break;
            }
            case 6 : {
                String newValue = TextViewBindingAdapter.getTextString(this.owner.categoryText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerCategoryField = actionHandler.categoryField;
                    if (actionHandlerCategoryField != null) {
                        actionHandlerCategoryField.set(newValue);
                    }
                }
                break;
            }
            // Any index outside 0 to 6, negatives included, lands here and copies flightText into
            // flightField.
            default : {
                // Reads flightText directly, in the same way as cases 4 to 6.
                String newValue = TextViewBindingAdapter.getTextString(this.owner.flightText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerFlightField = actionHandler.flightField;
                    if (actionHandlerFlightField != null) {
                        actionHandlerFlightField.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
