/*
 * Sends edits from eight inputs of a VehicleCreateBinding into fields of its TripFormViewModel,
 * with one instance for each input, told apart by an index. When the data binding library reports
 * a text change through onChange(), the index picks the view to read and the ObservableField to
 * fill. Each call reads the owner's actionHandler again, so the target follows whichever view
 * model is currently bound.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.ui.listeners.TripFormViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import qk.fg.if_.ViewHelper;

/**
 * Writes one input of a VehicleCreateBinding into a TripFormViewModel field chosen by index. The
 * mapping is 0 hotelText to hotelField, 1 weightInput to durationField, 2 ageInput to dayField, 3
 * addressInput to monthField, 4 emailInput to addressField, 5 codeText to codeField, and 6
 * typeText to typeField.
 */
public final class ItemFieldCallback implements InverseBindingListener {
    /**
     * Set once in the constructor and read on every onChange(). It is never validated.
     */
    public final int index;

    /**
     * The source of both the views and the target view model, held for the whole life of the
     * callback.
     */
    public final VehicleCreateBinding owner;

    /**
     * Stores both arguments without checks. A null owner only fails when onChange() first
     * dereferences it.
     */
    public ItemFieldCallback(VehicleCreateBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Copies the edited text of one input back into the matching field.
    @Override
    public final void onChange() {
        // Each branch reads its view once, then writes only when the view model and its field both
        // exist. Otherwise the field is left untouched.
        switch (index) {
            case 0 : {
                // hotelText is passed straight to getTextString, as are codeText, typeText and
                // countryText.
                String newValue = TextViewBindingAdapter.getTextString(this.owner.hotelText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                // When no view model is bound, the edit is discarded without an error.
                if (actionHandler != null) {
                    ObservableField actionHandlerHotelField = actionHandler.hotelField;
                    // A null hotelField is skipped in the same way.
                    if (actionHandlerHotelField != null) {
                        actionHandlerHotelField.set(newValue);
                    }
                }
                // Each break keeps a case from running into the next one. Without it, index 0
                // would also write durationField.
                break;
            }
            case 1 : {
                // Cases 1 to 4 first pass their input through ViewHelper.getInputView, then read
                // its text.
                String newValue = TextViewBindingAdapter.getTextString(ViewHelper.getInputView(this.owner.weightInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerDurationField = actionHandler.durationField;
                    if (actionHandlerDurationField != null) {
                        actionHandlerDurationField.set(newValue);
                    }
                }
                break;
            }
            case 2 : {
                String newValue = TextViewBindingAdapter.getTextString(ViewHelper.getInputView(this.owner.ageInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerDayField = actionHandler.dayField;
                    if (actionHandlerDayField != null) {
                        actionHandlerDayField.set(newValue);
                    }
                }
                break;
            }
            case 3 : {
                String newValue = TextViewBindingAdapter.getTextString(ViewHelper.getInputView(this.owner.addressInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerMonthField = actionHandler.monthField;
                    if (actionHandlerMonthField != null) {
                        actionHandlerMonthField.set(newValue);
                    }
                }
                break;
            }
            case 4 : {
                String newValue = TextViewBindingAdapter.getTextString(ViewHelper.getInputView(this.owner.emailInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerAddressField = actionHandler.addressField;
                    if (actionHandlerAddressField != null) {
                        actionHandlerAddressField.set(newValue);
                    }
                }
                break;
            }
            case 5 : {
                String newValue = TextViewBindingAdapter.getTextString(this.owner.codeText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerCodeField = actionHandler.codeField;
                    if (actionHandlerCodeField != null) {
                        actionHandlerCodeField.set(newValue);
                    }
                }
                break;
            }
            case 6 : {
                String newValue = TextViewBindingAdapter.getTextString(this.owner.typeText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerTypeField = actionHandler.typeField;
                    if (actionHandlerTypeField != null) {
                        actionHandlerTypeField.set(newValue);
                    }
                }
                break;
            }
            // Any index outside 0 to 6, negatives included, lands here and copies countryText into
            // countryField.
            default : {
                // countryText is read directly, like cases 0, 5 and 6.
                String newValue = TextViewBindingAdapter.getTextString(this.owner.countryText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    ObservableField actionHandlerCountryField = actionHandler.countryField;
                    if (actionHandlerCountryField != null) {
                        actionHandlerCountryField.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
