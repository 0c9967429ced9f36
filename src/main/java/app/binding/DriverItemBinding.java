/*
 * Keeps a driver or owner form and a BindingState view model in step through one bit mask. Changes
 * from the view model's twelve observables arrive in onFieldChange, while setVariable,
 * setClickListener and invalidateAll set their own bits and call requestRebind().
 * executeBindings() then takes and clears the mask, reads just the dirty observables, re-registers
 * them and writes just the views they feed. Clicks on the two buttons and two icons reach one
 * shared View.OnClickListener through handleClick. Edits in the ten text views go out through the
 * listener fields, which are attached only during a full rebind, so the constructor's
 * invalidateAll() has to run before any input is handled.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewBindingsMap;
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
import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.dialog2.BindingState;

/**
 * Binds the driver/owner form to a BindingState view model. All pending work is kept as bits in
 * dirtyFlags, and executeBindings() turns those bits into view writes.
 */
public final class DriverItemBinding extends AddressFormBinding implements ClickCallback {
    /**
     * Each listener is built with this binding and an index. The index order of the
     * TextSetter and FormFieldChangeListener fields differs, so keep each field paired with
     * the view it is attached to in executeBindings().
     */
    public final TextSetter ownerListenerA = new TextSetter(this, 0);
    public final FormFieldChangeListener roleListenerA = new FormFieldChangeListener(this, 1);
    public final TextSetter ownerListenerB = new TextSetter(this, 1);
    public final FormFieldChangeListener roleListenerB = new FormFieldChangeListener(this, 2);
    public final TextSetter ownerListenerC = new TextSetter(this, 2);
    public final FormFieldChangeListener roleListenerC = new FormFieldChangeListener(this, 3);
    public final TextSetter ownerListenerD = new TextSetter(this, 3);
    public final FormFieldChangeListener roleListenerD = new FormFieldChangeListener(this, 4);
    public final TextSetter ownerListenerE = new TextSetter(this, 4);
    /**
     * roleListenerE takes index 0, so the FormFieldChangeListener indices run 1, 2, 3, 4, 0 across
     * the five fields; this one is attached to mboundView9.
     */
    public final FormFieldChangeListener roleListenerE = new FormFieldChangeListener(this, 0);
    /**
     * Starts with every bit set, but invalidateAll() in the constructor replaces this with the full-rebind bit
     * alone.
     */
    public long dirtyFlags = ~0L;
    /**
     * mboundView1 shows the add-driver or add-owner title, and mboundView12 is the container that
     * visibleFlag shows or hides. The other five TextViews each show one optional text and are
     * hidden when that text is null or empty.
     */
    public final MaterialTextView mboundView1;
    public final TextView mboundView11;
    public final LinearLayout mboundView12;
    public final TextView mboundView14;
    public final TextView mboundView5;
    public final TextView mboundView7;
    public final TextView mboundView9;
    /**
     * Built with ids 1 to 4, which are the cases handleClick switches on. They are attached to
     * views only during a full rebind.
     */
    public final ClickListenerImpl clickListenerA;
    public final ClickListenerImpl clickListenerB;
    public final ClickListenerImpl clickListenerC;
    public final ClickListenerImpl clickListenerD;

    public DriverItemBinding(View root) {
        // The layout must yield 17 bound views, indices 0 to 16, and the casts in the private
        // constructor rely on that array order.
        this(root, ViewBindingsMap.mapBindings(root, 17, null, null));
    }

