/*
 * Binds a password form to a VerifyNumberViewModel and checks the entry on submit. The countryCode
 * field feeds the password input, and secondaryInput feeds the status text, whose visibility
 * follows whether that text is empty. Changes arrive as bits in dirtyFlags: setVariable() and
 * onFieldChange() set bits, and executeBindings() takes and clears them, then refreshes only the
 * views whose bits are set. handleClick() is the ClickCallback handed to the submit button's
 * listener. It writes a message into secondaryInput and, when the password passes the checks,
 * launches a DataLoader in the view model's scope.
 */
package app.binding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.text.TextUtils;
import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.image.ImageLoadListener;
import app.plan.DataLoader;
import app.plan.VerifyNumberViewModel;

import com.renrafen.travelpal.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import text.TextDecryptor;
import qk.fg.if_.ViewHelper;

public final class PasswordFormBinding extends ViewModelBinding implements ClickCallback {
    /**
     * Holds only ll_verify, in slot 4. The constructor reads slots 0 to 3 as the scroll view, the
     * input, the status text and the button.
     */
    public static final SparseIntArray BINDING_IDS = new SparseIntArray();
    /**
     * Created with id 23 and this binding, and attached to the password input as a text watcher on
     * every full pass.
     */
    public final ImageLoadListener changeListener = new ImageLoadListener(23, this);
    /**
     * Created with id 20 and this binding, and attached to statusText in the same way.
     */
    public final TextChangeListener focusListener = new TextChangeListener(20, this);
    /**
     * Every bit is set until the constructor's call to invalidateAll() replaces the value with 0x10.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText passwordInput;
    public final TextView statusText;
    public final MaterialButton submitButton;
    /**
     * Built with this binding as its ClickCallback and set on submitButton during a full pass.
     */
    public final ClickListenerImpl submitClickListener;

    static {
        BINDING_IDS.put(R.id.ll_verify, 4);
    }

    public PasswordFormBinding(View root) {
        // Requests 5 slots, indexed 0 to 4.
        this(root, ViewBindingsMap.mapBindings(root, 5, null, BINDING_IDS));
    }

