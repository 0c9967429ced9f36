package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.renrafen.travelpal.R;

/**
 * Binding for a layout with only a root LinearLayout and no variables.
 */
public final class EmptyBinding extends SimpleBindingBase {
  public long mDirtyFlags;

  public EmptyBinding(View root) {
    // One slot, the root. There are no ids to map.
    this(root, androidx.databinding.u_2.i(root, 1, null, null));
  }

  // Views mapped from the layout; index 0 is the root layout.
  private EmptyBinding(View root, Object[] bindings) {
    super(root, null);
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