    private DriverItemBinding(View root, Object[] bindings) {
        // Indices 16 and 15 become the two buttons, 13, 10, 4, 6 and 8 the five text inputs in the
        // order the superclass takes them, and 3 and 2 the two icons. A view of another type at
        // one of these indices fails the cast here, during construction.
        super(null, root, (MaterialButton) bindings[16], (MaterialButton) bindings[15], ViewHelper.wrap((TextInputEditText) bindings[13]), ViewHelper.wrap((TextInputEditText) bindings[10]), ViewHelper.wrap((TextInputEditText) bindings[4]), ViewHelper.wrap((TextInputEditText) bindings[6]), ViewHelper.wrap((TextInputEditText) bindings[8]), (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        // The bound views carry tags from the layout that mapBindings reads to find them, and
        // those tags are cleared once the views are found.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        ViewHelper.wrap(this.addressInput).setTag(null);
        ViewHelper.wrap(this.noteInput).setTag(null);
        ViewHelper.wrap(this.phoneInput).setTag(null);
        ViewHelper.wrap(this.nameInput).setTag(null);
        ViewHelper.wrap(this.emailInput).setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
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
        // Storing the binding under R.id.dataBinding lets code that holds only the root view look
        // this binding up again.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListenerA = new ClickListenerImpl(3, 0, this);
        this.clickListenerB = new ClickListenerImpl(1, 0, this);
        this.clickListenerC = new ClickListenerImpl(4, 0, this);
        this.clickListenerD = new ClickListenerImpl(2, 0, this);
        // Replaces the all-ones start value with 0x4000 alone and asks for the first
        // executeBindings(), which attaches every listener and fills every view.
        invalidateAll();
    }

    /**
     * Looks up mClickListener when the click happens, not when it was set. Replacing the listener
     * therefore needs no rebind, and a null listener makes a click do nothing.
     */
    @Override
    public final void handleClick(View view, int clickId) {
        // All four cases do the same thing and pass the clicked view along, so the outer listener
        // can tell save, cancel and the two icons apart only by that view.
        switch (clickId) {
            case 1: {
                View.OnClickListener callbackArg_0 = ((mClickListener)!=null) ? mClickListener : null;
                if (callbackArg_0 != null) {
                    callbackArg_0.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener callbackArg_1 = ((mClickListener)!=null) ? mClickListener : null;
                if (callbackArg_1 != null) {
                    callbackArg_1.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener callbackArg_2 = ((mClickListener)!=null) ? mClickListener : null;
                if (callbackArg_2 != null) {
                    callbackArg_2.onClick(view);
                }
                break;
            }
            case 4: {
                View.OnClickListener callbackArg_3 = ((mClickListener)!=null) ? mClickListener : null;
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
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // lands while this method runs therefore sets a fresh bit for the next pass and is not
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so that every block below works on the same view model, even if
        // setVariable replaces it partway through the pass.
        BindingState mViewModel = this.mViewModel;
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

        // 0x6fff covers bits 0 to 11 plus 0x2000 and 0x4000, and leaves out 0x1000. Each inner
        // mask is one observable bit plus 0x6000. A new view model or a full rebind therefore
        // reads all twelve observables, while a change to nameText alone (0x4) reads only that
        // one.
        if ((dirtyFlags & 0x6fffL) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                androidx.databinding.ObservableField viewModelEmailText = mViewModel != null ? mViewModel.emailText : null;
                // updateRegistration ties slot 0 to this observable, so its later changes come
                // back as onFieldChange(0, ...). With a null view model every value falls back to
                // null or false.
                updateRegistration(0, viewModelEmailText);
                emailTextGet = viewModelEmailText != null ? (String) viewModelEmailText.get() : null;
            } else {
                emailTextGet = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                androidx.databinding.ObservableField viewModelTimeText = mViewModel != null ? mViewModel.timeText : null;
                updateRegistration(1, viewModelTimeText);
                timeTextGet = viewModelTimeText != null ? (String) viewModelTimeText.get() : null;
                // Null or empty text counts as absent, and further down the TextView for it is set
                // to GONE.
                hasTimeText = !TextUtils.isEmpty(timeTextGet);
            } else {
                timeTextGet = null;
                hasTimeText = false;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                androidx.databinding.ObservableField viewModelNameText = mViewModel != null ? mViewModel.nameText : null;
                updateRegistration(2, viewModelNameText);
                nameTextGet = viewModelNameText != null ? (String) viewModelNameText.get() : null;
            } else {
                nameTextGet = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                androidx.databinding.ObservableField viewModelPhoneText = mViewModel != null ? mViewModel.phoneText : null;
                updateRegistration(3, viewModelPhoneText);
                phoneTextGet = viewModelPhoneText != null ? (String) viewModelPhoneText.get() : null;
            } else {
                phoneTextGet = null;
            }
            // enabledFlag picks both the drawable and the visibility of clearIcon. True gives
            // ic_close and VISIBLE, while false or a null view model gives ic_camera_black and
            // GONE.
            long enabledFlagDirty = dirtyFlags & 0x6010L;
            if (enabledFlagDirty != 0L) {
                androidx.databinding.ObservableBoolean viewModelEnabledFlag = mViewModel != null ? mViewModel.enabledFlag : null;
                updateRegistration(4, viewModelEnabledFlag);
                boolean enabledFlagGet = viewModelEnabledFlag != null ? viewModelEnabledFlag.get() : false;
                if (enabledFlagDirty != 0L) {
                    if (enabledFlagGet) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    }
                }
                clearIconVisibility = enabledFlagGet ? View.VISIBLE : View.GONE;
                // The drawable is loaded through the icon's own context, so it resolves against
                // that view's theme.
                clearIcon = AppCompatResources.getDrawable(this.clearIcon.getContext(), enabledFlagGet ? R.drawable.ic_close : R.drawable.ic_camera_black);
            } else {
                clearIcon = null;
                clearIconVisibility = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                androidx.databinding.ObservableField viewModelCountText = mViewModel != null ? mViewModel.countText : null;
                updateRegistration(5, viewModelCountText);
                countTextGet = viewModelCountText != null ? (String) viewModelCountText.get() : null;
                hasCountText = !TextUtils.isEmpty(countTextGet);
            } else {
                countTextGet = null;
                hasCountText = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                androidx.databinding.ObservableField viewModelNoteText = mViewModel != null ? mViewModel.noteText : null;
                updateRegistration(6, viewModelNoteText);
                noteTextGet = viewModelNoteText != null ? (String) viewModelNoteText.get() : null;
            } else {
                noteTextGet = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                androidx.databinding.ObservableField viewModelPriceText = mViewModel != null ? mViewModel.priceText : null;
                updateRegistration(7, viewModelPriceText);
                priceTextGet = viewModelPriceText != null ? (String) viewModelPriceText.get() : null;
                hasPriceText = !TextUtils.isEmpty(priceTextGet);
            } else {
                priceTextGet = null;
                hasPriceText = false;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                androidx.databinding.ObservableField viewModelAddressText = mViewModel != null ? mViewModel.addressText : null;
                updateRegistration(8, viewModelAddressText);
                addressTextGet = viewModelAddressText != null ? (String) viewModelAddressText.get() : null;
            } else {
                addressTextGet = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                androidx.databinding.ObservableField viewModelLabelText = mViewModel != null ? mViewModel.labelText : null;
                updateRegistration(9, viewModelLabelText);
                labelTextGet = viewModelLabelText != null ? (String) viewModelLabelText.get() : null;
                hasLabelText = !TextUtils.isEmpty(labelTextGet);
            } else {
                labelTextGet = null;
                hasLabelText = false;
            }
            // visibleFlag true gives the addDriver title and shows mboundView12. False, or no view
            // model, gives the addOwner title and hides the container.
            long visibleFlagDirty = dirtyFlags & 0x6400L;
            if (visibleFlagDirty != 0L) {
                androidx.databinding.ObservableBoolean viewModelVisibleFlag = mViewModel != null ? mViewModel.visibleFlag : null;
                updateRegistration(10, viewModelVisibleFlag);
                boolean visibleFlagGet = viewModelVisibleFlag != null ? viewModelVisibleFlag.get() : false;
                if (visibleFlagDirty != 0L) {
                    if (visibleFlagGet) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    }
                }
                roleText = visibleFlagGet ? mboundView1.getResources().getString(R.string.addDriver) : mboundView1.getResources().getString(R.string.addOwner);
                roleVisibility = visibleFlagGet ? View.VISIBLE : View.GONE;
            } else {
                roleText = null;
                roleVisibility = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                androidx.databinding.ObservableField viewModelDateText = mViewModel != null ? mViewModel.dateText : null;
                updateRegistration(11, viewModelDateText);
                dateTextGet = viewModelDateText != null ? (String) viewModelDateText.get() : null;
                hasDateText = !TextUtils.isEmpty(dateTextGet);
            } else {
                dateTextGet = null;
                hasDateText = false;
            }
        } else {
            // Reached when none of the bits in 0x6fff is set, for example when only
            // setClickListener ran (0x1000 & 0x6fff is 0). Every write below is then skipped, so
            // these values only satisfy definite assignment.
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
        // Only a full rebind attaches listeners, which is why invalidateAll() must run once before any user
        // input.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Pairs each view with the id that handleClick switches on: saveButton with 4,
            // cancelButton with 3, clearIcon with 2 and searchIcon with 1.
            this.saveButton.setOnClickListener(clickListenerC);
            this.cancelButton.setOnClickListener(clickListenerA);
            // Each text view gets its listener in the last argument of setTextWatcher, the slot
            // the library notifies when the text changes. The before, on and after callbacks are
            // left null.
            TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.addressInput), null, null, null, ownerListenerA);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.noteInput), null, null, null, roleListenerA);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.phoneInput), null, null, null, ownerListenerB);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.nameInput), null, null, null, roleListenerB);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.emailInput), null, null, null, ownerListenerC);
            this.clearIcon.setOnClickListener(clickListenerD);
            this.searchIcon.setOnClickListener(clickListenerB);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, roleListenerC);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, ownerListenerD);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, roleListenerD);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, ownerListenerE);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, roleListenerE);
        }
        // Each text goes to a fixed view: note into addressInput, phone into noteInput, name into
        // phoneInput, email into nameInput and address into emailInput. Keep the read masks and
        // these write masks matched when changing a pairing.
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.wrap(this.addressInput), noteTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.wrap(this.noteInput), phoneTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.wrap(this.phoneInput), nameTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.wrap(this.nameInput), emailTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(ViewHelper.wrap(this.emailInput), addressTextGet);
        }
        // Drawable and visibility are written together, both from the single enabledFlag read
        // above.
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.clearIcon.setImageDrawable(clearIcon);
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, roleText);
            this.mboundView12.setVisibility(roleVisibility);
        }
        // mboundView11 shows timeText, 14 labelText, 5 priceText, 7 dateText and 9 countText. Each
        // is set to GONE when its text is null or empty, so a null priceText hides mboundView5.
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, timeTextGet);
            this.mboundView11.setVisibility(hasTimeText ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, labelTextGet);
            this.mboundView14.setVisibility(hasLabelText ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, priceTextGet);
            this.mboundView5.setVisibility(hasPriceText ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, dateTextGet);
            this.mboundView7.setVisibility(hasDateText ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, countTextGet);
            this.mboundView9.setVisibility(hasCountText ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True while any bit is pending, including the full-rebind bit set by invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock means a bit that onFieldChange or a setter set on another
            // thread is seen here.
            return dirtyFlags != 0L;
        }
    }

    /**
     * Overwrites, not ORs, the flags. 0x4000 alone is enough because every view-write mask in executeBindings()
     * includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * The slot numbers 0 to 11 are the same numbers passed with each observable in executeBindings(), and each
     * maps to the bit of the same index. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a slot dirty. Any other fieldId on a known slot returns false and
        // sets no bit.
        boolean changed = false;
        switch (localFieldId) {
        // Slot 0 is emailText, the first observable registered in executeBindings(). Its bit 0x1
        // is set inline here instead of through a helper, with the same effect as the helpers.
        case 0 : {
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
     * Id 12 is the click listener and 24 the view model, the same ids later passed to
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            if (24 != variableId) {
                return false;
            }
            // Setting the view model, even to null, sets 0x2000, so the next executeBindings() re-reads every
            // observable.
            this.mViewModel = (BindingState) variable;
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            // Announces the new view model under id 24, then asks for a pass that will re-read all
            // twelve observables.
            notifyPropertyChanged(24);
            requestRebind();
        }
        return true;
    }

    /**
     * Sets only 0x1000, which no write in executeBindings() tests. Clicks pick up the new listener through
     * clickHandler.
     */
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
                // With only this bit pending, 0x1000 & 0x6fff is 0, so executeBindings() takes its
                // else branch and writes nothing.
                dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);

        requestRebind();
    }

    /**
     * Slot 9, labelText: bit 0x200 is 1 << 9, and the next pass rewrites mboundView14's text and
     * visibility.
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

    /**
     * Slot 6, noteText: bit 0x40 makes the next pass re-read the note and write it into
     * addressInput.
     */
    public final boolean viewModelNoteText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, phoneText: bit 0x8 makes the next pass re-read the phone text and write it into
     * noteInput.
     */
    public final boolean viewModelPhoneText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, timeText: bit 0x2 rewrites mboundView11 and hides it when the time is null or empty.
     */
    public final boolean viewModelTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, nameText: bit 0x4 makes the next pass re-read the name and write it into phoneInput.
     */
    public final boolean viewModelNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, priceText: bit 0x80 rewrites mboundView5 and hides it when the price text is null or
     * empty.
     */
    public final boolean viewModelPriceText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, visibleFlag: bit 0x400 rewrites the title in mboundView1 and the visibility of
     * mboundView12.
     */
    public final boolean viewModelVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, enabledFlag: bit 0x10 reloads clearIcon's drawable and resets its visibility.
     */
    public final boolean viewModelEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, dateText: bit 0x800 is 1 << 11, and the next pass rewrites mboundView7's text and
     * visibility.
     */
    public final boolean viewModelDateText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, countText: bit 0x20 rewrites mboundView9 and hides it when the count text is null or
     * empty.
     */
    public final boolean viewModelCountText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, addressText: bit 0x100 makes the next pass re-read the address and write it into
     * emailInput.
     */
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
