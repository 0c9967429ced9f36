package app.click;

import android.view.View;

/**
 * Receives the clicks of a data-bound layout, with the id of the view that was clicked (the generated
 * click-callback listener interface; each binding switches on the id).
 */
public interface ClickCallback {
    void handleClick(View view, int sourceId);
}
