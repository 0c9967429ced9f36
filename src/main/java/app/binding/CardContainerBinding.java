package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import card.CardItem;

import com.renrafen.travelpal.R;

public final class CardContainerBinding extends BaseSingleBinding {
    /**
     * Starts with every bit set, so f() reports pending work before g() runs.
     */
    public long mDirtyFlags = -1L;

    public CardContainerBinding(View root) {
        // A single slot, the root LinearLayout, with no includes or id mapping.
        this(root, androidx.databinding.u_2.i(root, 1, null, null));
    }

    private CardContainerBinding(View root, Object[] bindings) {
        super(root, null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        // mark all bindings dirty
        synchronized(this) {
                // Bit 1 is the only flag set here; j() never sets any.
                mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean m(int variableId, androidx.lifecycle.v0_2 variable) {
        boolean handled;
        // Only id 17 is accepted; the item is cast but not kept, so a non-CardItem throws.
        if (17 == variableId) {
            CardItem item = (CardItem) variable;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
