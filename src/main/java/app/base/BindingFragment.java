package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.data.DataHub;
import app.di.ViewModelFactory;

import fragment.SimpleFragment;

import decoder.TextDecryptor;

import util.AppUtils;

/**
 * Base fragment that inflates its layout through data binding in onCreateView and attaches the
 * view model in onViewCreated. viewModelFactory must be set before onViewCreated, or it throws.
 */
public abstract class BindingFragment<D extends ViewDataBinding, M extends ViewModel> extends SimpleFragment {
   public ViewModelFactory viewModelFactory;
   public ViewDataBinding binding;
   public ViewModel viewModel;

   public abstract int getLayoutId();

   public abstract int getVariableId();

   public abstract Class getViewModelClass();

   @Override
   public final void onAttach(Context context) {
      AppUtils.checkNotNullParameter(TextDecryptor.getString("y\u007f"), context);
      super.onAttach(context);
      if (context instanceof BaseActivity) {
         BaseActivity activity = (BaseActivity)context;
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtils.checkNotNullParameter(TextDecryptor.getString("}y{{"), inflater);
      int layoutId = this.getLayoutId();
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // With attachToRoot false the container only supplies layout params; the returned root view
      // is added by the fragment machinery.
      ViewDataBinding inflated = DataBindingUtil.a(inflater.inflate(layoutId, container, false), layoutId);
      AppUtils.checkNotNullExpressionValue(TextDecryptor.getString("xyq{"), inflated);
      this.binding = inflated;
      return inflated.t;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtils.checkNotNullParameter(TextDecryptor.getString("}|q"), view);
      ViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         AppUtils.throwUninitializedPropertyAccessException(TextDecryptor.getString("yysx"));
         throw null;
      }
      // A view model is requested each time a view is created, and only after the binding exists.
      this.viewModel = new DataHub(this, factory).getViewModel(this.getViewModelClass());
      ViewDataBinding currentBinding = this.binding;
      String uninitializedMessage = TextDecryptor.getString("yys{");
      if (currentBinding == null) {
         AppUtils.throwUninitializedPropertyAccessException(uninitializedMessage);
         throw null;
      }

      int variableId = this.getVariableId();
      ViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         AppUtils.throwUninitializedPropertyAccessException(TextDecryptor.getString("yyst"));
         throw null;
      }

      currentBinding.m(variableId, currentViewModel);
      currentBinding = this.binding;
      if (currentBinding == null) {
         AppUtils.throwUninitializedPropertyAccessException(uninitializedMessage);
         throw null;
      }

      currentBinding.e();
   }
}
