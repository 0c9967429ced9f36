/*
 * Binds a 29-slot layout with an included toolbar onto VehicleDetailsBinding and sends clicks from
 * its three buttons to one shared listener. Each button gets a ClickListenerImpl carrying a source
 * id, and that object calls back into handleClick. invalidateAll sets bit 8 and also invalidates
 * the toolbar. setVariable id 12 stores the listener and sets bit 4, and a toolbar change on
 * property 0 sets bit 1. executeBindings clears the word, acts on bit 8, and then runs the
 * toolbar's bindings.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.edittrip.EditTripViewModel;
import app.security.StringDecryptor;

public final class VehicleEditBinding extends VehicleDetailsBinding implements ClickCallback {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final ClickListenerImpl firstClickCallback;

  public final ClickListenerImpl secondClickCallback;

  public final ClickListenerImpl thirdClickCallback;

  static {
    // 29 slots: root at 0, a LinearLayout at 1, the buttons at 2 to 4, the toolbar at 5, and
    // mapped views at 6 to 28.
    final var includedLayouts = new IncludedLayouts(29);
    sIncludes = includedLayouts;
    // The toolbar layout included under slot 1 fills slot 5, which the constructor casts to
    // ToolbarBinding.
    includedLayouts.setIncludes(1, new String[] {
        StringDecryptor.getDecryptedString("{\u007fs|")
    }, new int[] {
        5
    }, new int[] {
        R.layout.layout_toolbar
    });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_edit_details, 6);
    sViewsWithIds.put(R.id.tv_edit_vehicle_number, 7);
    sViewsWithIds.put(R.id.layoutMsg, 8);
    sViewsWithIds.put(R.id.txtMsg, 9);
    sViewsWithIds.put(R.id.tv_edit_date, 10);
    sViewsWithIds.put(R.id.tv_edit_vehicle_color_type_make, 11);
    sViewsWithIds.put(R.id.tv_edit_vehicle_route_info, 12);
    sViewsWithIds.put(R.id.tv_edit_license_type, 13);
    sViewsWithIds.put(R.id.tv_edit_color, 14);
    sViewsWithIds.put(R.id.tv_edit_owner, 15);
    sViewsWithIds.put(R.id.ll_edit_with_driver, 16);
    sViewsWithIds.put(R.id.tv_edit_driver_name, 17);
    sViewsWithIds.put(R.id.iv_driver, 18);
    sViewsWithIds.put(R.id.cp_edit_charted, 19);
    sViewsWithIds.put(R.id.tv_report, 20);
    sViewsWithIds.put(R.id.cp_edit_group, 21);
    sViewsWithIds.put(R.id.ll_feedback, 22);
    sViewsWithIds.put(R.id.rating, 23);
    sViewsWithIds.put(R.id.tv_fare, 24);
    sViewsWithIds.put(R.id.ll_comments, 25);
    sViewsWithIds.put(R.id.tv_comments, 26);
    sViewsWithIds.put(R.id.iv_orange_sos, 27);
    sViewsWithIds.put(R.id.iv_grey_sos, 28);
  }

  public VehicleEditBinding(View root) {
    this(root, ViewBindingsMap.mapBindings(root, 29, sIncludes, sViewsWithIds));
  }

  // Views mapped from the layout, indexed as in sViewsWithIds.
  private VehicleEditBinding(View root, Object[] bindings) {
    // Buttons are taken from slots 3, 4 and 2 as first, second and third. The remaining casts
    // follow VehicleDetailsBinding's parameter order, not slot order.
    super(null, root, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[2],
        (Chip) bindings[19], (ChipGroup) bindings[21], (ToolbarBinding) bindings[5],
        (ImageView) bindings[18], (ImageView) bindings[28], (ImageView) bindings[27],
        (LinearLayout) bindings[8], (LinearLayout) bindings[25], (LinearLayout) bindings[22],
        (RatingBar) bindings[23], (MaterialTextView) bindings[26], (MaterialTextView) bindings[14],
        (MaterialTextView) bindings[10], (MaterialTextView) bindings[17], (MaterialTextView) bindings[13],
        (MaterialTextView) bindings[15], (MaterialTextView) bindings[11], (MaterialTextView) bindings[7],
        (MaterialTextView) bindings[12], (MaterialTextView) bindings[24], (MaterialTextView) bindings[9]);
    // Slots 6, 16 and 20 are cast into locals and not kept in any field.
    final LinearLayout flEditDetails = (LinearLayout) bindings[6];
    final LinearLayout llEditWithDriver = (LinearLayout) bindings[16];
    final MaterialTextView tvReport = (MaterialTextView) bindings[20];
    this.mDirtyFlags = -1;
    // Source ids 1, 3 and 2 are the ids that handleClick switches on.
    this.firstClickCallback = new ClickListenerImpl(1, 0, this);
    this.secondClickCallback = new ClickListenerImpl(3, 0, this);
    this.thirdClickCallback = new ClickListenerImpl(2, 0, this);
    // Clears the plain tags of the three buttons before the binding stores itself on the root.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    final androidx.databinding.ViewDataBinding toolbar = this.toolbarBinding;
    if (toolbar != null) {
      // Makes this binding the toolbar's container, so executeBindingsOn below runs it in the same
      // pass.
      setContainedBinding(toolbar);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final
  void handleClick(View view, final int sourceId) {
    // The listener is read at click time, so a listener set after executeBindings() ran still receives clicks. A
    // null listener drops the click, and an unknown id does nothing.
    switch (sourceId) {
      // Each case reads the same clickListener field, so all three buttons reach one listener, and
      // the view argument is what tells them apart.
      case 1: {
        final var clickListener = this.clickListener;
        final var resultVehicleListenerNotNull = clickListener != null;
        if (resultVehicleListenerNotNull) {
          clickListener.onClick(view);
        }
        return;
      }
      case 3: {
        final var clickListener1 = this.clickListener;
        final var resultVehicleListenerNotNull1 = clickListener1 != null;
        if (resultVehicleListenerNotNull1) {
          clickListener1.onClick(view);
        }
        return;
      }
      case 2: {
        final var clickListener2 = this.clickListener;
        final var resultVehicleListenerNotNull2 = clickListener2 != null;
        if (resultVehicleListenerNotNull2) {
          clickListener2.onClick(view);
        }
        return;
      }
    }
  }

  @Override
  public final
  void executeBindings() {
    // Example: after construction the word is 8, so the first pass attaches all callbacks and
    // leaves 0. A later setVariable(12, listener) raises it to 4, which the next pass only clears.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Callbacks attach only on a full rebind (bit 8). Bit 4 alone leaves them as they are, since
    // handleClick reads the listener on each click.
    if ((dirtyFlags & 8) != 0) {
      // firstButton gets the id-2 callback, secondButton the id-3 callback, and thirdButton the
      // id-1 callback.
      this.firstButton.setOnClickListener(this.thirdClickCallback);
      this.secondButton.setOnClickListener(this.secondClickCallback);
      this.thirdButton.setOnClickListener(this.firstClickCallback);
    }
    // Runs on every pass, even when bit 8 was not set.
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
    // Toolbar work also counts, so this stays true until executeBindingsOn has run it.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final
  void invalidateAll() {
    synchronized(this) {
      // Overwrites any bits 1 or 4 already set; the bit-8 pass re-attaches every callback anyway.
      mDirtyFlags = 8;
    }
    // The toolbar is invalidated too, keeping both bindings in step for the next pass.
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
    // Only property 0 sets bit 1 and returns true. executeBindings never tests bit 1, so toolbar
    // updates arrive only through executeBindingsOn.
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
    switch (localFieldId) {
      // Id 20 takes an EditTripViewModel and returns true without storing it.
      case 20: {
        final EditTripViewModel viewModel = (EditTripViewModel) v;
        return true;
      }
      case 12: {
        this.clickListener = (View.OnClickListener) v;
        synchronized(this) {
          // Sets bit 4 under the same lock that executeBindings uses to read and clear the word.
          mDirtyFlags |= 4;
        }
        // Observers of property 12 are notified before the rebind is scheduled.
        notifyPropertyChanged(12);
        requestRebind();
        return true;
      }
    }
    // Any other id returns false, which marks it as a variable this binding does not have.
    return false;
  }
}
