/*
 * Holds the views of a trip-history screen: the toolbar include, empty-state text, loading
 * spinner, trip list and refresh layout. It also holds the TripViewModel that the subclass's
 * setVariable assigns.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.triphistory.TripViewModel;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TripHistoryBinding extends androidx.databinding.ViewDataBinding {
  public final ToolbarBinding toolbarBinding;

  public final MaterialTextView emptyText;

  public final SpinKitView loadingView;

  public final RecyclerView tripList;

  public final SwipeRefreshLayout refreshLayout;

  public TripViewModel mViewModel;

  public TripHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView tripList, SwipeRefreshLayout refreshLayout, SpinKitView loadingView,
      ToolbarBinding toolbarBinding, MaterialTextView emptyText) {
    // The 2 reserves two observable slots, matching local field ids 0 and 1 in
    // TripHistoryBindingImpl.onFieldChange.
    super(_bindingComponent, _root, 2);
    this.tripList = tripList;
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
    this.toolbarBinding = toolbarBinding;
    this.emptyText = emptyText;
  }
}
