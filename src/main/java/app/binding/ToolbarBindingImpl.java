/*
 * Concrete binding for a toolbar layout that binds no variables. It maps the toolbar, title and
 * save views from the root view once and tags the root with itself. It tracks only whether a
 * rebind is pending: executeBindings just clears the dirty flags, and field changes and variables
 * are ignored.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.R;

public final class ToolbarBindingImpl extends ToolbarBinding {
    /**
     * Maps layout view ids to their indexes in the bindings array. Index 0 holds the root layout,
     * so the mapped ids start at 1.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        ToolbarBindingImpl.VIEW_ID_MAP.put(R.id.toolbar, 1);
        ToolbarBindingImpl.VIEW_ID_MAP.put(R.id.toolbarTitle, 2);
        ToolbarBindingImpl.VIEW_ID_MAP.put(R.id.toolbarTxtSave, 3);
    }

    public ToolbarBindingImpl(View rootView) {
        // Four slots are used: the root at 0 and the three mapped views at 1 to 3.
        this(rootView, ViewBindingsMap.mapBindings(rootView, 4, null, ToolbarBindingImpl.VIEW_ID_MAP));
    }

    // Takes the views mapped once from the root view.
    private ToolbarBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, ((Toolbar)bindings[1]), ((TextView)bindings[2]), ((TextView)bindings[3]));
        ((LinearLayout)bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets data binding find this instance from the
        // view later.
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets a single dirty bit; hasPendingBindings() reports pending work until executeBindings() resets the flags to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj1, int fieldId) {
        // Returning false reports that no observed field changed, so nothing is marked dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object viewModel) {
        // Returns true for any id and ignores the value, so setting a variable never fails and
        // never schedules a rebind.
        return true;
    }
}
