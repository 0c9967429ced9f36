package app.binding;

import android.view.View;

import androidx.databinding.u_2;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.trip.SearchViewModel;

public abstract class DualButtonBinding extends u_2 {
   public final MaterialButton firstButton;
   public final MaterialButton secondButton;
   public View.OnClickListener clickListener;
   public SearchViewModel viewModel;

   public DualButtonBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton) {
      super(2, root, bindingComponent);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
   }

   public abstract void setClickListener(View.OnClickListener clickListener);
}
