/*
 * Abstract base that holds a layout's ImageView and RecyclerView as final fields, filled by a
 * subclass after it maps the views, with no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

abstract
public class DriverListBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public DriverListBinding(final Object _bindingComponent, final View _root,
      final ImageView ivClose, final RecyclerView rvDriverList) {
    super(_bindingComponent, _root, 0);
    this.imageView = ivClose;
    this.recyclerView = rvDriverList;
  }
}
