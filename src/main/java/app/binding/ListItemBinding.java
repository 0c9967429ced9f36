/*
 * Binds a two-slot layout onto TextBinding: the root LinearLayout at slot 0 and the tv_item text
 * view at slot 1. The dirty word is 1 after invalidateAll and 0 after executeBindings. No view is
 * updated in between, and the binding holds no variables or observed fields.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrafen.travelpal.R;

public final class ListItemBinding extends TextBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the one cast to TextView and stored as text.
    sViewsWithIds.put(R.id.tv_item, 1);
  }

  public ListItemBinding(View root) {
    // A count of 2 covers the root plus the one id in the map.
    this(root, ViewBindingsMap.mapBindings(root, 2, null, sViewsWithIds));
  }

  // Views mapped from the layout, indexed as in sViewsWithIds.
  private ListItemBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    // All bits stay set until invalidateAll() below replaces them with 1.
    this.mDirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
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
      // True until executeBindings has cleared the word after the latest invalidateAll.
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
    // Accepts any id and stores nothing, since no variable exists.
    return true;
  }
}
