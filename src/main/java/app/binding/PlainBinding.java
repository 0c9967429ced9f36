package app.binding;

import android.view.View;

import androidx.databinding.u_2;

public abstract class PlainBinding extends u_2 {
   public PlainBinding(Object bindingComponent, View root) {
      super(0, root, bindingComponent);
   }
}
