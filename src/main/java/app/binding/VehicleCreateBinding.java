/*
 * Binds a form layout's views to a TripFormViewModel and forwards their clicks and text edits. The
 * constructor maps the inflated tree into a 52-slot array, keeps the views it needs and asks for a
 * full pass. setVariable installs the view model or one shared OnClickListener. onFieldChange
 * turns change notices from the view model's observables into bits of dirtyFlags. executeBindings
 * reads those bits, re-reads only the matching fields, pushes text and visibility into the views
 * and then runs the included toolbar binding. After construction, every change to dirtyFlags
 * happens inside synchronized (this).
 */
package app.binding;

import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewBindingsMap;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.ui.listeners.TripFormViewModel;
import guard.core.runtime.StringCrypto;
import qk.fg.if_.ViewHelper;

/**
 * Implements ClickCallback so that the thirteen ClickListenerImpl adapters built in the
 * constructor, each given this binding, can report clicks through handleClick.
 */
public final class VehicleCreateBinding extends FormBinding2
        implements ClickCallback {
    /**
     * Maps the resource ids of views with no binding expression to fixed slots 37 to 51 of the
     * bindings array, so the constructor reaches them by index. For example, iv_driver lands in
     * slot 46 and is passed to the superclass cast as an ImageView.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Describes the single included layout. The 52 passed here is the same array size that
     * mapBindings asks for.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(52);

    static {
        // The toolbar layout sits inside the view in slot 1, and its binding goes to slot 36. The
        // constructor later casts that slot to ToolbarBinding. The include's name string is
        // decoded once, when the class loads.
        INCLUDES.setIncludes(1, new String[]{StringCrypto.decode("{\u007fs|")}, new int[]{36},
                new int[]{R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fl_create_details, 37);
        VIEW_IDS.put(R.id.tv_create_vehicle_number, 38);
        VIEW_IDS.put(R.id.layoutMsg, 39);
        VIEW_IDS.put(R.id.txtMsg, 40);
        VIEW_IDS.put(R.id.ownerlable, 41);
        VIEW_IDS.put(R.id.tv_create_owner, 42);
        VIEW_IDS.put(R.id.view, 43);
        VIEW_IDS.put(R.id.driverlable, 44);
        VIEW_IDS.put(R.id.barrier, 45);
        VIEW_IDS.put(R.id.iv_driver, 46);
        VIEW_IDS.put(R.id.tv_create_driver_name, 47);
        VIEW_IDS.put(R.id.barrier1, 48);
        VIEW_IDS.put(R.id.cp_create_group, 49);
        VIEW_IDS.put(R.id.iv_orange_sos, 50);
        VIEW_IDS.put(R.id.iv_grey_sos, 51);
    }

    /**
     * Sixteen text callbacks, two for each number from 0 to 7: each number goes once to a
     * ContactFieldCallback and once to an ItemFieldCallback, always with this binding.
     * executeBindings passes each one as the last argument of
     * TextViewBindingAdapter.setTextWatcher, which makes it the InverseBindingListener called when
     * its view's text changes.
     */
    public final ContactFieldCallback originInputListener = new ContactFieldCallback(this, 3);
    public final ItemFieldCallback addressInputListener = new ItemFieldCallback(this, 4);
    public final ContactFieldCallback remarkTextListener = new ContactFieldCallback(this, 4);
    public final ItemFieldCallback codeTextListener = new ItemFieldCallback(this, 5);
    public final ContactFieldCallback statusTextListener = new ContactFieldCallback(this, 5);
    public final ItemFieldCallback typeTextListener = new ItemFieldCallback(this, 6);
    public final ContactFieldCallback categoryTextListener = new ContactFieldCallback(this, 6);
    public final ItemFieldCallback countryTextListener = new ItemFieldCallback(this, 7);
    public final ContactFieldCallback flightTextListener = new ContactFieldCallback(this, 7);
    public final ItemFieldCallback hotelTextListener = new ItemFieldCallback(this, 0);
    public final ContactFieldCallback yearInputListener = new ContactFieldCallback(this, 0);
    public final ItemFieldCallback plateInputListener = new ItemFieldCallback(this, 1);
    public final ContactFieldCallback timeInputListener = new ContactFieldCallback(this, 1);
    public final ItemFieldCallback dayInputListener = new ItemFieldCallback(this, 2);
    public final ContactFieldCallback phoneNumberInputListener = new ContactFieldCallback(this, 2);
    public final ItemFieldCallback monthInputListener = new ItemFieldCallback(this, 3);

    /**
     * Views held by this class itself. Each one is read from a fixed slot in the constructor; for
     * example, remarkText comes from slot 10 and remarkRow from slot 11.
     */
    public final TextView remarkText;
    public final LinearLayout remarkRow;
    public final TextView codeText;
    public final LinearLayout codeRow;
    public final TextView statusText;
    public final LinearLayout statusRow;
    public final TextView typeText;
    public final LinearLayout yearRow;
    public final TextView categoryText;
    public final TextView countryText;
    public final TextView flightText;
    public final LinearLayout flightRow;
    public final TextView hotelText;
    public final LinearLayout hotelRow;
    /**
     * Click adapters created in the constructor with ids 1 to 13. handleClick switches on the same
     * ids, so changing an id here without changing its case leaves that view's clicks unhandled.
     */
    public final ClickListenerImpl bodyTextClick;
    public final ClickListenerImpl headerTextClick;
    public final ClickListenerImpl timeInputClick;
    public final ClickListenerImpl enabledLabelClick;
    public final ClickListenerImpl yearInputClick;
    public final ClickListenerImpl secondaryButtonClick;
    public final ClickListenerImpl dayInputClick;
    public final ClickListenerImpl optionChipClick;
    public final ClickListenerImpl addressInputClick;
    public final ClickListenerImpl primaryButtonClick;
    public final ClickListenerImpl headerRowClick;
    public final ClickListenerImpl submitButtonClick;
    public final ClickListenerImpl alternateChipClick;

    // Bits 0-20 track the observed fields, 0x200000 the click listener,
    // 0x400000 the view model and 0x800000 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Maps the view tree once and hands the array to the private constructor, which does all the
     * slot-to-type casts.
     */
    public VehicleCreateBinding(View view) {
        this(view, mapBindings(view));
    }

    /**
     * Returns 52 slots. Slot 36 holds the toolbar binding and slots 37 to 51 hold the views listed
     * in VIEW_IDS. The private constructor reads the remaining indexes by position.
     */
    private static Object[] mapBindings(View view) {
        return ViewBindingsMap.mapBindings(view, 52, INCLUDES, VIEW_IDS);
    }

    private VehicleCreateBinding(View view, Object[] bindings) {
        // Each argument's slot and cast must match the superclass constructor's parameter order. A
        // slot holding a different view type fails here with ClassCastException; a slot holding
        // the same type silently binds the wrong view.
        super(null, view, (MaterialButton) bindings[32], (MaterialButton) bindings[31], (MaterialButton) bindings[35], (Chip) bindings[27], (ChipGroup) bindings[49], (Chip) bindings[28], (ToolbarBinding) bindings[36], ViewHelper.unwrap((TextInputEditText) bindings[30]), ViewHelper.unwrap((TextInputEditText) bindings[33]), (ImageView) bindings[46], (ImageView) bindings[51], (ImageView) bindings[50], (LinearLayout) bindings[39], (LinearLayout) bindings[1], (TextInputEditText) bindings[3], (MaterialTextView) bindings[26], (MaterialTextView) bindings[25], (MaterialTextView) bindings[23], (MaterialTextView) bindings[47], (MaterialTextView) bindings[22], (MaterialTextView) bindings[42], (MaterialTextView) bindings[20], (MaterialTextView) bindings[38], (MaterialTextView) bindings[21], (MaterialTextView) bindings[24], (MaterialTextView) bindings[40], (TextInputEditText) bindings[18], (TextInputEditText) bindings[15], (TextInputEditText) bindings[6], (TextInputEditText) bindings[12], (TextInputEditText) bindings[9]);

        // The tag of each view taken from the array is set to null once the array is built, before
        // any pass runs.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.neutralButton.setTag(null);
        this.firstChip.setTag(null);
        this.secondChip.setTag(null);
        // The toolbar binding from slot 36 becomes a contained binding only when that slot is
        // non-null.
        ViewDataBinding included = includedBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        ViewHelper.unwrap(this.nameInput).setTag(null);
        ViewHelper.unwrap(this.emailInput).setTag(null);
        this.rightPanel.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.remarkText = (TextView) bindings[10];
        this.remarkText.setTag(null);
        this.remarkRow = (LinearLayout) bindings[11];
        this.remarkRow.setTag(null);
        this.codeText = (TextView) bindings[13];
        this.codeText.setTag(null);
        this.codeRow = (LinearLayout) bindings[14];
        this.codeRow.setTag(null);
        this.statusText = (TextView) bindings[16];
        this.statusText.setTag(null);
        this.statusRow = (LinearLayout) bindings[17];
        this.statusRow.setTag(null);
        this.typeText = (TextView) bindings[19];
        this.typeText.setTag(null);
        this.yearRow = (LinearLayout) bindings[2];
        this.yearRow.setTag(null);
        this.categoryText = (TextView) bindings[29];
        this.categoryText.setTag(null);
        this.countryText = (TextView) bindings[34];
        this.countryText.setTag(null);
        this.flightText = (TextView) bindings[4];
        this.flightText.setTag(null);
        this.flightRow = (LinearLayout) bindings[5];
        this.flightRow.setTag(null);
        this.hotelText = (TextView) bindings[7];
        this.hotelText.setTag(null);
        this.hotelRow = (LinearLayout) bindings[8];
        this.hotelRow.setTag(null);
        ViewHelper.unwrap(this.extraInput).setTag(null);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        ViewHelper.unwrap(this.weightInput).setTag(null);
        ViewHelper.unwrap(this.heightInput).setTag(null);
        ViewHelper.unwrap(this.ageInput).setTag(null);
        ViewHelper.unwrap(this.phoneInput).setTag(null);
        ViewHelper.unwrap(this.addressInput).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so a lookup of the binding
        // by its root view returns this instance.
        view.setTag(R.id.dataBinding, this);
        // The adapters are built after every view field is assigned. Their ids match the
        // handleClick cases; for example, id 12 belongs to addressInputClick, which
        // executeBindings attaches to emailInput.
        this.bodyTextClick = new ClickListenerImpl(6, 0, this);
        this.headerTextClick = new ClickListenerImpl(7, 0, this);
        this.timeInputClick = new ClickListenerImpl(4, 0, this);
        this.enabledLabelClick = new ClickListenerImpl(5, 0, this);
        this.yearInputClick = new ClickListenerImpl(2, 0, this);
        this.secondaryButtonClick = new ClickListenerImpl(10, 0, this);
        this.dayInputClick = new ClickListenerImpl(3, 0, this);
        this.optionChipClick = new ClickListenerImpl(8, 0, this);
        this.addressInputClick = new ClickListenerImpl(12, 0, this);
        this.primaryButtonClick = new ClickListenerImpl(11, 0, this);
        this.headerRowClick = new ClickListenerImpl(1, 0, this);
        this.submitButtonClick = new ClickListenerImpl(13, 0, this);
        this.alternateChipClick = new ClickListenerImpl(9, 0, this);
        // Runs last, so the full pass it requests finds every final field assigned. It also
        // replaces the -1 start value of dirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending field bits. Nothing is lost, because
     * 0x800000 is part of every mask that executeBindings tests, so all views are rewritten. The
     * toolbar binding is invalidated as well before the pass is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8388608L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Case 0 sets the statusField bit 0x1 inline, the same way the helper methods below do
            // for their ids.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onVehicleIdChanged(fieldId);
            case 2:
                return onPriceChanged(fieldId);
            case 3:
                return onModelChanged(fieldId);
            case 4:
                return onCapacityChanged(fieldId);
            case 5:
                return onPassengerChanged(fieldId);
            case 6:
                return onStatusChanged(fieldId);
            case 7:
                return onBrandChanged(fieldId);
            case 8:
                return onFuelChanged(fieldId);
            case 9:
                return onDriverNameChanged(fieldId);
            case 10:
                return onVehicleTypeChanged(fieldId);
            case 11:
                return onDateChanged(fieldId);
            case 12:
                return onColorChanged(fieldId);
            case 13:
                return onEngineChanged(fieldId);
            case 14:
                return onOwnerEmailChanged(fieldId);
            case 15:
                return onOwnerNameChanged(fieldId);
            case 16:
                return onSeatsChanged(fieldId);
            case 17:
                return onOwnerPhotoChanged(fieldId);
            case 18:
                return onOwnerPhoneChanged(fieldId);
            case 19:
                return onPlateChanged(fieldId);
            case 20:
                return onDriverPhotoChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            // Bit 0x400000 is part of every field mask, so the next pass re-reads every observable
            // this binding uses and moves each registration to the new instance's fields.
            // notifyPropertyChanged(7) then tells observers of this binding that the variable
            // changed.
            actionHandler = (TripFormViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    public final boolean onFuelChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for registration id 1, which executeBindings holds for timeField. The next pass
     * therefore rewrites heightInput's text and nothing else of this binding.
     */
    public final boolean onVehicleIdChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to registration id 2, isAllDayFlag. Setting it makes the next pass pick
     * headerText's title again.
     */
    public final boolean onPriceChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to registration id 3, addressField, whose text goes to emailInput.
     */
    public final boolean onModelChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 belongs to registration id 4, isEnabledFlag, which decides whether detailText is
     * shown.
     */
    public final boolean onCapacityChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 belongs to registration id 5, originField, whose text goes to nameInput.
     */
    public final boolean onPassengerChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 belongs to registration id 6, flightField, which sets both the text and the
     * visibility of flightText.
     */
    public final boolean onStatusChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 belongs to registration id 7, countryField, which drives countryText's text and
     * visibility.
     */
    public final boolean onBrandChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 belongs to registration id 15, monthField, whose text goes to addressInput.
     */
    public final boolean onOwnerNameChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 belongs to registration id 19, durationField, whose text goes to weightInput.
     */
    public final boolean onPlateChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 belongs to registration id 11, typeField, which drives typeText's text and
     * visibility.
     */
    public final boolean onDateChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 belongs to registration id 12, dayField, whose text goes to ageInput.
     */
    public final boolean onColorChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 belongs to registration id 13, isRoundTripFlag, which picks bodyText's title.
     */
    public final boolean onEngineChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 belongs to registration id 9, yearField, whose text goes to phoneInput.
     */
    public final boolean onDriverNameChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 belongs to registration id 10, remarkField, which drives remarkText's text and
     * visibility.
     */
    public final boolean onVehicleTypeChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 belongs to registration id 14, categoryField, which drives categoryText.
     */
    public final boolean onOwnerEmailChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 belongs to registration id 18, distanceField, whose text goes to extraInput.
     */
    public final boolean onOwnerPhoneChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 belongs to registration id 20, hotelField. Its masks are written 0xd00000
     * because this bit shares a hex digit with the view-model bit.
     */
    public final boolean onDriverPhotoChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 belongs to registration id 16, isSelectedFlag. One change here re-sets the
     * visibility of twelve views.
     */
    public final boolean onSeatsChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 belongs to registration id 17, codeField, which drives codeText's text and
     * visibility.
     */
    public final boolean onOwnerPhotoChanged(int localVarType) {
        if (localVarType == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every block of this pass reads from the same view model
        // instance.
        TripFormViewModel actionHandler = this.actionHandler;
        boolean statusVisible;
        String addressValue;
        boolean remarkVisible;
        boolean codeVisible;
        String hotelValue;
        String plateValue;
        boolean hotelVisible;
        String headerTitle;
        int enabledVisibility;
        String originValue;
        String timeValue;
        String flightValue;
        int displayVisibility;
        String countryValue;
        String phoneNumberValue;
        boolean countryVisible;
        String typeValue;
        String dayValue;
        String statusValue;
        String bodyTitle;
        String monthValue;
        boolean categoryVisible;
        String codeValue;
        int editVisibility;
        String yearValue;
        boolean flightVisible;
        String remarkValue;
        String categoryValue;
        boolean typeVisible;
        // 0xdffeff covers every field bit plus the view-model and rebind bits, leaving out only
        // 0x100 and the click-listener bit 0x200000. A pass triggered only by setClickListener
        // therefore skips every read.
        if ((0xdffeffL & flags) != 0L) {
            if ((flags & 0xc00001L) != 0L) {
                ObservableField statusField = actionHandler != null ? actionHandler.statusField : null;
                // When actionHandler is null this passes null. The registration held under id 0 is then
                // dropped, so a replaced view model's field stops marking this binding dirty.
                updateRegistration(0, statusField);
                if (statusField != null) {
                    statusValue = (String) statusField.get();
                } else {
                    statusValue = null;
                }
                // Visible only when TextUtils.isEmpty reports the text as non-empty. A null field
                // or null view model counts as hidden.
                statusVisible = !TextUtils.isEmpty(statusValue);
            } else {
                statusValue = null;
                statusVisible = false;
            }
            if ((flags & 0xc00002L) != 0L) {
                ObservableField timeField = actionHandler != null ? actionHandler.timeField : null;
                // Registration id 1 ties timeField to onFieldChange case 1. A later set on it
                // marks 0x2 and brings the pass back into this block only.
                updateRegistration(1, timeField);
                if (timeField != null) {
                    timeValue = (String) timeField.get();
                } else {
                    timeValue = null;
                }
            } else {
                timeValue = null;
            }
            long allDayDirty = flags & 0xc00004L;
            if (allDayDirty != 0L) {
                ObservableBoolean allDayFlag = actionHandler != null ? actionHandler.isAllDayFlag : null;
                updateRegistration(2, allDayFlag);
                // A null view model or null flag reads as false, which selects the add title
                // below.
                boolean allDay = allDayFlag != null ? allDayFlag.get() : false;
                if (allDayDirty != 0L) {
                    flags |= allDay ? 134217728L : 67108864L;
                }
                Resources resources;
                int resId;
                // Example: isAllDayFlag true puts R.string.EditDriverInfo on headerText, and false
                // puts R.string.adddriverInfo. The string is looked up through headerText's own
                // resources.
                if (allDay) {
                    resources = this.headerText.getResources();
                    resId = R.string.EditDriverInfo;
                } else {
                    resources = this.headerText.getResources();
                    resId = R.string.adddriverInfo;
                }
                headerTitle = resources.getString(resId);
            } else {
                headerTitle = null;
            }
            if ((flags & 0xc00008L) != 0L) {
                ObservableField addressField = actionHandler != null ? actionHandler.addressField : null;
                updateRegistration(3, addressField);
                if (addressField != null) {
                    addressValue = (String) addressField.get();
                } else {
                    addressValue = null;
                }
            } else {
                addressValue = null;
            }
            // Stays 8 (View.GONE) unless the selected-flag block below sets it to 0.
            displayVisibility = 8;
            long enabledDirty = flags & 0xc00010L;
            if (enabledDirty != 0L) {
                ObservableBoolean enabledFlag = actionHandler != null ? actionHandler.isEnabledFlag : null;
                updateRegistration(4, enabledFlag);
                // A missing flag counts as false, which hides detailText (8, View.GONE).
                boolean enabled = enabledFlag != null ? enabledFlag.get() : false;
                if (enabledDirty != 0L) {
                    flags |= enabled ? 2147483648L : 1073741824L;
                }
                if (!enabled) {
                    enabledVisibility = 8;
                } else {
                    enabledVisibility = 0;
                }
            } else {
                // This default is never applied: detailText is only touched when 0xc00010 is
                // set, and that takes the branch above.
                enabledVisibility = 0;
            }
            if ((flags & 0xc00020L) != 0L) {
                ObservableField originField = actionHandler != null ? actionHandler.originField : null;
                updateRegistration(5, originField);
                if (originField != null) {
                    originValue = (String) originField.get();
                } else {
                    originValue = null;
                }
            } else {
                originValue = null;
            }
            if ((flags & 0xc00040L) != 0L) {
                ObservableField flightField = actionHandler != null ? actionHandler.flightField : null;
                updateRegistration(6, flightField);
                if (flightField != null) {
                    flightValue = (String) flightField.get();
                } else {
                    flightValue = null;
                }
                // Example: a flight value of null or "" hides flightText, while any other string,
                // even a single space, shows it.
                flightVisible = !TextUtils.isEmpty(flightValue);
            } else {
                flightValue = null;
                flightVisible = false;
            }
            if ((flags & 0xc00080L) != 0L) {
                ObservableField countryField = actionHandler != null ? actionHandler.countryField : null;
                updateRegistration(7, countryField);
                if (countryField != null) {
                    countryValue = (String) countryField.get();
                } else {
                    countryValue = null;
                }
                countryVisible = !TextUtils.isEmpty(countryValue);
            } else {
                countryValue = null;
                countryVisible = false;
            }
            if ((flags & 0xc00200L) != 0L) {
                // Registration id 9 holds yearField, whose text goes to phoneInput; its changes
                // arrive through onDriverNameChanged as bit 0x200.
                ObservableField phoneNumberField = actionHandler != null ? actionHandler.yearField : null;
                updateRegistration(9, phoneNumberField);
                if (phoneNumberField != null) {
                    phoneNumberValue = (String) phoneNumberField.get();
                } else {
                    phoneNumberValue = null;
                }
            } else {
                phoneNumberValue = null;
            }
            if ((flags & 0xc00400L) != 0L) {
                ObservableField remarkField = actionHandler != null ? actionHandler.remarkField : null;
                updateRegistration(10, remarkField);
                if (remarkField != null) {
                    remarkValue = (String) remarkField.get();
                } else {
                    remarkValue = null;
                }
                remarkVisible = !TextUtils.isEmpty(remarkValue);
            } else {
                remarkValue = null;
                remarkVisible = false;
            }
            if ((flags & 0xc00800L) != 0L) {
                ObservableField typeField = actionHandler != null ? actionHandler.typeField : null;
                updateRegistration(11, typeField);
                if (typeField != null) {
                    typeValue = (String) typeField.get();
                } else {
                    typeValue = null;
                }
                typeVisible = !TextUtils.isEmpty(typeValue);
            } else {
                typeValue = null;
                typeVisible = false;
            }
            if ((flags & 0xc01000L) != 0L) {
                ObservableField dayField = actionHandler != null ? actionHandler.dayField : null;
                updateRegistration(12, dayField);
                if (dayField != null) {
                    dayValue = (String) dayField.get();
                } else {
                    dayValue = null;
                }
            } else {
                dayValue = null;
            }
            long roundTripDirty = flags & 0xc02000L;
            if (roundTripDirty != 0L) {
                ObservableBoolean roundTripFlag = actionHandler != null ? actionHandler.isRoundTripFlag : null;
                updateRegistration(13, roundTripFlag);
                // As with the all-day flag, a missing view model or flag counts as false. Here
                // that gives bodyText the R.string.addownerInfo title, while true gives
                // R.string.EditownerInfo.
                boolean roundTrip = roundTripFlag != null ? roundTripFlag.get() : false;
                if (roundTripDirty != 0L) {
                    flags |= roundTrip ? 536870912L : 268435456L;
                }
                Resources resources;
                int resId;
                if (roundTrip) {
                    resources = this.bodyText.getResources();
                    resId = R.string.EditownerInfo;
                } else {
                    resources = this.bodyText.getResources();
                    resId = R.string.addownerInfo;
                }
                bodyTitle = resources.getString(resId);
            } else {
                bodyTitle = null;
            }
            if ((flags & 0xc04000L) != 0L) {
                ObservableField categoryField = actionHandler != null ? actionHandler.categoryField : null;
                updateRegistration(14, categoryField);
                if (categoryField != null) {
                    categoryValue = (String) categoryField.get();
                } else {
                    categoryValue = null;
                }
                categoryVisible = !TextUtils.isEmpty(categoryValue);
            } else {
                categoryValue = null;
                categoryVisible = false;
            }
            if ((flags & 0xc08000L) != 0L) {
                ObservableField monthField = actionHandler != null ? actionHandler.monthField : null;
                updateRegistration(15, monthField);
                if (monthField != null) {
                    monthValue = (String) monthField.get();
                } else {
                    monthValue = null;
                }
            } else {
                monthValue = null;
            }
            long selectedDirty = flags & 0xc10000L;
            if (selectedDirty != 0L) {
                ObservableBoolean selectedFlag = actionHandler != null ? actionHandler.isSelectedFlag : null;
                updateRegistration(16, selectedFlag);
                boolean selected = selectedFlag != null ? selectedFlag.get() : false;
                if (selectedDirty != 0L) {
                    flags |= selected ? 33554432L : 16777216L;
                }
                // Example: isSelectedFlag true gives editVisibility 0 and leaves displayVisibility
                // at 8. The six rows and the header and body texts then show, while the footer,
                // time, price and summary texts hide. False, or a missing flag, gives the reverse.
                if (selected) {
                    editVisibility = 0;
                } else {
                    editVisibility = 8;
                }
                boolean notSelected = !selected;
                if ((flags & 0xc10000L) != 0L) {
                    flags |= notSelected ? 8589934592L : 4294967296L;
                }
                if (notSelected) {
                    displayVisibility = 0;
                }
            } else {
                // These defaults are never applied. The twelve views that use them are only
                // touched under 0xc10000, and any flags matching that mask take the branch above.
                editVisibility = 0;
                displayVisibility = 0;
            }
            if ((flags & 0xc20000L) != 0L) {
                ObservableField codeField = actionHandler != null ? actionHandler.codeField : null;
                updateRegistration(17, codeField);
                if (codeField != null) {
                    codeValue = (String) codeField.get();
                } else {
                    codeValue = null;
                }
                codeVisible = !TextUtils.isEmpty(codeValue);
            } else {
                codeValue = null;
                codeVisible = false;
            }
            if ((flags & 0xc40000L) != 0L) {
                // Registration id 18 holds distanceField. Its text ends up in extraInput, which
                // also forwards clicks with id 2.
                ObservableField yearField = actionHandler != null ? actionHandler.distanceField : null;
                updateRegistration(18, yearField);
                if (yearField != null) {
                    yearValue = (String) yearField.get();
                } else {
                    yearValue = null;
                }
            } else {
                yearValue = null;
            }
            if ((flags & 0xc80000L) != 0L) {
                // Registration id 19 holds durationField, written later into weightInput.
                ObservableField plateField = actionHandler != null ? actionHandler.durationField : null;
                updateRegistration(19, plateField);
                if (plateField != null) {
                    plateValue = (String) plateField.get();
                } else {
                    plateValue = null;
                }
            } else {
                plateValue = null;
            }
            // The only block whose mask is 0xd00000, because hotelField's bit 0x100000 sits in the
            // same hex digit as the view-model bit.
            if ((flags & 0xd00000L) != 0L) {
                ObservableField hotelField = actionHandler != null ? actionHandler.hotelField : null;
                updateRegistration(20, hotelField);
                if (hotelField != null) {
                    hotelValue = (String) hotelField.get();
                } else {
                    hotelValue = null;
                }
                hotelVisible = !TextUtils.isEmpty(hotelValue);
            } else {
                hotelVisible = false;
                hotelValue = null;
            }
        } else {
            // Reached only when the flags hold nothing beyond 0x100 and 0x200000. Every write test
            // below then fails, so these defaults reach no view.
            editVisibility = 0;
            displayVisibility = 0;
            statusValue = null;
            codeVisible = false;
            statusVisible = false;
            codeValue = null;
            addressValue = null;
            originValue = null;
            typeValue = null;
            typeVisible = false;
            remarkVisible = false;
            categoryValue = null;
            remarkValue = null;
            enabledVisibility = 0;
            hotelVisible = false;
            flightVisible = false;
            countryVisible = false;
            categoryVisible = false;
            countryValue = null;
            flightValue = null;
            hotelValue = null;
            yearValue = null;
            headerTitle = null;
            bodyTitle = null;
            plateValue = null;
            timeValue = null;
            dayValue = null;
            phoneNumberValue = null;
            monthValue = null;
        }
        // Listeners and text watchers do not depend on data, so they are attached only on a full
        // rebind; setVariable and field changes never re-attach them. Each watcher is passed as
        // the last argument, with the before, on and after hooks left null.
        if ((flags & 0x800000L) != 0L) {
            this.positiveButton.setOnClickListener(this.primaryButtonClick);
            this.negativeButton.setOnClickListener(this.secondaryButtonClick);
            this.neutralButton.setOnClickListener(this.submitButtonClick);
            this.firstChip.setOnClickListener(this.optionChipClick);
            this.secondChip.setOnClickListener(this.alternateChipClick);
            // nameInput, whose text comes from originField, reports edits through
            // originInputListener (ContactFieldCallback 3).
            TextViewBindingAdapter.setTextWatcher(ViewHelper.unwrap(this.nameInput), null, null, null, this.originInputListener);
            // emailInput gets both a click adapter (id 12) and a text watcher. extraInput,
            // heightInput and ageInput likewise get one of each below.
            ViewHelper.unwrap(this.emailInput).setOnClickListener(this.addressInputClick);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.unwrap(this.emailInput), null, null, null, this.addressInputListener);
            // rightPanel forwards its clicks with id 1.
            this.rightPanel.setOnClickListener(this.headerRowClick);
            TextViewBindingAdapter.setTextWatcher(this.remarkText, null, null, null, this.remarkTextListener);
            TextViewBindingAdapter.setTextWatcher(this.codeText, null, null, null, this.codeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.statusTextListener);
            TextViewBindingAdapter.setTextWatcher(this.typeText, null, null, null, this.typeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.categoryText, null, null, null, this.categoryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.countryText, null, null, null, this.countryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.flightText, null, null, null, this.flightTextListener);
            TextViewBindingAdapter.setTextWatcher(this.hotelText, null, null, null, this.hotelTextListener);
            ViewHelper.unwrap(this.extraInput).setOnClickListener(this.yearInputClick);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.unwrap(this.extraInput), null, null, null, this.yearInputListener);
            this.headerText.setOnClickListener(this.headerTextClick);
            this.bodyText.setOnClickListener(this.bodyTextClick);
            // detailText, whose visibility follows isEnabledFlag, forwards its clicks with id 5.
            this.detailText.setOnClickListener(this.enabledLabelClick);
            // weightInput gets a text watcher but no click adapter.
            TextViewBindingAdapter.setTextWatcher(ViewHelper.unwrap(this.weightInput), null, null, null, this.plateInputListener);
            ViewHelper.unwrap(this.heightInput).setOnClickListener(this.timeInputClick);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.unwrap(this.heightInput), null, null, null, this.timeInputListener);
            ViewHelper.unwrap(this.ageInput).setOnClickListener(this.dayInputClick);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.unwrap(this.ageInput), null, null, null, this.dayInputListener);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.unwrap(this.phoneInput), null, null, null, this.phoneNumberInputListener);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.unwrap(this.addressInput), null, null, null, this.monthInputListener);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the new
        // value. Pushing a value back into a field the user is editing therefore does not reset
        // the cursor.
        if ((flags & 0xc00020L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.unwrap(this.nameInput), originValue);
        }
        if ((flags & 0xc00008L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.unwrap(this.emailInput), addressValue);
        }
        if ((flags & 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkText, remarkValue);
            this.remarkText.setVisibility(remarkVisible ? View.VISIBLE : View.GONE);
        }
        // One flag drives twelve views. Eight get editVisibility and four get displayVisibility,
        // and the two values are always opposite here, so only one group shows at a time.
        if ((flags & 0xc10000L) != 0L) {
            this.remarkRow.setVisibility(editVisibility);
            this.codeRow.setVisibility(editVisibility);
            this.statusRow.setVisibility(editVisibility);
            this.yearRow.setVisibility(editVisibility);
            this.flightRow.setVisibility(editVisibility);
            this.hotelRow.setVisibility(editVisibility);
            this.headerText.setVisibility(editVisibility);
            this.bodyText.setVisibility(editVisibility);
            this.footerText.setVisibility(displayVisibility);
            this.timeText.setVisibility(displayVisibility);
            this.priceText.setVisibility(displayVisibility);
            this.summaryText.setVisibility(displayVisibility);
        }
        // Text and visibility always change together. A code of null or "" both clears codeText
        // and hides it.
        if ((flags & 0xc20000L) != 0L) {
            TextViewBindingAdapter.setText(this.codeText, codeValue);
            this.codeText.setVisibility(codeVisible ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0xc00001L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
            this.statusText.setVisibility(statusVisible ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0xc00800L) != 0L) {
            TextViewBindingAdapter.setText(this.typeText, typeValue);
            this.typeText.setVisibility(typeVisible ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0xc04000L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, categoryValue);
            this.categoryText.setVisibility(categoryVisible ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0xc00080L) != 0L) {
            TextViewBindingAdapter.setText(this.countryText, countryValue);
            this.countryText.setVisibility(countryVisible ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0xc00040L) != 0L) {
            TextViewBindingAdapter.setText(this.flightText, flightValue);
            this.flightText.setVisibility(flightVisible ? View.VISIBLE : View.GONE);
        }
        // Uses the same 0xd00000 mask as the read block, so hotelText is written exactly when
        // hotelValue was read.
        if ((flags & 0xd00000L) != 0L) {
            TextViewBindingAdapter.setText(this.hotelText, hotelValue);
            this.hotelText.setVisibility(hotelVisible ? View.VISIBLE : View.GONE);
        }
        // extraInput shows distanceField's value, read under registration id 18.
        if ((flags & 0xc40000L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.unwrap(this.extraInput), yearValue);
        }
        // headerText's title is rewritten only when isAllDayFlag, the view model or a full rebind
        // is pending.
        if ((flags & 0xc00004L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerTitle);
        }
        if ((flags & 0xc02000L) != 0L) {
            TextViewBindingAdapter.setText(this.bodyText, bodyTitle);
        }
        if ((flags & 0xc00010L) != 0L) {
            // detailText only changes when the enabled flag or the view model changes.
            // invalidateAll also reaches it through 0x800000.
            this.detailText.setVisibility(enabledVisibility);
        }
        // weightInput shows durationField's value, read under registration id 19.
        if ((0xc80000L & flags) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.unwrap(this.weightInput), plateValue);
        }
        if ((flags & 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.unwrap(this.heightInput), timeValue);
        }
        // ageInput shows dayField's value, read under registration id 12.
        if ((0xc01000L & flags) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.unwrap(this.ageInput), dayValue);
        }
        // phoneInput shows yearField's value, read under registration id 9.
        if ((0xc00200L & flags) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.unwrap(this.phoneInput), phoneNumberValue);
        }
        // addressInput shows monthField's value, read under registration id 15.
        if ((flags & 0xc08000L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.unwrap(this.addressInput), monthValue);
        }
        // The toolbar binding runs after this binding's own views. invalidateAll has already
        // marked it dirty for the first pass. It is run in place, as the other bindings run their
        // includes: asking it to executePendingBindings would hand the call back to this binding,
        // which is still executing, and only schedule another pass, every frame.
        executeBindingsOn(this.includedBinding);
    }

    /**
     * Ids 1 to 13 all do the same thing: pass the clicked view to the listener set through
     * setClickListener, or do nothing if there is none. Any other id is ignored. Since one
     * listener serves all thirteen sources, the view it receives is the only way to tell them
     * apart.
     */
    @Override
    public final void handleClick(View view, int localVarId) {
        boolean nonNull = false;
        switch (localVarId) {
            case 1: {
                // Read into a local once, so the null test and the call use the same listener.
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 4: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 5: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 6: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 7: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 8: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 9: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 10: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 11: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 12: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 13: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    nonNull = true;
                }
                if (nonNull) {
                    listener.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
