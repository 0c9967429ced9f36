/*
 * Binds a ten-slot location layout onto SearchPanelBinding and nests a toolbar binding that is
 * driven together with this one. invalidateAll sets this binding's word to 8, invalidates the
 * toolbar, and requests a rebind. executeBindings clears the word and then runs the toolbar's
 * bindings. hasPendingBindings reports work if either binding has any. The toolbar is the only
 * observed local field, and a change on it sets bit 1. setVariable recognises ids 12 and 9 but
 * keeps neither value.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.mapui.ContextHolder;
import app.security.StringDecryptor;
import qk.fg.if_.ViewHelper;

public final class MapLocationBinding2 extends SearchPanelBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Ten slots: root at 0, a LinearLayout at 1, the included toolbar at 2, and seven id-mapped
    // views at 3 to 9.
    final var includedLayouts = new IncludedLayouts(10);
    sIncludes = includedLayouts;
    // The toolbar layout included under slot 1 is placed in slot 2, which the constructor later
    // casts to ToolbarBinding.
    includedLayouts.setIncludes(1, new String[] {
        StringDecryptor.getDecryptedString("{\u007fs|")
    }, new int[] {
        2
    }, new int[] {
        R.layout.layout_toolbar
    });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_marker, 3);
    sViewsWithIds.put(R.id.img_current_location, 4);
    sViewsWithIds.put(R.id.autoCompleteTextView, 5);
    sViewsWithIds.put(R.id.tv_location_update, 6);
    sViewsWithIds.put(R.id.btn_next, 7);
    sViewsWithIds.put(R.id.iv_orange_sos, 8);
    sViewsWithIds.put(R.id.iv_grey_sos, 9);
  }

  public MapLocationBinding2(View root) {
    this(root, ViewBindingsMap.mapBindings(root, 10, sIncludes, sViewsWithIds));
  }

  // Views mapped from the layout, indexed as in sViewsWithIds.
  private MapLocationBinding2(View root, Object[] bindings) {
    // Arguments follow SearchPanelBinding's parameter order rather than slot order: the input from
    // slot 5, icons from slots 4, 3, 9 and 8, the toolbar from slot 2, the button from slot 7 and
    // the text from slot 6.
    super(root, ViewHelper.wrap((AutoCompleteTextView) bindings[5]), (ImageView) bindings[4],
        (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[8],
        (ToolbarBinding) bindings[2], (MaterialButton) bindings[7], (MaterialTextView) bindings[6], null);
    this.mDirtyFlags = -1;
    final androidx.databinding.ViewDataBinding toolbar = this.toolbarBinding;
    if (toolbar != null) {
      // Marks this binding as the toolbar's container so the toolbar is run from executeBindingsOn
      // below.
      setContainedBinding(toolbar);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final
  void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the word is cleared, so the toolbar's bindings are handled in the same pass
    // whatever bits were set.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final
  boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work counts as well, so this stays true until executeBindings has reached
    // it.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final
  void invalidateAll() {
    synchronized(this) {
      // Overwrites any bit 1 left by onFieldChange; bit 8 marks a full rebind.
      mDirtyFlags = 8;
    }
    // The toolbar is invalidated too, so both bindings are rebuilt together in the next pass.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final
  boolean onFieldChange(final int localFieldId, final Object object, final int i) {
    boolean changed = false;
    // Only the included toolbar (local field 0) is observed.
    if (localFieldId != 0) {
      return false;
    }
    final ToolbarBinding toolbar = (ToolbarBinding) object;
    // Only property 0 from the toolbar sets bit 1 and returns true; any other property returns
    // false and leaves the word unchanged.
    if (i == 0) {
      synchronized(this) {
        mDirtyFlags |= 1;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final
  boolean setVariable(int localFieldId, Object v) {
    // Ids 12 and 9 return true after casting the value, which would throw if the type did not
    // match; any other id returns false.
    switch (localFieldId) {
      case 12: {
        final View.OnClickListener listener = (View.OnClickListener) v;
        return true;
      }
      case 9: {
        final ContextHolder holder = (ContextHolder) v;
        return true;
      }
    }
    return false;
  }
}
