/*
 * Binds a contact form layout with an included toolbar to a TripBindingState view model. It pushes
 * one observable text field into the input box and another into an error label that hides when
 * empty, and routes five clickable views to one handleClick switch. Observable changes and setter
 * calls set bits in dirtyFlags and request a rebind; executeBindings takes and clears those bits
 * and refreshes only the views whose mask matches. The first pass, forced by invalidateAll in the
 * constructor, also attaches the click listeners and text watchers. Source 1 checks the input and
 * may launch a job in the view model scope; sources 2 to 5 forward to the bound click listener.
 */
package app.binding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewBindingsMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.home.trip.LoadResourceWithParamsJob;
import app.home.trip.TripBindingState;
import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import guard.support.runtime.StringDecoder;
import qk.fg.if_.ViewHelper;
import app.image.ImageLoadListener;

public final class ContactFormBinding extends LayoutBinding implements ClickCallback {
    
    /**
     * Nine binding slots in total; the toolbar layout is included into slot 8 under the view at
     * index 0.
     */
    public static final IncludedLayouts contactIncludes;

    public final ClickListenerImpl addressClickCallback;
    
    public final ClickListenerImpl emailClickCallback;

    public final ClickListenerImpl nameClickCallback;

    public final ClickListenerImpl phoneClickCallback;

    public final ClickListenerImpl closeClickCallback;
    
    public final ImageLoadListener avatarListener;
    
    public final TextChangeListener titleListener;

    /**
     * Pending update bits: 0x1 error field, 0x2 toolbar, 0x4 input field, 0x8 click listener, 0x10
     * view model, 0x20 full refresh. The initial -1 is replaced with 0x20 by the constructor's
     * invalidateAll call, and every access is inside synchronized(this).
     */
    public long dirtyFlags = -1;
    
    public final TextView titleText;

    static {
        IncludedLayouts multiTypeHolder = new IncludedLayouts(9);
        contactIncludes = multiTypeHolder;
        multiTypeHolder.setIncludes(0, new String[]{StringDecoder.getDecryptedString("")},
                new int[]{8}, new int[]{R.layout.layout_toolbar});
    }

    public ContactFormBinding(View view) {
        // mapBindings returns the nine views, including the toolbar binding, in slot order, and
        // the private constructor casts them by index.
        this(view, ViewBindingsMap.mapBindings(view, 9, contactIncludes, null));
    }

