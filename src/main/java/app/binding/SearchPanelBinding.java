/*
 * Abstract base holding an auto-complete input, a confirm button, four icons, a status text and an
 * included toolbar binding. Here the binding component is the last constructor parameter, and one
 * observable local field is reserved.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

abstract
public class SearchPanelBinding extends androidx.databinding.ViewDataBinding {
  public final AutoCompleteTextView searchInput;

  public final MaterialButton confirmButton;

  public final ToolbarBinding toolbarBinding;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  public final MaterialTextView statusText;

  public SearchPanelBinding(final View _root,
      final AutoCompleteTextView autoCompleteTextView, final ImageView imgCurrentLocation,
      final ImageView imgMarker, final ImageView ivGreySos, final ImageView ivOrangeSos,
      final ToolbarBinding includeToolbar, final MaterialButton btnNext,
      final MaterialTextView tvLocationUpdate, final Object _bindingComponent) {
    // One local field is reserved; MapLocationBinding2 observes the toolbar through it as field 0.
    super(_bindingComponent, _root, 1);
    this.searchInput = autoCompleteTextView;
    this.confirmButton = btnNext;
    this.toolbarBinding = includeToolbar;
    // firstIcon takes the second icon parameter and secondIcon the first, so callers must pass
    // views in parameter order.
    this.firstIcon = imgCurrentLocation;
    this.secondIcon = imgMarker;
    this.thirdIcon = ivGreySos;
    this.fourthIcon = ivOrangeSos;
    this.statusText = tvLocationUpdate;
  }
}
