/*
 * Runs a settings screen backed by a RewardViewModel and a PreferenceStore. When its view is
 * created it registers itself with the binding, fills the toolbar, launches a LoadTripUseCaseJob
 * in the model's scope, observes the model's result and shows a stored preference value, or a
 * fallback when that value is blank. A click is matched against the binding's views in turn; a
 * match opens another activity, a share chooser or a confirmation dialog, and any other view is
 * ignored. The binding and viewModel fields are null until onViewCreated, and the preferences
 * field must be set before getPreferences is called.
 */
package com.renrafen.travelpal.ui.fragement.settings;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.ui.activity.changephone.ChangePhoneNumberActivity;
import com.renrafen.travelpal.ui.activity.changeprofile.ChangeProfileActivity;
import com.renrafen.travelpal.ui.activity.contactus.ContactUsActivity;
import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;

import app.storage.PreferenceStore;

import app.binding.RewardPointsBindingBase;
import app.binding.RewardPointsBinding;

import app.usecase.trip.LoadTripUseCaseJob;
import app.usecase.trip.RewardViewModel;

import security.strings.decoder.Decryptor;

import host.Config;

import app.mapui.ObserverDispatch;

import app.dialog2.DismissDialogListener;

import app.edittrip.ActivityCallbackFunction;

import app.ui.listeners.ActionClickListener;

public final class SettingsFragment extends BaseFragment<RewardPointsBindingBase, RewardViewModel> implements View.OnClickListener {

    public static final int DEFAULT = 0;

    public RewardPointsBindingBase binding;

    public RewardViewModel viewModel;

    public PreferenceStore preferences;

