/*
 * Binds a loading layout whose root RelativeLayout holds a spinner, with no variables or observed
 * fields. Its dirty flag goes nonzero on invalidateAll() and is cleared by executeBindings(),
 * which has no views to update, so the flag only tracks whether a rebind is pending.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.renrafen.travelpal.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LoaderBinding extends PlainBinding {
    /**
     * Slot 1 of the array that ViewBindingsMap.mapBindings fills is the spinner; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.spin_kit, 1);
    }

    public LoaderBinding(View root) {
        // Two slots are mapped: 0 for the root layout and 1 for the spinner; no included layouts
        // are passed.
        this(root, ViewBindingsMap.mapBindings(root, 2, null, sViewsWithIds));
    }

    private LoaderBinding(View root, Object[] bindings) {
        super(null, root);
        SpinKitView spinKit = (SpinKitView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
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
                // Bit 0 is the only flag this binding uses; since onFieldChange() returns false,
                // nothing else sets it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, even though the value is neither checked nor
        // kept.
        return true;
    }
}
