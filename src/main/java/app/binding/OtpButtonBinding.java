/*
 * Keeps the OTP screen's views in step with two observed fields of its view model and sends edits
 * and clicks back. setVariable and onFieldChange only set dirty bits and request a rebind.
 * executeBindings later takes the bits and clears them under the lock, re-registers the fields it
 * reads, and writes text and visibility only for the bits that are set. Typing in either view goes
 * back to the model through the text listeners, and both buttons reach the current click listener
 * through handleClick.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewBindingsMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renrafen.travelpal.R;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.image.ImageLoadListener;
import app.otp.OtpViewModel;
import qk.fg.if_.ViewHelper;

/**
 * Binds the OTP screen (fragment_otp) to an OtpViewModel (variable 14); both buttons hand their clicks to the
 * screen's click listener (variable 12). Dirty bits: 0x1 primaryNumber (the OTP input), 0x2 secondaryNumber (the
 * status text), 0x4 a replaced view model, 0x8 a replaced click listener, 0x10 a full pass.
 */
public final class OtpButtonBinding extends ViewDataBinding implements ClickCallback {
    public final TextInputEditText otpInput;
    public final TextView statusText;
    public final MaterialButton verifyButton;
    public final MaterialButton resendButton;
    public OtpViewModel viewModel;
    public View.OnClickListener clickListener;
    public final ImageLoadListener otpListener = new ImageLoadListener(21, this);
    /**
     * Copies statusText's text into the view model's secondaryNumber (kind 18 of
     * TextChangeListener).
     */
    public final TextChangeListener statusListener = new TextChangeListener(18, this);
    public final ClickListenerImpl verifyClick;
    public final ClickListenerImpl resendClick;
    /**
     * Any nonzero start value marks a pass as pending; the constructor then sets it to the
     * full-pass bit.
     */
    public long dirtyFlags = -1L;

    public OtpButtonBinding(View root) {
        // Five slots, all found by their binding tags: the root ScrollView, the input, the text and two buttons.
        this(root, ViewBindingsMap.mapBindings(root, 5, null, null));
    }

    private OtpButtonBinding(View root, Object[] bindings) {
        // Two local observer slots: 0 for primaryNumber and 1 for secondaryNumber.
        super(null, root, 2);
        ((ScrollView) bindings[0]).setTag(null);
        this.otpInput = ViewHelper.wrap((TextInputEditText) bindings[1]);
        this.otpInput.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.verifyButton = (MaterialButton) bindings[3];
        this.verifyButton.setTag(null);
        this.resendButton = (MaterialButton) bindings[4];
        this.resendButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 tell the buttons apart, but handleClick ignores them, so both buttons
        // call the same listener.
        this.verifyClick = new ClickListenerImpl(1, 0, this);
        this.resendClick = new ClickListenerImpl(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        // The listener is read at click time, so one set later takes effect without a rebind; with
        // none set, the click does nothing.
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            this.viewModel = (OtpViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        if (12 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // No block of executeBindings tests 0x8; the bit only makes a pass pending,
                // because the listener is read in handleClick.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is primaryNumber and 1 is secondaryNumber, the ids given to updateRegistration below.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        // Only a field-id-0 report (how an ObservableField announces a new value) from local field
        // 0 or 1 gets here; returning true makes the runtime schedule a rebind.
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
        OtpViewModel vm = this.viewModel;
        String otpText = null;
        String status = null;
        boolean statusVisible = false;
        // Mask 0x15 is 0x1, 0x4 and 0x10, so the OTP text is re-read when its field changed, the
        // model was replaced, or a full pass is due. With flags 0x1 alone, 0x1 & 0x16 is 0, so the
        // status block is skipped.
        if ((flags & 0x15L) != 0) {
            ObservableField otpField = vm != null ? vm.primaryNumber : null;
            // Moves the observer onto the current model's field, or drops it when there is no
            // model, so edits on an old model no longer mark this binding.
            updateRegistration(0, otpField);
            if (otpField != null) {
                otpText = (String) otpField.get();
            }
        }
        if ((flags & 0x16L) != 0) {
            ObservableField statusField = vm != null ? vm.secondaryNumber : null;
            updateRegistration(1, statusField);
            if (statusField != null) {
                status = (String) statusField.get();
            }
            // A null or empty status hides the text; this is also worked out with no model, so
            // clearing the model hides it.
            statusVisible = !TextUtils.isEmpty(status);
        }
        if ((flags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.otpInput, otpText);
        }
        // Listeners are attached only on a full pass.
        if ((flags & 0x10L) != 0) {
            // Only the inverse-binding argument is given, so a text change just runs that
            // listener's onChange.
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, this.otpListener);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.statusListener);
            this.verifyButton.setOnClickListener(this.verifyClick);
            this.resendButton.setOnClickListener(this.resendClick);
        }
        if ((flags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setVisibility(statusVisible ? View.VISIBLE : View.GONE);
        }
    }
}
