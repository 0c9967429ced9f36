/*
 * Binds a layout made of a frame and two image views that has no expressions. Construction maps
 * the views and schedules one pass, and each later pass only clears the dirty bits. The static
 * table routes the two image ids to slots 1 and 2 of the mapped array.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.R;

import app.splash.SplashViewModel;

public final class ImageFrameBindingImpl extends PlainBinding {
   public static final SparseIntArray IMAGE_VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   public ImageFrameBindingImpl(View root) {
      // Three slots: the root frame at 0 and the two images that IMAGE_VIEW_IDS places at 1 and 2.
      this(root, ViewBindingsMap.mapBindings(root, 3, (IncludedLayouts) null, IMAGE_VIEW_IDS));
   }

   private ImageFrameBindingImpl(View root, Object[] bindings) {
      super(null, root);
      this.dirtyFlags = -1L;
      ImageView firstImage = (ImageView) bindings[1];
      ImageView secondImage = (ImageView) bindings[2];
      ((FrameLayout) bindings[0]).setTag(null);
      // Storing the binding under this tag lets data binding find it again from the root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 19 is accepted; any other id returns false, telling the caller this
      // layout has no such variable.
      if (19 == variableId) {
         SplashViewModel viewModel = (SplashViewModel) value;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   static {
      IMAGE_VIEW_IDS.put(R.id.imageView, 1);
      IMAGE_VIEW_IDS.put(R.id.imageView2, 2);
   }
}
