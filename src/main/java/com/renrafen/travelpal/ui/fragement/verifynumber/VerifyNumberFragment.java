package com.renrafen.travelpal.ui.fragement.verifynumber;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import app.binding.PasswordFormBinding;
import app.plan.VerifyNumberObserver;
import app.plan.VerifyNumberViewModel;
import app.storage.PreferenceStore;

import com.renrafen.travelpal.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * First screen of the registration graph: the user enters the phone number; the binding's submit
 * button checks it and asks the server whether it is known (check-phone). A known number is sent
 * an OTP and the screen moves to the OTP screen; a new one moves to the profile form
 * (VerifyNumberObserver).
 */
public final class VerifyNumberFragment extends BaseFragment<PasswordFormBinding, VerifyNumberViewModel> {
    public static final int classMarker = 0;

    public VerifyNumberViewModel viewModel;
    public PreferenceStore preferenceStore;

    @Override
    public final int getVariableId() {
        return 23;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_verify_number;
    }

    @Override
    public final Class getViewModelClass() {
        return VerifyNumberViewModel.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        VerifyNumberViewModel model = getViewModel();
        this.viewModel = model;
        // phoneState carries the send-otp result (DataSubmitter), otpState the check-phone result
        // (DataLoader); the observer's kind matches each payload.
        model.phoneState.observe(getViewLifecycleOwner(), new VerifyNumberObserver(this, 0));
        model.otpState.observe(getViewLifecycleOwner(), new VerifyNumberObserver(this, 1));
    }

    /** A request state arrived: the loader shows until SUCCESS or ERROR hides it. */
    public final void onStateReceived() {
        showLoading();
    }

    public final void hideLoader() {
        dismissLoading();
    }

    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showErrorToast(message);
    }
}
