/*
 * Base binding for a layout with two Material buttons, holding a click listener and a search view
 * model that subclasses read; the 2 passed to the superclass reserves two local slots for observed
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.trip.SearchViewModel;

public abstract class DualButtonBinding extends ViewDataBinding {
   public final MaterialButton firstButton;
   public final MaterialButton secondButton;
   public View.OnClickListener clickListener;
   public SearchViewModel viewModel;

   public DualButtonBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton) {
      super(bindingComponent, root, 2);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
   }

   public abstract void setClickListener(View.OnClickListener clickListener);
}
