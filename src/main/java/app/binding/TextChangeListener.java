/*
 * Pushes a view's text back into the observed view-model field that the same view displays;
 * onChange picks the binding type, view and field by kind. Each kind reads the text from the
 * binding's view and sets the field only when the binding's view model and that field are both
 * non-null; otherwise the text is dropped. For the OTP, change-OTP and change-phone bindings,
 * setting the field marks it dirty through their onFieldChange, which schedules a pass that writes
 * the field back into the same view.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.changephone.ResourceViewModel;
import app.home.trip.TripBindingState;
import app.otp.OtpViewModel;
import app.plan.VerifyNumberViewModel;
import app.sync3.StateViewModel;
import app.updatetrip.UpdateTripViewModel;
import app.viewmodel.trip.SearchViewModel;

import qk.fg.if_.ViewHelper;

/**
 * The two-way text listeners of single views in seven bindings (the inverse-binding role that the build merged
 * into app.typeface.TypefaceHolder, kinds 14 to 20): each copies its view's text into the view-model field the
 * view shows.
 */
public final class TextChangeListener implements InverseBindingListener {
    // Selects the binding and view this instance serves.
    public final int kind;
    /**
     * Must be the binding type that matches kind; a mismatch fails with a ClassCastException on
     * the first text change.
     */
    public final Object target;

    public TextChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            // Kind 14: SosBinding's otpView into StateViewModel.mLoading.
            case 14:
                SosBinding sosBinding = (SosBinding) this.target;
                // The text is read before the view model is checked, so it is read even when
                // nothing will be stored.
                String sosText = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(sosBinding.otpView));
                StateViewModel stateViewModel = sosBinding.viewModel;
                if (stateViewModel != null) {
                    // A null view model or field drops the text; the view keeps it.
                    androidx.databinding.ObservableField loadingField = stateViewModel.mLoading;
                    if (loadingField != null) {
                        loadingField.set(sosText);
                        return;
                    }
                    return;
                }
                return;
            // Kind 15: SosInputBinding's inputField into ResourceViewModel.isLoading.
            case 15:
                SosInputBinding sosInputBinding = (SosInputBinding) this.target;
                String sosInputText = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(sosInputBinding.inputField));
                ResourceViewModel resourceViewModel = sosInputBinding.viewModel;
                if (resourceViewModel != null) {
                    androidx.databinding.ObservableField resourceField = resourceViewModel.isLoading;
                    if (resourceField != null) {
                        resourceField.set(sosInputText);
                        return;
                    }
                    return;
                }
                return;
            // Kind 16: the vehicle binding's input, read through its base type, into
            // UpdateTripViewModel.feedbackDescription.
            case 16:
                EditCreateVehicleBindingBase editCreateVehicleBindingBase = (EditCreateVehicleBinding) this.target;
                String vehicleText = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(editCreateVehicleBindingBase.inputField));
                UpdateTripViewModel updateTripViewModel = editCreateVehicleBindingBase.viewModel;
                if (updateTripViewModel != null) {
                    androidx.databinding.ObservableField vehicleField = updateTripViewModel.feedbackDescription;
                    if (vehicleField != null) {
                        vehicleField.set(vehicleText);
                        return;
                    }
                    return;
                }
                return;
            // Kind 17 reads titleText without ViewHelper.asTextView, as do kinds 18 and 19 and the
            // default.
            case 17:
                ContactFormBinding contactFormBinding = (ContactFormBinding) this.target;
                String contactText = TextViewBindingAdapter.getTextString(contactFormBinding.titleText);
                TripBindingState tripBindingState = contactFormBinding.viewModel;
                if (tripBindingState != null) {
                    androidx.databinding.ObservableField secondLineField = tripBindingState.observableSecondLine;
                    if (secondLineField != null) {
                        secondLineField.set(contactText);
                        return;
                    }
                    return;
                }
                return;
            // Kind 18 is OtpButtonBinding's statusListener: statusText into
            // OtpViewModel.secondaryNumber.
            case 18:
                OtpButtonBinding otpButtonBinding = (OtpButtonBinding) this.target;
                String otpText = TextViewBindingAdapter.getTextString(otpButtonBinding.statusText);
                OtpViewModel otpViewModel = otpButtonBinding.viewModel;
                if (otpViewModel != null) {
                    androidx.databinding.ObservableField secondaryNumberField = otpViewModel.secondaryNumber;
                    if (secondaryNumberField != null) {
                        secondaryNumberField.set(otpText);
                        return;
                    }
                    return;
                }
                return;
            // Kind 19: ScrollFormBindingImpl's statusText into SearchViewModel.errorMessage.
            case 19:
                ScrollFormBindingImpl scrollFormBindingImpl = (ScrollFormBindingImpl) this.target;
                String searchText = TextViewBindingAdapter.getTextString(scrollFormBindingImpl.statusText);
                SearchViewModel searchViewModel = scrollFormBindingImpl.viewModel;
                if (searchViewModel != null) {
                    androidx.databinding.ObservableField queryField = searchViewModel.errorMessage;
                    if (queryField != null) {
                        queryField.set(searchText);
                        return;
                    }
                    return;
                }
                return;
            // Any kind not listed, not only 20, lands here and casts target to
            // PasswordFormBinding.
            default:
                PasswordFormBinding passwordFormBinding = (PasswordFormBinding) this.target;
                String passwordText = TextViewBindingAdapter.getTextString(passwordFormBinding.statusText);
                VerifyNumberViewModel verifyNumberViewModel = passwordFormBinding.viewModel;
                if (verifyNumberViewModel != null) {
                    androidx.databinding.ObservableField errorField = verifyNumberViewModel.secondaryInput;
                    if (errorField != null) {
                        errorField.set(passwordText);
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
