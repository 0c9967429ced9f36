/*
 * Binds a two-field form layout with an included toolbar to a FeedbackViewModel. It pushes two
 * observable text fields into input boxes and two error fields into labels that hide when empty.
 * Observable changes and setter calls set bits in dirtyFlags and request a rebind; executeBindings
 * takes and clears those bits and refreshes only matching views, attaching the click listeners and
 * text watchers on the first full pass. Source 5 checks both inputs and launches an upload in the
 * view model scope only when both are filled, while sources 1 to 4 forward to the bound click
 * listener.
 */
package app.binding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.feedback.FeedbackViewModel;
import app.ui.feedback.UploadFileLambdaKt;
import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import guard.support.runtime.StringDecoder;
import qk.fg.if_.ViewHelper;

public final class SosFormBinding extends PhotoViewBinding implements ClickCallback {
    
    /**
     * Thirteen binding slots; the toolbar layout is included into slot 10 under the LinearLayout
     * at index 1.
     */
    public static final IncludedLayouts sosIncludes;
    
    /**
     * Two views with no binding expressions are found by id and placed in slots 11 and 12.
     */
    public static final SparseIntArray sosViewIds;
    
    public final ClickListenerImpl cardClickCallback;

    public final ClickListenerImpl phoneClickCallback;

    public final ClickListenerImpl sendClickCallback;

    public final ClickListenerImpl callClickCallback;

    public final ClickListenerImpl photoClickCallback;

    public final TextUpdater photoListener2;

    public final TextSyncCallback statusTextWatcher;
    
    public final TextUpdater descriptionListener;

    public final TextSyncCallback countTextWatcher;
    
