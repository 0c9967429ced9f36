package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for layouts whose only mapped view is one TextView.
 */
abstract
public class TextBinding extends androidx.databinding.u_2 {
  public final TextView text;

  public TextBinding(final Object _bindingComponent, final View _root,
      final TextView v) {
    super(0, _root, _bindingComponent);
    this.text = v;
  }
}
