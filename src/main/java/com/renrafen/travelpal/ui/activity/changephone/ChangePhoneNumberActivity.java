/*
 * Wires a data-bound SOS layout to a ResourceViewModel and forwards touches on its orange and grey
 * icons to the inherited handleDragTouch. bindViewModel keeps the binding and view model, makes
 * this activity the touch listener for both icons, sets up the toolbar, and attaches
 * ChangePhoneResultObserver instances to the API status and the UI state. Each touch reloads the
 * stored number list. With no numbers it opens the contact picker and declines the touch.
 * Otherwise it passes two stored strings and the first SOS entry, or placeholders, along with the
 * numbers.
 */
package com.renrafen.travelpal.ui.activity.changephone;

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
import app.binding.SosLayoutBindingBase;
import extensions.LifecycleScopes;
import app.changephone.ChangePhoneResultObserver;
import app.changephone.ResourceViewModel;
import protect.strings.decoder.text;
import app.storage.PreferenceStore;

import java.util.ArrayList;

public final class ChangePhoneNumberActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    public static final int DEFAULT_MODE;
    public ResourceViewModel viewModel;
    public SosLayoutBindingBase binding;
    public PreferenceStore contactStore;
    /**
     * Refilled from the stored list each time onTouch runs; an empty list means handleDragTouch is
     * never reached.
     */
    public ArrayList<String> phoneNumbers;
    /**
     * Only its first element feeds onTouch; an empty list switches to placeholder arguments.
     */
    public ArrayList<SosListData> sosList = new ArrayList<>();

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getVariableId() {
        // Constant 2, where the OTP screen returns 1.
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    public final Class<ResourceViewModel> getViewModelClass() {
        return ResourceViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, ViewModel model) {
        // A binding or model of another type makes these casts throw ClassCastException.
        SosLayoutBindingBase phoneBinding = (SosLayoutBindingBase) dataBinding;
        this.viewModel = (ResourceViewModel) model;
        this.binding = phoneBinding;
        // Both icons report to this same onTouch, which gets the touched view and forwards it to
        // handleDragTouch.
        phoneBinding.orangeSosIcon.setOnTouchListener(this);
        this.binding.greySosIcon.setOnTouchListener(this);
        // Observer order is the reverse of the OTP screen: mode 1 watches the API status, and mode
        // 0 below watches uiState.
        this.viewModel.api.getStatus().observe(this, new ChangePhoneResultObserver(this, 1));
        Toolbar toolbar = this.binding.toolbar.toolbar;
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_0);
        this.binding.toolbar.titleText.setText(text.getDecryptedString("~}rx"));
        this.binding.toolbar.toolbar.setBackgroundResource(R.drawable.intersection);
        ChangePhoneResultObserver stateObserver = new ChangePhoneResultObserver(this, 0);
        this.viewModel.uiState.observe(this, stateObserver);
    }

    public final PreferenceStore getContactStore() {
        return contactStore;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Gives the keyboard helper each window touch before the children do, then returns the
        // usual dispatch result.
        hideKeyboardOnTouchOutside(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Every MotionEvent starts a fresh list, so a gesture's down, move and up events never
        // share numbers.
        phoneNumbers = new ArrayList<>();
        ArrayList<String> tripList = getContactStore().readTripList();
        // If readTripList returns null, nothing is logged or opened and the method ends with
        // false.
        if (tripList != null) {
            if (tripList.size() > 0) {
                // Logs the fixed prefix plus the count, such as the prefix followed by 2 for two
                // stored numbers, and then copies each number.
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
        // Only a list filled above reaches handleDragTouch; the picker branch leaves it empty.
        ArrayList<String> numbers = phoneNumbers;
        if (numbers != null && !numbers.isEmpty()) {
            boolean hasSosContact = !sosList.isEmpty();
            // The values read with these keys are wrapped in String.valueOf, so a null result is
            // sent as "null".
            String secondKey = text.getDecryptedString("~~{{");
            String firstKey = text.getDecryptedString("~zp~");
            // Just the first SOS entry is used, and its link decides the flag: true when the link
            // has text, false when it is null or "".
            if (hasSosContact) {
                if (!TextUtils.isEmpty(sosList.get(0).getLink())) {
                    return handleDragTouch(view, event, String.valueOf(getContactStore().readString(firstKey)),
                            String.valueOf(getContactStore().readString(secondKey)),
                            sosList.get(0).getFirst_name().toString(),
                            String.valueOf(sosList.get(0).getMobileNumber()),
                            String.valueOf(sosList.get(0).getLink()), true,
                            String.valueOf(sosList.get(0).getPlateNumber()), phoneNumbers);
                }
                // Reached when the link is null or empty; it is still sent, as "null" or "", with
                // flag false, and the name is sent as returned.
                return handleDragTouch(view, event, String.valueOf(getContactStore().readString(firstKey)),
                        String.valueOf(getContactStore().readString(secondKey)),
                        sosList.get(0).getFirst_name(),
                        String.valueOf(sosList.get(0).getMobileNumber()),
                        String.valueOf(sosList.get(0).getLink()), false,
                        String.valueOf(sosList.get(0).getPlateNumber()), phoneNumbers);
            }
            // Without SOS entries, name, mobile, link and plate all get the same placeholder
            // string and the flag is false.
            return handleDragTouch(view, event, String.valueOf(getContactStore().readString(firstKey)),
                    String.valueOf(getContactStore().readString(secondKey)),
                    text.getDecryptedString("x~"),
                    text.getDecryptedString("x~"),
                    text.getDecryptedString("x~"), false,
                    text.getDecryptedString("x~"), phoneNumbers);
        }
        // False leaves the touch unconsumed, so the framework keeps its default handling.
        return false;
    }

    @Override
    public void onClick(View view) {
        // Clicks are not handled here.
    }
}
