/*
 * Holds the views of a list screen as final references: a root frame layout, a close image, a
 * recycler view and a title text. Nothing is observed, so the base class is told to track zero
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ListFragmentBinding(Object _bindingComponent, View _root, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
