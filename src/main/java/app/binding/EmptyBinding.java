/*
 * Binds a layout whose only mapped view is the root LinearLayout, so the binding array has a
 * single slot and no id map. invalidateAll sets the dirty word to 1 and schedules a rebind.
 * executeBindings then clears the word without touching any view.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.view.View;
import android.widget.LinearLayout;

import com.renrafen.travelpal.R;

public final class EmptyBinding extends BaseSingleBinding {
  public long mDirtyFlags;

  public EmptyBinding(View root) {
    // Passing null for both maps leaves just slot 0, the root.
    this(root, ViewBindingsMap.mapBindings(root, 1, null, null));
  }

  // Views mapped from the layout; index 0 is the root layout.
  private EmptyBinding(View root, Object[] bindings) {
    super(root, null);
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
      // True only between an invalidateAll and the executeBindings that follows it.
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
    // Every id is reported as accepted, yet nothing is stored.
    return true;
  }
}
