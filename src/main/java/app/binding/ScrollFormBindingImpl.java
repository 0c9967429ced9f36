/*
 * Binds a search form in which the view model's errorMessage and query fields drive a status text
 * and a search input, and two buttons route clicks back through handleClick. Setters and field
 * callbacks OR bits into dirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits under the lock, then re-reads and re-registers only the fields whose bits are set.
 * Bit 1 marks errorMessage, 2 query, 4 the click listener, 8 the view model and 16 a full rebind.
 */
package app.binding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.text.TextUtils;
import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.image.ImageLoadListener;
import app.runtime.StringDecryptor;
import qk.fg.if_.ViewHelper;
import app.viewmodel.trip.LoadTripsJob;
import app.viewmodel.trip.SearchViewModel;

public final class ScrollFormBindingImpl extends DualButtonBinding implements ClickCallback {
   public final ClickListenerImpl firstButtonListener;
   public final ClickListenerImpl secondButtonListener;
   public final ImageLoadListener watcher;
   public final TextChangeListener labelListener;
   public final TextView statusText;
   public final TextInputEditText searchInput;
   /**
    * Pending-change bits; -1 until the constructor's invalidateAll replaces it with 16.
    */
   public long dirtyFlags;

   public ScrollFormBindingImpl(View root) {
      // Five slots: the root scroll view at 0, search input at 1, status text at 2, then the two
      // buttons at 4 and 3; there are no includes and no id table.
      this(root, ViewBindingsMap.mapBindings(root, 5, (IncludedLayouts) null, (SparseIntArray) null));
   }

   private ScrollFormBindingImpl(View root, Object[] bindings) {
      super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3]);
      this.watcher = new ImageLoadListener(22, this);
      this.labelListener = new TextChangeListener(19, this);
      this.dirtyFlags = -1L;
      this.firstButton.setTag(null);
      this.secondButton.setTag(null);
      ((ScrollView) bindings[0]).setTag(null);
      this.searchInput = ViewHelper.wrap((TextInputEditText) bindings[1]);
      this.searchInput.setTag(null);
      this.statusText = (TextView) bindings[2];
      this.statusText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // The first argument, 1 here and 2 for the first button, matches the sourceId values
      // handleClick branches on.
      this.firstButtonListener = new ClickListenerImpl(2, 0, this);
      this.secondButtonListener = new ClickListenerImpl(1, 0, this);
      this.invalidateAll();
   }

   @Override
   public final void handleClick(View view, int sourceId) {
      // The second button (id 1) runs the search; the first button (id 2) only forwards the view
      // to the listener set through setClickListener, if there is one.
      if (sourceId != 1) {
         if (sourceId == 2) {
            View.OnClickListener listener = this.clickListener;
            if (listener != null) {
               listener.onClick(view);
            }
         }
      } else {
         SearchViewModel model = this.viewModel;
         if (model != null) {
            ObservableField errorField = model.errorMessage;
            // The error is reset first, so a stale message is replaced before the query is
            // checked.
            errorField.set(StringDecryptor.getDecryptedString(""));
            // TextUtils.isEmpty treats a null query as empty, so a null or zero-length query sets
            // an error instead of launching the job.
            if (TextUtils.isEmpty((String) model.query.get())) {
               errorField.set(StringDecryptor.getDecryptedString(""));
            } else {
               // The load runs in the view model's coroutine scope, so its lifetime follows the
               // view model rather than this view.
               BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadTripsJob(model).invoke(continuation));
            }
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SearchViewModel model = this.viewModel;
      boolean errorVisible = false;
      String queryText = null;
      String errorText = null;
      // Example: setting the view model ORs in 8, which hits both 0x19 and 0x1a, so both fields
      // are fetched, re-registered and written to the views; a lone query change (2) hits only
      // 0x1a.
      if ((flags & 0x1bL) != 0L) {
         if ((flags & 0x19L) != 0L) {
            ObservableField errorField;
            if (model != null) {
               errorField = model.errorMessage;
            } else {
               errorField = null;
            }

            // Registers this binding on errorMessage under local id 0, so its changes reach
            // onFieldChange case 0; passing a null field drops the earlier registration.
            this.updateRegistration(0, errorField);
            if (errorField != null) {
               errorText = (String) errorField.get();
            }

            errorVisible = !TextUtils.isEmpty(errorText);
         }

         if ((flags & 0x1aL) != 0L) {
            ObservableField queryField;
            if (model != null) {
               queryField = model.query;
            } else {
               queryField = null;
            }

            this.updateRegistration(1, queryField);
            if (queryField != null) {
               queryText = (String) queryField.get();
            }
         }
      }

      // 0x10 is only set by invalidateAll(), so listeners are attached on the full rebind.
      if ((flags & 0x10L) != 0L) {
         this.firstButton.setOnClickListener(this.firstButtonListener);
         this.secondButton.setOnClickListener(this.secondButtonListener);
         TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.searchInput), null, null, null, this.watcher);
         TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.labelListener);
      }

      // Text is pushed only when the query, the view model or a full rebind is marked; bit 4 from
      // setClickListener is in no mask, because handleClick reads the listener at click time.
      if ((flags & 0x1aL) != 0L) {
         TextViewBindingAdapter.setText(ViewHelper.wrap(this.searchInput), queryText);
      }

      if ((flags & 0x19L) != 0L) {
         TextViewBindingAdapter.setText(this.statusText, errorText);
         this.statusText.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This is an assignment, not an OR: bit 16 makes every branch in executeBindings run, so
         // earlier bits add nothing.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            ObservableField errorField = (ObservableField) object;
            // Field id 0 is the whole-value change that an ObservableField reports from set; other
            // ids are ignored and return false.
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
               return true;
            }
            return false;
         case 1:
            ObservableField queryField = (ObservableField) object;
            return this.onChangeSearchField(fieldId);
         default:
            return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 12 sets the click listener and id 16 the view model; any other id returns false without
      // touching state.
      if (12 == variableId) {
         this.setClickListener((View.OnClickListener) value);
      } else {
         if (16 != variableId) {
            return false;
         }
         this.viewModel = (SearchViewModel) value;
         synchronized (this) {
            // Bit 8 forces both observed fields to be re-read from the new model on the next pass.
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(16);
         this.requestRebind();
      }

      return true;
   }

   @Override
   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   /**
    * Marks the query field dirty (bit 2) on a whole-value change and returns whether the change
    * was taken.
    */
   public final boolean onChangeSearchField(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }
}
