package com.renrafen.travelpal.ui.fragement.profile;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import app.binding.RegisterFormBinding;
import app.mapui.ObserverDispatch;
import app.viewmodel.FormViewModel;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Profile form of the registration graph for a new number: name, e-mail and a third field. When
 * the binding's submit button finds the form valid it sets the view model's flag; ObserverDispatch
 * then stores the profile and moves on to the referral screen.
 */
public final class ProfileDetailsFragment extends BaseFragment<RegisterFormBinding, FormViewModel> {
    public static final int DEFAULT_POSITION = 0;

    public FormViewModel viewModel;
    public AppDatabase database;

    @Override
    public final int getVariableId() {
        return 15;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile_details;
    }

    @Override
    public final Class getViewModelClass() {
        return FormViewModel.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FormViewModel model = getViewModel();
        this.viewModel = model;
        model.loadingState.observe(getViewLifecycleOwner(), new ObserverDispatch(2, this));
    }
}
