/*
 * Binds a four-slot layout onto DriverListBinding: the root LinearLayout at slot 0 and three
 * id-mapped views at slots 1 to 3. The binding has no variables and observes no fields. Its only
 * state is the dirty word, which invalidateAll sets to 1 and executeBindings clears to 0. Nothing
 * is written to the views in between.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renrafen.travelpal.R;

public final class DriverListScreenBinding extends DriverListBinding {
  /**
   * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is left for the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rv_driver_list, 2);
    sViewsWithIds.put(R.id.iv_orange_sos, 3);
  }

  public DriverListScreenBinding(View root) {
    // A count of 4 covers the root at slot 0 plus the three ids at slots 1 to 3.
    this(root, ViewBindingsMap.mapBindings(root, 4, null, sViewsWithIds));
  }

  // Views mapped from the layout, indexed as in sViewsWithIds.
  private DriverListScreenBinding(View root, Object[] bindings) {
    // Slot 1 becomes imageView and slot 2 becomes recyclerView through the superclass fields.
    super(null, root, (ImageView) bindings[1], (RecyclerView) bindings[2]);
    final ImageView ivOrangeSos = (ImageView) bindings[3];
    // All bits stay set until invalidateAll() below replaces them with 1.
    this.mDirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding under the R.id.dataBinding key, which is separate from the plain tag
    // cleared just above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final
  void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final
  boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until the next executeBindings call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final
  void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final
  boolean onFieldChange(final int localFieldId, final Object object, final int i) {
    return false;
  }

  @Override
  public final
  boolean setVariable(int _localFieldId, Object v) {
    // Returns true for any id, but no value is kept, because the layout declares no variables.
    return true;
  }
}
