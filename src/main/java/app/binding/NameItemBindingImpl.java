/*
 * Creates a NameItemBinding from an inflated row, locating an image and a name text by id. There
 * are no variables or observed fields, so each rebind just resets the dirty flags. The constructor
 * registers this binding on the root and triggers the first pass.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.R;
import com.google.android.material.textview.MaterialTextView;

public final class NameItemBindingImpl extends NameItemBinding  {

    /**
     * The image is slot 1 and the name is slot 2. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_image, 1);
        viewIds.put(R.id.tv_name, 2);
    }

    public NameItemBindingImpl(View root) {
        // Requests 3 slots: the root, the image and the name.
        this(root, ViewBindingsMap.mapBindings(root, 3, null, viewIds));
    }

    private NameItemBindingImpl(View root, Object[] bindings) {
        // The root LinearLayout is not kept as a field; only its tag is cleared afterwards.
        super(null, root, (ImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        return isVariableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