    // The views are mapped before the superclass constructor runs.
    private PasswordFormBinding(View root, Object[] bindings) {
        super(null, root);
        LinearLayout llVerify = (LinearLayout) bindings[4];
        ScrollView imeScroll = (ScrollView) bindings[0];

        // Only the tag of the root scroll view is cleared; the view itself is not kept as a field.
        imeScroll.setTag(null);
        // The input goes through ViewHelper.getInputView before it is stored, and the same helper
        // is applied again wherever it is read or written.
        this.passwordInput = ViewHelper.getInputView((TextInputEditText) bindings[1]);
        this.passwordInput.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.submitButton = (MaterialButton) bindings[3];
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before invalidateAll(), because the full pass it schedules sets this
        // listener on the button.
        this.submitClickListener = new ClickListenerImpl(1, 0, this);

        // Replaces the initial all-ones flags with the full-pass bit only and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-pass bit, which executeBindings() tests before touching
            // each group of views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings().
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        if (23 == variableId) {
            // Throws ClassCastException for a value of another type. Null is accepted and leaves
            // both views empty on the next pass.
            this.viewModel = (VerifyNumberViewModel) variable;
            synchronized (this) {
                // Bit 0x4 makes the next pass read both fields again and move both registrations
                // to the new view model.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else if (12 == variableId) {
            // Accepted, but not bound by this layout.
            View.OnClickListener onClickListener = (View.OnClickListener) variable;
        }
        else {
            // Any other id is reported as not handled.
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void handleClick(View view, int viewModel) {
        // Nothing happens when no view model is set.
        VerifyNumberViewModel vm = this.viewModel;
        boolean valid = false;

        if (vm != null) {
            // Sets a message before the checks; the branches below may replace it.
            vm.secondaryInput.set(TextDecryptor.getDecryptedString("x~"));

            ObservableField password = vm.countryCode;
            // TextUtils.isEmpty treats null and an empty string alike, so both take this branch,
            // and flag keeps its earlier value.
            if (TextUtils.isEmpty((String) password.get())) {
                vm.secondaryInput.set(TextDecryptor.getDecryptedString("{\u007fsz"));
            } else {
                // At least 6 characters are required.
                if (((String) password.get()).length() < 6) {
                    vm.secondaryInput.set(TextDecryptor.getDecryptedString("{\u007fs{"));
                } else {
                    // For example, a 5-character entry sets the length message and leaves valid
                    // false, while a 6-character entry sets valid to true.
                    valid = true;
                }

                // flag is written only when the password is not empty.
                vm.flag = valid;
            }

            // A load needs a non-empty password and flag set, so an empty password never loads,
            // even when flag is still true from an earlier tap.
            if (!TextUtils.isEmpty((String) password.get()) && vm.flag) {
                // DataLoader runs as a coroutine in the view model's scope with the default start,
                // so this method returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataLoader(vm));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId 0 is countryCode and 1 is errorText, the same ids passed to updateRegistration() in executeBindings(). Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                ObservableField viewModelCountryCode = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0x1 marks only the password text for refresh. Returning true tells
                        // the base class that the binding is now dirty.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                ObservableField viewModelErrorText = (ObservableField) obj;
                // Error text changes go to onChangeViewModelErrorText(), which sets bit 0x2.
                return onChangeViewModelErrorText(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x2 and returns true only for fieldId 0, which is the whole-object change; other ids
     * leave the flags alone.
     */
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so a single pass uses one view model even if setVariable() replaces it meanwhile.
        VerifyNumberViewModel viewModel = this.viewModel;
        boolean viewModelErrorTextIsNotEmptyViewModelErrorTextGet = false;
        String viewModelErrorTextGet = null;
        String viewModelCountryCodeGet = null;

        // 0x17 is the union of the two masks below. When neither group is dirty, no values are
        // read.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is 0x10, 0x4 and 0x1. For example, a countryCode change sets only 0x1; 0x1 &
            // 0x15 is 0x1, so the password is refreshed, while 0x1 & 0x16 is 0, so the status text
            // is left as it is.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField viewModelCountryCode = null;
                // With no view model, null is still passed to updateRegistration() and the text stays null.
                if (viewModel != null) {
                    viewModelCountryCode = viewModel.countryCode;
                }
                // Moves local field 0 to the current countryCode, so its later changes reach
                // onFieldChange() with id 0. Passing null drops the previous registration.
                updateRegistration(0, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    viewModelCountryCodeGet = (String) viewModelCountryCode.get();
                }
            }
            // 0x16 is 0x10, 0x4 and 0x2, which covers error text changes, a new view model and
            // full passes.
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.secondaryInput;
                }
                // Registers secondaryInput as local field 1, which onFieldChange() routes to
                // onChangeViewModelErrorText().
                updateRegistration(1, viewModelErrorText);

                if (viewModelErrorText != null) {
                    viewModelErrorTextGet = (String) viewModelErrorText.get();
                }

                // True only when TextUtils.isEmpty reports the error text as not empty.
                viewModelErrorTextIsNotEmptyViewModelErrorTextGet = !TextUtils.isEmpty(viewModelErrorTextGet);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.getInputView(passwordInput), viewModelCountryCodeGet);
        }
        // The listeners are attached only on a full pass from invalidateAll(), because they do not
        // depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(ViewHelper.getInputView(passwordInput), null, null, null, changeListener);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.focusListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(statusText, viewModelErrorTextGet);
            // A null or empty message hides the status text with GONE, so it takes up no space.
            statusText.setVisibility(viewModelErrorTextIsNotEmptyViewModelErrorTextGet ? View.VISIBLE : View.GONE);
        }
    }
}
