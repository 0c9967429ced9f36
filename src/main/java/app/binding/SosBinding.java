/*
 * Keeps the change-OTP screen in step with a StateViewModel set as variable 1: mLoading fills the
 * OTP input, and mErrorMessage fills the error text and shows or hides it. setVariable and
 * onFieldChange set dirty bits and request a rebind, and executeBindings clears the bits under the
 * lock and writes the views. Each invalidation, pending check and pass also covers the included
 * toolbar binding. Typing goes back into mLoading through TextChangeListener kind 14, and the
 * button starts DetailSubmitter in the view model's coroutine scope.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewBindingsMap;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renrafen.travelpal.R;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.sync3.DetailSubmitter;
import app.sync3.StateViewModel;
import guard.runtime.util.StringDecryptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import qk.fg.if_.ViewHelper;

/**
 * Binds the change-OTP screen (activity_change_otp) to a StateViewModel. Dirty bits: 0x1 mLoading (the OTP
 * input), 0x2 mErrorMessage, 0x4 a replaced view model, 0x8 a full pass.
 */
public final class SosBinding extends ButtonBindingBase implements ClickCallback {
    /**
     * Both tables are shared by every instance and are filled once in the static block, before any
     * mapBindings call reads them.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, the LinearLayout, holds the toolbar include in slot 5.
        sIncludes.setIncludes(1, new String[] {StringDecryptor.decrypt("{\u007fs|")}, new int[] {5},
                new int[] {R.layout.layout_toolbar});
        // The two SOS images have ids but no expressions, so they are found by id and placed in
        // slots 6 and 7 for the base constructor.
        sViewsWithIds.put(R.id.iv_grey_sos, 6);
        sViewsWithIds.put(R.id.iv_orange_sos, 7);
    }

    public final TextInputEditText otpView;
    public final TextView errorText;
    /**
     * Writes otpView's text into the view model's mLoading.
     */
    public final TextChangeListener otpListener = new TextChangeListener(14, this);
    public final ClickListenerImpl buttonClick;
    public long dirtyFlags = -1L;

    public SosBinding(View root) {
        this(root, ViewBindingsMap.mapBindings(root, 8, sIncludes, sViewsWithIds));
    }

    private SosBinding(View root, Object[] bindings) {
        // Slots 4 to 7 (the button, the toolbar binding and the two images) go to the base; slots
        // 2 and 3 stay in this class.
        super(null, root, (MaterialButton) bindings[4], (ToolbarBinding) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[7]);
        if (this.toolbar != null) {
            // Makes this binding the toolbar binding's container, so the toolbar counts as part of
            // this binding.
            setContainedBinding(this.toolbar);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.otpView = ViewHelper.wrap((TextInputEditText) bindings[2]);
        this.otpView.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is ignored by handleClick; this one listener serves the button.
        this.buttonClick = new ClickListenerImpl(1, 0, this);
        invalidateAll();
    }

    /**
     * The button sends the OTP typed into otpView together with the new number (DetailSubmitter); without a view
     * model nothing happens.
     */
    @Override
    public final void handleClick(View view, int sourceId) {
        StateViewModel vm = this.viewModel;
        if (vm != null) {
            // viewModelScope ties the submission to the view model: it outlives the view and is
            // cancelled when the model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DetailSubmitter(vm));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidates the toolbar too, so a full pass rebinds the included layout as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.viewModel = (StateViewModel) variable;
            synchronized (this) {
                // Bit 0x4 is in both masks, so a new model re-reads both fields and moves both
                // registrations.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        // Id 12 (a click listener) is accepted, but not bound by this layout.
        return 12 == variableId;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is mLoading and 1 is mErrorMessage, the ids given to updateRegistration below.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        // Only a field-id-0 change from local field 0 or 1 gets here; 0 marks 0x1 and 1 marks 0x2.
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StateViewModel vm = this.viewModel;
        String otpText = null;
        String error = null;
        boolean errorVisible = false;
        // 0xd is 0x1, 0x4 and 0x8, and 0xe is 0x2, 0x4 and 0x8. For example, a new error message
        // sets 0x2; 0x2 & 0xd is 0, so only the error block runs.
        if ((flags & 0xdL) != 0) {
            ObservableField otpField = vm != null ? vm.mLoading : null;
            updateRegistration(0, otpField);
            if (otpField != null) {
                otpText = (String) otpField.get();
            }
        }
        if ((flags & 0xeL) != 0) {
            ObservableField errorField = vm != null ? vm.mErrorMessage : null;
            updateRegistration(1, errorField);
            if (errorField != null) {
                error = (String) errorField.get();
            }
            // A null or empty error hides the text, as it does when there is no model.
            errorVisible = !TextUtils.isEmpty(error);
        }
        if ((flags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.otpView, otpText);
        }
        // Listeners are attached only on a full pass.
        if ((flags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.otpView, null, null, null, this.otpListener);
            this.button.setOnClickListener(this.buttonClick);
        }
        if ((flags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.errorText, error);
            this.errorText.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
        }
        // Runs the toolbar's own pass at the end of every pass, even when this binding's flags
        // were 0.
        executeBindingsOn(this.toolbar);
    }
}
