/*
 * The activity binds a SearchFieldBindingBase layout to a ContactUsViewModel. It sends touches on
 * the search and clear icons to onTouch, and observes the view model's resultSource LiveData and
 * events stream with two ContactUsObserver instances. onTouch follows the same steps as in the
 * profile screen: it reloads the stored list from contactStore into selectedContacts. When that
 * list has entries, it hands two stored strings and the first sosList entry, or placeholders, to
 * handleDragTouch. onClick only checks its argument for null. contactStore must be set before any
 * touch, or getContactStore throws.
 */
package com.renrafen.travelpal.ui.activity.contactus;

import app.edittrip.ActivityCallbackFunction;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.BaseActivity;
import app.binding.SearchFieldBindingBase;
import app.storage.PreferenceStore;
import app.viewmodel.settings.ContactUsObserver;
import app.viewmodel.settings.ContactUsViewModel;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;

import java.util.ArrayList;


import protection.runtime.support.StringDecoder;

import extensions.LifecycleScopes;

public final class ContactUsActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    @Override
    public final Class getViewModelClass() {
        return ContactUsViewModel.class;
    }

    @Override
    public final int getVariableId() {
        return 6;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    public SearchFieldBindingBase binding;
    public ContactUsViewModel viewModel;

    @Override
    public final void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        // The casts throw ClassCastException if the base class supplies a binding or view model of
        // another type.
        SearchFieldBindingBase searchBinding = (SearchFieldBindingBase) binding;
        this.viewModel = (ContactUsViewModel) viewModel;
        this.binding = searchBinding;

        // This uses the local cast directly, so it needs no null guard. Later accesses go through
        // the field and are guarded.
        searchBinding.searchIcon.setOnTouchListener(this);

        String bindingName = StringDecoder.getDecryptedString("~}ry");
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        // Touching either icon runs onTouch, which rereads the stored contact list.
        this.binding.clearIcon.setOnTouchListener(this);

        String viewModelName = StringDecoder.getDecryptedString("~}rz");
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        // The tag 0 here and 1 on the events observer below create two separately tagged
        // observers, both bound to this activity's lifecycle.
        this.viewModel.resultSource.getLiveData().observe(this, new ContactUsObserver(this, 0));

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        Toolbar appBar = this.binding.toolbarBinding.toolbar;
        // Throws NullPointerException if the included toolbar binding lacks its toolbar view.
        Intrinsics.checkNotNullExpressionValue(appBar, StringDecoder.getDecryptedString("~~{}"));
        LifecycleScopes.setupNavigation(this, appBar, ActivityCallbackFunction.RESULT_CALLBACK_0);

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        this.binding.toolbarBinding.titleText.setText(StringDecoder.getDecryptedString("~}r{"));

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        this.binding.toolbarBinding.toolbar.setBackgroundResource(R.drawable.intersection);

        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        ContactUsObserver eventObserver = new ContactUsObserver(this, 1);
        this.viewModel.events.observe(this, eventObserver);
    }

    public PreferenceStore contactStore;

    /**
     * Every onTouch call goes through here, so a touch before contactStore is assigned throws
     * UninitializedPropertyAccessException.
     */
    public final PreferenceStore getContactStore() {
        PreferenceStore store = this.contactStore;

        if (store != null) {
            return store;
        }

        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.getDecryptedString("~zst"));
        throw null;
    }

    public ArrayList sosList;
    /**
     * Replaced on every touch, so it holds only the entries from the most recent read.
     */
    public ArrayList selectedContacts;
    public static final int DEFAULT_CODE = 0;

    {
        // Instance initializers run before the constructor body, so sosList is an empty, non-null
        // list when the first touch arrives.
        sosList = new ArrayList<>();
    }

    // Hands the stored values and the first SOS contact, if any, to the drag handler.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.getDecryptedString("}|q"));
        Intrinsics.checkNotNullParameter(event, StringDecoder.getDecryptedString("~~{x"));

        selectedContacts = new ArrayList<>();

        // Three outcomes follow. A null list leaves selectedContacts empty and returns false. An
        // empty list opens NewContactListActivity and also returns false. A list of n entries
        // copies all n strings.
        ArrayList readTripList = getContactStore().readTripList();

        if (readTripList != null) {
            if (readTripList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.getDecryptedString("~~{y"));
                // For a list of 2 entries the logged message is the fixed prefix followed by 2.
                sb.append(readTripList.size());

                Logger3.getReturnInt(StringDecoder.getDecryptedString("~zp"), sb.toString());

                // The cast is unchecked: a non-String element throws ClassCastException, and a
                // null one makes checkNotNull throw.
                for (String contact : (ArrayList<String>) readTripList) {
                    ArrayList contacts = this.selectedContacts;

                    if (contacts != null) {
                        Intrinsics.checkNotNull(contact);
                        contacts.add(contact);
                    }
                }
            }
            else {
                startActivity(new Intent(this, NewContactListActivity.class).putExtra(StringDecoder.getDecryptedString("~~{z"), true));
            }
        }
        if (selectedContacts != null && !selectedContacts.isEmpty()) {
            String secondKey = StringDecoder.getDecryptedString("~~{{");
            String firstKey = StringDecoder.getDecryptedString("~zp~");
            if (!this.sosList.isEmpty()) {
                // Only a first SOS entry with a non-empty link sets the boolean argument to true;
                // every other path passes false.
                if (!TextUtils.isEmpty(((SosListData) this.sosList.get(0)).getLink())) {
                    return this.handleDragTouch(v, event, String.valueOf(this.getContactStore().readString(firstKey)), String.valueOf(this.getContactStore().readString(secondKey)), ((SosListData) this.sosList.get(0)).getFirst_name().toString(), String.valueOf(((SosListData) this.sosList.get(0)).getMobileNumber()), String.valueOf(((SosListData) this.sosList.get(0)).getLink()), true, String.valueOf(((SosListData) this.sosList.get(0)).getPlateNumber()), selectedContacts);
                }
                return this.handleDragTouch(v, event, String.valueOf(this.getContactStore().readString(firstKey)), String.valueOf(this.getContactStore().readString(secondKey)), ((SosListData) this.sosList.get(0)).getFirst_name(), String.valueOf(((SosListData) this.sosList.get(0)).getMobileNumber()), String.valueOf(((SosListData) this.sosList.get(0)).getLink()), false, String.valueOf(((SosListData) this.sosList.get(0)).getPlateNumber()), selectedContacts);
            }
            // With sosList empty, one placeholder string fills the name, mobile number, link and
            // plate arguments.
            return this.handleDragTouch(v, event, String.valueOf(this.getContactStore().readString(firstKey)), String.valueOf(this.getContactStore().readString(secondKey)), StringDecoder.getDecryptedString("x~"), StringDecoder.getDecryptedString("x~"), StringDecoder.getDecryptedString("x~"), false, StringDecoder.getDecryptedString("x~"), selectedContacts);
        }
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Runs ahead of normal dispatch, so every touch on the screen reaches it first.
        hideKeyboardOnTouchOutside(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Only the null check runs, so clicks on this screen have no effect.
        Intrinsics.checkNotNullParameter(v, StringDecoder.getDecryptedString("~~{\u007f"));
    }
}
