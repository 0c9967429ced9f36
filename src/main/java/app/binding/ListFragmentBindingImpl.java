/*
 * Creates a ListFragmentBinding from an inflated list screen, looking up the title, close image
 * and recycler view by id. No variables are bound and no fields are observed, so executeBindings()
 * just resets the flags. The constructor stores this binding on the root and triggers the first
 * pass.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrafen.travelpal.R;

public final class ListFragmentBindingImpl extends ListFragmentBinding  {

    /**
     * Title in slot 1, close image in slot 2 and list in slot 3. Slot 0 is the FrameLayout at the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.rv_list, 3);
    }

    public ListFragmentBindingImpl(View root) {
        // Requests 4 slots: the root and one for each id above.
        this(root, ViewBindingsMap.mapBindings(root, 4, null, viewIds));
    }

    private ListFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2]
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit 0x1 and asks for a rebind.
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
        // Any variable id is reported as set, and the value is not stored.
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
