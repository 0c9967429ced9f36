package com.renrafen.travelpal.ui.fragement.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.f1_2;

import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.ui.activity.changephone.ChangePhoneNumberActivity;
import com.renrafen.travelpal.ui.activity.changeprofile.ChangeProfileActivity;
import com.renrafen.travelpal.ui.activity.contactus.ContactUsActivity;
import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.google.android.material.button.MaterialButton;

import function.ActionFunction;

import app.base.BaseFragment;

import app.storage.PreferenceStore;

import app.binding.RewardPointsBindingBase;
import app.binding.RewardPointsBinding;

import app.usecase.trip.LoadTripUseCaseJob;
import app.usecase.trip.RewardViewModel;

import security.strings.decoder.Decryptor;

import util.AppUtils;

import host.Config;

import lifecycle.LifecycleScopes;

import app.mapui.ObserverDispatch;

import app.dialog2.DismissDialogListener;

import app.edittrip.ActivityCallbackFunction;

import app.ui.listeners.ActionClickListener;

/**
 * Settings screen. It shows a stored info text, starts a trip load, opens an activity for each
 * settings row, shares a text built from a stored value, and asks for confirmation before logout.
 */
public final class SettingsFragment extends BaseFragment<RewardPointsBindingBase, RewardViewModel> implements View.OnClickListener {

    public static final int DEFAULT = 0;

    public RewardPointsBindingBase binding;

    public RewardViewModel viewModel;

    public PreferenceStore preferences;

    public AppDatabase appDatabase;

    @Override
    public final void C(Context context) {
        AppUtils.checkParameter(Decryptor.getDecryptedString("y\u007f"), context);
        super.C(context);
        if (context instanceof Config) {
            Config config = (Config) context;
        }
    }

    @Override
    public final void G() {
        this.S = true;
        dismissLoading();
    }

