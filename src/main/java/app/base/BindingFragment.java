/*
 * Base fragment with the same data-binding flow as the other bases, but with no host reference or
 * helpers. onCreateView inflates and stores the binding; onViewCreated gets a fragment-scoped
 * ViewModel from the factory, binds it and flushes the bindings. onAttach and onCreateView are
 * final, so subclasses customize through the three abstract getters and onViewCreated.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import app.di.ViewModelFactory;

import fragment.SimpleFragment;

import decoder.TextDecryptor;


public abstract class BindingFragment<D extends ViewDataBinding, M extends ViewModel> extends SimpleFragment {
   /**
    * Must be assigned before onViewCreated; a null value throws an uninitialized-property
    * exception there.
    */
   public ViewModelFactory viewModelFactory;
   public ViewDataBinding binding;
   public ViewModel viewModel;

   public abstract int getLayoutId();

   public abstract int getVariableId();

   public abstract Class getViewModelClass();

   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, TextDecryptor.getString("y\u007f"));
      super.onAttach(context);
      if (context instanceof BaseActivity) {
         BaseActivity activity = (BaseActivity)context;
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, TextDecryptor.getString("}y{{"));
      int layoutId = this.getLayoutId();
      // attachToRoot is false because the fragment manager adds the returned view to the
      // container.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, TextDecryptor.getString("xyq{"));
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Only this body creates and binds the ViewModel, so a subclass that overrides onViewCreated
      // must call super.
      Intrinsics.checkNotNullParameter(view, TextDecryptor.getString("}|q"));
      ViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getString("yysx"));
         throw null;
      }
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

      // Stores the ViewModel under the subclass's variable id; the binding is then checked again
      // and flushed at once.
      currentBinding.setVariable(variableId, currentViewModel);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(uninitializedMessage);
         throw null;
      }

      currentBinding.executePendingBindings();
   }
}