    public AppDatabase appDatabase;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, Decryptor.getDecryptedString("y\u007f"));
        super.onAttach(context);
        if (context instanceof Config) {
            Config config = (Config) context;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Closes any loading indicator from the base class when the view goes away.
        dismissLoading();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, Decryptor.getDecryptedString("}|q"));
        super.onViewCreated(view, bundle);
        this.binding = getBinding();
        this.viewModel = (RewardViewModel) getViewModel();
        RewardPointsBindingBase viewBinding = this.binding;
        // The binding name is computed once and reused in each uninitialized-field error below;
        // the intrinsic always throws, so every throw null that follows it is unreachable.
        String bindingName = Decryptor.getDecryptedString("~|wu");
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        // Register this fragment as the binding's click listener (variable 12); the binding marks
        // it dirty and rebinds.
        RewardPointsBinding bindingImpl = (RewardPointsBinding) viewBinding;
        bindingImpl.setVariable(12, this);
        RewardPointsBindingBase viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        // Title and background go on the included toolbar binding and are set again each time the
        // view is created.
        viewBinding2.toolbarBinding.titleText.setText(Decryptor.getDecryptedString("~|t|"));
        RewardPointsBindingBase viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        viewBinding3.toolbarBinding.toolbar.setBackgroundResource(com.renrafen.travelpal.R.drawable.intersection);
        RewardViewModel rewardViewModel = this.viewModel;
        String viewModelName = Decryptor.getDecryptedString("~|t}");
        if (rewardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        // This runs on every onViewCreated, so returning to the screen after its view was
        // destroyed starts another load; the job lives in viewModelScope and is cancelled only
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(rewardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadTripUseCaseJob(rewardViewModel).invoke(continuation));
        RewardViewModel rewardViewModel2 = this.viewModel;
        if (rewardViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // ObserverDispatch gets this fragment and the argument 3; tied to the view lifecycle, it
        // is dropped when the view dies, and since LiveData replays its latest value a recreated
        // view receives the last result at once.
        ObserverDispatch observer = new ObserverDispatch(3, this);
        rewardViewModel2.resultData.observe(lifecycleOwner, observer);
        PreferenceStore preferenceStore = getPreferences();
        String preferenceKey = Decryptor.getDecryptedString("~|t~");
        // String.valueOf turns a null read into the text "null", which is not blank, so that text
        // is shown; only an empty or whitespace-only value such as "" or "  " takes the fallback
        // branch.
        if (StringsKt.isBlank(String.valueOf(preferenceStore.readString(preferenceKey)))) {
            RewardPointsBindingBase viewBinding4 = this.binding;
            if (viewBinding4 != null) {
                // The return skips the code below so the fallback text is not overwritten.
                viewBinding4.remarksText.setText(Decryptor.getDecryptedString("xy{"));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
        }
        RewardPointsBindingBase viewBinding5 = this.binding;
        if (viewBinding5 != null) {
            // The preference is read a second time here instead of reusing the value checked
            // above.
            viewBinding5.remarksText.setText(String.valueOf(getPreferences().readString(preferenceKey)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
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
     * Acts like a Kotlin lateinit getter: it returns the store held in the field, or throws
     * UninitializedPropertyAccessException while the field is still null.
     */
    public final PreferenceStore getPreferences() {
        PreferenceStore preferenceStore = this.preferences;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.getDecryptedString("~zst"));
        throw null;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, Decryptor.getDecryptedString("~~{\u007f"));
        RewardPointsBindingBase viewBinding = this.binding;
        String bindingName = Decryptor.getDecryptedString("~|wu");
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        // Each check compares the clicked view with one binding view through Intrinsics.areEqual,
        // a null-safe equals; the first match handles the click and returns.
        if (Intrinsics.areEqual(view, viewBinding.totalText)) {
            // requireActivity throws IllegalStateException if the fragment is not attached; the
            // shared Function1 callback is applied to the Intent before startActivity, so any
            // extras or flags it sets are present at launch, and the next four branches follow the
            // same pattern with their own callback and activity.
            Context context = requireActivity();
            Function1 intentSetup = ActivityCallbackFunction.INTENT_CALLBACK_7;
            Intent intent = new Intent(context, ChangePhoneNumberActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        if (Intrinsics.areEqual(view, viewBinding2.earnedText)) {
            Context context = requireActivity();
            Function1 intentSetup = ActivityCallbackFunction.INTENT_CALLBACK_8;
            Intent intent = new Intent(context, ChangeProfileActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        if (Intrinsics.areEqual(view, viewBinding3.redeemedText)) {
            Context context = requireActivity();
            Function1 intentSetup = ActivityCallbackFunction.INTENT_CALLBACK_9;
            Intent intent = new Intent(context, ContactUsActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        if (Intrinsics.areEqual(view, viewBinding4.balanceText)) {
            Context context = requireActivity();
            Function1 intentSetup = ActivityCallbackFunction.INTENT_CALLBACK_10;
            Intent intent = new Intent(context, NewContactListActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        if (Intrinsics.areEqual(view, viewBinding5.bonusText)) {
            Context context = requireActivity();
            Function1 intentSetup = ActivityCallbackFunction.INTENT_CALLBACK_11;
            Intent intent = new Intent(context, FeedbackActivity.class);
            intentSetup.invoke(intent);
            context.startActivity(intent);
            return;
        }
        RewardPointsBindingBase viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        if (Intrinsics.areEqual(view, viewBinding6.historyText)) {
            // Share text built from a stored preference value
            String storedValue = String.valueOf(getPreferences().readString(Decryptor.getDecryptedString("~|t\u007f")));
            // The stored value is appended to a fixed prefix; when the store returns null,
            // String.valueOf appends the text "null".
            String shareText = Decryptor.getDecryptedString("~|tx").concat(storedValue);
            Intent shareIntent = new Intent();
            // Action, extra key and MIME type are decoded at run time; the chooser wraps the
            // intent with a title so the user picks the receiving app, and it is started from the
            // fragment.
            shareIntent.setAction(Decryptor.getDecryptedString("yxp"));
            shareIntent.putExtra(Decryptor.getDecryptedString("~|ty"), shareText);
            shareIntent.setType(Decryptor.getDecryptedString("~|tz"));
            Intent chooser = Intent.createChooser(shareIntent, Decryptor.getDecryptedString("~|t{"));
            startActivity(chooser);
            return;
        }
        RewardPointsBindingBase viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        if (Intrinsics.areEqual(view, viewBinding7.expiryText)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // The layout is inflated with no parent, so the layout parameters of its root are not
            // applied.
            View dialogView = getLayoutInflater().inflate(com.renrafen.travelpal.R.layout.dialog_logout, null);
            AlertDialog dialog = builder.create();
            // Being cancelable, the dialog also closes on back press; the two buttons are looked
            // up in the inflated view and cast to MaterialButton, so those ids must be
            // MaterialButton widgets, and cancel gets a DismissDialogListener with argument 2
            // while OK gets an ActionClickListener holding the dialog, this fragment and argument
            // 4.
            dialog.setCancelable(true);
            ((MaterialButton) dialogView.findViewById(com.renrafen.travelpal.R.id.btn_cancel))
                    .setOnClickListener(new DismissDialogListener(dialog, 2));
            ((MaterialButton) dialogView.findViewById(com.renrafen.travelpal.R.id.btn_ok))
                    .setOnClickListener(new ActionClickListener(dialog, this, 4));
            // The view is attached before show so the inflated layout is what the dialog displays.
            dialog.setView(dialogView);
            dialog.show();
        }
    }
}
