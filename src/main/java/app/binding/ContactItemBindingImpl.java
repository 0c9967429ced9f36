/*
 * Builds a ContactItemBinding from an inflated row by finding its views by id and caching them,
 * with no variables or observed fields to bind. The public constructor maps the views, and the
 * private one casts them, tags the root and marks the binding dirty so that one empty pass runs.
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

public final class ContactItemBindingImpl extends ContactItemBinding     {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root,
     * which becomes leftLayout, and lyt_contact in slot 4 becomes rightLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_contact_person, 1);
        viewIds.put(R.id.tv_contact_name, 2);
        viewIds.put(R.id.tv_contact_num, 3);
        viewIds.put(R.id.lyt_contact, 4);
    }

    public ContactItemBindingImpl(View root) {
        // Asks for 5 slots: the root plus the four ids above.
        this(root, ViewBindingsMap.mapBindings(root, 5, null, viewIds));
    }

    private ContactItemBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the image, slots 0 and 4 are the
        // layouts, slot 2 is the name and slot 3 is the number.
        super(null, root, (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[3]
        );
        this.leftLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests the first rebind.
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
            // The pass only clears the flags, since this layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }
}
