package app.listener;

import android.view.View;

/**
 * The click listener a binding sets on a view for a View.OnClickListener variable: it hands each click on to the
 * listener held in {@code listener}, which the binding replaces when the variable changes.
 */
public final class ListenerWrapper implements View.OnClickListener {
    public View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
