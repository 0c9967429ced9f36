package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.view.View;
import android.widget.ScrollView;

import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;

import image.ImageHandler;
import app.click.ClickCallback;
import app.click.ClickListenerImpl;

/**
 * Binding for a scroll view holding one button. Flag bits: 1 means the listener was set, and 4 is
 * a full rebind.
 */
public final class ScrollButtonBinding extends ButtonBinding implements ClickCallback {
  public long mDirtyFlags;

  public final ClickListenerImpl clickCallback;

  public ScrollButtonBinding(View root) {
    // Two slots: 0 is the root scroll view and 1 is the button. No id map is passed.
    this(root, ViewBindingsMap.mapBindings(root, 2, null, null));
  }

  // Views mapped from the layout; index 0 is the root scroll view.
  private ScrollButtonBinding(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[1]);
    this.mDirtyFlags = -1;
    this.clickCallback = new ClickListenerImpl(1, 0, this);
    this.button.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final
  void handleClick(View view, final int sourceId) {
    // Read at click time, so a listener set after executeBindings() still applies. A null listener drops the
    // click.
    final var clickListener = this.clickListener;
    if (clickListener != null) {
      clickListener.onClick(view);
    }
  }

  @Override
  public final
  void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The callback attaches only on a full rebind (bit 4). Setting the listener raises bit 1,
    // which executeBindings() does not check.
    if ((dirtyFlags & 4) != 0) {
      this.button.setOnClickListener(this.clickCallback);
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
      mDirtyFlags = 4;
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
  boolean setVariable(int localFieldId, Object v) {
    switch (localFieldId) {
      case 12: {
        this.clickListener = (View.OnClickListener) v;
        synchronized(this) {
          mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
        return true;
      }
      case 4: {
        final ImageHandler handler = (ImageHandler) v;
        return true;
      }
    }
    return false;
  }
}
