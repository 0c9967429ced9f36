package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrafen.travelpal.R;

/**
 * Binding for a list row whose LinearLayout root holds one text view. It keeps no variable fields.
 */
public final class LabelItemBinding extends LabelBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_item, 1);
  }

  public LabelItemBinding(View root) {
    // Two slots: 0 is the root LinearLayout and 1 is tv_item.
    this(root, androidx.databinding.u_2.i(root, 2, null, sViewsWithIds));
  }

  // Views mapped from the layout, indexed as in sViewsWithIds.
  private LabelItemBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    // All bits stay set until g() below replaces them with 1.
    this.mDirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    g();
  }

  @Override
  public final
  void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final
  boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final
  void g() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    l();
  }

  @Override
  public final
  boolean j(final int localFieldId, final int i, final Object object) {
    return false;
  }

  @Override
  public final
  boolean m(final int _localFieldId, final androidx.lifecycle.v0_2 v) {
    return true;
  }
}
