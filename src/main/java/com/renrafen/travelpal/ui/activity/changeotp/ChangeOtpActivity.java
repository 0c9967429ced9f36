/*
 * Binds a data-bound layout to a StateViewModel and turns touches on two images into a call to the
 * inherited handleDragTouch. bindViewModel stores the binding and view model, registers this
 * activity as touch listener on both images, copies an optional message extra into the view model,
 * and attaches ChangeOtpObserver instances to the UI state and the API status. On each touch,
 * onTouch reloads the stored number list from contactStore. An empty list opens the contact
 * picker. A non-empty list is passed on together with two stored strings and either the first SOS
 * entry's details or placeholders.
 */
package com.renrafen.travelpal.ui.activity.changeotp;

import app.edittrip.ActivityCallbackFunction;
import android.text.TextUtils;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;

import app.base.BaseActivity;
import app.binding.ButtonBindingBase;
import extensions.LifecycleScopes;
import app.sync3.ChangeOtpObserver;
import app.sync3.StateViewModel;
import protect.strings.decoder.text;
import app.storage.PreferenceStore;

import java.util.ArrayList;

public final class ChangeOtpActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    public static final int DEFAULT_MODE;
    public StateViewModel viewModel;
    public ButtonBindingBase binding;
    /**
     * Rebuilt from the stored list on every onTouch call and handed to handleDragTouch; if it
     * stays empty, the touch is not handled.
     */
    public ArrayList<String> phoneNumbers;
    /**
     * Source of the stored number list and of the two keyed strings that onTouch reads.
     */
    public PreferenceStore contactStore;
    /**
     * onTouch reads only element 0; while the list is empty, placeholder values are sent instead.
     */
    public ArrayList<SosListData> sosList = new ArrayList<>();

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getVariableId() {
        // Constant 1 here; the phone-number screen returns 2.
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_otp;
    }

    @Override
    public final Class<StateViewModel> getViewModelClass() {
        return StateViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, ViewModel model) {
        // Any other binding or model type makes these casts throw ClassCastException.
        ButtonBindingBase otpBinding = (ButtonBindingBase) dataBinding;
        StateViewModel otpViewModel = (StateViewModel) model;
        this.binding = otpBinding;
        this.viewModel = otpViewModel;
        // Both images share this activity as touch listener, so onTouch runs the same logic for
        // either one and receives the touched view.
        otpBinding.imageView2.setOnTouchListener(this);
        this.binding.imageView1.setOnTouchListener(this);
        getIntent().getStringExtra(text.getDecryptedString("~\u007f{u"));
        String message = getIntent().getStringExtra(text.getDecryptedString("~~zu"));
        // Without the extra, messageLive keeps whatever value the view model already holds.
        if (message != null) {
            this.viewModel.messageLive.set(message);
        }
        // Mode 1 observes uiState and mode 0 observes the API status below; both use this activity
        // as lifecycle owner.
        ChangeOtpObserver stateObserver = new ChangeOtpObserver(this, 1);
        this.viewModel.uiState.observe(this, stateObserver);
        Toolbar toolbar = this.binding.toolbar.toolbar;
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_0);
        this.binding.toolbar.titleText.setText(text.getDecryptedString("~~{~"));
        this.binding.toolbar.toolbar.setBackgroundResource(R.drawable.intersection);
        this.viewModel.api.getStatus().observe(this, new ChangeOtpObserver(this, 0));
    }

    public final PreferenceStore getContactStore() {
        return contactStore;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every touch in the window before normal dispatch, so the keyboard helper sees
        // touches even when a child view consumes them; the default dispatch result is returned
        // unchanged.
        hideKeyboardOnTouchOutside(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Reset on each touch event (down, move and up alike), so numbers never accumulate across
        // events.
        phoneNumbers = new ArrayList<>();
        ArrayList<String> tripList = getContactStore().readTripList();
        // A null list skips both branches, leaves phoneNumbers empty and makes the method return
        // false.
        if (tripList != null) {
            if (tripList.size() > 0) {
                // For example, a stored list of three numbers logs the fixed prefix followed by 3,
                // then copies all three numbers into phoneNumbers.
                String message = new StringBuilder(text.getDecryptedString("~~{y"))
                        .append(tripList.size()).toString();
                Logger3.getReturnInt(text.getDecryptedString("~zp"), message);
                for (String number : tripList) {
                    ArrayList<String> numbers = phoneNumbers;
                    if (numbers != null) {
                        numbers.add(number);
                    }
                }
            } else {
                // No stored numbers yet: open the contact picker.
                startActivity(new Intent(this, NewContactListActivity.class)
                        .putExtra(text.getDecryptedString("~~{z"), true));
            }
        }
        // After the picker branch the list is still empty, so control reaches return false.
        ArrayList<String> numbers = phoneNumbers;
        if (numbers != null && !numbers.isEmpty()) {
            boolean hasSosContact = !sosList.isEmpty();
            // Both stored values go through String.valueOf, so a null from readString arrives as
            // the text "null".
            String secondKey = text.getDecryptedString("~~{{");
            String firstKey = text.getDecryptedString("~zp~");
            // The boolean argument is true only when the first entry's link is neither null nor
            // empty, as TextUtils.isEmpty treats both alike.
            if (hasSosContact) {
                if (!TextUtils.isEmpty(sosList.get(0).getLink())) {
                    return handleDragTouch(view, event, String.valueOf(getContactStore().readString(firstKey)),
                            String.valueOf(getContactStore().readString(secondKey)),
                            sosList.get(0).getFirst_name().toString(),
                            String.valueOf(sosList.get(0).getMobileNumber()),
                            String.valueOf(sosList.get(0).getLink()), true,
                            String.valueOf(sosList.get(0).getPlateNumber()), phoneNumbers);
                }
                // Here the link is null or empty, so String.valueOf passes "null" or "" with flag
                // false; the name goes through without toString.
                return handleDragTouch(view, event, String.valueOf(getContactStore().readString(firstKey)),
                        String.valueOf(getContactStore().readString(secondKey)),
                        sosList.get(0).getFirst_name(),
                        String.valueOf(sosList.get(0).getMobileNumber()),
                        String.valueOf(sosList.get(0).getLink()), false,
                        String.valueOf(sosList.get(0).getPlateNumber()), phoneNumbers);
            }
            // With no SOS entry, one placeholder string fills name, mobile, link and plate, and
            // the flag is false.
            return handleDragTouch(view, event, String.valueOf(getContactStore().readString(firstKey)),
                    String.valueOf(getContactStore().readString(secondKey)),
                    text.getDecryptedString("x~"),
                    text.getDecryptedString("x~"),
                    text.getDecryptedString("x~"), false,
                    text.getDecryptedString("x~"), phoneNumbers);
        }
        // Returning false tells the framework the touch was not consumed.
        return false;
    }

    @Override
    public void onClick(View view) {
        // Clicks are not handled here.
    }
}
