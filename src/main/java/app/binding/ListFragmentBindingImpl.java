package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.u_2;
import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.renrafen.travelpal.R;

public final class ListFragmentBindingImpl extends ListFragmentBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.rv_list, 3);
    }

    public ListFragmentBindingImpl(View root) {
        // There are four slots. The root FrameLayout is 0, and viewIds puts tv_title at 1,
        // iv_close at 2 and rv_list at 3.
        this(root, u_2.i(root, 4, null, viewIds));
    }

    private ListFragmentBindingImpl(View root, Object[] bindings) {
        // Slot 2, iv_close, becomes imageView, and the root in slot 0 becomes frameLayout.
        super(null, root, (ImageView) bindings[2]
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    /**
     * dirtyFlags holds -1 from its initializer until this sets 0x1.
     */
    @Override
    public final void g() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public final boolean m(int variableId, v0_2 variable) {
        // Every variable id is reported as set, but nothing is stored.
        boolean isVariableSet = true;
        return isVariableSet;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = -1;

    /**
     * Nothing is observed or bound, so a pass only clears the flags.
     */
    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
