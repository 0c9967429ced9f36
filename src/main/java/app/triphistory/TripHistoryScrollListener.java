/*
 * An infinite-scroll pager for the trip history list. On each scroll it measures the list through
 * its LinearLayoutManager, and when the last rows come near it increments page and asks the
 * fragment's view model for that page. The loading flag blocks further requests until the item
 * count grows past the count recorded last time, so each page is requested once. The list observer
 * reads page to tell when page one has arrived.
 */
package app.triphistory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;

import security.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TripHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final TripHistoryFragment fragment;
    public int firstVisibleItem;
    /**
     * Starts true so that nothing is requested until the first page's items appear in the adapter.
     */
    public boolean loading = true;
    public int page = 1;
    /**
     * The item count at the time the last load was seen to finish; a load counts as done only once
     * the count grows past it.
     */
    public int previousTotal;
    public int totalItemCount;
    public int visibleItemCount;
    /** Rows from the end at which the next page is asked for; resetList sets it. */
    public int visibleThreshold = 2;

    public TripHistoryScrollListener(TripHistoryFragment tripHistoryFragment) {
        this.fragment = tripHistoryFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i2, int i3) {
        int i4;
        Intrinsics.checkNotNullParameter(recyclerView, text.getDecryptedString("zrvu"));
        this.visibleItemCount = recyclerView.getChildCount();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager the counts keep their old values, initially 0, so the
        // loading flag never clears and no page is requested.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            this.totalItemCount = linearLayoutManager.getItemCount();
            this.firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        }
        boolean z3 = this.loading;
        // Example: on the first scroll after page one loads, loading is true, previousTotal is 0
        // and there are 10 items, so loading becomes false and previousTotal becomes 10.
        if (z3 && this.totalItemCount > this.previousTotal) {
            this.loading = false;
            this.previousTotal = this.totalItemCount;
        }
        // Request the next page once the list is scrolled close to its end.
        if (!this.loading && this.totalItemCount - this.visibleItemCount <= this.firstVisibleItem + 2) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        // Example: with 10 items, 5 on screen and the first visible at position 3, 10 - 5 = 5 is
        // at most 3 + 2, so page 2 is requested.
        if (i4 != 0) {
            int i5 = this.page + 1;
            this.page = i5;
            TripViewModel viewModel = this.fragment.viewModel3;
            if (viewModel != null) {
                // loading is set again right after the request and clears only when the item count
                // grows past 10, for example to 20 once page 2 is added.
                viewModel.loadTrips(i5);
                this.loading = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~|q\u007f"));
                throw null;
            }
        }
    }
}
