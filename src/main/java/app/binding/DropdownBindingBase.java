package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the map screen (activity_map) with its included toolbar; the subclass
 * fills it from a view array by index. Same layout shape as SearchPanelBinding.
 */
public abstract class DropdownBindingBase extends androidx.databinding.ViewDataBinding {
  public final AutoCompleteTextView dropdownInput;

  public final MaterialButton actionButton;

  public final ToolbarBinding toolbarBinding;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  public final MaterialTextView messageText;

  /**
   * Parameters are not in field order: firstIcon takes imgCurrentLocation and messageText takes
   * tvLocationUpdate, so keep the subclass's arguments in this order.
   */
  public DropdownBindingBase(final View _root,
      final AutoCompleteTextView autoCompleteTextView, final ImageView imgCurrentLocation,
      final ImageView imgMarker, final ImageView ivGreySos, final ImageView ivOrangeSos,
      final ToolbarBinding includeToolbar, final MaterialButton btnNext,
      final MaterialTextView tvLocationUpdate, final Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.dropdownInput = autoCompleteTextView;
    this.actionButton = btnNext;
    this.toolbarBinding = includeToolbar;
    this.firstIcon = imgCurrentLocation;
    this.secondIcon = imgMarker;
    this.thirdIcon = ivGreySos;
    this.fourthIcon = ivOrangeSos;
    this.messageText = tvLocationUpdate;
  }
}
