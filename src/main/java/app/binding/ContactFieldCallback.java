package app.binding;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import app.ui.listeners.TripFormViewModel;

import com.bumptech.glide.c_2;

import qk.fg.if_.ViewHelper;

/**
 * Writes one input of a VehicleCreateBinding into a TripFormViewModel field chosen by index. The
 * mapping is 0 distanceInput to distanceField, 1 timeInput to timeField, 2 yearInput to yearField,
 * 3 originInput to originField, 4 ownerNameText to remarkField, 5 ownerInfoText to statusField,
 * and 6 dateText2 to categoryField.
 */
public final class ContactFieldCallback implements f_2 {
    /**
     * Fixed at construction, so an instance always serves the same input.
     */
    public final int index;

    public final VehicleCreateBinding owner;

    public ContactFieldCallback(VehicleCreateBinding owner, int index) {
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
                String newValue = c_2.v(ViewHelper.getInputView(this.owner.distanceInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                // A missing actionHandler or a missing field drops the edit. Nothing is kept to
                // apply later.
                if (actionHandler != null) {
                    l_2 actionHandlerDistanceField = actionHandler.distanceField;
                    if (actionHandlerDistanceField != null) {
                        actionHandlerDistanceField.c(newValue);
                    }
                }
                break;
            }
            case 1 : {
                String newValue = c_2.v(ViewHelper.getInputView(this.owner.timeInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerTimeField = actionHandler.timeField;
                    if (actionHandlerTimeField != null) {
                        actionHandlerTimeField.c(newValue);
                    }
                }
                break;
            }
            case 2 : {
                String newValue = c_2.v(ViewHelper.getInputView(this.owner.yearInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerYearField = actionHandler.yearField;
                    if (actionHandlerYearField != null) {
                        actionHandlerYearField.c(newValue);
                    }
                }
                break;
            }
            case 3 : {
                String newValue = c_2.v(ViewHelper.getInputView(this.owner.originInput));
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerOriginField = actionHandler.originField;
                    if (actionHandlerOriginField != null) {
                        actionHandlerOriginField.c(newValue);
                    }
                }
                break;
            }
            case 4 : {
                String newValue = c_2.v(this.owner.ownerNameText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerRemarkField = actionHandler.remarkField;
                    if (actionHandlerRemarkField != null) {
                        actionHandlerRemarkField.c(newValue);
                    }
                }
                break;
            }
            case 5 : {
                String newValue = c_2.v(this.owner.ownerInfoText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerStatusField = actionHandler.statusField;
                    if (actionHandlerStatusField != null) {
                        actionHandlerStatusField.c(newValue);
                    }
                }
                break;
            }
            case 6 : {
                String newValue = c_2.v(this.owner.dateText2);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerCategoryField = actionHandler.categoryField;
                    if (actionHandlerCategoryField != null) {
                        actionHandlerCategoryField.c(newValue);
                    }
                }
                break;
            }
            // Any index outside 0 to 6, negatives included, lands here and copies colorText into
            // flightField.
            default : {
                String newValue = c_2.v(this.owner.colorText);
                TripFormViewModel actionHandler = this.owner.actionHandler;
                if (actionHandler != null) {
                    l_2 actionHandlerFlightField = actionHandler.flightField;
                    if (actionHandlerFlightField != null) {
                        actionHandlerFlightField.c(newValue);
                    }
                }
                break;
            }
        }
    }
}
