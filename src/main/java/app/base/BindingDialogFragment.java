package app.base;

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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.data.DataHub;
import app.di.ViewModelFactory;

import fragment.BaseDialogFragment;

import decoder.TextDecryptor;

import util.AppUtils;

/**
 * Dialog fragment base with the same binding flow as BindingFragment, plus its own dialog window.
 */
public abstract class BindingDialogFragment<D extends ViewDataBinding, M extends ViewModel> extends BaseDialogFragment {
   public ViewModelFactory viewModelFactory;
   public ViewDataBinding binding;
   public ViewModel viewModel;
   public BaseActivity activity;

   public abstract int getLayoutId();

   public abstract int getVariableId();

   public abstract Class getViewModelClass();

   @Override
   public void onAttach(Context context) {
      AppUtils.checkNotNullParameter(TextDecryptor.getString("y\u007f"), context);
      super.onAttach(context);
      if (context instanceof BaseActivity) {
         // activity stays null when the host is not a BaseActivity.
         this.activity = (BaseActivity)context;
      }

   }

   @Override
   public final Dialog createDialog() {
      new RelativeLayout(this.getActivity());
      // Color 0 is fully transparent, so the layout's own background decides how the dialog looks.
      Dialog dialog = new AppCompatDialog(this.requireContext(), this.theme);
      Window window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      // Touches outside the dialog do not cancel it; this setting covers outside touches only.
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtils.checkNotNullParameter(TextDecryptor.getString("}y{{"), inflater);
      int layoutId = this.getLayoutId();
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // With attachToRoot false the container only supplies layout params for the inflated root.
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
      // The view model is created only after onCreateView has set the binding; a missing factory
      // or binding throws.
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
