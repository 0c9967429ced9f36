/*
 * Keeps an untyped list of row items and shows each one in a row inflated from layoutId through
 * data binding. On each bind, the host's ItemCallback fills the row's binding, and the row gets
 * new tap and long-press listeners that carry that row's item and holder. setItems, clear and
 * their aliases notify the whole list; addItem and addItems only change it.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.TripShareClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter shared by the screens: each row inflates layoutId through data binding and the
 * host (listener) binds it and handles taps and long presses.
 */
public final class ContactAdapter extends RecyclerView.Adapter<TripItemHolder> {
    public final int layoutId;
    public final ItemCallback listener;
    /**
     * Kept in display order, and the position in onBindViewHolder indexes it directly, so a change
     * made without a notify leaves the rows stale until refresh.
     */
    public final ArrayList items = new ArrayList();

    public ContactAdapter(int layoutId, ItemCallback listener) {
        this.layoutId = layoutId;
        this.listener = listener;
    }

    @Override
    public final TripItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false);
        return new TripItemHolder(binding);
    }

    @Override
    public final void onBindViewHolder(TripItemHolder holder, int position) {
        Object item = this.items.get(position);
        this.listener.bindItem(holder.binding, position, item);
        // The listeners are set again on every bind, so a recycled row reports the item it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener(new TripShareClickListener(2, this, item, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, holder));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /** Replaces the rows. */
    public final void setItems(List list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final void submitList(List list) {
        setItems(list);
    }

    public final void setTrips(List list) {
        setItems(list);
    }

    /**
     * No notify here; call refresh after a batch of adds.
     */
    public final void addItem(Object item) {
        this.items.add(item);
    }

    /** Appends rows; the caller notifies. */
    public final void addItems(List list) {
        this.items.addAll(list);
    }

    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public final void clearItems() {
        clear();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
