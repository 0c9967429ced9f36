/*
 * Binding with no variables and no observed fields, so its one dirty flag only records whether a
 * pass is pending, and each pass just clears it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewBindingsMap;

import com.renrafen.travelpal.R;

/**
 * Binding for activity_main: only a root FrameLayout and no variables.
 */
public final class ContainerBinding extends BaseSingleBinding {
    public long mDirtyFlags = -1;

    public ContainerBinding(View root) {
        // One slot, the root. There are no ids to map.
        this(root, ViewBindingsMap.mapBindings(root, 1, null, null));
    }

    private ContainerBinding(View root, Object[] bindings) {
        super(root, null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The tag on the root lets the data-binding runtime find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and ignored, so setting any variable on this layout reports success
        // without changing anything.
        return true;
    }
}
