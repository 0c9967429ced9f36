/*
 * Binds a contact form layout to a ContactUsViewModel in both directions and validates the form
 * when submit is handled. Model changes arrive through onFieldChange, which turns each observable
 * field id into a dirty bit. setVariable and invalidateAll add the view-model bit and the
 * full-rebind bit. executeBindings snapshots and clears the bits, then pushes only the affected
 * texts and error visibilities into the views. View edits go back through the
 * SearchFieldChangeListener instances attached beside the TextUpdateListener ones. handleClick
 * rewrites the three error fields and launches the submit coroutine when every check passes.
 */
package app.binding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.util.Patterns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.viewmodel.settings.ContactUsViewModel;
import app.viewmodel.settings.FieldsSubmitContinuation;

import com.renrafen.travelpal.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import protect.runtime.support.Decryptor;
import qk.fg.if_.ViewHelper;

/**
 * Binds the contact form to ContactUsViewModel and validates it on submit. Dirty bits: 0x2
 * phoneError, 0x4 emailError, 0x8 emailValue, 0x10 passwordValue, 0x20 phoneValue, 0x40
 * passwordError, 0x100 view model replaced, 0x200 full rebind from invalidateAll(). Local field 0 sets 0x1.
 */
public final class AddressFormBindingImpl extends SearchFieldBindingBase  implements ClickCallback {

    /**
     * Slot 1, the LinearLayout, contains the toolbar layout include at binding slot 9. mapBindings
     * uses this to build toolbarBinding.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag land in slots 10 and 11 of the
     * rawData array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 is the total slot count, which matches the length of the rawData array that the
        // constructor indexes.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {Decryptor.getDecryptedString("{\u007fs|")}, new int[] {9}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_grey_sos, 10);
        sViewsWithIds.put(R.id.iv_orange_sos, 11);
    }


    // views
    public final TextInputEditText passwordInput;
    /**
     * titleText displays passwordError and is hidden whenever that text is null or blank.
     */
    public final TextView titleText;
    /**
     * subtitleText displays emailError; its inverse listener writes edits back into that same
     * field.
     */
    public final TextView subtitleText;
    /**
     * phoneInput shows phoneValue and, through its watcher, feeds edits back to the view model.
     */
    public final TextInputEditText phoneInput;
    /**
     * hintText displays phoneError and is visible only for non-blank text.
     */
    public final TextView hintText;
    public final MaterialButton submitButton;
    // bindings
    public final ClickListenerImpl submitClickListener;
    /**
     * Each TextUpdateListener and the SearchFieldChangeListener with the same index form a pair.
     * In executeBindings() the pairs go onto inputField/passwordInput, titleText/subtitleText and
     * phoneInput/hintText.
     */
    public final TextUpdateListener firstFieldCallback;
    public final SearchFieldChangeListener firstFieldChangeListener;
    public final TextUpdateListener secondFieldCallback;
    public final SearchFieldChangeListener secondFieldChangeListener;
    public final TextUpdateListener thirdFieldCallback;
    public final SearchFieldChangeListener thirdFieldChangeListener;
    /**
     * Starting at -1 means every bit is dirty, so any pass before the constructor's
     * invalidateAll() still refreshes everything. invalidateAll() then replaces the value with
     * 0x200.
     */
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree once and returns a 12-slot array of views plus the
     * included toolbar binding. The array is indexed as the private constructor expects.
     */
    public AddressFormBindingImpl (View view) {
        this(null, view, ViewBindingsMap.mapBindings(
                view, 12, sIncludes, sViewsWithIds));
    }

