/*
 * Binds a trip-history screen to a view model's loading flag, switching between a content layout
 * and the refresh layout. setVariable stores the view model and marks it dirty, and onFieldChange
 * marks loading changes dirty. executeBindings snapshots the bits, re-registers on the loading
 * field, sets both visibilities and then forwards to the included toolbar binding.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.SharedViewModel;
import app.triphistory.TripViewModel;

import com.renrafen.travelpal.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;

import protect.runtime.support.Decryptor;

/**
 * Dirty bits: 0x2 loading changed, 0x4 view model replaced, 0x10 full rebind set by invalidateAll(). Local
 * field 0 sets 0x1. The -1 start marks every bit dirty until invalidateAll() runs in the constructor.
 */
public final class TripHistoryBindingImpl extends TripHistoryBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the root, slot 0, includes the toolbar layout at slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {Decryptor.getDecryptedString("{\u007fs|")}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        // The list, empty text and spinner are found by id at slots 4, 5 and 6. Slots 1 and 2 hold
        // the refresh and content layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_loan_history, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
        sViewsWithIds.put(R.id.trip_history_spin_kit, 6);
    }

    public long mDirtyFlags = -1;

    public final LinearLayout contentLayout;

    public TripHistoryBindingImpl (View view) {
        this(null, view, ViewBindingsMap.mapBindings(
                view, 7, sIncludes, sViewsWithIds));
    }

    private TripHistoryBindingImpl(Object bindingComponent, View view, Object[] rawData) {
        super(bindingComponent, view
                , (RecyclerView) rawData[4], (SwipeRefreshLayout) rawData[1]
                , (SpinKitView) rawData[6]
                , (ToolbarBinding) rawData[3]
                , (MaterialTextView) rawData[5]
                );

        ((LinearLayout) rawData[0]).setTag(null);
        this.contentLayout = (LinearLayout) rawData[2];
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last so that every final field, including toolbarBinding, is assigned before it
        // is used.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setVariable runs meanwhile. The assignment compiles because TripViewModel is a
        // SharedViewModel.
        SharedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField viewModelLoading = null;
        Boolean viewmodelLoadingGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewmodelLoading = false;
        boolean androidxDatabindingViewDataBindingNotJavaLangBooleanFalseViewmodelLoadingGet = false;

        // The block is entered for bits 0x2, 0x4 or 0x10; when only 0x1 is set, both blocks are
        // skipped.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getState();
                }
                // Field id 1 matches case 1 in onFieldChange(), which routes loading changes to
                // onChangeViewModelLoading.
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewmodelLoadingGet = ((Boolean)viewModelLoading.get());
                }
                // a missing value counts as not loading
                androidDatabindingViewDataBindingSafeUnboxViewmodelLoading = viewmodelLoadingGet != null && viewmodelLoadingGet;
                // This is the plain inverse of the unboxed flag, so a null value makes it true.
                androidxDatabindingViewDataBindingNotJavaLangBooleanFalseViewmodelLoadingGet = !androidDatabindingViewDataBindingSafeUnboxViewmodelLoading;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Loading true shows contentLayout and hides refreshLayout; false or null does the
            // reverse. Exactly one of the two is visible after any pass that enters this block.
            this.contentLayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewmodelLoading ? View.VISIBLE : View.GONE);
            this.refreshLayout.setVisibility(androidxDatabindingViewDataBindingNotJavaLangBooleanFalseViewmodelLoadingGet ? View.VISIBLE : View.GONE);
        }
        // The included toolbar's pending bindings run after this binding's own updates.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.toolbarBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any pending bits are replaced by 0x10, which the mask in executeBindings()
            // covers.
            mDirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        boolean changed = false;
        switch(localFieldId) {
            case 0 :
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onChangeViewModelLoading(i);
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 21 :
                this.mViewModel = (TripViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                // Observers of this binding are told that variable 21 changed before the rebind is
                // scheduled.
                notifyPropertyChanged(21);
                requestRebind();
                return true;
            case 12 :

                return true;
        }
        return false;
    }
}
