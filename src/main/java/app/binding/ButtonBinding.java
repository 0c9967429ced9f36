package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a one-button layout. clickListener stays null until a subclass sets it.
 */
abstract
public class ButtonBinding extends androidx.databinding.u_2 {
  public final MaterialButton button;

  public View.OnClickListener clickListener;

  public ButtonBinding(final Object _bindingComponent, final View _root,
      final MaterialButton v) {
    super(0, _root, _bindingComponent);
    this.button = v;
  }
}
