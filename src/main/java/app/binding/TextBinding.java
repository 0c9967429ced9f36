/*
 * Abstract base that exposes one TextView from a layout and reserves zero observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

abstract
public class TextBinding extends androidx.databinding.ViewDataBinding {
  public final TextView text;

  public TextBinding(final Object _bindingComponent, final View _root,
      final TextView v) {
    super(_bindingComponent, _root, 0);
    this.text = v;
  }
}
