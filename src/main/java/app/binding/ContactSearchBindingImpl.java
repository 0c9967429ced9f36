package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ContactListState;
import app.data.MultiTypeHolder;
import app.search.ContactSearchViewModel;

import com.renrafen.travelpal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import guard.runtime.support.StringDecryptor;
import qk.fg.if_.ViewHelper;

/**
 * Binding for the contact search screen: a toolbar include, plus a panel and a list whose
 * visibility follows a Boolean state in the view model.
 */
public final class ContactSearchBindingImpl extends RecyclerFormBinding {

    public static final MultiTypeHolder includedLayouts;
    public static final SparseIntArray viewIdMap;

    // The toolbar include sits at index 3; the remaining views are bound by id only.
    static {
        // Seven view slots. 0 is the root, 1 the list, 2 the panel, 3 the toolbar include, and 4
        // to 6 are found by id through viewIdMap.
        includedLayouts = new MultiTypeHolder(7);
        includedLayouts.setPermissionResults(0, new String[]{StringDecryptor.getDecryptedString("{\u007fs|")},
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
        this(view, androidx.databinding.u_2.i(view, 7, includedLayouts, viewIdMap));
    }

    private ContactSearchBindingImpl(View view, Object[] os) {
        super(null, view, (IncludedToolbarBinding) os[3],
                ViewHelper.passThrough((TextInputEditText) os[4]), (RecyclerView) os[1]);
        // -1 marks every bit dirty until g() below narrows it to the full-rebind bit.
        dirtyFlags = -1L;
        CardView historyCard = (CardView) os[5];
        LinearLayout rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        MaterialTextView noDataText = (MaterialTextView) os[6];
        androidx.databinding.u_2 toolbar = toolbarBinding;
        if (toolbar != null) {
            toolbar.y = this;
        }
        mboundView2 = (LinearLayout) os[2];
        mboundView2.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Bit 16 forces a full rebind. The toolbar is reset as well, so its pending state is
            // rebuilt with this one.
            dirtyFlags = 16L;
        }
        toolbarBinding.g();
        l();
    }

    @Override
    public final boolean j(int i, int i1, Object viewModel) {
        boolean result = false;

        switch (i) {
            case 0 :
                IncludedToolbarBinding toolbar = (IncludedToolbarBinding) viewModel;
                if (i1 == 0) {
                    synchronized (this) {
                        // Bit 1 records a toolbar change. It is outside mask 0x16, so it never
                        // reruns the visibility update.
                        dirtyFlags |= 1L;
                        result = true;
                    }
                }
                return result;
            case 1 :
                androidx.databinding.l_2 state = (androidx.databinding.l_2) viewModel;
                return onChangeState(i1);
        }
        return result;
    }

    public final boolean onChangeState(int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 2 records a change of the state observable. c() picks it up through mask
                // 0x16.
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int i, androidx.lifecycle.v0_2 variable) {
        boolean result;

        if (5 == i) {
            viewModel = (ContactListState) variable;
            synchronized (this) {
                // Bit 4 records a new view model.
                dirtyFlags |= 4L;
            }
            b(5);
            l();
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
    public final void c() {
        long dirtyFlags0;

        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }
        ContactSearchViewModel viewModel0 = viewModel;
        boolean hasRecord = false;
        boolean noData = false;

        // 0x16 is 16 | 4 | 2: full rebind, new view model or state change.
        long salt = dirtyFlags0 & 0x16L;
        if (salt != 0L) {
            androidx.databinding.l_2 state = viewModel0 != null ? viewModel0.getState() : null;
            // Slot 1 matches case 1 in j(), so later changes of this state reach onChangeState.
            n(1, state);
            Boolean present = state != null ? (Boolean) state.q : null;
            // A missing view model, state or value reads as false. The panel then gets false and
            // the list gets true.
            hasRecord = present != null ? present : false;
            Boolean inverted = !hasRecord;
            noData = inverted != null ? inverted : false;
        }
        if (salt != 0) {
            // The panel gets hasRecord and the list its inverse, so exactly one of them is driven
            // true.
            com.google.firebase.a_2.y(mboundView2, hasRecord);
            com.google.firebase.a_2.y(recyclerView, noData);
        }

        // The toolbar include flushes its own pending bindings after this one.
        toolbarBinding.d();
    }
}
