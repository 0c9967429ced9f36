package listener;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listeners of the dashboard screens, chosen by kind. Kind 2: the dashboard's bottom navigation
 * opens the tab picked (owner is the DashBoardActivity). Kind 3: pulling the trip history down
 * empties the list and asks for page 1 again (owner is the TripHistoryFragment).
 */
public final class InputCallback implements NavigationBarView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public InputCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ((DashBoardActivity) this.owner).navigateToDestination(item.getItemId());
        return true;
    }

    @Override
    public final void onRefresh() {
        TripHistoryFragment fragment = (TripHistoryFragment) this.owner;
        fragment.resetList();
        if (fragment.viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        fragment.viewModel3.loadTrips(1);
    }
}
