/*
 * Holds one ObservableField state, created by QueryDefinitions.STATE_INITIALIZER on the first
 * getState call and returned unchanged on every later call.
 */
package app.base;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.viewmodel2.QueryDefinitions;

import kotlin.Lazy;
import kotlin.LazyKt;

public class SharedViewModel extends ViewModel {
   public final Lazy state$delegate;

   public final ObservableField getState() {
      return (ObservableField)this.state$delegate.getValue();
   }

   public SharedViewModel() {
      QueryDefinitions initializer = QueryDefinitions.STATE_INITIALIZER;
      this.state$delegate = LazyKt.lazy(initializer);
   }
}