    @Override
    public final void R(View view, Bundle bundle) {
        AppUtils.checkParameter(Decryptor.getDecryptedString("}|q"), view);
        super.R(view, bundle);
        this.binding = getBinding();
        this.viewModel = (RewardViewModel) getViewModel();
        RewardPointsBindingBase viewBinding = this.binding;
        String bindingName = Decryptor.getDecryptedString("~|wu");
        if (viewBinding == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        // Register this fragment as the binding's click listener and request a rebind
        RewardPointsBinding bindingImpl = (RewardPointsBinding) viewBinding;
        bindingImpl.setVariable(12, this);
        RewardPointsBindingBase viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        viewBinding2.toolbarBinding.titleText.setText(Decryptor.getDecryptedString("~|t|"));
        RewardPointsBindingBase viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        viewBinding3.toolbarBinding.toolbar.setBackgroundResource(com.renrafen.travelpal.R.drawable.intersection);
        RewardViewModel rewardViewModel = this.viewModel;
        String viewModelName = Decryptor.getDecryptedString("~|t}");
        if (rewardViewModel == null) {
            AppUtils.throwUninitialized(viewModelName);
            throw null;
        }
        AppUtils.launch(LifecycleScopes.viewModelScope(rewardViewModel), new LoadTripUseCaseJob(rewardViewModel, null));
        RewardViewModel rewardViewModel2 = this.viewModel;
        if (rewardViewModel2 == null) {
            AppUtils.throwUninitialized(viewModelName);
            throw null;
        }
        f1_2 lifecycleOwner = u();
        ObserverDispatch observer = new ObserverDispatch(3, this);
        rewardViewModel2.resultData.d(lifecycleOwner, observer);
        PreferenceStore preferenceStore = getPreferences();
        String preferenceKey = Decryptor.getDecryptedString("~|t~");
        // A blank stored value shows a fixed fallback text and returns early. Otherwise the stored
        // value is read again and shown as-is.
        if (AppUtils.isBlank(String.valueOf(preferenceStore.readString(preferenceKey)))) {
            RewardPointsBindingBase viewBinding4 = this.binding;
            if (viewBinding4 != null) {
                viewBinding4.remarksText.setText(Decryptor.getDecryptedString("xy{"));
                return;
            } else {
                AppUtils.throwUninitialized(bindingName);
                throw null;
            }
        }
        RewardPointsBindingBase viewBinding5 = this.binding;
        if (viewBinding5 != null) {
            viewBinding5.remarksText.setText(String.valueOf(getPreferences().readString(preferenceKey)));
        } else {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
    }

    @Override
    public final int getLayoutId() {
        return com.renrafen.travelpal.R.layout.fragment_settings;
    }

    @Override
    public final Class<RewardViewModel> getViewModelClass() {
        return RewardViewModel.class;
    }

    @Override
    public final int getVariableId() {
        return 18;
    }

    /**
     * Nothing in this class assigns preferences, so it must be set from outside before R or a
     * share click runs. Otherwise this throws.
     */
    public final PreferenceStore getPreferences() {
        PreferenceStore preferenceStore = this.preferences;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        AppUtils.throwUninitialized(Decryptor.getDecryptedString("~zst"));
        throw null;
    }

    /**
     * Views are tested in a fixed order and every matching branch returns, so at most one action
     * runs per click. The binding is rechecked before each test.
     */
    @Override
    public final void onClick(View view) {
        AppUtils.checkParameter(Decryptor.getDecryptedString("~~{\u007f"), view);
        RewardPointsBindingBase viewBinding = this.binding;
        String bindingName = Decryptor.getDecryptedString("~|wu");
        if (viewBinding == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        if (AppUtils.areEqual(view, viewBinding.totalText)) {
            // Each activity branch builds an explicit Intent and lets its setup function from
            // ActivityCallbackFunction adjust it before startActivity. Calling the setup after
            // starting would lose its changes.
            Context context = U();
            ActionFunction intentSetup = ActivityCallbackFunction.changePhoneSetup;
            Intent intent = new Intent(context, ChangePhoneNumberActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        if (AppUtils.areEqual(view, viewBinding2.earnedText)) {
            Context context = U();
            ActionFunction intentSetup = ActivityCallbackFunction.changeProfileSetup;
            Intent intent = new Intent(context, ChangeProfileActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        if (AppUtils.areEqual(view, viewBinding3.redeemedText)) {
            Context context = U();
            ActionFunction intentSetup = ActivityCallbackFunction.contactUsSetup;
            Intent intent = new Intent(context, ContactUsActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        if (AppUtils.areEqual(view, viewBinding4.balanceText)) {
            Context context = U();
            ActionFunction intentSetup = ActivityCallbackFunction.contactListSetup;
            Intent intent = new Intent(context, NewContactListActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        if (AppUtils.areEqual(view, viewBinding5.bonusText)) {
            Context context = U();
            ActionFunction intentSetup = ActivityCallbackFunction.feedbackSetup;
            Intent intent = new Intent(context, FeedbackActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        if (AppUtils.areEqual(view, viewBinding6.historyText)) {
            // Share text built from a stored preference value
            String storedValue = String.valueOf(getPreferences().readString(Decryptor.getDecryptedString("~|t\u007f")));
            // Share text is a fixed prefix followed by the stored value. For a stored value "X7",
            // the text is the prefix immediately followed by "X7", with no separator added.
            String shareText = Decryptor.getDecryptedString("~|tx").concat(storedValue);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Decryptor.getDecryptedString("yxp"));
            shareIntent.putExtra(Decryptor.getDecryptedString("~|ty"), shareText);
            shareIntent.setType(Decryptor.getDecryptedString("~|tz"));
            // The send intent is wrapped in a chooser, so the user picks the target app each time.
            Intent chooser = Intent.createChooser(shareIntent, Decryptor.getDecryptedString("~|t{"));
            a0(chooser);
            return;
        }
        RewardPointsBindingBase viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            AppUtils.throwUninitialized(bindingName);
            throw null;
        }
        if (AppUtils.areEqual(view, viewBinding7.expiryText)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(o());
            View dialogView = r().inflate(com.renrafen.travelpal.R.layout.dialog_logout, null);
            AlertDialog dialog = builder.create();
            // Cancelable, so the back key closes the dialog without running the OK action.
            dialog.setCancelable(true);
            ((MaterialButton) dialogView.findViewById(com.renrafen.travelpal.R.id.btn_cancel))
                    .setOnClickListener(new DismissDialogListener(dialog, 2));
            ((MaterialButton) dialogView.findViewById(com.renrafen.travelpal.R.id.btn_ok))
                    .setOnClickListener(new ActionClickListener(dialog, this, 4));
            // The view is attached after create but before show; the buttons' listeners are
            // already set by then.
            dialog.setView(dialogView);
            dialog.show();
        }
    }
}
