/*
 * Holds the views of a form layout as final public references, along with a nested toolbar
 * binding, a view model slot and a click listener slot, on top of the data binding base class. A
 * concrete subclass calls the constructor with every view already found in the inflated layout, in
 * a fixed positional order, and implements setClickListener. Three fields share their view object
 * with another field, so the layout holds fewer distinct views than there are fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.listeners.TripFormViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Databinding класс формы.
Содержит View-элементы разметки и вложенный ToolbarBinding. */
public abstract class FormBinding2 extends androidx.databinding.ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final MaterialButton neutralButton;
    public final Chip firstChip;
    public final ChipGroup chipGroup;
    public final Chip secondChip;
    /**
     * Binding object of the nested toolbar layout, passed in by the caller just like the plain
     * views.
     */
    public final ToolbarBinding includedBinding;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final ImageView closeImage;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextInputEditText extraInput;
    public final MaterialTextView headerText;
    public final MaterialTextView bodyText;
    public final MaterialTextView footerText;
    public final MaterialTextView statusText;
    public final MaterialTextView timeText;
    public final MaterialTextView dateText;
    public final MaterialTextView priceText;
    public final MaterialTextView totalText;
    public final MaterialTextView summaryText;
    public final MaterialTextView detailText;
    public final MaterialTextView hintText;
    public final TextInputEditText weightInput;
    public final TextInputEditText heightInput;
    public final TextInputEditText ageInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    // The create screen's driver and owner rows (R.id.tv_create_driver_name, tv_create_owner, iv_driver),
    // under the names the driver/owner dialog writes them by.
    public final MaterialTextView primaryNameText;
    public final MaterialTextView secondaryNameText;
    public final ImageView profileImage;

    /**
     * Mutable, unlike the view fields; it is null until something assigns it, so any reader must
     * allow for null.
     */
    public TripFormViewModel actionHandler;
    /**
     * Stays null until assigned; setClickListener is the declared way for callers to supply it.
     */
    public View.OnClickListener clickListener;

    /**
     * Arguments map to fields only by position: the eleven MaterialTextView and eight
     * TextInputEditText parameters share types, so swapping two of them still compiles but wires
     * the wrong views.
     */
    public FormBinding2(Object dataBindingComponentObj, View viewObj,
            MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3,
            Chip materialChip, ChipGroup chipGroup, Chip materialChip2, ToolbarBinding toolbar,
            TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ImageView imageView,
            ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2,
            TextInputEditText textInputEditText3, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3,
            MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6,
            MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9,
            MaterialTextView materialTextView10, MaterialTextView materialTextView11, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5,
            TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8) {
        // The 21 is the number of local observable fields the base class reserves listener slots
        // for; any field id the subclass registers must stay below it.
        super(dataBindingComponentObj, viewObj, 21);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.neutralButton = materialButton3;
        this.firstChip = materialChip;
        this.chipGroup = chipGroup;
        this.secondChip = materialChip2;
        this.includedBinding = toolbar;
        this.nameInput = textInputEditText;
        this.emailInput = textInputEditText2;
        this.avatarImage = imageView;
        this.iconImage = imageView2;
        this.closeImage = imageView3;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.extraInput = textInputEditText3;
        this.headerText = materialTextView;
        this.bodyText = materialTextView2;
        this.footerText = materialTextView3;
        this.statusText = materialTextView4;
        this.timeText = materialTextView5;
        this.dateText = materialTextView6;
        this.priceText = materialTextView7;
        this.totalText = materialTextView8;
        this.summaryText = materialTextView9;
        this.detailText = materialTextView10;
        this.hintText = materialTextView11;
        this.weightInput = textInputEditText4;
        this.heightInput = textInputEditText5;
        this.ageInput = textInputEditText6;
        this.phoneInput = textInputEditText7;
        this.addressInput = textInputEditText8;
        // These three lines add names, not views: primaryNameText is the same object as
        // statusText, secondaryNameText the same as dateText, and profileImage the same as
        // avatarImage, so a change made through either name shows in the one view.
        this.primaryNameText = materialTextView4;
        this.secondaryNameText = materialTextView6;
        this.profileImage = imageView;
    }

    /**
     * Each concrete binding decides how the listener is stored and applied to its views.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);
}
