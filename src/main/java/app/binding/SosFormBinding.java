package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.l_2;
import androidx.databinding.u_2;
import androidx.lifecycle.v0_2;

import com.renrafen.travelpal.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.data.MultiTypeHolder;
import app.ui.feedback.FeedbackViewModel;
import app.ui.feedback.UploadFileLambda;
import callback.ClickCallback;
import callback.ClickListenerImpl;
import guard.support.runtime.StringDecoder;
import qk.fg.if_.ViewHelper;
import scopes.LifecycleScopes;
import utils.AppUtils;

public final class SosFormBinding extends PhotoViewBinding implements ClickCallback {
    
    public static final MultiTypeHolder sosIncludes;
    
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
    
    public long dirtyFlags = -1L;
    
    public final TextView statusText;
    
    public final TextInputEditText descriptionInput;
    
    public final TextView countText;
    
    static {
        sosIncludes = new MultiTypeHolder(13);
        sosIncludes.setPermissionResults(1, new String[]{StringDecoder.getDecryptedString("")},
                new int[]{10}, new int[]{R.layout.layout_toolbar});

        sosViewIds = new SparseIntArray();
        sosViewIds.put(R.id.iv_grey_sos, 11);
        sosViewIds.put(R.id.iv_orange_sos, 12);
    }
    
    public SosFormBinding(View view) {
        this(view, u_2.i(view, 13, sosIncludes, sosViewIds));
    }

    private SosFormBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[6], (MaterialButton) objArr[9],
                ViewHelper.passThrough((TextInputEditText) objArr[2]), (ImageView) objArr[7],
                (ImageView) objArr[11], (ImageView) objArr[12], (PhotoView) objArr[8],
                (IncludedToolbarBinding) objArr[10]);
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
        
        IncludedToolbarBinding includedToolbarBinding = super.toolbarBinding;
        if (includedToolbarBinding != null) {
            includedToolbarBinding.y = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.cardClickCallback = new ClickListenerImpl(4, 0, this);
        this.phoneClickCallback = new ClickListenerImpl(0x2, 0, this);
        this.sendClickCallback = new ClickListenerImpl(0x5, 0, this);
        this.callClickCallback = new ClickListenerImpl(0x3, 0, this);
        this.photoClickCallback = new ClickListenerImpl(0x1, 0, this);
        this.photoListener2 = new TextUpdater(this, 0);
        this.statusTextWatcher = new TextSyncCallback(this, 0);
        this.descriptionListener = new TextUpdater(this, 1);
        this.countTextWatcher = new TextSyncCallback(this, 1);
        g();
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        int hasTarget = 0;
        if (sourceId == 1) {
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
            FeedbackViewModel photoListener = this.photoListener;
            if (photoListener != null) {
                hasTarget = 1;
            }
            if (hasTarget != 0) {
                // Reset both error texts, flag empty inputs, and only submit when both are filled.
                l_2 titleError = photoListener.titleError;
                String decryptedString = StringDecoder.getDecryptedString("");
                titleError.c(decryptedString);
                l_2 descriptionError = photoListener.descriptionError;
                descriptionError.c(decryptedString);
                l_2 title = photoListener.titleText;
                if (AppUtils.isEmptyText((String) title.q)) {
                    titleError.c(StringDecoder.getDecryptedString(""));
                }
                l_2 description = photoListener.descriptionText;
                if (AppUtils.isEmptyText((String) description.q)) {
                    descriptionError.c(StringDecoder.getDecryptedString(""));
                }
                if (!(AppUtils.isEmptyText((String) title.q) || AppUtils.isEmptyText((String) description.q))) {
                    AppUtils.launch(LifecycleScopes.scopeOf(photoListener), new UploadFileLambda(photoListener, null));
                }
            }
        }
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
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
        if ((0xdbL & flags) != 0) {
            if ((0xc1L & flags) != 0) {
                l_2 titleError = viewModel != null ? viewModel.titleError : null;
                n(0, titleError);
                if (titleError != null) {
                    titleErrorText = (String) titleError.q;
                }
                titleErrorVisible = !AppUtils.isEmptyText(titleErrorText);
            }
            if ((0xc2L & flags) != 0) {
                l_2 title = viewModel != null ? viewModel.titleText : null;
                n(1, title);
                if (title != null) {
                    titleText = (String) title.q;
                }
            }
            if ((0xc8L & flags) != 0) {
                l_2 descriptionError = viewModel != null ? viewModel.descriptionError : null;
                n(3, descriptionError);
                if (descriptionError != null) {
                    descriptionErrorText = (String) descriptionError.q;
                }
                descriptionErrorVisible = !AppUtils.isEmptyText(descriptionErrorText);
            }
            if ((0xd0L & flags) != 0) {
                l_2 description = viewModel != null ? viewModel.descriptionText : null;
                n(4, description);
                if (description != null) {
                    descriptionText = (String) description.q;
                }
            }
        }
        // Listeners are attached only on the initial full binding pass.
        if ((flags & 0x80) != 0) {
            this.cancelButton.setOnClickListener(this.phoneClickCallback);
            this.saveButton.setOnClickListener(this.sendClickCallback);
            ViewHelper.passThrough(this.textInput).setOnClickListener(this.photoClickCallback);
            com.bumptech.glide.c_2.L(ViewHelper.passThrough(this.textInput), this.photoListener2);
            this.firstIcon.setOnClickListener(this.callClickCallback);
            this.photoView.setOnClickListener(this.cardClickCallback);
            com.bumptech.glide.c_2.L(this.statusText, this.statusTextWatcher);
            com.bumptech.glide.c_2.L(ViewHelper.passThrough(this.descriptionInput), this.descriptionListener);
            com.bumptech.glide.c_2.L(this.countText, this.countTextWatcher);
        }
        if ((0xc2L & flags) != 0) {
            com.bumptech.glide.c_2.K(ViewHelper.passThrough(this.textInput), titleText);
        }
        if ((0xc1L & flags) != 0) {
            com.bumptech.glide.c_2.K(this.statusText, titleErrorText);
            com.google.firebase.a_2.y(this.statusText, titleErrorVisible);
        }
        if ((0xd0L & flags) != 0) {
            com.bumptech.glide.c_2.K(ViewHelper.passThrough(this.descriptionInput), descriptionText);
        }
        if ((0xc8L & flags) != 0) {
            com.bumptech.glide.c_2.K(this.countText, descriptionErrorText);
            com.google.firebase.a_2.y(this.countText, descriptionErrorVisible);
        }
        super.toolbarBinding.d();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (super.toolbarBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        super.toolbarBinding.g();
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        l_2 observable = (l_2) object;
                        return onChangeFieldPhone(fieldId);
                    }
                    l_2 observable = (l_2) object;
                    return onChangeFieldAddress(fieldId);
                }
                IncludedToolbarBinding toolbar = (IncludedToolbarBinding) object;
                return onChangeFieldDescription(fieldId);
            }
            l_2 observable = (l_2) object;
            return onChangeFieldTitle(fieldId);
        }
        l_2 observable = (l_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean m(int variableId, v0_2 value) {
        if (12 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (10 != variableId) {
            return false;
        } else {
            this.photoListener = (FeedbackViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            b(10);
            l();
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
            this.dirtyFlags |= 0x20;
        }
        b(0xC);
        l();
    }
}
