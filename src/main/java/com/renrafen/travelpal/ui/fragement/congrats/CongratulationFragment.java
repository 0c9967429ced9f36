/*
 * Shows a congratulation screen whose button takes the user to the dashboard. On attach it keeps
 * the soft keyboard hidden. onViewCreated stores the binding and passes the fragment to the layout
 * as a binding variable. onClick starts the dashboard and finishes the host activity. The binding
 * must be stored in onViewCreated before any click arrives, because onClick throws while it is
 * unset.
 */
package com.renrafen.travelpal.ui.fragement.congrats;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.binding.ButtonBinding;
import app.binding.ScrollButtonBinding;
import app.edittrip.ActivityCallbackFunction;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;

import image.ImageHandler;

import kotlin.jvm.functions.Function1;

import strings.guard.decode.text;

/**
 * Congratulation Fragment
 */
public final class CongratulationFragment extends BaseFragment<ButtonBinding, ImageHandler> implements View.OnClickListener {

    /**
     * View Binding
     */
    public ButtonBinding viewModel2;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, text.getDecryptedString("y\u007f"));
        super.onAttach(context);
        Activity activity = getActivity();
        // Throws if the fragment has no activity at attach time.
        Intrinsics.checkNotNull(activity);
        Window window = activity.getWindow();
        if (window != null) {
            // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays hidden while this
            // screen is shown.
            window.setSoftInputMode(3);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, text.getDecryptedString("}|q"));
        super.onViewCreated(view, bundle);
        ViewDataBinding binding = getBinding();
        this.viewModel2 = (ButtonBinding) binding;
        ImageHandler viewModel2 = getViewModel();
        ButtonBinding buttonBinding = this.viewModel2;
        if (buttonBinding != null) {
            ScrollButtonBinding scrollButtonBinding = (ScrollButtonBinding) buttonBinding;
            // Passes this fragment to the layout as binding variable 12; onClick then handles the
            // views wired to it.
            scrollButtonBinding.setVariable(12, this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|q~"));
        throw null;
    }

    @Override
    public final int getVariableId() {
        return 4;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_congrats;
    }

    @Override
    public final Class getViewModelClass() {
        return ImageHandler.class;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, text.getDecryptedString("~~{\u007f"));
        ButtonBinding buttonBinding = this.viewModel2;
        if (buttonBinding != null) {
            // Clicks on any view other than the binding's button fall through and do nothing.
            if (Intrinsics.areEqual(view, buttonBinding.button)) {
                Context activity = getActivity();
                if (activity != null) {
                    // A shared callback adjusts the dashboard intent before it is started.
                    Function1 intentSetup = ActivityCallbackFunction.INTENT_CALLBACK_12;
                    Intent intent = new Intent(activity, DashBoardActivity.class);
                    intentSetup.invoke(intent);
                    activity.startActivity(intent);
                }
                // Finishing the host after starting the dashboard takes this flow off the back
                // stack, so pressing back does not return to the congratulation screen.
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|q~"));
        throw null;
    }
}
