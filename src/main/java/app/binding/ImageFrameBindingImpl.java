package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.u_2;
import androidx.lifecycle.v0_2;

import com.renrafen.travelpal.R;

import app.data.MultiTypeHolder;
import app.splash.SplashViewModel;

public final class ImageFrameBindingImpl extends PlainBinding {
   public static final SparseIntArray IMAGE_VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   public ImageFrameBindingImpl(View root) {
      this(root, u_2.i(root, 3, (MultiTypeHolder) null, IMAGE_VIEW_IDS));
   }

   private ImageFrameBindingImpl(View root, Object[] bindings) {
      super(null, root);
      this.dirtyFlags = -1L;
      ImageView firstImage = (ImageView) bindings[1];
      ImageView secondImage = (ImageView) bindings[2];
      ((FrameLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.g();
   }

   @Override
   public final void c() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 2L;
      }

      this.l();
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean m(int variableId, v0_2 value) {
      boolean handled;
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
