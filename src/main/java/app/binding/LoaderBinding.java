package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.renrafen.travelpal.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LoaderBinding extends PlainBindingBase {
    /**
     * Slot 1 of the array that u_2.i fills is the spinner; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so f() reports pending work even before g() first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.spin_kit, 1);
    }

    public LoaderBinding(View root) {
        this(root, androidx.databinding.u_2.i(root, 2, null, sViewsWithIds));
    }

    private LoaderBinding(View root, Object[] bindings) {
        super(null, root);
        SpinKitView spinKit = (SpinKitView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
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
                // Only bit 0 is ever used: no variables or observed fields feed this layout.
                mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean m(int variableId, androidx.lifecycle.v0_2 variable) {
        return true;
    }
}
