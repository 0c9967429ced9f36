/*
 * Builds a NavBarBinding from an inflated bottom bar by finding the navigation view and two images
 * by id. It accepts a click listener and a DashboardStateHolder through setVariable() but binds
 * neither, so executeBindings() only clears the dirty flags. The constructor tags the root and
 * calls invalidateAll() to schedule one pass.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.load.DashboardStateHolder;

import com.renrafen.travelpal.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavBarBindingImpl extends NavBarBinding  {

    /**
     * Slots 1 to 3 belong to these ids; slot 0 holds the RelativeLayout root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.bottom_navigation, 1);
        viewIds.put(R.id.iv_orange_sos, 2);
        viewIds.put(R.id.iv_grey_sos, 3);
    }

    public NavBarBindingImpl(View root) {
        this(root, ViewBindingsMap.mapBindings(root, 4, null, viewIds));
    }

    private NavBarBindingImpl(View root, Object[] bindings) {
        // Slot 3, the grey image, comes before slot 2, the orange one, to match the parameter
        // order of the superclass.
        super(null, root, (BottomNavigationView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Uses 0x4 as its full-pass bit; no method here tests individual bits.
                    dirtyFlags = 0x4L;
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
        // Both variables are accepted, but not bound by this layout.
        if (12 == variableId) {
            // The cast throws ClassCastException when the value has the wrong type. Ids other than
            // 12 and 8 return false.
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (8 == variableId) {
            DashboardStateHolder stateHandler = (DashboardStateHolder) variable;
        }
        else {
            isVariableSet = false;
        }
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
