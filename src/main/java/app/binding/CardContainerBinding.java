package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.view.View;
import android.widget.LinearLayout;

import entry.ViewModelEntry;

import com.renrafen.travelpal.R;

public final class CardContainerBinding extends BaseSingleBinding {
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public CardContainerBinding(View root) {
        // A single slot, the root LinearLayout, with no includes or id mapping.
        this(root, ViewBindingsMap.mapBindings(root, 1, null, null));
    }

    private CardContainerBinding(View root, Object[] bindings) {
        super(root, null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // mark all bindings dirty
        synchronized(this) {
                // Bit 1 is the only flag set here; onFieldChange() never sets any.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 17 is accepted; the item is cast but not kept, so anything but the registration
        // view model throws.
        if (17 == variableId) {
            ViewModelEntry item = (ViewModelEntry) variable;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
