package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import qk.fg.if_.ViewHelper;
import callback.ClickCallback;
import callback.ClickListenerImpl;
import compat.LifecycleScopes;
import util.AppUtils;
import app.dialog2.BindingState;

/**
 * Binds the driver/owner form to a BindingState view model. All pending work is kept as bits in
 * dirtyFlags, and c() turns those bits into view writes.
 */
public final class DriverItemBinding extends AddressFormBinding implements ClickCallback {
    /**
     * Each listener is built with this binding and an index. The index order of the
     * InverseTextSetter and FormFieldChangeListener fields differs, so keep each field paired with
     * the view it is attached to in c().
     */
    public final InverseTextSetter ownerListenerA = new InverseTextSetter(this, 0);
    public final FormFieldChangeListener roleListenerA = new FormFieldChangeListener(this, 1);
    public final InverseTextSetter ownerListenerB = new InverseTextSetter(this, 1);
    public final FormFieldChangeListener roleListenerB = new FormFieldChangeListener(this, 2);
    public final InverseTextSetter ownerListenerC = new InverseTextSetter(this, 2);
    public final FormFieldChangeListener roleListenerC = new FormFieldChangeListener(this, 3);
    public final InverseTextSetter ownerListenerD = new InverseTextSetter(this, 3);
    public final FormFieldChangeListener roleListenerD = new FormFieldChangeListener(this, 4);
    public final InverseTextSetter ownerListenerE = new InverseTextSetter(this, 4);
    public final FormFieldChangeListener roleListenerE = new FormFieldChangeListener(this, 0);
    /**
     * Starts with every bit set, but g() in the constructor replaces this with the full-rebind bit
     * alone.
     */
    public long dirtyFlags = ~0L;
    public final MaterialTextView mboundView1;
    public final TextView mboundView11;
    public final LinearLayout mboundView12;
    public final TextView mboundView14;
    public final TextView mboundView5;
    public final TextView mboundView7;
    public final TextView mboundView9;
    /**
     * Built with ids 1 to 4, which are the cases clickHandler switches on. They are attached to
     * views only during a full rebind.
     */
    public final ClickListenerImpl clickListenerA;
    public final ClickListenerImpl clickListenerB;
    public final ClickListenerImpl clickListenerC;
    public final ClickListenerImpl clickListenerD;

    /**
     * The root is expected to hold 17 bound views. Indices 0 to 16 are all read below.
     */
    public DriverItemBinding(View root) {
        this(root, androidx.databinding.u_2.i(root, 17, null, null));
    }

