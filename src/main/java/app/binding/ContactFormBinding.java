package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.l_2;
import androidx.databinding.u_2;
import androidx.lifecycle.v0_2;

import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.data.MultiTypeHolder;
import app.home.trip.LoadResourceWithParamsJob;
import app.home.trip.TripBindingState;
import app.typeface.TypefaceHolder;
import callback.ClickCallback;
import callback.ClickListenerImpl;
import guard.support.runtime.StringDecoder;
import qk.fg.if_.ViewHelper;
import listeners.ImageLoadListener;
import scopes.LifecycleScopes;
import utils.AppUtils;

public final class ContactFormBinding extends LayoutBinding implements ClickCallback {
    
    public static final MultiTypeHolder contactIncludes;

    public final ClickListenerImpl addressClickCallback;
    
    public final ClickListenerImpl emailClickCallback;

    public final ClickListenerImpl nameClickCallback;

    public final ClickListenerImpl phoneClickCallback;

    public final ClickListenerImpl closeClickCallback;
    
    public final ImageLoadListener avatarListener;
    
    public final TypefaceHolder titleListener;

    public long dirtyFlags = -1;
    
    public final TextView titleText;

    static {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(9);
        contactIncludes = multiTypeHolder;
        multiTypeHolder.setPermissionResults(0, new String[]{StringDecoder.getDecryptedString("")},
                new int[]{8}, new int[]{R.layout.layout_toolbar});
    }

    public ContactFormBinding(View view) {
        this(view, u_2.i(view, 9, contactIncludes, null));
    }

    private ContactFormBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[3],
                ViewHelper.passThrough((TextInputEditText) objArr[1]), (IncludedToolbarBinding) objArr[8],
                (ImageView) objArr[6], (ImageView) objArr[7], (LinearLayout) objArr[4], (LinearLayout) objArr[0],
                (MaterialTextView) objArr[5]);
        this.button.setTag(null);
        ViewHelper.passThrough(this.textInput).setTag(null);
        
        IncludedToolbarBinding includedToolbarBinding = super.toolbarBinding;
        if (includedToolbarBinding != null) {
            includedToolbarBinding.y = this;
        }
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.titleText = (TextView) objArr[2];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.addressClickCallback = new ClickListenerImpl(0x4, 0, this);
        this.emailClickCallback = new ClickListenerImpl(0x2, 0, this);
        this.nameClickCallback = new ClickListenerImpl(0x5, 0, this);
        this.phoneClickCallback = new ClickListenerImpl(0x3, 0, this);
        this.closeClickCallback = new ClickListenerImpl(0x1, 0, this);
        this.avatarListener = new ImageLoadListener(20, this);
        this.titleListener = new TypefaceHolder(17, this);
        g();
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        boolean hasTarget;
        if (sourceId == 1) {
            TripBindingState viewModel = this.viewModel;
            if (viewModel != null) {
                hasTarget = true;
            } else {
                hasTarget = false;
            }
            if (hasTarget) {
                // Clear the error, then either show it again for empty input or start the job.
                l_2 inputError = viewModel.inputError;
                inputError.c(StringDecoder.getDecryptedString(""));
                if (AppUtils.isEmptyText((String) viewModel.inputText.q)) {
                    inputError.c(StringDecoder.getDecryptedString(""));
                } else {
                    AppUtils.launch(LifecycleScopes.scopeOf(viewModel), new LoadResourceWithParamsJob(viewModel, null));
                }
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
            View.OnClickListener listener = this.clickListener;
            boolean hasListener = listener != null;
            if (hasListener) {
                listener.onClick(view);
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
        TripBindingState viewModel = this.viewModel;
        boolean errorVisible = false;
        String inputText = null;
        String errorText = null;
        if ((0x35L & flags) != 0) {
            if ((0x31L & flags) != 0) {
                l_2 inputError = viewModel != null ? viewModel.inputError : null;
                n(0, inputError);
                if (inputError != null) {
                    errorText = (String) inputError.q;
                }
                errorVisible = !AppUtils.isEmptyText(errorText);
            }
            if ((0x34L & flags) != 0) {
                l_2 input = viewModel != null ? viewModel.inputText : null;
                n(2, input);
                if (input != null) {
                    inputText = (String) input.q;
                }
            }
        }
        // Listeners are attached only on the initial full binding pass.
        if ((flags & 0x20) != 0) {
            this.button.setOnClickListener(this.closeClickCallback);
            com.bumptech.glide.c_2.L(ViewHelper.passThrough(this.textInput), this.avatarListener);
            this.imageLeft.setOnClickListener(this.addressClickCallback);
            this.imageRight.setOnClickListener(this.nameClickCallback);
            this.leftLayout.setOnClickListener(this.emailClickCallback);
            com.bumptech.glide.c_2.L(this.titleText, this.titleListener);
            this.titleView.setOnClickListener(this.phoneClickCallback);
        }
        if ((flags & 0x34) != 0) {
            com.bumptech.glide.c_2.K(ViewHelper.passThrough(this.textInput), inputText);
        }
        if ((0x31L & flags) != 0) {
            com.bumptech.glide.c_2.K(this.titleText, errorText);
            com.google.firebase.a_2.y(this.titleText, errorVisible);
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
            this.dirtyFlags = 0x20;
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
                    return false;
                }
                l_2 observable = (l_2) object;
                return onChangeFieldPhone(fieldId);
            }
            IncludedToolbarBinding toolbar = (IncludedToolbarBinding) object;
            return onChangeToolbarField(fieldId);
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
        } else if (11 != variableId) {
            return false;
        } else {
            this.viewModel = (TripBindingState) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            b(11);
            l();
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
            this.dirtyFlags |= 0x8;
        }
        b(0xC);
        l();
    }
}
