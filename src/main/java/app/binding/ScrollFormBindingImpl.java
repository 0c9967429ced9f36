package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.l_2;
import androidx.databinding.u_2;
import androidx.lifecycle.v0_2;

import com.renrafen.travelpal.R;
import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.a_2;

import app.callback.ClickCallback;
import app.callback.ClickListenerImpl;
import app.data.MultiTypeHolder;
import app.image.ImageLoadListener;
import app.lifecycle.LifecycleScopes;
import app.runtime.StringDecryptor;
import qk.fg.if_.ViewHelper;
import app.typeface.TypefaceHolder;
import app.util.AppUtils;
import app.viewmodel.trip.LoadTripsJob;
import app.viewmodel.trip.SearchViewModel;

public final class ScrollFormBindingImpl extends DualButtonBinding implements ClickCallback {
   public final ClickListenerImpl firstButtonListener;
   public final ClickListenerImpl secondButtonListener;
   public final ImageLoadListener watcher;
   public final TypefaceHolder labelListener;
   public final TextView statusText;
   public final TextInputEditText searchInput;
   public long dirtyFlags;

   public ScrollFormBindingImpl(View root) {
      this(root, u_2.i(root, 5, (MultiTypeHolder) null, (SparseIntArray) null));
   }

   private ScrollFormBindingImpl(View root, Object[] bindings) {
      super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3]);
      this.watcher = new ImageLoadListener(22, this);
      this.labelListener = new TypefaceHolder(19, this);
      this.dirtyFlags = -1L;
      this.firstButton.setTag(null);
      this.secondButton.setTag(null);
      ((ScrollView) bindings[0]).setTag(null);
      this.searchInput = ViewHelper.wrap((TextInputEditText) bindings[1]);
      this.searchInput.setTag(null);
      this.statusText = (TextView) bindings[2];
      this.statusText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.firstButtonListener = new ClickListenerImpl(2, 0, this);
      this.secondButtonListener = new ClickListenerImpl(1, 0, this);
      this.g();
   }

   @Override
   public final void onButtonClick(View view, int sourceId) {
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
            l_2 errorField = model.errorMessage;
            errorField.c(StringDecryptor.getDecryptedString(""));
            if (AppUtils.isEmpty((String) model.query.q)) {
               errorField.c(StringDecryptor.getDecryptedString(""));
            } else {
               AppUtils.launch(LifecycleScopes.getLifecycleScope(model), new LoadTripsJob(model, null));
            }
         }
      }

   }

   @Override
   public final void c() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SearchViewModel model = this.viewModel;
      boolean errorVisible = false;
      String queryText = null;
      String errorText = null;
      if ((flags & 0x1bL) != 0L) {
         if ((flags & 0x19L) != 0L) {
            l_2 errorField;
            if (model != null) {
               errorField = model.errorMessage;
            } else {
               errorField = null;
            }

            this.n(0, errorField);
            if (errorField != null) {
               errorText = (String) errorField.q;
            }

            errorVisible = !AppUtils.isEmpty(errorText);
         }

         if ((flags & 0x1aL) != 0L) {
            l_2 queryField;
            if (model != null) {
               queryField = model.query;
            } else {
               queryField = null;
            }

            this.n(1, queryField);
            if (queryField != null) {
               queryText = (String) queryField.q;
            }
         }
      }

      // 0x10 is only set by g(), so listeners are attached on the full rebind.
      if ((flags & 0x10L) != 0L) {
         this.firstButton.setOnClickListener(this.firstButtonListener);
         this.secondButton.setOnClickListener(this.secondButtonListener);
         c_2.L(ViewHelper.wrap(this.searchInput), this.watcher);
         c_2.L(this.statusText, this.labelListener);
      }

      if ((flags & 0x1aL) != 0L) {
         c_2.K(ViewHelper.wrap(this.searchInput), queryText);
      }

      if ((flags & 0x19L) != 0L) {
         c_2.K(this.statusText, errorText);
         a_2.y(this.statusText, errorVisible);
      }
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void g() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }

      this.l();
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      switch (localFieldId) {
         case 0:
            l_2 errorField = (l_2) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
               return true;
            }
            return false;
         case 1:
            l_2 queryField = (l_2) object;
            return this.onChangeSearchField(fieldId);
         default:
            return false;
      }
   }

   @Override
   public final boolean m(int variableId, v0_2 value) {
      if (12 == variableId) {
         this.setClickListener((View.OnClickListener) value);
      } else {
         if (16 != variableId) {
            return false;
         }
         this.viewModel = (SearchViewModel) value;
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         this.b(16);
         this.l();
      }

      return true;
   }

   @Override
   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.b(12);
      this.l();
   }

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
