/*
 * Holds the views of the vehicle edit form, its UpdateTripViewModel and an optional click listener
 * for the concrete binding to use. The constructor only stores the views it is handed, in
 * parameter order. It tells ViewDataBinding to keep two observable slots, matching the slot ids 0
 * and 1 that EditCreateVehicleBinding's onFieldChange handles. setClickListener is left to the
 * subclass, which stores the listener, marks a dirty bit and requests a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.updatetrip.UpdateTripViewModel;

public abstract class EditCreateVehicleBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Read both in executeBindings and when submit is clicked; set through setVariable with id
     * 12's neighbour id 22.
     */
    public UpdateTripViewModel viewModel;
    /**
     * Null until set. Each click path in handleClick checks it for null before calling it.
     */
    public View.OnClickListener clickListener;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton submitButton;
    public final Chip chartedChip;
    public final ChipGroup groupChipGroup;
    public final Chip routeChip;
    public final TextInputEditText inputField;
    public final ImageView driverIcon;
    public final ImageView greySosIcon;
    public final ImageView orangeSosIcon;
    public final MaterialTextView colorText;
    public final MaterialTextView driverNameText;
    public final MaterialTextView licenseTypeText;
    public final MaterialTextView ownerText;
    public final MaterialTextView colorTypeMakeText;
    public final MaterialTextView vehicleNumberText;
    public final MaterialTextView routeInfoText;
    public final MaterialTextView titleText;
    public final ToolbarBinding toolbarBinding;
    public EditCreateVehicleBindingBase(Object bindingComponent, View view, MaterialButton btnPrimary, MaterialButton btnSecondary, MaterialButton btnSubmit, Chip chipCharted, ChipGroup chipGroupGroup, Chip chipRoute, TextInputEditText etInput, ImageView ivDriver, ImageView ivGreySos, ImageView ivOrangeSos, MaterialTextView tvColor, MaterialTextView tvDriverName, MaterialTextView tvLicenseType, MaterialTextView tvOwner, MaterialTextView tvVehicleColorTypeMake, MaterialTextView tvVehicleNumber, MaterialTextView tvVehicleRouteInfo, MaterialTextView tvTitle, ToolbarBinding toolbar) {
        super(bindingComponent, view, 2);
        primaryButton = btnPrimary;
        secondaryButton = btnSecondary;
        submitButton = btnSubmit;
        chartedChip = chipCharted;
        groupChipGroup = chipGroupGroup;
        routeChip = chipRoute;
        inputField = etInput;
        driverIcon = ivDriver;
        greySosIcon = ivGreySos;
        orangeSosIcon = ivOrangeSos;
        colorText = tvColor;
        driverNameText = tvDriverName;
        licenseTypeText = tvLicenseType;
        ownerText = tvOwner;
        colorTypeMakeText = tvVehicleColorTypeMake;
        vehicleNumberText = tvVehicleNumber;
        routeInfoText = tvVehicleRouteInfo;
        titleText = tvTitle;
        toolbarBinding = toolbar;
    }
    /**
     * Implementations store the listener, which handleClick reads each time a click arrives.
     */
    public abstract void setClickListener( View.OnClickListener onClickListener);
}
