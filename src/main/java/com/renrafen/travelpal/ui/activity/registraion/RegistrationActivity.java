/*
 * Hosts the registration screens inside a navigation host fragment. The base activity calls the
 * layout, variable id and view-model class hooks, then bindViewModel, which looks up the
 * NavController that up-navigation needs. Each touch passes through a keyboard-hiding helper
 * before normal dispatch.
 */
package com.renrafen.travelpal.ui.activity.registraion;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import app.base.BaseActivity;
import app.binding.BaseSingleBinding;

import com.renrafen.travelpal.R;

import entry.ViewModelEntry;

import strings.guard.decode.text;


public final class RegistrationActivity extends BaseActivity {

    /**
     * Set only in bindViewModel and null until then, so onSupportNavigateUp throws if it runs
     * before binding.
     */
    public NavController navController;

    @Override
    public final int getVariableId() {
        return 17;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_registration;
    }

    @Override
    public final Class getViewModelClass() {
        return ViewModelEntry.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        BaseSingleBinding baseSingleBinding = (BaseSingleBinding) viewDataBinding;
        ViewModelEntry registrationViewModel = (ViewModelEntry) viewModel;
        // Requires the layout to hold a NavHostFragment under this id; any other fragment type
        // fails the cast, and a missing fragment fails the getNavController call.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navigationHostFragment)).getNavController();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The helper sees each touch before the views do, and the result of normal dispatch is
        // returned unchanged.
        hideKeyboardOnTouchOutside(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Navigates up; with a single destination on the back stack the deep link
     * task stack is relaunched one level above the current destination.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = this.navController;
        // Works like a Kotlin lateinit check: an unset controller raises an uninitialized-property
        // exception instead of returning false.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|p{"));
            throw null;
        }
        return navController.navigateUp();
    }
}
