/*
 * Keeps a trip form in step with a chip being checked or unchecked. Mode 0 serves
 * CreateTripActivity and every other mode serves UpdateTripActivity. Each mode casts owner and
 * data to its own host and list shape, then adds the item's id to the host view model's id
 * collection on check and removes it on uncheck. A driver label also updates the driver name and
 * icon in the host binding, and an input label shows or hides a text field and toggles a view
 * model flag. The host's binding and viewModel must be set before any state change, or the handler
 * throws.
 */
package app.ui.listeners;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import app.base.BaseActivity;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.response.feetbacklist.FeedbackList;
import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList;
import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;
import com.google.android.material.chip.Chip;

import androidx.core.content.ContextCompat;

import app.binding.EditCreateVehicleBindingBase;
import app.binding.FormBinding2;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

import protect.runtime.helpers.StringDecryptor;
import qk.fg.if_.ViewHelper;

import app.updatetrip.UpdateTripViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.ChipDrawable;

public final class TripChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The chip's own isChecked(), not the callback's isChecked argument, decides which branch
     * runs.
     */
    public final Chip chip;
    public final BaseActivity owner;
    /**
     * In mode 0 this is a Ref.ObjectRef whose element is a List of FeedbackList. In other modes it
     * is that List directly.
     */
    public final Object data;
    /**
     * Index of this chip's item in the FeedbackList, used to fetch the id that is added or
     * removed.
     */
    public final int position;

    public final int mode;

    public TripChipCheckListener(Chip chip, BaseActivity owner, Object data, int position, int mode) {
        this.mode = mode;
        this.chip = chip;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // resetText clears the input text or description on uncheck. chipLabel marks the driver
        // chip, inputChipLabel marks the chip that opens a text input, and inputOptionId is the
        // extra id stored while that chip is checked. expressionName only labels the null checks.
        String resetText = StringDecryptor.getDecryptedString("x~");
        String chipLabel = StringDecryptor.getDecryptedString("xswz");
        String expressionName = StringDecryptor.getDecryptedString("~}qt");
        String inputChipLabel = StringDecryptor.getDecryptedString("xst}");
        String inputOptionId = StringDecryptor.getDecryptedString("xstu");
        int pos = this.position;
        String hostParamName = StringDecryptor.getDecryptedString("}|p");
        String chipParamName = StringDecryptor.getDecryptedString("usru");
        switch (mode) {
            case 0: {
                CreateTripActivity host = (CreateTripActivity) this.owner;
                // holder.element is read each time the event fires, so a list put into the ref
                // after construction is the one used here.
                Ref.ObjectRef holder = (Ref.ObjectRef) this.data;
                Intrinsics.checkNotNullParameter(this.chip, chipParamName);
                Intrinsics.checkNotNullParameter(host, hostParamName);
                String holderParamName = StringDecryptor.getDecryptedString("uss|");
                Intrinsics.checkNotNullParameter(holder, holderParamName);
                boolean ichecked = this.chip.isChecked();
                // The host's selectedItems supplies driver entries; each element is cast to
                // DriverList when read.
                ArrayList driverList = host.selectedItems;
                String viewModelName = StringDecryptor.getDecryptedString("~}s|");
                String bindingName = StringDecryptor.getDecryptedString("~}rt");
                if (ichecked) {
                    if (this.chip.getText().equals(chipLabel)) {
                        // The emptiness check guards get(0). With no drivers the name text stays
                        // as it is, but the icon below still changes.
                        if (!driverList.isEmpty()) {
                            FormBinding2 binding = host.binding;
                            if (binding == null) {
                                // throwUninitializedProperty always throws, so the throw null
                                // after it is never reached.
                                Intrinsics.throwUninitializedProperty(bindingName);
                                throw null;
                            }
                            // First and last names are joined with one space; names A and B give
                            // "A B".
                            String driverName = ((DriverList) driverList.get(0)).getFirstName() + " "
                                    + ((DriverList) driverList.get(0)).getLastName();
                            binding.statusText.setText(driverName);
                        }
                        FormBinding2 binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }
                        Drawable driverIcon = ContextCompat.getDrawable(host, R.drawable.ic_driver_list_not_available);
                        binding.avatarImage.setImageDrawable(driverIcon);
                    }
                    TripFormViewModel viewModel = host.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedProperty(viewModelName);
                        throw null;
                    }

                    // The id of the item at pos becomes a string; an id of 7 is stored as "7".
                    String typeId = String.valueOf(((FeedbackList) ((List) holder.element).get(pos)).getId());
                    viewModel.dateField.add(typeId);
                    // Replacing the chip drawable with the CustomChipChoice style drops the yellow
                    // stroke set in the unchecked branch.
                    this.chip.setChipDrawable(ChipDrawable.createFromAttributes(host, null, 0, R.style.CustomChipChoice));
                    // The text is lowercased with the default locale before it is compared with
                    // inputChipLabel, so the match holds only if that label is lowercase.
                    String parentVarable1 = this.chip.getText().toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(parentVarable1, expressionName);
                    if (parentVarable1.equals(inputChipLabel)) {
                        TripFormViewModel viewModel1 = host.viewModel;
                        if (viewModel1 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        // The extra input id is added after the item's own id, so a checked input
                        // chip adds two entries.
                        viewModel1.dateField.add(inputOptionId);
                        FormBinding2 binding3 = host.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        // Visibility 0 is View.VISIBLE; the unchecked branch sets 8, which is
                        // View.GONE.
                        ViewHelper.findView(binding3.nameInput).setVisibility(0);
                        TripFormViewModel viewModel4 = host.viewModel;
                        if (viewModel4 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        // loadingField stays true while the input is shown and is set back to
                        // false when this chip is unchecked.
                        viewModel4.loadingField.set(true);
                    }
                    this.chip.setTextColor(ContextCompat.getColor(host, R.color.white));
                } else {
                    // The unchecked state shows the second driver entry. A list with fewer than two
                    // entries leaves the text unchanged, but the icon still changes.
                    if (this.chip.getText().equals(chipLabel)) {
                        if (driverList.size() > 1) {
                            FormBinding2 binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedProperty(bindingName);
                                throw null;
                            }
                            String driverName = ((DriverList) driverList.get(1)).getFirstName() + " "
                                    + ((DriverList) driverList.get(1)).getLastName();
                            binding.statusText.setText(driverName);
                        }
                        FormBinding2 binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }
                        Drawable driverIcon2 = ContextCompat.getDrawable(host, R.drawable.ic_person);
                        binding.avatarImage.setImageDrawable(driverIcon2);
                    }
                    // Stroke colour and width are reapplied on uncheck, which restores the outline
                    // the checked style removed.
                    this.chip.setChipStrokeColorResource(R.color.yellow);
                    this.chip.setChipStrokeWidthResource(R.dimen._1sdp);
                    this.chip.setTextColor(ContextCompat.getColor(host, R.color.black));
                    TripFormViewModel viewModel2 = host.viewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedProperty(viewModelName);
                        throw null;
                    }

                    // Removes the same string that the checked branch added for this position, so
                    // check and uncheck pair up by item id.
                    String typeId2 = String.valueOf(((FeedbackList) ((List) holder.element).get(pos)).getId());
                    viewModel2.dateField.remove(typeId2);
                    String parentVarable2 = this.chip.getText().toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(parentVarable2, expressionName);
                    if (parentVarable2.equals(inputChipLabel)) {
                        TripFormViewModel viewModel3 = host.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        // The input id is removed only when the chip text matches inputChipLabel,
                        // mirroring the add in the checked branch.
                        viewModel3.dateField.remove(inputOptionId);
                        TripFormViewModel viewModel5 = host.viewModel;
                        if (viewModel5 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        viewModel5.loadingField.set(false);
                        FormBinding2 binding4 = host.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        // The input is hidden, and its text is then cleared to resetText, so no
                        // leftover text remains if it is shown again.
                        ViewHelper.findView(binding4.nameInput).setVisibility(8);
                        FormBinding2 binding5 = host.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        ViewHelper.findView(binding5.nameInput).setText(resetText);
                    }
                }
                break;
            }
            default: {
                UpdateTripActivity host2 = (UpdateTripActivity) this.owner;
                // In this mode data is the FeedbackList list itself, with no Ref wrapper.
                List selectedItems = (List) this.data;
                Intrinsics.checkNotNullParameter(this.chip, chipParamName);
                Intrinsics.checkNotNullParameter(host2, hostParamName);
                boolean ichecked2 = this.chip.isChecked();
                // As in create mode, the driver name changes only when sheetItems holds the entry
                // shown: the first on check, the second on uncheck.
                ArrayList driverList2 = host2.sheetItems;
                // In update mode the driver chip also stores its own id, driverOptionId, which is
                // added on check and removed on uncheck.
                String driverOptionId = StringDecryptor.getDecryptedString("xsw{");
                String bindingName = StringDecryptor.getDecryptedString("~|pu");
                String viewModelName = StringDecryptor.getDecryptedString("~|q}");
                if (ichecked2) {
                    if (this.chip.getText().equals(chipLabel)) {
                        // The binding is checked before the list is, so an uninitialised binding
                        // throws here even when sheetItems is empty.
                        EditCreateVehicleBindingBase binding = host2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        if (!driverList2.isEmpty()) {
                            String name = ((DriverList) driverList2.get(0)).getFirstName() + " "
                                    + ((DriverList) driverList2.get(0)).getLastName();
                            binding.driverNameText.setText(name);
                        }
                        EditCreateVehicleBindingBase binding1 = host2.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        Drawable driverIcon = ContextCompat.getDrawable(host2, R.drawable.ic_driver_list_not_available);
                        binding1.driverIcon.setImageDrawable(driverIcon);
                        UpdateTripViewModel viewModel6 = host2.viewModel;
                        if (viewModel6 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        // Unlike create mode, the driver chip records driverOptionId in
                        // selectedIds in addition to the item id below.
                        viewModel6.selectedIds.add(driverOptionId);
                    }
                    // The item id is added only when the item name at pos equals the chip text. A
                    // chip whose text differs from its item adds nothing.
                    String forinm = ((FeedbackList) selectedItems.get(pos)).getName();
                    if (forinm.equals(this.chip.getText().toString())) {
                        UpdateTripViewModel viewModel7 = host2.viewModel;
                        if (viewModel7 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        viewModel7.selectedIds.add(String.valueOf(((FeedbackList) selectedItems.get(pos)).getId()));
                    }

                    // The input test here uses the item's name, while the unchecked branch tests
                    // the chip's text.
                    String parent = ((FeedbackList) selectedItems.get(pos)).getName().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(parent, expressionName);
                    if (parent.equals(inputChipLabel)) {
                        UpdateTripViewModel viewModel = host2.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        viewModel.selectedIds.add(inputOptionId);
                        EditCreateVehicleBindingBase binding = host2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        // Shows the input field, and loadingFlag is raised with it; both are
                        // reversed when the chip is unchecked.
                        ViewHelper.findView(binding.inputField).setVisibility(0);
                        UpdateTripViewModel viewModel1 = host2.viewModel;
                        if (viewModel1 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        viewModel1.loadingFlag.set(true);
                    }

                    // Checked styling is applied last, after selectedIds and the input field have
                    // been updated.
                    this.chip.setChipDrawable(ChipDrawable.createFromAttributes(host2, null, 0, R.style.CustomChipChoice));
                    this.chip.setTextColor(ContextCompat.getColor(host2, R.color.white));
                } else {
                    // The chip is already unchecked here. CompoundButton notifies listeners only
                    // when the state really changes, so this call does not run the handler again.
                    this.chip.setChecked(false);
                    if (this.chip.getText().equals(chipLabel)) {
                        EditCreateVehicleBindingBase binding = host2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        // The size check guards get(1). With fewer than two drivers only the icon
                        // and selectedIds change.
                        if (driverList2.size() > 1) {
                            String driverName2 = ((DriverList) driverList2.get(1)).getFirstName() + " "
                                    + ((DriverList) driverList2.get(1)).getLastName();
                            binding.driverNameText.setText(driverName2);
                        }
                        EditCreateVehicleBindingBase binding1 = host2.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        Drawable driverIcon2 = ContextCompat.getDrawable(host2, R.drawable.ic_person);
                        binding1.driverIcon.setImageDrawable(driverIcon2);
                        UpdateTripViewModel viewModel = host2.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        // Removes the driver id added when the chip was checked.
                        viewModel.selectedIds.remove(driverOptionId);
                    }
                    this.chip.setChipStrokeColorResource(R.color.yellow);
                    this.chip.setChipStrokeWidthResource(R.dimen._1sdp);
                    UpdateTripViewModel viewModel = host2.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedProperty(viewModelName);
                        throw null;
                    }

                    // Unlike the add, the removal does not check that the item name matches the
                    // chip text; it always removes the id at pos.
                    viewModel.selectedIds.remove(String.valueOf(((FeedbackList) selectedItems.get(pos)).getId()));
                    Drawable currentDrawable = this.chip.getChipDrawable();
                    Intrinsics.checkNotNullExpressionValue(currentDrawable, StringDecryptor.getDecryptedString("xst\u007f"));
                    // A Material Chip's drawable is a ChipDrawable, which is what allows the cast
                    // after the null check.
                    ChipDrawable drawable = (ChipDrawable) currentDrawable;
                    ColorStateList background = ContextCompat.getColorStateList(this.chip.getContext(), R.color.white);
                    // Only refresh the drawable state when the background colour really changes
                    if (drawable.getChipBackgroundColor() != background) {
                        drawable.setChipBackgroundColor(background);
                    }
                    // Black text and the yellow stroke together give the unchecked look.
                    this.chip.setTextColor(ContextCompat.getColor(host2, R.color.black));
                    String note = this.chip.getText().toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(note, expressionName);
                    if (note.equals(inputChipLabel)) {
                        UpdateTripViewModel viewModel1 = host2.viewModel;
                        if (viewModel1 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        // Clears the view model's feedback description, which is the update-mode
                        // counterpart of clearing the input text in create mode.
                        viewModel1.feedbackDescription.set(resetText);
                        UpdateTripViewModel viewModel3 = host2.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        viewModel3.selectedIds.remove(inputOptionId);
                        UpdateTripViewModel viewModel4 = host2.viewModel;
                        if (viewModel4 == null) {
                            Intrinsics.throwUninitializedProperty(viewModelName);
                            throw null;
                        }

                        viewModel4.loadingFlag.set(false);
                        EditCreateVehicleBindingBase binding = host2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty(bindingName);
                            throw null;
                        }

                        // Hides the input field after the id and flag are reset.
                        ViewHelper.findView(binding.inputField).setVisibility(8);
                    }
                }
                break;
            }
        }
    }
}
