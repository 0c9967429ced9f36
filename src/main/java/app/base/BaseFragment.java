/*
 * Base fragment that inflates a data-bound layout in onCreateView. In onViewCreated it gets its
 * own ViewModel from an externally assigned factory, binds it and flushes the bindings. On attach
 * it keeps the host when that host is a BaseActivity, and routes loading calls through it; toasts
 * use the fragment's context. getBinding and getViewModel return the stored objects as the
 * subclass's generic types and throw if called before the view is created.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import app.di.ViewModelFactory;

import com.renrafen.travelpal.widget.CustomToast;

import fragment.ScreenFragment;

import decoder.TextDecryptor;


public abstract class BaseFragment<D extends ViewDataBinding, M extends ViewModel> extends ScreenFragment {
   /**
    * Set to 0 in the static initializer and never read in this class.
    */
   public static final int defaultTheme;
   public ViewModelFactory viewModelFactory;
   public ViewDataBinding binding;
   public ViewModel viewModel;
   /**
    * Non-null only when the host context is a BaseActivity; showLoading and dismissLoading throw
    * an uninitialized-property exception otherwise.
    */
   public BaseActivity activity;

   public abstract int getVariableId();

   public abstract int getLayoutId();

   public abstract Class getViewModelClass();

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, TextDecryptor.getString("y\u007f"));
      super.onAttach(context);
      if (context instanceof BaseActivity) {
         this.activity = (BaseActivity)context;
      }

      // Throws if getActivity() returns null here; when the host has a window, its soft-input mode
      // is set to 3 on every attach.
      Activity hostActivity = this.getActivity();
      Intrinsics.checkNotNull(hostActivity);
      Window window = hostActivity.getWindow();
      if (window != null) {
         window.setSoftInputMode(3);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, TextDecryptor.getString("}y{{"));
      int layoutId = this.getLayoutId();
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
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
      // Scoped to the fragment rather than the activity, so this ViewModel is not shared with the
      // host or sibling fragments.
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
      // The binding field is read and checked again before the pending bindings are flushed.
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(uninitializedMessage);
         throw null;
      }

      currentBinding.executePendingBindings();
   }

   public final void showLoading() {
      BaseActivity hostActivity = this.activity;
      if (hostActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getString("yysu"));
         throw null;
      }

      // Delegates to the host, so the fragment and its activity share one loading dialog.
      hostActivity.showLoading();
   }

   public final void dismissLoading() {
      BaseActivity hostActivity = this.activity;
      if (hostActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getString("yysu"));
         throw null;
      }

      hostActivity.dismissLoading();
   }

   /**
    * Unchecked cast to D; if the layout generates a different binding class, the caller fails with
    * ClassCastException when it uses the result as D.
    */
   public final D getBinding() {
      ViewDataBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getString("yys{"));
         throw null;
      }

      return (D) currentBinding;
   }

   /**
    * Unchecked cast to M, so M has to match the class returned by getViewModelClass.
    */
   public final M getViewModel() {
      ViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getString("yyst"));
         throw null;
      }

      return (M) currentViewModel;
   }

   public final void showErrorToast(String msg) {
      // Uses getContext(), so call this only while the fragment is attached.
      CustomToast.make(1, 3, this.getContext(), msg).show();
   }

   public final void showInfoToast(String msg) {
      CustomToast.make(1, 1, this.getContext(), msg).show();
   }

   static {
      defaultTheme = 0;
   }
}
