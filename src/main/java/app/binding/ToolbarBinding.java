/*
 * Abstract data-binding holder that exposes a toolbar layout's Toolbar and its title and subtitle
 * TextViews as public fields for callers to set directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    public ToolbarBinding(Object _bindingComponent, View root, Toolbar toolbar, TextView titleText, TextView subtitleText) {
        // The final 0 is the local field count, so ViewDataBinding tracks no observable fields for
        // this layout.
        super(_bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