    private ContactFormBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[3],
                ViewHelper.passThrough((TextInputEditText) objArr[1]), (ToolbarBinding) objArr[8],
                (ImageView) objArr[6], (ImageView) objArr[7], (LinearLayout) objArr[4], (LinearLayout) objArr[0],
                (MaterialTextView) objArr[5]);
        // The mapped views have their binding tags cleared; the root instead stores this binding
        // under R.id.dataBinding below.
        this.button.setTag(null);
        ViewHelper.passThrough(this.textInput).setTag(null);
        
        ToolbarBinding includedToolbarBinding = super.toolbarBinding;
        if (includedToolbarBinding != null) {
            setContainedBinding(includedToolbarBinding);
        }
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.titleText = (TextView) objArr[2];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // handleClick switches on these source ids: 1 button, 2 leftLayout, 3 titleView, 4
        // imageLeft, 5 imageRight.
        this.addressClickCallback = new ClickListenerImpl(0x4, 0, this);
        this.emailClickCallback = new ClickListenerImpl(0x2, 0, this);
        this.nameClickCallback = new ClickListenerImpl(0x5, 0, this);
        this.phoneClickCallback = new ClickListenerImpl(0x3, 0, this);
        this.closeClickCallback = new ClickListenerImpl(0x1, 0, this);
        this.avatarListener = new ImageLoadListener(20, this);
        this.titleListener = new TextChangeListener(17, this);
        invalidateAll();
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        boolean hasTarget;
        // Only source 1 uses the view model; with none bound the click does nothing.
        if (sourceId == 1) {
            TripBindingState viewModel = this.viewModel;
            if (viewModel != null) {
                hasTarget = true;
            } else {
                hasTarget = false;
            }
            if (hasTarget) {
                // Clear the error, then either show it again for empty input or start the job.
                ObservableField inputError = viewModel.observableSecondLine;
                // The error field is registration 0, so each write here triggers a rebind that
                // reshows titleText with the new text or hides it when the text is empty.
                inputError.set(StringDecoder.getDecryptedString(""));
                if (TextUtils.isEmpty((String) viewModel.observableFirstLine.get())) {
                    inputError.set(StringDecoder.getDecryptedString(""));
                } else {
                    // The job is built with the view model itself and runs in its viewModelScope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadResourceWithParamsJob(viewModel).run(continuation));
                }
            }
        } else if (sourceId == 2) {
            // Sources 2 to 5 all forward to the listener set through setClickListener; without one
            // the click is ignored.
            View.OnClickListener listener = this.clickListener;
            boolean hasListener = listener != null;
            if (hasListener) {
                listener.onClick(view);
            }
        } else if (sourceId == 3) {
            View.OnClickListener listener = this.clickListener;
            boolean hasListener = listener != null;
            if (hasListener) {
                listener.onClick(view);
            }
        } else if (sourceId == 4) {
            View.OnClickListener listener = this.clickListener;
            boolean hasListener = listener != null;
            if (hasListener) {
                listener.onClick(view);
            }
        } else if (sourceId == 5) {
            View.OnClickListener listener = this.clickListener;
            boolean hasListener = listener != null;
            if (hasListener) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TripBindingState viewModel = this.viewModel;
        boolean errorVisible = false;
        String inputText = null;
        String errorText = null;
        // Each mask joins a field's own bit with 0x10 and 0x20, so a new view model or a full
        // refresh reloads both fields. Example: a change to the input field sets only 0x4, which
        // matches 0x34 but not 0x31, so the error label is left alone.
        if ((0x35L & flags) != 0) {
            if ((0x31L & flags) != 0) {
                ObservableField inputError = viewModel != null ? viewModel.observableSecondLine : null;
                // Registration ids 0 and 2 link later changes of these observables to
                // onFieldChange; with a null view model the registration is cleared.
                updateRegistration(0, inputError);
                if (inputError != null) {
                    errorText = (String) inputError.get();
                }
                // A null or empty error leaves errorVisible false, and titleText is then set to
                // GONE below.
                errorVisible = !TextUtils.isEmpty(errorText);
            }
            if ((0x34L & flags) != 0) {
                ObservableField input = viewModel != null ? viewModel.observableFirstLine : null;
                updateRegistration(2, input);
                if (input != null) {
                    inputText = (String) input.get();
                }
            }
        }
        // Listeners are attached only on the initial full binding pass.
        if ((flags & 0x20) != 0) {
            // Source ids follow this wiring, and the watchers on textInput and titleText are
            // installed only once, here.
            this.button.setOnClickListener(this.closeClickCallback);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.passThrough(this.textInput), null, null, null, this.avatarListener);
            this.imageLeft.setOnClickListener(this.addressClickCallback);
            this.imageRight.setOnClickListener(this.nameClickCallback);
            this.leftLayout.setOnClickListener(this.emailClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.titleListener);
            this.titleView.setOnClickListener(this.phoneClickCallback);
        }
        if ((flags & 0x34) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.passThrough(this.textInput), inputText);
        }
        if ((0x31L & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, errorText);
            this.titleText.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(super.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (super.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20;
        }
        // The toolbar is invalidated together with this binding, so both refresh on the next pass.
        super.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids: 0 error field sets 0x1, 1 toolbar sets 0x2, 2 input field sets 0x4. Only
        // change id 0 marks a bit, and any other id returns false so no rebind is scheduled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableField observable = (ObservableField) object;
                return onChangeFieldPhone(fieldId);
            }
            ToolbarBinding toolbar = (ToolbarBinding) object;
            return onChangeToolbarField(fieldId);
        }
        ObservableField observable = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 12 is the click listener and 11 the view model; any other id returns false.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (11 != variableId) {
            return false;
        } else {
            this.viewModel = (TripBindingState) value;
            synchronized (this) {
                // Bit 0x10 is in both field masks, so the next pass reads and re-registers the new
                // view model's fields.
                this.dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        return true;
    }

    public final boolean onChangeToolbarField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    public final boolean onChangeFieldPhone(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 0x8 matches no mask in executeBindings, because handleClick reads clickListener
            // directly at click time.
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(0xC);
        requestRebind();
    }
}
