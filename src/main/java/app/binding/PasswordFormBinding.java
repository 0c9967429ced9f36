package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.l_2;
import androidx.databinding.u_2;
import androidx.lifecycle.v0_2;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.image.ImageLoadListener;
import app.plan.DataLoader;
import app.plan.VerifyNumberViewModel;
import app.scope.LifecycleScopes;
import app.typeface.TypefaceHolder;
import app.util.AppUtils;

import com.renrafen.travelpal.R;
import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.a_2;

import text.TextDecryptor;
import qk.fg.if_.ViewHelper;

/**
 * Binds the password form to a VerifyNumberViewModel. The dirtyFlags bits are 0x1 for a
 * countryCode change, 0x2 for an errorText change, 0x4 for a replaced view model, and 0x10 for a
 * full pass.
 */
public final class PasswordFormBinding extends ViewModelBinding implements ClickCallback {
    public static final SparseIntArray BINDING_IDS = new SparseIntArray();
    public final ImageLoadListener changeListener = new ImageLoadListener(23, this);
    public final TypefaceHolder focusListener = new TypefaceHolder(20, this);
    /**
     * Every bit is set until the constructor's call to g() replaces the value with 0x10.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText passwordInput;
    public final TextView statusText;
    public final MaterialButton submitButton;
    public final ClickListenerImpl submitClickListener;

    static {
        BINDING_IDS.put(R.id.ll_verify, 4);
    }

    public PasswordFormBinding(View root) {
        // The slot count of 5 is one more than the highest index read, bindings[4]. BINDING_IDS
        // puts ll_verify in slot 4, which is read but kept in no field.
        this(root, u_2.i(root, 5, null, BINDING_IDS));
    }

    // The views are mapped before the superclass constructor runs.
    private PasswordFormBinding(View root, Object[] bindings) {
        super(null, root);
        LinearLayout llVerify = (LinearLayout) bindings[4];
        ScrollView imeScroll = (ScrollView) bindings[0];

        imeScroll.setTag(null);
        this.passwordInput = ViewHelper.getInputView((TextInputEditText) bindings[1]);
        this.passwordInput.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.submitButton = (MaterialButton) bindings[3];
        this.submitButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.submitClickListener = new ClickListenerImpl(1, 0, this);

        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Overwrites any pending bits with the full-pass bit, which c() tests before touching
            // each group of views.
            dirtyFlags = 0x10L;
        }
        l();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // True while any change is still waiting for c().
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public final boolean m(int variableId, v0_2 variable) {
        boolean isVariableSet = true;
        // Only id 23 is stored and marks 0x4. Id 12 returns true with its value dropped, and any
        // other id returns false.
        if (23 == variableId) {
            this.viewModel = (VerifyNumberViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            b(23);
            l();
        }
        else if (12 == variableId) {
            // Accepted, but not bound by this layout.
            View.OnClickListener onClickListener = (View.OnClickListener) variable;
        }
        else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    /**
     * Does nothing without a view model. The error text is reset first, then countryCode is
     * checked. Empty input gives one message and fewer than 6 characters gives another, so 5
     * characters fail and 6 pass.
     */
    @Override
    public final void validatePassword(View view, int viewModel) {
        VerifyNumberViewModel vm = this.viewModel;
        boolean valid = false;

        if (vm != null) {
            vm.errorText.c(TextDecryptor.getDecryptedString("x~"));

            l_2 password = vm.countryCode;
            if (AppUtils.isEmpty((String) password.q)) {
                vm.errorText.c(TextDecryptor.getDecryptedString("{\u007fsz"));
            } else {
                // At least 6 characters are required.
                if (((String) password.q).length() < 6) {
                    vm.errorText.c(TextDecryptor.getDecryptedString("{\u007fs{"));
                } else {
                    valid = true;
                }

                // loading is assigned only for non-empty input. On empty input it keeps its old
                // value, but the empty check below still blocks the load.
                vm.loading = valid;
            }

            // DataLoader starts in the view model's scope only for non-empty input that passed the
            // length check.
            if (!AppUtils.isEmpty((String) password.q) && vm.loading) {
                AppUtils.launch(LifecycleScopes.getViewModelScope(vm), new DataLoader(vm, null));
            }
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        // localFieldId 0 is countryCode and 1 is errorText, the same ids passed to n() in c(). Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                l_2 viewModelCountryCode = (l_2) obj;
                // Only fieldId 0 marks the value dirty; other ids return false and leave the flags
                // alone.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                l_2 viewModelErrorText = (l_2) obj;
                return onChangeViewModelErrorText(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelErrorText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so a single pass uses one view model even if m() replaces it meanwhile.
        VerifyNumberViewModel viewModel = this.viewModel;
        boolean viewModelErrorTextIsNotEmptyViewModelErrorTextGet = false;
        String viewModelErrorTextGet = null;
        String viewModelCountryCodeGet = null;

        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is countryCode, view model or full pass, and 0x16 is errorText, view model or
            // full pass. Flags 0x1 update only the input, while 0x4 updates both groups.
            if ((dirtyFlags & 0x15L) != 0) {
                l_2 viewModelCountryCode = null;
                // With no view model, null is still passed to n() and the text stays null.
                if (viewModel != null) {
                    viewModelCountryCode = viewModel.countryCode;
                }
                n(0, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    viewModelCountryCodeGet = (String) viewModelCountryCode.q;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                l_2 viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.errorText;
                }
                n(1, viewModelErrorText);

                if (viewModelErrorText != null) {
                    viewModelErrorTextGet = (String) viewModelErrorText.q;
                }

                // True only when AppUtils.isEmpty reports the error text as not empty.
                viewModelErrorTextIsNotEmptyViewModelErrorTextGet = !AppUtils.isEmpty(viewModelErrorTextGet);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            c_2.K(ViewHelper.getInputView(passwordInput), viewModelCountryCodeGet);
        }
        // Listeners are attached only on a full pass, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            c_2.L(ViewHelper.getInputView(passwordInput), changeListener);
            c_2.L(this.statusText, this.focusListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            c_2.K(statusText, viewModelErrorTextGet);
            a_2.y(statusText, viewModelErrorTextIsNotEmptyViewModelErrorTextGet);
        }
    }
}
