/*
 * Runs a two-button screen backed by a SearchViewModel. On view creation it takes the binding and
 * view model from the base class, makes itself the click listener and watches the model's result
 * and error LiveData for the life of the view. A tap on the first button writes a request state
 * and launches a SubmitTripJob coroutine in the model's scope. On view destruction both LiveData
 * values are reset to null.
 */
package com.renrafen.travelpal.ui.fragement.referralprogram;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.base.BaseFragment;

import app.binding.DualButtonBinding;

import app.storage.PreferenceStore;

import trip.ObserverCallback;
import app.viewmodel.trip.SearchViewModel;
import app.viewmodel.trip.SubmitTripJob;

import security.strings.decoder.Decryptor;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReferralProgramFragment extends BaseFragment<DualButtonBinding, SearchViewModel> implements View.OnClickListener {

    public static final int DEFAULT = 0;

    /**
     * Set in onViewCreated; until then it is null, and every access throws
     * UninitializedPropertyAccessException, like a Kotlin lateinit property.
     */
    public DualButtonBinding binding;

    public SearchViewModel viewModel;

    public PreferenceStore preferences;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SearchViewModel currentViewModel = this.viewModel;
        String viewModelName = Decryptor.getDecryptedString("~|w{");
        if (currentViewModel == null) {
            // The Kotlin intrinsic always throws, so the throw null after it is never reached; it
            // only tells Java that the branch ends here.
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        // The view model outlives the view, and LiveData hands its latest value to each new
        // observer, so without these resets a recreated view would at once get the old result and
        // error again.
        currentViewModel.resultData.setValue(null);
        SearchViewModel currentViewModel2 = this.viewModel;
        if (currentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        currentViewModel2.errorData.setValue(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, Decryptor.getDecryptedString("}|q"));
        super.onViewCreated(view, bundle);
        this.binding = getBinding();
        this.viewModel = (SearchViewModel) getViewModel();
        DualButtonBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.getDecryptedString("~|wt"));
            throw null;
        }
        viewBinding.setClickListener(this);
        SearchViewModel searchViewModel = this.viewModel;
        String viewModelName = Decryptor.getDecryptedString("~|w{");
        if (searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        // Observers are bound to the view lifecycle owner, so LiveData removes them when the view
        // is destroyed and each recreated view adds a fresh pair rather than stacking more; the
        // same ObserverCallback class serves both streams, told apart by its second argument, 0
        // here and 1 for errors.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ObserverCallback observer = new ObserverCallback(this, 0);
        searchViewModel.resultData.observe(lifecycleOwner, observer);
        SearchViewModel searchViewModel2 = this.viewModel;
        if (searchViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ObserverCallback observer2 = new ObserverCallback(this, 1);
        searchViewModel2.errorData.observe(lifecycleOwner2, observer2);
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
        Intrinsics.checkNotNullParameter(view, Decryptor.getDecryptedString("~~{\u007f"));
        DualButtonBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.getDecryptedString("~|wt"));
            throw null;
        }
        // Only the first button is handled; a click on any other view does nothing.
        if (Intrinsics.areEqual(view, viewBinding.firstButton)) {
            SearchViewModel searchViewModel = this.viewModel;
            String viewModelName = Decryptor.getDecryptedString("~|w{");
            if (searchViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
                throw null;
            }
            searchViewModel.requestState.set(Decryptor.getDecryptedString("x~"));
            SearchViewModel searchViewModel2 = this.viewModel;
            if (searchViewModel2 != null) {
                // viewModelScope ties the job to the view model, so it keeps running if the view
                // is destroyed and is cancelled only when the view model is cleared; each tap
                // launches a new job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SubmitTripJob(searchViewModel2).invoke(continuation));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
                throw null;
            }
        }
    }
}
