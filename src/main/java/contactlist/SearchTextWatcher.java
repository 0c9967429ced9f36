/*
 * Narrows the contact list screen's rows to the contacts whose name or mobile number contains the
 * typed text, ignoring case, each time the field's text changes; only afterTextChanged does any
 * work.
 */
package contactlist;

import android.text.Editable;
import android.text.TextWatcher;

import com.renrafen.travelpal.data.model.local.ContactInfo;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Filters the contact list as the user types: the rows whose name or number contains the text.
 * kind 0 is the contact list screen's search field.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final NewContactListActivity activity;
    public final int kind;

    public SearchTextWatcher(NewContactListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String query = editable.toString();
        ArrayList<ContactInfo> shown = new ArrayList<>();
        // Always filters the activity's full contacts list rather than the rows on screen, so
        // deleting characters widens the result again; an empty query matches every contact, so
        // clearing the field shows them all.
        for (ContactInfo contact : this.activity.contacts) {
            if (StringsKt.contains(String.valueOf(contact.getName()), query, true)
                    || StringsKt.contains(String.valueOf(contact.getMobileNumber()), query, true)) {
                shown.add(contact);
            }
        }
        // Before the adapter exists, the filtered list is dropped.
        if (this.activity.adapter != null) {
            this.activity.adapter.setItems(shown);
        }
    }
}