    private AddressFormBindingImpl(Object bindingComponent, View view, Object[] rawData) {
        // Slot 9 is the toolbar include and slot 4 is the input the base class calls inputField,
        // which executeBindings fills from emailValue. Slots 10 and 11 are the two SOS image
        // views.
        super(bindingComponent, view
                , (ToolbarBinding) rawData[9]
                , ViewHelper.ensureBound((TextInputEditText) rawData[4])
                , (ImageView) rawData[10]
                , (ImageView) rawData[11]
                );
        // The listeners must exist before invalidateAll() runs, because the full rebind in executeBindings() attaches them.
        this.firstFieldCallback = new TextUpdateListener(this , 0);
        this.firstFieldChangeListener = new SearchFieldChangeListener(this, 0);
        this.secondFieldCallback = new TextUpdateListener(this , 1);
        this.secondFieldChangeListener = new SearchFieldChangeListener(this, 1);
        this.thirdFieldCallback = new TextUpdateListener(this , 2);
        this.thirdFieldChangeListener = new SearchFieldChangeListener(this, 2);
        // Registering the toolbar as a contained binding makes the framework treat it as nested in
        // this one.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Clearing the tags removes the binding markers that mapBindings matched on, so the views
        // no longer carry them.
        ViewHelper.ensureBound(this.inputField).setTag(null);
        ((RelativeLayout) rawData[0]).setTag(null);
        ((LinearLayout) rawData[1]).setTag(null);
        this.passwordInput = ViewHelper.ensureBound((TextInputEditText) rawData[2]);
                this.passwordInput
                    .setTag(null);
        this.titleText = (TextView) rawData[3];
                this.titleText
                    .setTag(null);
        this.subtitleText = (TextView) rawData[5];
                this.subtitleText
                    .setTag(null);
        this.phoneInput = ViewHelper.ensureBound((TextInputEditText) rawData[6]);
                this.phoneInput
                    .setTag(null);
        this.hintText = (TextView) rawData[7];
                this.hintText
                    .setTag(null);
        this.submitButton = (MaterialButton) rawData[8];
                this.submitButton
                    .setTag(null);
        // Storing this binding under R.id.dataBinding lets the framework find it again from the
        // root view, for example through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), since the full rebind sets it on submitButton.
        submitClickListener = new ClickListenerImpl(1, 0, this);
        invalidateAll();
    }

