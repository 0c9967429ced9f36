/*
 * Base for bindings whose layouts observe no fields, so it reserves zero local observer slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
   public PlainBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