    /**
     * Pending update bits: 0x1 timeField, 0x2 nameField, 0x4 toolbar, 0x8 dateField, 0x10
     * contentField, 0x20 click listener, 0x40 view model, 0x80 full refresh. The initial -1 is
     * replaced with 0x80 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;
    
    public final TextView statusText;
    
    public final TextInputEditText descriptionInput;
    
    public final TextView countText;
    
    static {
        sosIncludes = new IncludedLayouts(13);
        sosIncludes.setIncludes(1, new String[]{StringDecoder.getDecryptedString("")},
                new int[]{10}, new int[]{R.layout.layout_toolbar});

        sosViewIds = new SparseIntArray();
        sosViewIds.put(R.id.iv_grey_sos, 11);
        sosViewIds.put(R.id.iv_orange_sos, 12);
    }
    
    public SosFormBinding(View view) {
        this(view, ViewBindingsMap.mapBindings(view, 13, sosIncludes, sosViewIds));
    }

    private SosFormBinding(View view, Object[] objArr) {
        // Slots 11 and 12, reached through sosViewIds, are only handed to the base; the other
        // mapped views have their tags cleared below.
        super(null, view, (MaterialButton) objArr[6], (MaterialButton) objArr[9],
                ViewHelper.passThrough((TextInputEditText) objArr[2]), (ImageView) objArr[7],
                (ImageView) objArr[11], (ImageView) objArr[12], (PhotoView) objArr[8],
                (ToolbarBinding) objArr[10]);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        ViewHelper.passThrough(this.textInput).setTag(null);
        this.firstIcon.setTag(null);
        this.photoView.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        this.statusText = (TextView) objArr[3];
        this.statusText.setTag(null);
        this.descriptionInput = ViewHelper.passThrough((TextInputEditText) objArr[4]);
        this.descriptionInput.setTag(null);
        this.countText = (TextView) objArr[5];
        this.countText.setTag(null);
        
        ToolbarBinding includedToolbarBinding = super.toolbarBinding;
        if (includedToolbarBinding != null) {
            setContainedBinding(includedToolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // handleClick switches on these source ids: 1 textInput, 2 cancelButton, 3 firstIcon, 4
        // photoView, 5 saveButton, as wired in executeBindings.
        this.cardClickCallback = new ClickListenerImpl(4, 0, this);
        this.phoneClickCallback = new ClickListenerImpl(0x2, 0, this);
        this.sendClickCallback = new ClickListenerImpl(0x5, 0, this);
        this.callClickCallback = new ClickListenerImpl(0x3, 0, this);
        this.photoClickCallback = new ClickListenerImpl(0x1, 0, this);
        // The instances with index 0 go on textInput and statusText, and those with index 1 go on
        // descriptionInput and countText, as attached in executeBindings.
        this.photoListener2 = new TextUpdater(this, 0);
        this.statusTextWatcher = new TextSyncCallback(this, 0);
        this.descriptionListener = new TextUpdater(this, 1);
        this.countTextWatcher = new TextSyncCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        // hasTarget starts at 0 and becomes 1 only in branches 1 and 5, when their target is
        // present.
        int hasTarget = 0;
        if (sourceId == 1) {
            // With no click listener bound, clicks from sources 1 to 4 are dropped.
            View.OnClickListener listener = this.clickListener;
            if (listener != null) {
                hasTarget = 1;
            }
            if (hasTarget != 0) {
                listener.onClick(view);
            }
        } else if (sourceId == 2) {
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
            // Source 5 uses the view model stored in photoListener, not the click listener; with
            // none bound the click does nothing.
            FeedbackViewModel photoListener = this.photoListener;
            if (photoListener != null) {
                hasTarget = 1;
            }
            if (hasTarget != 0) {
                // Reset both error texts, flag empty inputs, and only submit when both are filled.
                ObservableField titleError = photoListener.timeField;
                // The error fields are registrations 0 and 3, so these writes rebind statusText
                // and countText.
                String decryptedString = StringDecoder.getDecryptedString("");
                titleError.set(decryptedString);
                ObservableField descriptionError = photoListener.dateField;
                descriptionError.set(decryptedString);
                ObservableField title = photoListener.nameField;
                // Each field is checked on its own, so one click can raise both errors at once
                // instead of stopping at the first empty field.
                if (TextUtils.isEmpty((String) title.get())) {
                    titleError.set(StringDecoder.getDecryptedString(""));
                }
                ObservableField description = photoListener.contentField;
                if (TextUtils.isEmpty((String) description.get())) {
                    descriptionError.set(StringDecoder.getDecryptedString(""));
                }
                // Example: nameField "" and contentField "x" set only the title error and skip the
                // upload; with both fields filled, both errors stay cleared and uploadFile is
                // launched.
                if (!(TextUtils.isEmpty((String) title.get()) || TextUtils.isEmpty((String) description.get()))) {
                    // uploadFile receives the view model and the coroutine continuation and runs
                    // in viewModelScope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(photoListener), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UploadFileLambdaKt.uploadFile(photoListener, continuation));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.photoListener;
        boolean titleErrorVisible = false;
        boolean descriptionErrorVisible = false;
        String titleErrorText = null;
        String titleText = null;
        String descriptionErrorText = null;
        String descriptionText = null;
        // Each field mask is its own bit plus 0x40 and 0x80: 0xc1 timeField, 0xc2 nameField, 0xc8
        // dateField, 0xd0 contentField, and 0xdb is their union. Example: a contentField change
        // sets 0x10, which matches only 0xd0, so only descriptionInput is refreshed.
        if ((0xdbL & flags) != 0) {
            if ((0xc1L & flags) != 0) {
                ObservableField titleError = viewModel != null ? viewModel.timeField : null;
                // Registration ids 0, 1, 3 and 4 are the localFieldId values handled in
                // onFieldChange; a null view model clears each registration.
                updateRegistration(0, titleError);
                if (titleError != null) {
                    titleErrorText = (String) titleError.get();
                }
                // statusText is shown only when the timeField text is non-empty, and otherwise set
                // to GONE below.
                titleErrorVisible = !TextUtils.isEmpty(titleErrorText);
            }
            if ((0xc2L & flags) != 0) {
                ObservableField title = viewModel != null ? viewModel.nameField : null;
                updateRegistration(1, title);
                if (title != null) {
                    titleText = (String) title.get();
                }
            }
            if ((0xc8L & flags) != 0) {
                ObservableField descriptionError = viewModel != null ? viewModel.dateField : null;
                updateRegistration(3, descriptionError);
                if (descriptionError != null) {
                    descriptionErrorText = (String) descriptionError.get();
                }
                descriptionErrorVisible = !TextUtils.isEmpty(descriptionErrorText);
            }
            if ((0xd0L & flags) != 0) {
                ObservableField description = viewModel != null ? viewModel.contentField : null;
                updateRegistration(4, description);
                if (description != null) {
                    descriptionText = (String) description.get();
                }
            }
        }
        // Listeners are attached only on the initial full binding pass.
        if ((flags & 0x80) != 0) {
            this.cancelButton.setOnClickListener(this.phoneClickCallback);
            this.saveButton.setOnClickListener(this.sendClickCallback);
            // textInput receives both the source 1 click listener and a text watcher.
            ViewHelper.passThrough(this.textInput).setOnClickListener(this.photoClickCallback);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.passThrough(this.textInput), null, null, null, this.photoListener2);
            this.firstIcon.setOnClickListener(this.callClickCallback);
            this.photoView.setOnClickListener(this.cardClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.statusTextWatcher);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.passThrough(this.descriptionInput), null, null, null, this.descriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.countText, null, null, null, this.countTextWatcher);
        }
        if ((0xc2L & flags) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.passThrough(this.textInput), titleText);
        }
        if ((0xc1L & flags) != 0) {
            TextViewBindingAdapter.setText(this.statusText, titleErrorText);
            this.statusText.setVisibility(titleErrorVisible ? View.VISIBLE : View.GONE);
        }
        if ((0xd0L & flags) != 0) {
            TextViewBindingAdapter.setText(ViewHelper.passThrough(this.descriptionInput), descriptionText);
        }
        if ((0xc8L & flags) != 0) {
            TextViewBindingAdapter.setText(this.countText, descriptionErrorText);
            this.countText.setVisibility(descriptionErrorVisible ? View.VISIBLE : View.GONE);
        }
        // The included toolbar binding runs after this layout's own views.
        executeBindingsOn(super.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (super.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        // The toolbar is invalidated together with this binding, so both refresh on the next pass.
        super.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids: 0 sets 0x1, 1 sets 0x2 via onChangeFieldTitle, 2 (the toolbar) sets 0x4 via
        // onChangeFieldDescription, 3 sets 0x8 via onChangeFieldAddress, and 4 sets 0x10 via
        // onChangeFieldPhone. Only change id 0 marks a bit; other ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableField observable = (ObservableField) object;
                        return onChangeFieldPhone(fieldId);
                    }
                    ObservableField observable = (ObservableField) object;
                    return onChangeFieldAddress(fieldId);
                }
                ToolbarBinding toolbar = (ToolbarBinding) object;
                return onChangeFieldDescription(fieldId);
            }
            ObservableField observable = (ObservableField) object;
            return onChangeFieldTitle(fieldId);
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
        // Variable 12 is the click listener and 10 the view model; any other id returns false.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (10 != variableId) {
            return false;
        } else {
            this.photoListener = (FeedbackViewModel) value;
            synchronized (this) {
                // Bit 0x40 is in every field mask, so the next pass re-reads and re-registers all
                // four fields of the new view model.
                this.dirtyFlags |= 0x40;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        return true;
    }

    public final boolean onChangeFieldTitle(int fieldId) {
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
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    public final boolean onChangeFieldAddress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        return true;
    }

    public final boolean onChangeFieldDescription(int fieldId) {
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
            // Bit 0x20 matches no mask in executeBindings, because handleClick reads clickListener
            // at click time.
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(0xC);
        requestRebind();
    }
}
