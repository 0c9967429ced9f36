/*
 * Handles clicks for several screens through one View.OnClickListener. The action code given at
 * construction picks what onClick does with target, and target must be of the matching type or the
 * cast throws. Code 0 dismisses a DriverListDialogFragment and code 1 dismisses a Dialog. Code 2
 * turns the contacts a NewContactListActivity marked as selected into a saved list of mobile
 * numbers, and submits them through the activity's ContactListState when there are one to five.
 * Code 3 starts an activity from a URI built on the SplashScreenActivity's packageName, and any
 * other code does nothing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.LogStub;
import com.renrafen.travelpal.data.model.local.ContactInfo;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.contacts.ContactListState;
import app.contacts.SubmitContactsCoroutine;
import app.storage.PreferenceStore;


import protection.runtime.core.StringDecryptor;
import qk.fg.if_.ViewHelper;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Both fields are final and set only by the constructor, so one instance always does the same
 * action on the same target.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    public ClickActionHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view){
        int action = this.action;
        // This is the parameter name for the null checks on target in cases 0, 2 and 3, so a null
        // target throws before any work is done.
        String param2 = StringDecryptor.getDecryptedString("}|p");
        Object target = this.target;
        switch (action) {
            case 0 -> {
                DriverListDialogFragment fragment = (DriverListDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, param2);
                fragment.dismiss();
            }
            case 1 -> {
                android.app.Dialog t = (android.app.Dialog) target;
                Intrinsics.checkNotNullParameter(t, StringDecryptor.getDecryptedString("u|{{"));
                t.dismiss();
            }
            case 2 -> {
                NewContactListActivity activity = (NewContactListActivity) target;
                Intrinsics.checkNotNullParameter(activity, param2);
                // The list is rebuilt on every click: it is cleared first, so contacts unselected
                // since the last click don't stay in it.
                ArrayList sortedContacts =  activity.sortedContacts;
                if (sortedContacts != null) {
                    sortedContacts.clear();
                }
                ArrayList contacts = activity.contacts;
                if (contacts != null) {
                    String message = new StringBuilder(StringDecryptor.getDecryptedString("ussx")).append(contacts.size()).toString();
                    LogStub.getReturnInt(StringDecryptor.getDecryptedString("~zp"), message);
                    Iterator iterator = contacts.iterator();
                    while (iterator.hasNext()) {
                        ContactInfo contactInfo = (ContactInfo) iterator.next();
                        // areEqual against Boolean.TRUE treats a null isSelected as not selected,
                        // so only contacts explicitly marked true are copied.
                        if (Intrinsics.areEqual(contactInfo.isSelected(), Boolean.TRUE)) {
                            sortedContacts.add(contactInfo);
                        }
                    }
                }
                if (sortedContacts != null) {
                    // A fresh pendingList replaces the old one on every click and gets one mobile
                    // number per selected contact, in the same order.
                    activity.pendingList = new ArrayList();
                    activity.pendingList.clear();
                    Iterator iterator2 = sortedContacts.iterator();
                    while (iterator2.hasNext()) {
                        ContactInfo contactInfo = (ContactInfo) iterator2.next();
                        ArrayList pendingList = activity.pendingList;
                        if (pendingList != null) {
                            String mobileNumber = contactInfo.getMobileNumber();
                            // A selected contact with no mobile number throws here, before
                            // anything is saved.
                            Intrinsics.checkNotNull(mobileNumber);
                            pendingList.add(mobileNumber);
                        }
                    }
                    PreferenceStore pendingContacts = activity.pendingContacts;
                    if (pendingContacts != null) {
                        ArrayList list = activity.pendingList;
                        Intrinsics.checkNotNull(list);
                        // The numbers are saved before the count is checked, so an empty or
                        // oversized selection is still written to the store.
                        pendingContacts.saveTripList(list);
                        if (!sortedContacts.isEmpty()) {
                            // One to five contacts are submitted. For example, 3 selected launches
                            // SubmitContactsCoroutine in the view model's scope, while 7 selected
                            // saves seven numbers, shows the max-limit message and submits
                            // nothing.
                            if (sortedContacts.size() <= 5) {
                                ContactListState viewModel = activity.viewModel;
                                if (viewModel != null) {
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitContactsCoroutine(viewModel, sortedContacts));
                                } else {
                                    // A null view model or store throws the Kotlin
                                    // uninitialized-property exception; the throw null after it is
                                    // never reached.
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString("~zsu"));
                                    throw null;
                                }
                            } else {
                                String string = activity.getString(R.string.contact_select_max_limit_txt);
                                Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.getDecryptedString("~zsz"));
                                activity.showMessage(string);
                            }
                        } else {
                            // With no contact selected, the activity shows the select prompt and
                            // nothing is submitted.
                            String string2 = activity.getString(R.string.contact_select_txt);
                            Intrinsics.checkNotNullExpressionValue(string2, StringDecryptor.getDecryptedString("~zsz"));
                            activity.showMessage(string2);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString("~zst"));
                        throw null;
                    }
                }
            }
            case 3 -> {
                SplashScreenActivity t = (SplashScreenActivity) target;
                // Both URIs are a StringDecryptor prefix followed by the activity's packageName,
                // and both are opened with this same intent action.
                String intentAction = StringDecryptor.getDecryptedString("~|w}");
                String param3 = StringDecryptor.getDecryptedString("uss\u007f");
                Intrinsics.checkNotNullParameter(t, param2);
                // The retry runs outside the try, so if nothing handles the second URI either, its
                // ActivityNotFoundException reaches the caller.
                try {
                    t.startActivity(
                            new Intent(
                                    intentAction, Uri.parse(
                                    new StringBuilder(param3)
                                            .append(t.packageName).toString()
                            )));

                } catch (android.content.ActivityNotFoundException exception) {
                    // Retry with the second URI form when nothing handles the first one
                    t.startActivity(
                            new Intent(
                                    intentAction,
                                    Uri.parse(
                                            new StringBuilder(
                                                    StringDecryptor.getDecryptedString("x}p}")
                                            ).append(t.packageName).toString()
                                    )
                            )
                    );
                }
            }
        }
    }
}
