package com.renrafen.travelpal.ui.fragement.referralprogram;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.f1_2;

import app.base.BaseFragment;

import app.binding.DualButtonBinding;

import app.storage.PreferenceStore;

import trip.ObserverCallback;
import app.viewmodel.trip.SearchViewModel;
import app.viewmodel.trip.SubmitTripJob;

import security.strings.decoder.Decryptor;

import util.AppUtils;

import lifecycle.LifecycleScopes;

/**
 * Screen with one action button that submits a trip through SearchViewModel. It shows the outcome
 * through observers on resultData and errorData.
 */
public final class ReferralProgramFragment extends BaseFragment<DualButtonBinding, SearchViewModel> implements View.OnClickListener {

    public static final int DEFAULT = 0;

    public DualButtonBinding binding;

    public SearchViewModel viewModel;

    public PreferenceStore preferences;

    @Override
    public final void G() {
        this.S = true;
        SearchViewModel currentViewModel = this.viewModel;
        String viewModelName = Decryptor.getDecryptedString("~|w{");
        if (currentViewModel == null) {
            AppUtils.throwUninitialized(viewModelName);
            // throwUninitialized is expected to throw. If it returns, this throw raises a
            // NullPointerException, so the branch never continues with a null view model.
            throw null;
        }
        // Both observed holders get null after S is set, so neither keeps a stale value for the
        // next view.
        currentViewModel.resultData.j(null);
        SearchViewModel currentViewModel2 = this.viewModel;
        if (currentViewModel2 == null) {
            AppUtils.throwUninitialized(viewModelName);
            throw null;
        }
        currentViewModel2.errorData.j(null);
    }

    @Override
    public final void R(View view, Bundle bundle) {
        AppUtils.checkParameter(Decryptor.getDecryptedString("}|q"), view);
        super.R(view, bundle);
        // Every other method reads these two fields, so they must be assigned before any click
        // arrives. Otherwise the null checks throw.
        this.binding = getBinding();
        this.viewModel = (SearchViewModel) getViewModel();
        DualButtonBinding viewBinding = this.binding;
        if (viewBinding == null) {
            AppUtils.throwUninitialized(Decryptor.getDecryptedString("~|wt"));
            throw null;
        }
        viewBinding.setClickListener(this);
        SearchViewModel searchViewModel = this.viewModel;
        String viewModelName = Decryptor.getDecryptedString("~|w{");
        if (searchViewModel == null) {
            AppUtils.throwUninitialized(viewModelName);
            throw null;
        }
        f1_2 lifecycleOwner = u();
        // The two observers differ only in the int argument, 0 here and 1 for errorData. Swapping
        // them would give each holder the other's handler.
        ObserverCallback observer = new ObserverCallback(this, 0);
        searchViewModel.resultData.d(lifecycleOwner, observer);
        SearchViewModel searchViewModel2 = this.viewModel;
        if (searchViewModel2 == null) {
            AppUtils.throwUninitialized(viewModelName);
            throw null;
        }
        f1_2 lifecycleOwner2 = u();
        ObserverCallback observer2 = new ObserverCallback(this, 1);
        searchViewModel2.errorData.d(lifecycleOwner2, observer2);
    }

    @Override
    public final int getLayoutId() {
        return com.renrafen.travelpal.R.layout.fragment_referral_program;
    }

    @Override
    public final Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public final int getVariableId() {
        return 16;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.checkParameter(Decryptor.getDecryptedString("~~{\u007f"), view);
        DualButtonBinding viewBinding = this.binding;
        if (viewBinding == null) {
            AppUtils.throwUninitialized(Decryptor.getDecryptedString("~|wt"));
            throw null;
        }
        // Only actionButton is handled; clicks from any other view are ignored.
        if (AppUtils.areEqual(view, viewBinding.firstButton)) {
            SearchViewModel searchViewModel = this.viewModel;
            String viewModelName = Decryptor.getDecryptedString("~|w{");
            if (searchViewModel == null) {
                AppUtils.throwUninitialized(viewModelName);
                throw null;
            }
            // requestState is set before the launch, so the value is in place when SubmitTripJob
            // starts.
            searchViewModel.requestState.c(Decryptor.getDecryptedString("x~"));
            SearchViewModel searchViewModel2 = this.viewModel;
            if (searchViewModel2 != null) {
                // The job runs in the view model's scope, not the fragment's.
                AppUtils.launch(LifecycleScopes.viewModelScope(searchViewModel2), new SubmitTripJob(searchViewModel2, null));
            } else {
                AppUtils.throwUninitialized(viewModelName);
                throw null;
            }
        }
    }
}
