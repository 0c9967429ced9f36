package app.base;

import androidx.databinding.ViewDataBinding;

/**
 * What a ContactAdapter's host does with its rows: bind one, react to a tap, react to a long
 * press.
 */
public interface ItemCallback {
    void bindItem(ViewDataBinding binding, int position, Object item);

    void onSelected(int position, Object item);

    void onCancelled(Object item);
}
