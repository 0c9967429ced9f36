/*
 * Binds the contact search layout: it maps the views under the root into fields, adopts the
 * included toolbar binding, and shows one of two views depending on a Boolean observable taken
 * from ContactListState. setVariable and onFieldChange only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads the state,
 * sets both visibilities, then rebinds the toolbar. Bits in use: 1 is a toolbar change, 2 a state
 * observable change, 4 a new ContactListState and 16 a full rebind.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ContactListState;

import com.renrafen.travelpal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import guard.runtime.support.StringDecryptor;
import qk.fg.if_.ViewHelper;

public final class ContactSearchBindingImpl extends RecyclerFormBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    // The toolbar include sits at index 3; the remaining views are bound by id only.
    static {
        // Seven slots, one per entry of the array mapBindings returns: 0 is the root, 1 and 2 are
        // views tagged for binding, 3 is the toolbar include, and 4 to 6 are the views listed in
        // viewIdMap.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{StringDecryptor.getDecryptedString("{\u007fs|")},
                new int[]{3},
                new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contactSearchTextField, 4);
        viewIdMap.put(R.id.card_history, 5);
        viewIdMap.put(R.id.tv_no_data, 6);
    }

    public long dirtyFlags;
    public final LinearLayout mboundView2;

    public ContactSearchBindingImpl(View view) {
        // The mapped array must exist before the private constructor runs, because super() needs
        // the toolbar, text field and list taken from it, and nothing may come before that call.
        this(view, ViewBindingsMap.mapBindings(view, 7, includedLayouts, viewIdMap));
    }

    private ContactSearchBindingImpl(View view, Object[] os) {
        super(null, view, (ToolbarBinding) os[3],
                ViewHelper.passThrough((TextInputEditText) os[4]), (RecyclerView) os[1]);
        // -1 marks every bit dirty until invalidateAll() below narrows it to the full-rebind bit.
        dirtyFlags = -1L;
        CardView historyCard = (CardView) os[5];
        LinearLayout rootLayout = (LinearLayout) os[0];
        // Clears the tag that mapping relied on, so the view's tag property is free for other use.
        rootLayout.setTag(null);
        MaterialTextView noDataText = (MaterialTextView) os[6];
        androidx.databinding.ViewDataBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        mboundView2 = (LinearLayout) os[2];
        mboundView2.setTag(null);
        recyclerView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        view.setTag(R.id.dataBinding, this);
        // Called last, after every field is set, so the first executeBindings pass has all the
        // views and the toolbar to work on.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with the full-rebind bit alone. Since 16 falls inside
            // mask 0x16, the first pass always sets both visibilities.
            dirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object viewModel, int i1) {
        boolean result = false;

        switch (i) {
            case 0 :
                ToolbarBinding toolbar = (ToolbarBinding) viewModel;
                if (i1 == 0) {
                    synchronized (this) {
                        // Bit 1 is outside mask 0x16, so a toolbar change leads only to
                        // executeBindingsOn(toolbar) and not to new visibility values.
                        dirtyFlags |= 1L;
                        result = true;
                    }
                }
                return result;
            case 1 :
                androidx.databinding.ObservableField state = (androidx.databinding.ObservableField) viewModel;
                return onChangeState(i1);
        }
        return result;
    }

    public final boolean onChangeState(int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 2 records a change of the state observable. executeBindings() picks it up through mask
                // 0x16.
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        boolean result;

        // Id 5 stores the ContactListState. Bit 4 lies in mask 0x16, so the next pass calls
        // getState again and moves the slot 1 registration to the new observable.
        if (5 == i) {
            contactState = (ContactListState) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            result = true;
        } else if (12 == i) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags0;

        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            // Taking and zeroing the bits in one locked step means that a change arriving while
            // binding runs sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = 0L;
        }
        ContactListState viewModel0 = contactState;
        boolean hasRecord = false;
        boolean noData = false;

        long salt = dirtyFlags0 & 0x16L;
        if (salt != 0L) {
            // A null model gives a null state, and updateRegistration(1, null) then drops any
            // listener left on the previous observable.
            androidx.databinding.ObservableField state = viewModel0 != null ? viewModel0.getState() : null;
            // Slot 1 matches case 1 in onFieldChange(), so later changes of this state reach onChangeState.
            updateRegistration(1, state);
            Boolean present = state != null ? (Boolean) state.get() : null;
            // A null model, a null state or a state holding null all count as false here.
            hasRecord = present != null ? present : false;
            Boolean inverted = !hasRecord;
            noData = inverted != null ? inverted : false;
        }
        if (salt != 0) {
            // Example: a state holding TRUE gives hasRecord true and noData false, so mboundView2
            // is VISIBLE and the list is GONE. FALSE or null gives mboundView2 GONE and the list
            // VISIBLE.
            mboundView2.setVisibility(hasRecord ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(noData ? View.VISIBLE : View.GONE);
        }

        // The toolbar binding runs on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}
