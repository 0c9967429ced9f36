/*
 * Abstract base holding a layout's views: three buttons, a chip and chip group, an included
 * toolbar binding, three icons, three LinearLayouts, a rating bar and ten MaterialTextViews. It
 * also has one mutable click listener. The constructor copies each parameter into a final field by
 * position and reserves one observable local field. Subclasses map the views and decide how the
 * listener is applied.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

abstract
public class VehicleDetailsBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final Chip chip;

  public final ChipGroup chipGroup;

  public final ToolbarBinding toolbarBinding;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final RatingBar ratingBar;

  public final MaterialTextView titleText;

  public final MaterialTextView infoText;

  public final MaterialTextView dateText;

  public final MaterialTextView colorText;

  public final MaterialTextView makeText;

  public final MaterialTextView routeText;

  public final MaterialTextView licenseText;

  public final MaterialTextView ownerText;

  public final MaterialTextView driverNameText;

  public final MaterialTextView commentsText;

  public final MaterialTextView messageText;

  /**
   * VehicleEditBinding sets this through setVariable id 12, and each button click reads it at the
   * moment the click happens.
   */
  public View.OnClickListener clickListener;

  /**
   * Text fields are filled by position, not by name: titleText gets tvComments, infoText
   * tvEditColor, dateText tvEditDate, colorText tvEditDriverName, makeText tvEditLicenseType,
   * routeText tvEditOwner, licenseText tvEditVehicleColorTypeMake, ownerText tvEditVehicleNumber,
   * driverNameText tvEditVehicleRouteInfo, and commentsText tvFare.
   */
  public VehicleDetailsBinding(final Object _bindingComponent, final View _root,
      final MaterialButton firstButton, final MaterialButton secondButton, final MaterialButton thirdButton,
      final Chip cpEditCharted, final ChipGroup cpEditGroup, final ToolbarBinding includeToolbar,
      final ImageView ivDriver, final ImageView ivGreySos, final ImageView ivOrangeSos,
      final LinearLayout layoutMsg, final LinearLayout llComments,
      final LinearLayout llFeedback, final RatingBar rating, final MaterialTextView tvComments,
      final MaterialTextView tvEditColor, final MaterialTextView tvEditDate,
      final MaterialTextView tvEditDriverName, final MaterialTextView tvEditLicenseType,
      final MaterialTextView tvEditOwner, final MaterialTextView tvEditVehicleColorTypeMake,
      final MaterialTextView tvEditVehicleNumber, final MaterialTextView tvEditVehicleRouteInfo,
      final MaterialTextView tvFare, final MaterialTextView txtMsg) {
    // One local field is reserved; VehicleEditBinding uses it for the toolbar as field 0.
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    // The chip and chip group come from cpEditCharted and cpEditGroup.
    this.chip = cpEditCharted;
    this.chipGroup = cpEditGroup;
    this.toolbarBinding = includeToolbar;
    this.firstIcon = ivDriver;
    this.secondIcon = ivGreySos;
    this.thirdIcon = ivOrangeSos;
    // firstLayout, secondLayout and thirdLayout hold layoutMsg, llComments and llFeedback, in that
    // order.
    this.firstLayout = layoutMsg;
    this.secondLayout = llComments;
    this.thirdLayout = llFeedback;
    // The rating bar is stored as given; this class never reads it.
    this.ratingBar = rating;
    this.titleText = tvComments;
    this.infoText = tvEditColor;
    this.dateText = tvEditDate;
    this.colorText = tvEditDriverName;
    this.makeText = tvEditLicenseType;
    this.routeText = tvEditOwner;
    this.licenseText = tvEditVehicleColorTypeMake;
    this.ownerText = tvEditVehicleNumber;
    this.driverNameText = tvEditVehicleRouteInfo;
    this.commentsText = tvFare;
    this.messageText = txtMsg;
  }
}
