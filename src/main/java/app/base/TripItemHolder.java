/*
 * Wraps a data binding as a RecyclerView row: the binding's root becomes the item view, and the
 * binding stays at hand for rebinding.
 */
package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of ContactAdapter: keeps the row's binding.
 */
public final class TripItemHolder extends RecyclerView.ViewHolder {
    public static final int defaultIndex = 0;
    public final ViewDataBinding binding;

    public TripItemHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
