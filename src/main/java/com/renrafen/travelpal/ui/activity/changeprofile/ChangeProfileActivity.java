/*
 * The activity binds a FormBinding layout to a ChangeProfileViewModel. It sends clicks to onClick
 * and touches on the empty view and list container to onTouch, and observes the view model's
 * repository LiveData and its result stream with two ChangeProfileObserver instances. Each touch
 * rebuilds selectedContacts from the list stored in contactStore. If that list has entries, the
 * touch passes two stored strings and the first sosList entry, or placeholders, to
 * handleDragTouch. A click on the logo image switches the form into editable mode. contactStore
 * must be set before the first touch, because getContactStore throws while it is null.
 */
package com.renrafen.travelpal.ui.activity.changeprofile;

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
import app.binding.FormBinding;
import app.storage.PreferenceStore;
import app.viewmodel.profile.ChangeProfileObserver;
import app.viewmodel.profile.ChangeProfileViewModel;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;

import java.util.ArrayList;


import protection.runtime.support.StringDecoder;

import extensions.LifecycleScopes;

public final class ChangeProfileActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_profile;
    }

    @Override
    public final Class getViewModelClass() {
        return ChangeProfileViewModel.class;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    /**
     * Stays null until bindViewModel runs. Every read below is guarded, and reading it while null
     * throws UninitializedPropertyAccessException.
     */
    public FormBinding binding;
    public ChangeProfileViewModel viewModel;

    /**
     * The base class supplies the inflated binding and view model. The casts throw
     * ClassCastException if getLayoutId or getViewModelClass point at a layout or class of another
     * type.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        FormBinding formBinding = (FormBinding) binding;
        this.binding = formBinding;
        this.viewModel = (ChangeProfileViewModel) viewModel;

        // The layout routes its click handler to this activity's onClick, which reacts only to
        // logoImage.
        formBinding.setClickHandler(this);

        String bindingName = StringDecoder.getDecryptedString("~~{t");
        // Each repeated guard throws through the Kotlin intrinsic, so the following throw null is
        // never reached; the guard keeps the field access that follows non-null.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        // Both views send touches to onTouch, so touching either one rereads the stored list.
        this.binding.emptyView.setOnTouchListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        this.binding.listContainer.setOnTouchListener(this);

        String viewModelName = StringDecoder.getDecryptedString("~~{u");
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        // The second constructor argument is 0 here and 1 for the result observer below, giving
        // two separately tagged observers. Both are tied to this activity's lifecycle.
        this.viewModel.repository.getLiveData().observe(this, new ChangeProfileObserver(this, 0));

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        Toolbar appBar = this.binding.toolbar.toolbar;
        // Throws NullPointerException if the included toolbar binding has no toolbar view.
        Intrinsics.checkNotNullExpressionValue(appBar, StringDecoder.getDecryptedString("~~{}"));
        LifecycleScopes.setupNavigation(this, appBar, ActivityCallbackFunction.RESULT_CALLBACK_0);

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        this.binding.toolbar.titleText.setText(StringDecoder.getDecryptedString("~}r|"));

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        this.binding.toolbar.toolbar.setBackgroundResource(R.drawable.intersection);

        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        ChangeProfileObserver resultObserver = new ChangeProfileObserver(this, 1);
        this.viewModel.result.observe(this, resultObserver);
    }

    /**
     * getContactStore, and through it every onTouch call, depends on this being assigned.
     */
    public PreferenceStore contactStore;

    public final PreferenceStore getContactStore() {
        PreferenceStore store = this.contactStore;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.getDecryptedString("~zst"));
            throw null;
        }
        return store;
    }

    /**
     * Starts empty, and onTouch only ever reads element 0. While the list is empty, onTouch passes
     * placeholder strings instead of contact fields.
     */
    public ArrayList sosList = new ArrayList<>();

    /**
     * onTouch replaces this with a new list on every touch, so contacts gathered by an earlier
     * touch are dropped.
     */
    public ArrayList selectedContacts;

    public static final int DEFAULT_CODE = 0;

    // Hands the stored values and the first SOS contact, if any, to the drag handler.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.getDecryptedString("}|q"));
        Intrinsics.checkNotNullParameter(event, StringDecoder.getDecryptedString("~~{x"));
        // Initialize ArrayList of contacts
        selectedContacts = new ArrayList<>();

        // The list may be null. In that case selectedContacts stays empty, nothing is opened, and
        // the method returns false.
        ArrayList array = getContactStore().readTripList();

        if (array != null) {
            // When the list is empty, NewContactListActivity is started with a boolean extra set
            // to true. selectedContacts stays empty, so the method still returns false.
            if (array.size() > 0) {
                // The list size is appended to a fixed prefix, so a stored list of 3 entries logs
                // a message ending in 3.
                String message = StringDecoder.getDecryptedString("~~{y") + array.size();
                Logger3.getReturnInt(StringDecoder.getDecryptedString("~zp"), message);

                // The cast is unchecked: an element that is not a String throws ClassCastException
                // here, and a null element makes checkNotNull throw.
                for (String contact : (ArrayList<String>) array) {
                    ArrayList contacts = selectedContacts;

                    if (contacts != null) {
                        Intrinsics.checkNotNull(contact);
                        contacts.add(contact);
                    }
                }
            } else {
                startActivity(new Intent(this, NewContactListActivity.class).putExtra(StringDecoder.getDecryptedString("~~{z"), true));
            }
        }

        // This is true only after the loop above copied at least one entry.
        if (selectedContacts != null && !selectedContacts.isEmpty()) {
            String secondKey = StringDecoder.getDecryptedString("~~{{");
            String firstKey = StringDecoder.getDecryptedString("~zp~");
            if (!sosList.isEmpty()) {
                // A non-empty link on the first SOS entry is the only case that passes true as the
                // boolean argument.
                if (!TextUtils.isEmpty(((SosListData) sosList.get(0)).getLink())) {
                    return handleDragTouch(v, event, String.valueOf(getContactStore().readString(firstKey)), String.valueOf(getContactStore().readString(secondKey)), ((SosListData) sosList.get(0)).getFirst_name().toString(), String.valueOf(((SosListData) sosList.get(0)).getMobileNumber()), String.valueOf(((SosListData) sosList.get(0)).getLink()), true, String.valueOf(((SosListData) sosList.get(0)).getPlateNumber()), selectedContacts);
                }

                // The link is empty or null here, and String.valueOf turns null into the text
                // "null". The name is passed without toString.
                return handleDragTouch(v, event, String.valueOf(getContactStore().readString(firstKey)), String.valueOf(getContactStore().readString(secondKey)), ((SosListData) sosList.get(0)).getFirst_name(), String.valueOf(((SosListData) sosList.get(0)).getMobileNumber()), String.valueOf(((SosListData) sosList.get(0)).getLink()), false, String.valueOf(((SosListData) sosList.get(0)).getPlateNumber()), selectedContacts);
            }

            // With no SOS entry, the same placeholder string stands in for the name, number, link
            // and plate. The two stored values and the contacts are still passed.
            return handleDragTouch(v, event, String.valueOf(getContactStore().readString(firstKey)), String.valueOf(getContactStore().readString(secondKey)), StringDecoder.getDecryptedString("x~"), StringDecoder.getDecryptedString("x~"), StringDecoder.getDecryptedString("x~"), false, StringDecoder.getDecryptedString("x~"), selectedContacts);
        }
        return false;
    }

    /**
     * Only a click on logoImage has an effect. Any other view passes the null check and nothing
     * else happens.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.getDecryptedString("~~{\u007f"));
        FormBinding current = this.binding;
        String bindingName = StringDecoder.getDecryptedString("~~{t");
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        if (Intrinsics.areEqual(v, current.logoImage)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            // 0 is View.VISIBLE, so the submit button appears as soon as editing is enabled.
            this.binding.submitButton.setVisibility(0);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            // Each of the three inputs needs both focus flags set before it can take touch focus
            // and text entry.
            this.binding.secondInput.setFocusableInTouchMode(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            this.binding.secondInput.setFocusable(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            this.binding.thirdInput.setFocusableInTouchMode(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            this.binding.thirdInput.setFocusable(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            this.binding.firstInput.setFocusableInTouchMode(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            this.binding.firstInput.setFocusable(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            this.binding.toolbar.titleText.setText(StringDecoder.getDecryptedString("~}r}"));
            // Makes the framework rebuild the options menu so it matches the edit state.
            invalidateOptionsMenu();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Called before normal dispatch, so it sees every touch before any child view gets it.
        hideKeyboardOnTouchOutside(event);
        return super.dispatchTouchEvent(event);
    }
}
