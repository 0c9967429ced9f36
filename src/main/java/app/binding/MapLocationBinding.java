/*
 * Binds a map-location screen: a root RelativeLayout, a LinearLayout holding an included toolbar
 * layout, marker and location icons, an autocomplete field, a status text, a next button and two
 * SOS icons. The constructor maps views into slots and hands them to DropdownBindingBase, and the
 * toolbar binding is registered as contained. invalidateAll(), hasPendingBindings() and
 * executeBindings() each act on this binding's own flags first and then forward to the toolbar
 * binding.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import map.MapViewModel;

import guard.runtime.util.StringDecryptor;
import qk.fg.if_.ViewHelper;

public final class MapLocationBinding extends DropdownBindingBase {
    /**
     * Sized 10 to match the slot count passed to ViewBindingsMap.mapBindings in the constructor.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    /**
     * Maps each view id to the slot it fills in the bindings array; slots 0, 1 and 2 are the root,
     * its LinearLayout and the toolbar include.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot 1, the LinearLayout, contains one included layout_toolbar whose binding lands in
        // slot 2.
        sIncludes.setIncludes(1,
              new String[] {StringDecryptor.decrypt("{\u007fs|")},
              new int[] {2},
              new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_marker, 3);
        sViewsWithIds.put(R.id.img_current_location, 4);
        sViewsWithIds.put(R.id.autoCompleteTextView, 5);
        sViewsWithIds.put(R.id.tv_location_update, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.iv_orange_sos, 8);
        sViewsWithIds.put(R.id.iv_grey_sos, 9);
    }

    public MapLocationBinding(View root) {
        this(root, ViewBindingsMap.mapBindings(root, 10, sIncludes, sViewsWithIds));
    }

    private MapLocationBinding(View root, Object[] bindings) {
        super(root, ViewHelper.asTextView((AutoCompleteTextView) bindings[5]), (ImageView) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[8],
                (ToolbarBinding) bindings[2], (MaterialButton) bindings[7],
                (MaterialTextView) bindings[6], null);
        // the included toolbar binding is contained in this one
        if (this.toolbarBinding != null) {
            // Setting this as the toolbar's containing binding lets rebind requests raised by the
            // toolbar go through this binding.
            setContainedBinding(this.toolbarBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The toolbar is executed after this binding's flags are cleared, so its own pending work
        // is flushed in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work while the toolbar has any.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // mark all bindings dirty, including the toolbar's
        synchronized(this) {
                // Bit 3 marks a full rebind; bit 0 is set by onFieldChange() when the toolbar changes.
                mDirtyFlags = 8L;
        }
        // Invalidating the toolbar as well means the next executeBindings() pass rebinds both.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // field 0 is the included toolbar binding
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbar = (ToolbarBinding) object;
        // A fieldId of 0 means all properties of the toolbar changed; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 12 and 13 are accepted and return true after the value is cast, so a value of the
        // wrong type throws ClassCastException; any other id returns false.
        if (12 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        } else {
            if (13 != variableId) {
                return false;
            }
            MapViewModel viewModel = (MapViewModel) variable;
        }
        return true;
    }
}
