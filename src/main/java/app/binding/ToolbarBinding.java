package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.u_2;

public abstract class ToolbarBinding extends u_2 {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    public ToolbarBinding(Object _bindingComponent, View root, Toolbar toolbar, TextView titleText, TextView subtitleText) {
        super(0, root, _bindingComponent);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
