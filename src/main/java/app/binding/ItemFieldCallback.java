package app.binding;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import app.ui.listeners.TripFormViewModel;

import com.bumptech.glide.c_2;

import qk.fg.if_.ViewHelper;

/**
 * Writes one input of a VehicleCreateBinding into a TripFormViewModel field chosen by index. The
 * mapping is 0 fuelText to hotelField, 1 durationInput to durationField, 2 dayInput to dayField, 3
 * monthInput to monthField, 4 addressInput to addressField, 5 driverNameText to codeField, and 6
 * statusText2 to typeField.
 */
public final class ItemFieldCallback implements f_2 {
    /**
     * Fixed at construction, so an instance always serves the same input.
     */
    public final int index;

    public final VehicleCreateBinding owner;

    public ItemFieldCallback(VehicleCreateBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Copies the edited text of one input back into the matching field.
    @Override
    public final void k() {
        switch (index) {
            // Plain text views are read directly, while the views named as inputs pass through
            // ViewHelper.getInputView first.
            case 0 : {
                String newValue = c_2.v(this.owner.fuelText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                // A missing actionHandler or a missing field drops the edit. Nothing is kept to
                // apply later.
                if (actionHandler != null) {
                    l_2 actionHandlerHotelField = actionHandler.hotelField;
                    if (actionHandlerHotelField != null) {
                        actionHandlerHotelField.c(newValue);
                    }
                }
                break;
            }
            case 1 : {
                String newValue = c_2.v(ViewHelper.getInputView(this.owner.durationInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerDurationField = actionHandler.durationField;
                    if (actionHandlerDurationField != null) {
                        actionHandlerDurationField.c(newValue);
                    }
                }
                break;
            }
            case 2 : {
                String newValue = c_2.v(ViewHelper.getInputView(this.owner.dayInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerDayField = actionHandler.dayField;
                    if (actionHandlerDayField != null) {
                        actionHandlerDayField.c(newValue);
                    }
                }
                break;
            }
            case 3 : {
                String newValue = c_2.v(ViewHelper.getInputView(this.owner.monthInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerMonthField = actionHandler.monthField;
                    if (actionHandlerMonthField != null) {
                        actionHandlerMonthField.c(newValue);
                    }
                }
                break;
            }
            case 4 : {
                String newValue = c_2.v(ViewHelper.getInputView(this.owner.addressInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerAddressField = actionHandler.addressField;
                    if (actionHandlerAddressField != null) {
                        actionHandlerAddressField.c(newValue);
                    }
                }
                break;
            }
            case 5 : {
                String newValue = c_2.v(this.owner.driverNameText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerCodeField = actionHandler.codeField;
                    if (actionHandlerCodeField != null) {
                        actionHandlerCodeField.c(newValue);
                    }
                }
                break;
            }
            case 6 : {
                String newValue = c_2.v(this.owner.statusText2);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerTypeField = actionHandler.typeField;
                    if (actionHandlerTypeField != null) {
                        actionHandlerTypeField.c(newValue);
                    }
                }
                break;
            }
            // Any index outside 0 to 6, negatives included, lands here and copies seatsText into
            // countryField.
            default : {
                String newValue = c_2.v(this.owner.seatsText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerCountryField = actionHandler.countryField;
                    if (actionHandlerCountryField != null) {
                        actionHandlerCountryField.c(newValue);
                    }
                }
                break;
            }
        }
    }
}
