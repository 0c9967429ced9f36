/*
 * Binds a five-slot layout onto DetailBinding: the root FrameLayout at slot 0, a title TextView at
 * 1, an ImageView at 2, and two LinearLayouts at 3 and 4. The root reaches the superclass as an
 * argument and is read back through its frameLayout field to clear the tag. The dirty word moves
 * between 1 after invalidateAll and 0 after executeBindings. No variables are stored and no fields
 * are observed.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrafen.travelpal.R;

public final class PhotoPickerBinding extends DetailBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the insertion order here, not the order of DetailBinding's parameters.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.ll_camera, 3);
    sViewsWithIds.put(R.id.ll_gallery, 4);
  }

  public PhotoPickerBinding(View root) {
    // A count of 5 covers the root plus the four mapped ids.
    this(root, ViewBindingsMap.mapBindings(root, 5, null, sViewsWithIds));
  }

  // Views mapped from the layout, indexed as in sViewsWithIds.
  private PhotoPickerBinding(View root, Object[] bindings) {
    // Slots are passed in the order 2, 3, 4, 0, 1 to match DetailBinding's parameter list.
    super(null, root, (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4],
        (FrameLayout) bindings[0], (TextView) bindings[1]);
    // All bits stay set until invalidateAll() below replaces them with 1.
    this.mDirtyFlags = -1;
    // frameLayout is the slot-0 view set by the super call, so this clears the root's plain tag.
    this.frameLayout.setTag(null);
    // The binding is stored under its own key, so clearing the plain tag above does not affect it.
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
    // Every id is accepted, but nothing is kept.
    return true;
  }
}
