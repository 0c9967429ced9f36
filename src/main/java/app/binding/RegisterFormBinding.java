package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickCallback;
import callback.ClickListenerImpl;
import guard.runtime.support.StringDecoder;
import qk.fg.if_.ViewHelper;
import text.StringUtils;
import util.AppUtils;
import app.viewmodel.FormViewModel;

/**
 * Binds the register form to a FormViewModel. All view updates go through c(), driven by
 * dirtyFlags.
 */
public final class RegisterFormBinding extends SubmitBindingBase
        implements ClickCallback {

    /**
     * The second argument picks the field each listener serves: 0 for name, 1 for email, 2 for
     * password.
     */
    public final InputTextListener nameInputWatcher = new InputTextListener(this, 0);
    public final ErrorTextListener nameErrorFocusListener = new ErrorTextListener(this, 0);
    public final InputTextListener emailInputWatcher = new InputTextListener(this, 1);
    public final ErrorTextListener emailErrorFocusListener = new ErrorTextListener(this, 1);
    public final InputTextListener passwordInputWatcher = new InputTextListener(this, 2);
    public final ErrorTextListener passwordErrorFocusListener = new ErrorTextListener(this, 2);
    // Bits 0-5 mark changed view model fields, 0x80 a new view model, 0x100 a full rebind.
    public long dirtyFlags = -1L;
    public final TextInputEditText nameInput;
    public final TextView nameError;
    public final TextInputEditText emailInput;
    public final TextView emailError;
    public final TextInputEditText passwordInput;
    public final TextView passwordError;
    public final ClickListenerImpl clickHandler;

    public RegisterFormBinding(View root) {
        this(root, androidx.databinding.u_2.i(root, 8, null, null));
    }

    /**
     * components holds 8 views. Index 0 is the ScrollView, 1 to 6 are the input and error pairs,
     * and 7 is the submit button.
     */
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
        // Lets the binding be found again from its root view.
        root.setTag(com.renrafen.travelpal.R.id.dataBinding, this);
        clickHandler = new ClickListenerImpl(1, 0, this);
        // Runs last, after every field is assigned, so the first full pass sees all views.
        g();
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        // Clears the three error messages before checking, so an error fixed since the last click
        // does not stay visible.
        FormViewModel viewModel = this.viewModel;
        boolean nameValid = false;
        if (viewModel != null) {
            String message = StringDecoder.decode("x~");
            viewModel.nameError.c(message);
            viewModel.emailError.c(message);
            viewModel.passwordError.c(message);
            String name = (String) viewModel.name.q;
            Integer nameLength = null;
            if (AppUtils.isNullOrEmpty(name != null ? StringUtils.trim(name).toString() : null)) {
                viewModel.nameError.c(StringDecoder.decode("{\u007fpx"));
            } else {
                String currentName = (String) viewModel.name.q;
                if (currentName != null) {
                    nameLength = currentName.length();
                }
                // Name was non-blank after trimming, so currentName should be non-null here unless
                // it changed between the two reads.
                AppUtils.checkNotNull(nameLength);
                // The length counts the untrimmed text. For example, "  ab" has length 4 and
                // passes the minimum of 3.
                if (nameLength.intValue() < 3) {
                    viewModel.nameError.c(StringDecoder.decode("{\u007fsu"));
                } else {
                    nameValid = true;
                }
                // Written only when the name is non-blank. The final check below reads this stored
                // value.
                viewModel.nameValid = nameValid;
            }
            // Email is checked only for emptiness, not format.
            if (AppUtils.isNullOrEmpty((String) viewModel.email.q)) {
                viewModel.emailError.c(StringDecoder.decode("{\u007fpy"));
            }
            if (AppUtils.isNullOrEmpty((String) viewModel.password.q)) {
                viewModel.passwordError.c(StringDecoder.decode("{\u007fpz"));
            } else if (!AppUtils.isValidFormat((CharSequence) viewModel.password.q)) {
                viewModel.passwordError.c(StringDecoder.decode("{\u007fp~"));
            }
            if (!AppUtils.isNullOrEmpty((String) viewModel.name.q) && !AppUtils.isNullOrEmpty((String) viewModel.email.q)
                    && !AppUtils.isNullOrEmpty((String) viewModel.password.q)
                    && AppUtils.isValidFormat((CharSequence) viewModel.password.q) && viewModel.nameValid) {
                // This method sets formValid only to TRUE and never back to false.
                viewModel.formValid.j(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void c() {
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
        // Takes the pending bits and clears them under the lock. A change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dir = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel viewModel = this.viewModel;
        // 447 covers bits 0-5 plus 128 and 256. Each section mask below is 384 plus one field bit,
        // for example 385 = 256 + 128 + 1. So a new view model or a full rebind refreshes every
        // field.
        if ((447 & dir) != 0) {
            if ((385 & dir) != 0) {
                androidx.databinding.l_2 nameErrorField = viewModel != null ? viewModel.nameError : null;
                // The index passed here matches the sourceId that j() turns back into this field's
                // dirty bit.
                n(0, nameErrorField);
                label = nameErrorField != null ? ((String) nameErrorField.q) : null;
                // Error views are shown only when the message is non-empty.
                labelVis = !AppUtils.isNullOrEmpty(label);
            } else {
                label = null;
                labelVis = false;
            }
            if ((386 & dir) != 0) {
                androidx.databinding.l_2 passwordField = viewModel != null ? viewModel.password : null;
                n(1, passwordField);
                err = passwordField != null ? ((String) passwordField.q) : null;
            } else {
                err = null;
            }
            if ((388 & dir) != 0) {
                androidx.databinding.l_2 passwordErrorField = viewModel != null ? viewModel.passwordError : null;
                n(2, passwordErrorField);
                sfx = passwordErrorField != null ? ((String) passwordErrorField.q) : null;
                sfxVis = !AppUtils.isNullOrEmpty(sfx);
            } else {
                sfx = null;
                sfxVis = false;
            }
            if ((392 & dir) != 0) {
                androidx.databinding.l_2 emailErrorField = viewModel != null ? viewModel.emailError : null;
                n(3, emailErrorField);
                pre = emailErrorField != null ? ((String) emailErrorField.q) : null;
                preVis = !AppUtils.isNullOrEmpty(pre);
            } else {
                pre = null;
                preVis = false;
            }
            if ((400 & dir) != 0) {
                androidx.databinding.l_2 emailField = viewModel != null ? viewModel.email : null;
                n(4, emailField);
                hin = emailField != null ? ((String) emailField.q) : null;
            } else {
                hin = null;
            }
            if ((416 & dir) != 0) {
                androidx.databinding.l_2 nameField = viewModel != null ? viewModel.name : null;
                n(5, nameField);
                txt = nameField != null ? ((String) nameField.q) : null;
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
        // Listeners are attached only on a full rebind, so they are not added again on every field
        // change.
        if ((256 & dir) != 0) {
            submitButton.setOnClickListener(clickHandler);
            com.bumptech.glide.c_2.L(ViewHelper.wrap(nameInput), nameInputWatcher);
            com.bumptech.glide.c_2.L(nameError, nameErrorFocusListener);
            com.bumptech.glide.c_2.L(ViewHelper.wrap(emailInput), emailInputWatcher);
            com.bumptech.glide.c_2.L(emailError, emailErrorFocusListener);
            com.bumptech.glide.c_2.L(ViewHelper.wrap(passwordInput), passwordInputWatcher);
            com.bumptech.glide.c_2.L(passwordError, passwordErrorFocusListener);
        }
        if ((416 & dir) != 0) {
            com.bumptech.glide.c_2.K(ViewHelper.wrap(nameInput), txt);
        }
        if ((385 & dir) != 0) {
            com.bumptech.glide.c_2.K(nameError, label);
            com.google.firebase.a_2.y(nameError, labelVis);
        }
        if ((400 & dir) != 0) {
            com.bumptech.glide.c_2.K(ViewHelper.wrap(emailInput), hin);
        }
        if ((392 & dir) != 0) {
            com.bumptech.glide.c_2.K(emailError, pre);
            com.google.firebase.a_2.y(emailError, preVis);
        }
        if ((386 & dir) != 0) {
            com.bumptech.glide.c_2.K(ViewHelper.wrap(passwordInput), err);
        }
        if ((dir & 388) != 0) {
            com.bumptech.glide.c_2.K(passwordError, sfx);
            com.google.firebase.a_2.y(passwordError, sfxVis);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Replaces rather than ORs the bits. Every section mask includes 256, so nothing
            // pending is skipped.
            this.dirtyFlags = 256;
        }
        l();
    }

    @Override
    public final boolean j(int sourceId, int fieldId, Object obj) {
        boolean dirty = false;
        switch (sourceId) {
            case 0: {
                androidx.databinding.l_2 observable = (androidx.databinding.l_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        dirty = true;
                    }
                }
                return dirty;
            }
            case 1: {
                androidx.databinding.l_2 observable = (androidx.databinding.l_2) obj;
                return onPasswordChange(fieldId);
            }
            case 2: {
                androidx.databinding.l_2 observable = (androidx.databinding.l_2) obj;
                return onPasswordErrorChange(fieldId);
            }
            case 3: {
                androidx.databinding.l_2 observable = (androidx.databinding.l_2) obj;
                return onEmailErrorChange(fieldId);
            }
            case 4: {
                androidx.databinding.l_2 observable = (androidx.databinding.l_2) obj;
                return onEmailChange(fieldId);
            }
            case 5: {
                androidx.databinding.l_2 observable = (androidx.databinding.l_2) obj;
                return onNameChange(fieldId);
            }
            default:
                return dirty;
        }
    }

    @Override
    public final boolean m(int id, androidx.lifecycle.v0_2 obj) {
        boolean handled = true;
        if (12 == id) {
            View.OnClickListener clickListener = (View.OnClickListener) obj;
        } else {
            if (15 != id) {
                handled = false;
            } else {
                viewModel = (FormViewModel) obj;
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                b(15);
                l();
            }
        }
        return handled;
    }

    /**
     * Sets bit 2 when fieldId is 0 and returns false for any other fieldId. The four methods below
     * follow the same rule with their own bit.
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

    public final boolean onPasswordErrorChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onNameChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onEmailChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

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
