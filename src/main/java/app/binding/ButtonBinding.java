/*
 * Abstract base that keeps one MaterialButton from a layout and a mutable click listener, and
 * reserves no observable local fields.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

abstract
public class ButtonBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialButton button;

  public View.OnClickListener clickListener;

  public ButtonBinding(final Object _bindingComponent, final View _root,
      final MaterialButton v) {
    super(_bindingComponent, _root, 0);
    this.button = v;
  }
}
