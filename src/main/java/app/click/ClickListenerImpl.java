package app.click;

import android.view.View;

/**
 * The generated click listener of a data-bound layout: set on a view as its OnClickListener, it hands each click
 * to the binding together with the source id the binding gave it. All bindings pass 0 as the second argument.
 */
public final class ClickListenerImpl implements View.OnClickListener {
    public final int sourceId;
    public final ClickCallback callback;

    public ClickListenerImpl(int sourceId, int kind, ClickCallback callback) {
        this.sourceId = sourceId;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.handleClick(view, this.sourceId);
    }
}
