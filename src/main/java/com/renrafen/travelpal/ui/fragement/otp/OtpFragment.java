package com.renrafen.travelpal.ui.fragement.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.base.BaseFragment;
import app.binding.OtpButtonBinding;
import androidx.lifecycle.ViewModelKt;
import app.otp.LoadSignedRequestJob;
import app.otp.OtpObserver;
import app.otp.OtpViewModel;
import app.storage.PreferenceStore;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.db.AppDatabase;

import core.strings.cipher.StringCipher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * OTP screen of the registration graph: the user enters the code sent by SMS; the binding's button
 * sends it with the stored number and the profile (verify-otp). OtpObserver then stores the user,
 * loads the feedback types and opens the congratulations screen or the dashboard.
 */
public final class OtpFragment extends BaseFragment<OtpButtonBinding, OtpViewModel> implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;

    public OtpViewModel viewModel;
    public AppDatabase database;
    public PreferenceStore preferenceStore;
    /** Set from the navigation argument: true when the number is already registered. */
    public boolean bundleFlag;
    /** The user type from verify-otp; it decides between congratulations and the dashboard. */
    public String currentValue;

    @Override
    public final int getVariableId() {
        return 14;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_otp;
    }

    @Override
    public final Class getViewModelClass() {
        return OtpViewModel.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OtpViewModel model = getViewModel();
        this.viewModel = model;
        Bundle arguments = getArguments();
        this.bundleFlag = arguments != null && arguments.getBoolean(StringCipher.getDecryptedString("}zw\u007f"));
        // The verify request sends the existing-user form when this is true (LoadSignedRequestJob).
        model.loading.set(Boolean.valueOf(this.bundleFlag));
        AppDatabase db = this.database;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        db.profileDao().getProfile().observe(getViewLifecycleOwner(), new OtpObserver(this, 0));
        model.profileSource.observe(getViewLifecycleOwner(), new OtpObserver(this, 1));
        model.feedbackSource.observe(getViewLifecycleOwner(), new OtpObserver(this, 2));
        // The binding's buttons hand their clicks to variable 12, the click listener.
        getBinding().setVariable(12, this);
    }

    /** The verify button sends the code with the stored number and the profile (verify-otp). */
    @Override
    public final void onClick(View view) {
        if (view == getBinding().verifyButton) {
            OtpViewModel model = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new LoadSignedRequestJob(model).run(continuation));
        }
    }

    public final PreferenceStore getPrefs() {
        PreferenceStore store = this.preferenceStore;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
            throw null;
        }
        return store;
    }

    public final void hideKeyboard() {
        Activity activity = getActivity();
        View focus = activity != null ? activity.getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
