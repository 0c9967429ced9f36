/*
 * Binds three text inputs, each with an error label, and a submit button to a FormViewModel, and
 * validates the form on submit. Observable fields of the view model report changes through
 * onFieldChange, which sets one bit per field in dirtyFlags; a view model swap or invalidateAll
 * sets wider bits. executeBindings takes and clears those bits under the object lock and refreshes
 * only the views whose masks match, registering each observable under the index that onFieldChange
 * later maps back to its bit. handleClick writes validation messages into the view model's message
 * fields, which reach the error labels by the same path, and sets loadingState to true only when
 * every check passes.
 */
package app.binding;

import android.util.Patterns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewBindingsMap;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import guard.runtime.support.StringDecoder;
import qk.fg.if_.ViewHelper;
import app.viewmodel.FormViewModel;

/**
 * Binds the register form to a FormViewModel. All view updates go through executeBindings(), driven by
 * dirtyFlags.
 */
public final class RegisterFormBinding extends SubmitBindingBase
        implements ClickCallback {

    /**
     * Each input and its error label get a listener pair built with the same index 0, 1 or 2; they
     * are created once and attached to the views only in the full-rebind pass of executeBindings.
     */
    public final ContactTextListener nameInputWatcher = new ContactTextListener(this, 0);
    public final ContactLabelListener nameErrorFocusListener = new ContactLabelListener(this, 0);
    public final ContactTextListener emailInputWatcher = new ContactTextListener(this, 1);
    public final ContactLabelListener emailErrorFocusListener = new ContactLabelListener(this, 1);
    public final ContactTextListener passwordInputWatcher = new ContactTextListener(this, 2);
    public final ContactLabelListener passwordErrorFocusListener = new ContactLabelListener(this, 2);
    // Bits 0-5 mark changed view model fields, 0x80 a new view model, 0x100 a full rebind.
    public long dirtyFlags = -1L;
    public final TextInputEditText nameInput;
    public final TextView nameError;
    public final TextInputEditText emailInput;
    public final TextView emailError;
    public final TextInputEditText passwordInput;
    public final TextView passwordError;
    public final ClickListenerImpl clickHandler;

    /**
     * Maps the root's view tree into an array of eight views: index 0 is the ScrollView, 1 to 6
     * alternate input and error label, and 7 is the submit button handed to the base class.
     */
    public RegisterFormBinding(View root) {
        this(root, ViewBindingsMap.mapBindings(root, 8, null, null));
    }

    private RegisterFormBinding(View root, Object[] components) {
        super(null, root, (MaterialButton) components[7]);
        submitButton.setTag(null);
        nameInput = ViewHelper.wrap((TextInputEditText) components[1]);
        nameInput.setTag(null);
        nameError = (TextView) components[2];
        nameError.setTag(null);
        emailInput = ViewHelper.wrap((TextInputEditText) components[3]);
        emailInput.setTag(null);
        emailError = (TextView) components[4];
        emailError.setTag(null);
        passwordInput = ViewHelper.wrap((TextInputEditText) components[5]);
        passwordInput.setTag(null);
        passwordError = (TextView) components[6];
        passwordError.setTag(null);
        ((ScrollView) components[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id; invalidateAll() then
        // schedules the first pass, which attaches listeners and fills every view.
        root.setTag(com.renrafen.travelpal.R.id.dataBinding, this);
        clickHandler = new ClickListenerImpl(1, 0, this);
        invalidateAll();
    }

    /**
     * Runs on submit: resets the three message fields, checks textValue, textHint and textError in
     * turn, stores the name result in viewModel.dirty, and starts loading only when all checks
     * pass. With no view model bound nothing happens.
     */
    @Override
    public final void handleClick(View view, int sourceId) {
        FormViewModel viewModel = this.viewModel;
        boolean nameValid = false;
        if (viewModel != null) {
            // All three message fields get this same decoded message first, so a message left from
            // an earlier submit is overwritten before the checks below decide what to show.
            String message = StringDecoder.decode("x~");
            viewModel.textLabel.set(message);
            viewModel.textPrefix.set(message);
            viewModel.textSuffix.set(message);
            String name = (String) viewModel.textValue.get();
            Integer nameLength = null;
            // The name is trimmed before the empty test, so a value of only spaces counts as
            // empty; null also counts as empty here.
            if (TextUtils.isEmpty(name != null ? StringsKt.trim((CharSequence) name).toString() : null)) {
                viewModel.textLabel.set(StringDecoder.decode("{\u007fpx"));
            } else {
                // The length test reads the untrimmed value again: " ab" is not empty once trimmed
                // and has length 3, so it passes, while "ab" has length 2 and gets the short-name
                // message.
                String currentName = (String) viewModel.textValue.get();
                if (currentName != null) {
                    nameLength = currentName.length();
                }
                // Throws if textValue turned null between the two reads, since nameLength is then
                // still null.
                Intrinsics.checkNotNull(nameLength);
                if (nameLength.intValue() < 3) {
                    viewModel.textLabel.set(StringDecoder.decode("{\u007fsu"));
                } else {
                    nameValid = true;
                }
            }
            // Written on every submit, so a name blanked after a valid one clears it. The final
            // check below reads this stored value.
            viewModel.dirty = nameValid;
            // An empty textHint only sets a message; it does not stop the textError checks that
            // follow.
            if (TextUtils.isEmpty((String) viewModel.textHint.get())) {
                viewModel.textPrefix.set(StringDecoder.decode("{\u007fpy"));
            }
            // textError gets one of two messages: one when empty or null, another when it is
            // non-empty but fails Patterns.EMAIL_ADDRESS; a match leaves the reset message in
            // place.
            if (TextUtils.isEmpty((String) viewModel.textError.get())) {
                viewModel.textSuffix.set(StringDecoder.decode("{\u007fpz"));
            } else if (!Patterns.EMAIL_ADDRESS.matcher((CharSequence) viewModel.textError.get()).matches()) {
                viewModel.textSuffix.set(StringDecoder.decode("{\u007fp~"));
            }
            // Repeats each check instead of reading the messages, and adds the stored name result,
            // so a name of "ab" blocks loading even though it is non-empty. Nothing here sets
            // loadingState back to false.
            if (!TextUtils.isEmpty((String) viewModel.textValue.get()) && !TextUtils.isEmpty((String) viewModel.textHint.get())
                    && !TextUtils.isEmpty((String) viewModel.textError.get())
                    && Patterns.EMAIL_ADDRESS.matcher((CharSequence) viewModel.textError.get()).matches() && viewModel.dirty) {
                viewModel.loadingState.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Reads and zeroes dirtyFlags under the lock, so a change that lands mid-pass sets its bit for
     * the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        String err;
        boolean errVis;
        String label;
        boolean labelVis;
        String pre;
        boolean preVis;
        String sfx;
        boolean sfxVis;
        String hin;
        String txt;
        long dir;
        synchronized (this) {
            dir = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel viewModel = this.viewModel;
        // 447 is bits 0-5 plus 0x80 and 0x100; each block below tests its own field bit with
        // 0x180, so a new view model or a full rebind reads every field. For example, a textSuffix
        // change alone gives dir 4, so only the 388 block and the passwordError update run.
        if ((447 & dir) != 0) {
            // With no view model bound the field is null, so registration index 0 gets null, the
            // label text is null and the label is hidden.
            if ((385 & dir) != 0) {
                androidx.databinding.ObservableField nameErrorField = viewModel != null ? viewModel.textLabel : null;
                // The index passed here matches the sourceId that onFieldChange() turns back into this field's
                // dirty bit.
                updateRegistration(0, nameErrorField);
                label = nameErrorField != null ? ((String) nameErrorField.get()) : null;
                labelVis = !TextUtils.isEmpty(label);
            } else {
                label = null;
                labelVis = false;
            }
            // Blocks whose bits are clear leave their value null, but the matching view update
            // below tests the same mask, so that null never reaches a view.
            if ((386 & dir) != 0) {
                androidx.databinding.ObservableField passwordField = viewModel != null ? viewModel.textError : null;
                updateRegistration(1, passwordField);
                err = passwordField != null ? ((String) passwordField.get()) : null;
            } else {
                err = null;
            }
            if ((388 & dir) != 0) {
                androidx.databinding.ObservableField passwordErrorField = viewModel != null ? viewModel.textSuffix : null;
                updateRegistration(2, passwordErrorField);
                sfx = passwordErrorField != null ? ((String) passwordErrorField.get()) : null;
                sfxVis = !TextUtils.isEmpty(sfx);
            } else {
                sfx = null;
                sfxVis = false;
            }
            if ((392 & dir) != 0) {
                androidx.databinding.ObservableField emailErrorField = viewModel != null ? viewModel.textPrefix : null;
                updateRegistration(3, emailErrorField);
                pre = emailErrorField != null ? ((String) emailErrorField.get()) : null;
                preVis = !TextUtils.isEmpty(pre);
            } else {
                pre = null;
                preVis = false;
            }
            if ((400 & dir) != 0) {
                androidx.databinding.ObservableField emailField = viewModel != null ? viewModel.textHint : null;
                updateRegistration(4, emailField);
                hin = emailField != null ? ((String) emailField.get()) : null;
            } else {
                hin = null;
            }
            if ((416 & dir) != 0) {
                androidx.databinding.ObservableField nameField = viewModel != null ? viewModel.textValue : null;
                updateRegistration(5, nameField);
                txt = nameField != null ? ((String) nameField.get()) : null;
            } else {
                txt = null;
            }
        } else {
            txt = null;
            hin = null;
            pre = null;
            sfx = null;
            label = null;
            err = null;
            labelVis = false;
            sfxVis = false;
            preVis = false;
        }
        // Listeners are attached only in the full-rebind pass set by invalidateAll(); a view model
        // swap alone (0x80) does not reattach them.
        if ((256 & dir) != 0) {
            submitButton.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(nameInput), null, null, null, nameInputWatcher);
            TextViewBindingAdapter.setTextWatcher(nameError, null, null, null, nameErrorFocusListener);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(emailInput), null, null, null, emailInputWatcher);
            TextViewBindingAdapter.setTextWatcher(emailError, null, null, null, emailErrorFocusListener);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(passwordInput), null, null, null, passwordInputWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordError, null, null, null, passwordErrorFocusListener);
        }
        // Each update uses the same mask as the block that computed its value; each error label is
        // shown only for a non-empty message and is otherwise set to GONE so it takes no space.
        if ((416 & dir) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.wrap(nameInput), txt);
        }
        if ((385 & dir) != 0) {
            TextViewBindingAdapter.setText(nameError, label);
            nameError.setVisibility(labelVis ? View.VISIBLE : View.GONE);
        }
        if ((400 & dir) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.wrap(emailInput), hin);
        }
        if ((392 & dir) != 0) {
            TextViewBindingAdapter.setText(emailError, pre);
            emailError.setVisibility(preVis ? View.VISIBLE : View.GONE);
        }
        if ((386 & dir) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.wrap(passwordInput), err);
        }
        if ((dir & 388) != 0) {
            TextViewBindingAdapter.setText(passwordError, sfx);
            passwordError.setVisibility(sfxVis ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True while any bit is set, including the -1 the field starts with before the constructor's
     * invalidateAll() replaces it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 256 instead of OR-ing is enough because every field mask includes 0x100, so the
     * next pass still refreshes every field and also reattaches listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Maps a registration index from executeBindings to its dirty bit: index 0 sets bit 1 here,
     * and indices 1 to 5 go to helpers that set 2, 4, 8, 16 and 32. Only fieldId 0 marks anything;
     * any other fieldId or an unknown index returns false and sets no bit.
     */
    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int fieldId) {
        boolean dirty = false;
        switch (sourceId) {
            case 0: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        dirty = true;
                    }
                }
                return dirty;
            }
            case 1: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
                return onPasswordChange(fieldId);
            }
            case 2: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
                return onPasswordErrorChange(fieldId);
            }
            case 3: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
                return onEmailErrorChange(fieldId);
            }
            case 4: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
                return onEmailChange(fieldId);
            }
            case 5: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
                return onNameChange(fieldId);
            }
            default:
                return dirty;
        }
    }

    /**
     * Returns true for ids 12 and 15 and false for any other.
     */
    @Override
    public final boolean setVariable(int id, Object obj) {
        boolean handled = true;
        if (12 == id) {
            View.OnClickListener clickListener = (View.OnClickListener) obj;
        } else {
            if (15 != id) {
                handled = false;
            } else {
                // Setting 0x80 makes the next pass re-read and re-register all six fields from the
                // new model; a null model sets every bound view's text to null and hides the
                // labels.
                viewModel = (FormViewModel) obj;
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                notifyPropertyChanged(15);
                requestRebind();
            }
        }
        return handled;
    }

    /**
     * Registration index 1 (textError); sets bit 2, which drives the passwordInput text. Like the
     * helpers below, only fieldId 0 counts, and a true result reports that a bit was set.
     */
    public final boolean onPasswordChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Registration index 2 (textSuffix); bit 4 drives the passwordError text and visibility.
     */
    public final boolean onPasswordErrorChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Registration index 5 (textValue); bit 32 drives the nameInput text.
     */
    public final boolean onNameChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Registration index 4 (textHint); bit 16 drives the emailInput text.
     */
    public final boolean onEmailChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Registration index 3 (textPrefix); bit 8 drives the emailError text and visibility.
     */
    public final boolean onEmailErrorChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
}
