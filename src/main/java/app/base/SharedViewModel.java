package app.base;

import androidx.databinding.l_2;
import androidx.lifecycle.ViewModel;

import app.viewmodel2.QueryDefinitions;

import lazy.Lazy;

/**
 * The state is built lazily from STATE_INITIALIZER on the first getState call, then reused.
 */
public class SharedViewModel extends ViewModel {
   public final Lazy state$delegate;

   public final l_2 getState() {
      return (l_2)this.state$delegate.getValue();
   }

   public SharedViewModel() {
      QueryDefinitions initializer = QueryDefinitions.STATE_INITIALIZER;
      this.state$delegate = new Lazy(initializer);
   }
}
