package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.u_2;

import app.sync3.StateViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding with a button, an included toolbar binding and two images; viewModel starts null.
 */
public abstract class ButtonBindingBase extends u_2 {
    public final MaterialButton button;
    public final IncludedToolbarBinding toolbar;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public StateViewModel viewModel;

    public ButtonBindingBase(Object bindingComparison, View root, MaterialButton button, IncludedToolbarBinding toolbar, ImageView imageView1, ImageView imageView2) {
        // Uses the same superclass arguments as LayoutBinding: 3, the root view, then the
        // comparison object.
        super(3, root, bindingComparison);
        this.button = button;
        this.toolbar = toolbar;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }
}
