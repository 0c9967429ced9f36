package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDialogBinding extends u_2 {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The argument order differs from the field order: imageView, frameLayout, recyclerView,
     * titleText. Subclasses must pass views in this order.
     */
    public ListDialogBinding(Object _bindingComponent, View _root, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView, TextView titleText) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
