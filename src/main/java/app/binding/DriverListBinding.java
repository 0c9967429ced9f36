package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the close icon and the driver RecyclerView. The subclass supplies both from its
 * view array.
 */
abstract
public class DriverListBinding extends androidx.databinding.u_2 {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public DriverListBinding(final Object _bindingComponent, final View _root,
      final ImageView ivClose, final RecyclerView rvDriverList) {
    super(0, _root, _bindingComponent);
    this.imageView = ivClose;
    this.recyclerView = rvDriverList;
  }
}