    /**
     * Both arguments are ignored, so every call reruns all checks against the current view model.
     * When no view model is bound, the call does nothing.
     */
    @Override
    public final void handleClick(View view, int viewSourceId) {
        ContactUsViewModel dataModel = this.dataModel;
        boolean passwordValid = false;

        if (dataModel != null) {
            // clear the previous errors
            androidx.databinding.ObservableField passwordError = dataModel.passwordError;
            // All three error fields are reset first, so only the checks below decide which error
            // text each one holds after this click.
            String noError = Decryptor.getDecryptedString("x~");
            passwordError.set(noError);
            androidx.databinding.ObservableField emailError = dataModel.emailError;
            emailError.set(noError);
            androidx.databinding.ObservableField phoneError = dataModel.phoneError;
            phoneError.set(noError);

            androidx.databinding.ObservableField passwordValue = dataModel.passwordValue;
            String password = (String) passwordValue.get();
            // Blankness is tested after trimming, but the length check below uses the untrimmed
            // string. Two spaces followed by one letter therefore pass as length 3, while "ab"
            // gets the short-password error.
            if (password == null || StringsKt.isBlank(StringsKt.trim((CharSequence) password).toString())) {
                passwordError.set(Decryptor.getDecryptedString("{\u007fq|"));
            } else {
                String currentPassword = (String) passwordValue.get();
                Integer passwordLength;
                if (currentPassword != null) {
                    passwordLength = currentPassword.length();
                } else {
                    passwordLength = null;
                }
                // checkNotNull throws a NullPointerException if the field was cleared between the
                // two reads of passwordValue.
                Intrinsics.checkNotNull(passwordLength);
                if (passwordLength.intValue() < 3) {
                    passwordError.set(Decryptor.getDecryptedString("{\u007fq}"));
                } else {
                    passwordValid = true;
                }
                // passwordValid is only written for a non-blank password. For a blank one the old
                // flag remains, but the final check stops at the blank test before it reads the
                // flag.
                dataModel.passwordValid = passwordValid;
            }

            androidx.databinding.ObservableField emailValue = dataModel.emailValue;
            if (((String) emailValue.get() == null || StringsKt.isBlank((String) emailValue.get()))) {
                emailError.set(Decryptor.getDecryptedString("{\u007fpz"));
            } else if (!Patterns.EMAIL_ADDRESS.matcher((CharSequence) emailValue.get()).matches()) {
                emailError.set(Decryptor.getDecryptedString("{\u007fp~"));
            }

            androidx.databinding.ObservableField phoneValue = dataModel.phoneValue;
            // Phone is only checked for presence, so any non-blank text is accepted.
            if (((String) phoneValue.get() == null || StringsKt.isBlank((String) phoneValue.get()))) {
                phoneError.set(Decryptor.getDecryptedString("{\u007fq~"));
            }

            // The operand order matters: the email blank test comes before the EMAIL_ADDRESS
            // match, so a null email short-circuits before matcher could receive null. For
            // example, password "abc", a well-formed email and phone "1" give true, while password
            // "ab" gives false through passwordValid.
            boolean valid = !((String) passwordValue.get() == null || StringsKt.isBlank((String) passwordValue.get()))
                    && !((String) emailValue.get() == null || StringsKt.isBlank((String) emailValue.get()))
                    && !((String) phoneValue.get() == null || StringsKt.isBlank((String) phoneValue.get()))
                    && Patterns.EMAIL_ADDRESS.matcher((CharSequence) emailValue.get()).matches()
                    && dataModel.passwordValid;

            if (valid) {
                // The coroutine runs in the view model's scope with default start. It outlives
                // this click but is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dataModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FieldsSubmitContinuation(dataModel));
            }
        }

    }
    /**
     * Each read block below runs only when its own field bit, the view-model bit 0x100 or the
     * full-rebind bit 0x200 is set, hence the 0x3NN masks. Example: after phoneError.set() only
     * 0x2 is dirty, so 0x302 matches and only hintText is refreshed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a notification arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsViewModel dataModel = this.dataModel;
        String dataModelPasswordErrorGet = null;
        boolean dataModelPhoneErrorValid;
        String dataModelEmailErrorGet;
        boolean dataModelEmailErrorValid;
        String dataModelEmailValueGet;
        String dataModelPasswordValueGet;
        String dataModelPhoneValueGet;
        String dataModelPhoneErrorGet;
        boolean dataModelPasswordErrorValid;

        // 0x37e is the union of every mask below. When it misses, all locals stay null or false,
        // and the setter blocks, gated by the same masks, touch no view.
        if ((dirtyFlags & 0x37eL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                // updateRegistration listens to the field under the given local id and drops the
                // old listener when the instance changes or is null. A replaced view model
                // therefore stops driving these views.
                androidx.databinding.ObservableField dataModelPhoneError = null;
                if (dataModel != null) {
                    // read dataModel.phoneError
                    dataModelPhoneError = dataModel.phoneError;
                }
                // Field ids here must match the cases in onFieldChange(): 1 phoneError, 2 emailError, 3
                // emailValue, 4 passwordValue, 5 phoneValue, 6 passwordError.
                updateRegistration(1, dataModelPhoneError);
                if (dataModelPhoneError != null) {
                    dataModelPhoneErrorGet = (String) dataModelPhoneError.get();
                } else {
                    dataModelPhoneErrorGet = null;
                }
                // An error counts as shown only for non-null, non-blank text. Null, "" or only
                // spaces give false, and hintText is set to GONE.
                dataModelPhoneErrorValid = !(dataModelPhoneErrorGet == null || StringsKt.isBlank(dataModelPhoneErrorGet));
            } else {
                dataModelPhoneErrorGet = null;
                dataModelPhoneErrorValid = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField dataModelEmailError = null;
                if (dataModel != null) {
                    // read dataModel.emailError
                    dataModelEmailError = dataModel.emailError;
                }
                updateRegistration(2, dataModelEmailError);
                if (dataModelEmailError != null) {
                    dataModelEmailErrorGet = (String) dataModelEmailError.get();
                } else {
                    dataModelEmailErrorGet = null;
                }
                dataModelEmailErrorValid = !(dataModelEmailErrorGet == null || StringsKt.isBlank(dataModelEmailErrorGet));
            } else {
                dataModelEmailErrorGet = null;
                dataModelEmailErrorValid = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField dataModelEmailValue = null;
                if (dataModel != null) {
                    // read dataModel.emailValue
                    dataModelEmailValue = dataModel.emailValue;
                }
                updateRegistration(3, dataModelEmailValue);
                if (dataModelEmailValue != null) {
                    dataModelEmailValueGet = (String) dataModelEmailValue.get();
                } else {
                    dataModelEmailValueGet = null;
                }
            } else {
                dataModelEmailValueGet = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField dataModelPasswordValue = null;
                if (dataModel != null) {
                    // read dataModel.passwordValue
                    dataModelPasswordValue = dataModel.passwordValue;
                }
                updateRegistration(4, dataModelPasswordValue);
                if (dataModelPasswordValue != null) {
                    dataModelPasswordValueGet = (String) dataModelPasswordValue.get();
                } else {
                    dataModelPasswordValueGet = null;
                }
            } else {
                dataModelPasswordValueGet = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField dataModelPhoneValue = null;
                if (dataModel != null) {
                    // read dataModel.phoneValue
                    dataModelPhoneValue = dataModel.phoneValue;
                }
                updateRegistration(5, dataModelPhoneValue);
                if (dataModelPhoneValue != null) {
                    dataModelPhoneValueGet = (String) dataModelPhoneValue.get();
                } else {
                    dataModelPhoneValueGet = null;
                }
            } else {
                dataModelPhoneValueGet = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField dataModelPasswordError = null;
                if (dataModel != null) {
                    // read dataModel.passwordError
                    dataModelPasswordError = dataModel.passwordError;
                }
                updateRegistration(6, dataModelPasswordError);
                if (dataModelPasswordError != null) {
                    dataModelPasswordErrorGet = (String) dataModelPasswordError.get();
                }
                // dataModelPasswordErrorGet keeps its declared null when the field is missing, so
                // this branch needs no else.
                dataModelPasswordErrorValid = !(dataModelPasswordErrorGet == null || StringsKt.isBlank(dataModelPasswordErrorGet));
            } else {
                dataModelPasswordErrorGet = null;
                dataModelPasswordErrorValid = false;
            }
        } else {
            dataModelPasswordErrorGet = null;
            dataModelEmailValueGet = null;
            dataModelEmailErrorGet = null;
            dataModelPasswordValueGet = null;
            dataModelPhoneValueGet = null;
            dataModelPhoneErrorGet = null;
            dataModelPasswordErrorValid = false;
            dataModelPhoneErrorValid = false;
            dataModelEmailErrorValid = false;
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches. This
        // stops a value that just came from the view's own listener from being written back into
        // it.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.ensureBound(this.inputField), dataModelEmailValueGet);
        }

        // Watchers and the click listener are attached only on a full rebind, not on a view-model
        // change. The SearchFieldChangeListener instances look up binding.dataModel at each
        // change, so they follow a replaced model without being reattached.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(ViewHelper.ensureBound(this.inputField), null, null, null, firstFieldCallback);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.ensureBound(this.passwordInput), null, null, null, firstFieldChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, secondFieldCallback);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, secondFieldChangeListener);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.ensureBound(this.phoneInput), null, null, null, thirdFieldCallback);
            TextViewBindingAdapter.setTextWatcher(this.hintText, null, null, null, thirdFieldChangeListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.ensureBound(this.passwordInput), dataModelPasswordValueGet);
        }
        // Text and visibility both come from the passwordError read above, so the label can never
        // show stale text while visible.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataModelPasswordErrorGet);
            this.titleText.setVisibility(dataModelPasswordErrorValid ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dataModelEmailErrorGet);
            this.subtitleText.setVisibility(dataModelEmailErrorValid ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.ensureBound(this.phoneInput), dataModelPhoneValueGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, dataModelPhoneErrorGet);
            this.hintText.setVisibility(dataModelPhoneErrorValid ? View.VISIBLE : View.GONE);
        }
        // The included toolbar's pending bindings run after this binding's own view updates.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.toolbarBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: pending bits are replaced by 0x200, which every mask in executeBindings()
            // covers.
            mDirtyFlags = 0x200L;
        }
        // The toolbar is also forced into a full rebind. requestRebind then schedules a pass
        // rather than running executeBindings on the spot.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        boolean changed = false;
        switch(localFieldId) {
            case 0 :
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onChangeDataModelPhoneError(i);
            case 2 :
                return onChangeDataModelEmailError(i);
            case 3 :
                return onChangeDataModelEmailValue(i);
            case 4 :
                return onChangeDataModelPasswordValue(i);
            case 5 :
                return onChangeDataModelPhoneValue(i);
            case 6 :
                return onChangeDataModelPasswordError(i);
            default :
                return false;
        }
    }
    /**
     * Each helper ORs its bit under the object lock, the same lock executeBindings uses for its
     * snapshot, so no bit set concurrently is lost.
     */
    public final boolean onChangeDataModelEmailValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDataModelEmailError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDataModelPhoneValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDataModelPhoneError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDataModelPasswordValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDataModelPasswordError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 12 :

                return true;
            case 6 :
                // The cast throws ClassCastException if an object of another type is passed under
                // id 6.
                this.dataModel = (ContactUsViewModel) variable;
                synchronized(this) {
                    // 0x100 makes every read block re-read and re-register against the new model,
                    // which moves the field listeners to its observables.
                    mDirtyFlags |= 0x100L;
                }
                // Observers of this binding are told that variable 6 changed before the rebind is
                // scheduled.
                notifyPropertyChanged(6);
                requestRebind();
                return true;
        }
        return false;
    }
}