    private DriverItemBinding(View root, Object[] bindings) {
        // The array order decides which view becomes which field: 16 and 15 are the two buttons,
        // 13, 10, 4, 6 and 8 the edit fields, and 3 and 2 the icons.
        super(null, root, (MaterialButton) bindings[16], (MaterialButton) bindings[15], ViewHelper.wrap((TextInputEditText) bindings[13]), ViewHelper.wrap((TextInputEditText) bindings[10]), ViewHelper.wrap((TextInputEditText) bindings[4]), ViewHelper.wrap((TextInputEditText) bindings[6]), ViewHelper.wrap((TextInputEditText) bindings[8]), (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        this.bnSubmit.setTag(null);
        this.bnCancel.setTag(null);
        ViewHelper.wrap(this.edFullname).setTag(null);
        ViewHelper.wrap(this.edPhone).setTag(null);
        ViewHelper.wrap(this.edEmail).setTag(null);
        ViewHelper.wrap(this.edAddress).setTag(null);
        ViewHelper.wrap(this.edNote).setTag(null);
        this.ivClearAll.setTag(null);
        this.ivSearchAddress.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListenerA = new ClickListenerImpl(3, 0, this);
        this.clickListenerB = new ClickListenerImpl(1, 0, this);
        this.clickListenerC = new ClickListenerImpl(4, 0, this);
        this.clickListenerD = new ClickListenerImpl(2, 0, this);
        // Schedules the first full rebind, so the listeners are attached and every view is written
        // once.
        g();
    }

    /**
     * Looks up clickListener when the click happens, not when it was set. Replacing the listener
     * therefore needs no rebind, and a null listener makes a click do nothing.
     */
    @Override
    public final void clickHandler(View view, int clickId) {
        switch (clickId) {
            case 1: {
                View.OnClickListener callbackArg_0 = ((clickListener)!=null) ? clickListener : null;
                if (callbackArg_0 != null) {
                    callbackArg_0.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener callbackArg_1 = ((clickListener)!=null) ? clickListener : null;
                if (callbackArg_1 != null) {
                    callbackArg_1.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener callbackArg_2 = ((clickListener)!=null) ? clickListener : null;
                if (callbackArg_2 != null) {
                    callbackArg_2.onClick(view);
                }
                break;
            }
            case 4: {
                View.OnClickListener callbackArg_3 = ((clickListener)!=null) ? clickListener : null;
                if (callbackArg_3 != null) {
                    callbackArg_3.onClick(view);
                }
                break;
            }
        }
    }

    // Bits 0-11 track the view model's observables, 0x1000 the click listener,
    // 0x2000 the view model itself and 0x4000 a full rebind.
    @Override
    public final void c() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and is handled on the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null view model every text below reads as null and every has/flag value as false.
        // The clear icon is then the camera drawable and hidden, and the role text is addOwner
        // with its row hidden.
        BindingState viewModel = this.viewModel;
        String phoneTextGet;
        int clearIconVisibility;
        String noteTextGet;
        String addressTextGet;
        String dateTextGet;
        String timeTextGet;
        String countTextGet;
        boolean hasTimeText;
        String priceTextGet;
        boolean hasPriceText;
        String nameTextGet;
        boolean hasDateText;
        boolean hasCountText;
        Drawable clearIcon;
        String emailTextGet;
        String roleText;
        int roleVisibility;
        boolean hasLabelText;
        String labelTextGet;

        // 0x6fff covers bits 0-11 plus the view-model and full-rebind bits but not 0x1000. A
        // click-listener change alone therefore reads no observables and writes no views.
        if ((dirtyFlags & 0x6fffL) != 0L) {
            // Each mask is one observable bit plus 0x6000, so a new view model or a full rebind
            // re-reads every field. For example, m(24, vm) sets 0x2000, which matches 0x6001
            // through 0x6800.
            if ((dirtyFlags & 0x6001L) != 0L) {
                androidx.databinding.l_2 viewModelEmailText = viewModel != null ? viewModel.emailText : null;
                n(0, viewModelEmailText);
                emailTextGet = viewModelEmailText != null ? (String) viewModelEmailText.q : null;
            } else {
                emailTextGet = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                androidx.databinding.l_2 viewModelTimeText = viewModel != null ? viewModel.timeText : null;
                n(1, viewModelTimeText);
                timeTextGet = viewModelTimeText != null ? (String) viewModelTimeText.q : null;
                hasTimeText = !AppUtils.isEmpty(timeTextGet);
            } else {
                timeTextGet = null;
                hasTimeText = false;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                androidx.databinding.l_2 viewModelNameText = viewModel != null ? viewModel.nameText : null;
                n(2, viewModelNameText);
                nameTextGet = viewModelNameText != null ? (String) viewModelNameText.q : null;
            } else {
                nameTextGet = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                androidx.databinding.l_2 viewModelPhoneText = viewModel != null ? viewModel.phoneText : null;
                n(3, viewModelPhoneText);
                phoneTextGet = viewModelPhoneText != null ? (String) viewModelPhoneText.q : null;
            } else {
                phoneTextGet = null;
            }
            long enabledFlagDirty = dirtyFlags & 0x6010L;
            if (enabledFlagDirty != 0L) {
                androidx.databinding.k_2 viewModelEnabledFlag = viewModel != null ? viewModel.enabledFlag : null;
                n(4, viewModelEnabledFlag);
                boolean enabledFlagGet = viewModelEnabledFlag != null ? viewModelEnabledFlag.q : false;
                if (enabledFlagDirty != 0L) {
                    // The extra bits set here are not tested by any later check in this method.
                    if (enabledFlagGet) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    }
                }
                // True gives the close drawable and VISIBLE; false gives the camera drawable and
                // GONE.
                clearIconVisibility = enabledFlagGet ? View.VISIBLE : View.GONE;
                clearIcon = LifecycleScopes.getDrawable(ivClearAll.getContext(), enabledFlagGet ? R.drawable.ic_close : R.drawable.ic_camera_black);
            } else {
                clearIcon = null;
                clearIconVisibility = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                androidx.databinding.l_2 viewModelCountText = viewModel != null ? viewModel.countText : null;
                n(5, viewModelCountText);
                countTextGet = viewModelCountText != null ? (String) viewModelCountText.q : null;
                hasCountText = !AppUtils.isEmpty(countTextGet);
            } else {
                countTextGet = null;
                hasCountText = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                androidx.databinding.l_2 viewModelNoteText = viewModel != null ? viewModel.noteText : null;
                n(6, viewModelNoteText);
                noteTextGet = viewModelNoteText != null ? (String) viewModelNoteText.q : null;
            } else {
                noteTextGet = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                androidx.databinding.l_2 viewModelPriceText = viewModel != null ? viewModel.priceText : null;
                n(7, viewModelPriceText);
                priceTextGet = viewModelPriceText != null ? (String) viewModelPriceText.q : null;
                hasPriceText = !AppUtils.isEmpty(priceTextGet);
            } else {
                priceTextGet = null;
                hasPriceText = false;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                androidx.databinding.l_2 viewModelAddressText = viewModel != null ? viewModel.addressText : null;
                n(8, viewModelAddressText);
                addressTextGet = viewModelAddressText != null ? (String) viewModelAddressText.q : null;
            } else {
                addressTextGet = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                androidx.databinding.l_2 viewModelLabelText = viewModel != null ? viewModel.labelText : null;
                n(9, viewModelLabelText);
                labelTextGet = viewModelLabelText != null ? (String) viewModelLabelText.q : null;
                hasLabelText = !AppUtils.isEmpty(labelTextGet);
            } else {
                labelTextGet = null;
                hasLabelText = false;
            }
            long visibleFlagDirty = dirtyFlags & 0x6400L;
            if (visibleFlagDirty != 0L) {
                androidx.databinding.k_2 viewModelVisibleFlag = viewModel != null ? viewModel.visibleFlag : null;
                n(10, viewModelVisibleFlag);
                boolean visibleFlagGet = viewModelVisibleFlag != null ? viewModelVisibleFlag.q : false;
                if (visibleFlagDirty != 0L) {
                    if (visibleFlagGet) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    }
                }
                // True gives the addDriver string and shows mboundView12; false gives addOwner and
                // GONE.
                roleText = visibleFlagGet ? mboundView1.getResources().getString(R.string.addDriver) : mboundView1.getResources().getString(R.string.addOwner);
                roleVisibility = visibleFlagGet ? View.VISIBLE : View.GONE;
            } else {
                roleText = null;
                roleVisibility = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                androidx.databinding.l_2 viewModelDateText = viewModel != null ? viewModel.dateText : null;
                n(11, viewModelDateText);
                dateTextGet = viewModelDateText != null ? (String) viewModelDateText.q : null;
                hasDateText = !AppUtils.isEmpty(dateTextGet);
            } else {
                dateTextGet = null;
                hasDateText = false;
            }
        } else {
            // These defaults are never written to a view, because every write below is guarded by
            // the same mask that skipped the reads.
            hasLabelText = false;
            roleVisibility = 0;
            timeTextGet = null;
            roleText = null;
            noteTextGet = null;
            hasTimeText = false;
            labelTextGet = null;
            nameTextGet = null;
            clearIcon = null;
            emailTextGet = null;
            clearIconVisibility = 0;
            phoneTextGet = null;
            addressTextGet = null;
            hasCountText = false;
            hasDateText = false;
            hasPriceText = false;
            priceTextGet = null;
            dateTextGet = null;
            countTextGet = null;
        }
        // Only a full rebind attaches listeners, which is why g() must run once before any user
        // input.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.bnSubmit.setOnClickListener(clickListenerC);
            this.bnCancel.setOnClickListener(clickListenerA);
            com.bumptech.glide.c_2.L(ViewHelper.wrap(this.edFullname), ownerListenerA);
            com.bumptech.glide.c_2.L(ViewHelper.wrap(this.edPhone), roleListenerA);
            com.bumptech.glide.c_2.L(ViewHelper.wrap(this.edEmail), ownerListenerB);
            com.bumptech.glide.c_2.L(ViewHelper.wrap(this.edAddress), roleListenerB);
            com.bumptech.glide.c_2.L(ViewHelper.wrap(this.edNote), ownerListenerC);
            this.ivClearAll.setOnClickListener(clickListenerD);
            this.ivSearchAddress.setOnClickListener(clickListenerB);
            com.bumptech.glide.c_2.L(this.mboundView11, roleListenerC);
            com.bumptech.glide.c_2.L(this.mboundView14, ownerListenerD);
            com.bumptech.glide.c_2.L(this.mboundView5, roleListenerD);
            com.bumptech.glide.c_2.L(this.mboundView7, ownerListenerE);
            com.bumptech.glide.c_2.L(this.mboundView9, roleListenerE);
        }
        // Each write uses the same mask as its read above. Keep the two in step, or a view
        // receives the placeholder null.
        if ((dirtyFlags & 0x6040L) != 0L) {
            com.bumptech.glide.c_2.K(ViewHelper.wrap(this.edFullname), noteTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            com.bumptech.glide.c_2.K(ViewHelper.wrap(this.edPhone), phoneTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            com.bumptech.glide.c_2.K(ViewHelper.wrap(this.edEmail), nameTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            com.bumptech.glide.c_2.K(ViewHelper.wrap(this.edAddress), emailTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            com.bumptech.glide.c_2.K(ViewHelper.wrap(this.edNote), addressTextGet);
        }
        // The drawable and visibility always change together, both taken from enabledFlag.
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.ivClearAll.setImageDrawable(clearIcon);
            this.ivClearAll.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            com.bumptech.glide.c_2.K(this.mboundView1, roleText);
            this.mboundView12.setVisibility(roleVisibility);
        }
        // Each of these text views gets its text and a flag that is false for empty or null text,
        // computed in the same pass.
        if ((dirtyFlags & 0x6002L) != 0L) {
            com.bumptech.glide.c_2.K(this.mboundView11, timeTextGet);
            com.google.firebase.a_2.y(this.mboundView11, hasTimeText);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            com.bumptech.glide.c_2.K(this.mboundView14, labelTextGet);
            com.google.firebase.a_2.y(this.mboundView14, hasLabelText);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            com.bumptech.glide.c_2.K(this.mboundView5, priceTextGet);
            com.google.firebase.a_2.y(this.mboundView5, hasPriceText);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            com.bumptech.glide.c_2.K(this.mboundView7, dateTextGet);
            com.google.firebase.a_2.y(this.mboundView7, hasDateText);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            com.bumptech.glide.c_2.K(this.mboundView9, countTextGet);
            com.google.firebase.a_2.y(this.mboundView9, hasCountText);
        }
    }

    /**
     * True while any bit is pending, including the full-rebind bit set by g().
     */
    @Override
    public final boolean f() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Overwrites, not ORs, the flags. 0x4000 alone is enough because every view-write mask in c()
     * includes it.
     */
    @Override
    public final void g() {
        synchronized(this) {
                dirtyFlags = 0x4000L;
        }
        l();
    }

    /**
     * The slot numbers 0 to 11 are the same numbers passed with each observable in c(), and each
     * maps to the bit of the same index. Unknown slots return false.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
        case 0 : {
            // Only field id 0 marks the slot dirty; any other field id is ignored.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 :
            return viewModelTimeText(fieldId);
        case 2 :
            return viewModelNameText(fieldId);
        case 3 :
            return viewModelPhoneText(fieldId);
        case 4 :
            return viewModelEnabledFlag(fieldId);
        case 5 :
            return viewModelCountText(fieldId);
        case 6 :
            return viewModelNoteText(fieldId);
        case 7 :
            return viewModelPriceText(fieldId);
        case 8 :
            return viewModelAddressText(fieldId);
        case 9 :
            return viewModelLabelText(fieldId);
        case 10 :
            return viewModelVisibleFlag(fieldId);
        case 11 :
            return viewModelDateText(fieldId);
        default :
            return false;
        }
    }

    /**
     * Only variable ids 12 (click listener) and 24 (view model) are accepted; any other id returns
     * false. A value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public final boolean m(int variableId, androidx.lifecycle.v0_2 variable)  {
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            if (24 != variableId) {
                return false;
            }
            // Setting the view model, even to null, sets 0x2000, so the next c() re-reads every
            // observable.
            this.viewModel = (BindingState) variable;
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            b(24);
            l();
        }
        return true;
    }

    /**
     * Sets only 0x1000, which no write in c() tests. Clicks pick up the new listener through
     * clickHandler.
     */
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
                dirtyFlags |= 0x1000L;
        }
        b(12);

        l();
    }

    /**
     * Every viewModelX helper follows the same rule: for field id 0 it sets that observable's own
     * bit and returns true, and for any other id it returns false with the flags unchanged.
     */
    public final boolean viewModelLabelText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelNoteText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelPhoneText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelPriceText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelDateText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelCountText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean viewModelAddressText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
}
