/*
 * Declares the base binding for an address form. It holds final references to two buttons, five
 * text inputs and two image views, which a subclass constructor passes in. It also has a click
 * listener and a BindingState view model that start null and are filled in later.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialog2.BindingState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddressFormBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton cancelButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText noteInput;
    public final MaterialButton saveButton;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView searchIcon;
    /**
     * The constructor leaves mClickListener and mViewModel unset, so both stay null until assigned
     * from outside this class.
     */
    public View.OnClickListener mClickListener;
    public BindingState mViewModel;

    /**
     * The arguments come in a different order from the field declarations: saveButton is second,
     * and addressInput comes before emailInput. Callers must follow this parameter list, not the
     * field list.
     */
    public AddressFormBinding(Object _bindingComponent, View _root, MaterialButton cancelButton, MaterialButton saveButton, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText emailInput, TextInputEditText noteInput, AppCompatImageView clearIcon, AppCompatImageView searchIcon) {
        // The 12 handed to ViewDataBinding is the number of local observable field slots this
        // binding may register listeners on.
        super(_bindingComponent, _root, 12);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.noteInput = noteInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
