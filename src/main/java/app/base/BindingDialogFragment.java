/*
 * Base dialog fragment that builds a dialog with a transparent window background, which a touch
 * outside does not dismiss. It inflates a data-bound layout as the dialog content. Once the view
 * exists, it gets its own ViewModel from an externally assigned factory, binds it and flushes the
 * bindings. On attach it keeps the host when that host is a BaseActivity.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import app.di.ViewModelFactory;

import fragment.BaseDialogFragment;

import decoder.TextDecryptor;


public abstract class BindingDialogFragment<D extends ViewDataBinding, M extends ViewModel> extends BaseDialogFragment {
   public ViewModelFactory viewModelFactory;
   public ViewDataBinding binding;
   public ViewModel viewModel;
   /**
    * Set only when the host context is a BaseActivity; this class never reads it.
    */
   public BaseActivity activity;

   public abstract int getLayoutId();

   public abstract int getVariableId();

   public abstract Class getViewModelClass();

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, TextDecryptor.getString("y\u007f"));
      super.onAttach(context);
      if (context instanceof BaseActivity) {
         this.activity = (BaseActivity)context;
      }

   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      new RelativeLayout(this.getActivity());
      // Uses getTheme(), so a subclass chooses the dialog style through the fragment's theme.
      Dialog dialog = new AppCompatDialog(this.requireContext(), this.getTheme());
      Window window = dialog.getWindow();
      if (window != null) {
         // Color 0 is fully transparent, so only the inflated layout's own backgrounds are
         // visible.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      dialog.setCanceledOnTouchOutside(false);
      return dialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, TextDecryptor.getString("}y{{"));
      int layoutId = this.getLayoutId();
      // attachToRoot is false because the returned root is placed in the dialog by the fragment
      // machinery.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, TextDecryptor.getString("xyq{"));
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, TextDecryptor.getString("}|q"));
      // The factory must be assigned before onViewCreated; a null value throws an
      // uninitialized-property exception.
      ViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getString("yysx"));
         throw null;
      }
      // Scoped to this dialog fragment, so each dialog gets its own ViewModel rather than the
      // activity's.
      this.viewModel = new ViewModelProvider(this, factory).get(this.getViewModelClass());
      ViewDataBinding currentBinding = this.binding;
      String uninitializedMessage = TextDecryptor.getString("yys{");
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(uninitializedMessage);
         throw null;
      }

      int variableId = this.getVariableId();
      ViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getString("yyst"));
         throw null;
      }

      currentBinding.setVariable(variableId, currentViewModel);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(uninitializedMessage);
         throw null;
      }

      // Applies the bindings at once, so the dialog's first frame shows the ViewModel's data.
      currentBinding.executePendingBindings();
   }
}
