/*
 * Holds the views of a detail screen layout as final references: a frame layout, an image, left
 * and right layouts, and a title text. Callers read these fields directly. The constructor only
 * stores what a subclass passes and registers zero observable fields with the base class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleText;

    public DetailBinding(Object _bindingComponent, View _root, ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout, FrameLayout frameLayout, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
    }
}
