/*
 * Abstract data-binding base for a layout with a button, an included toolbar binding and two image
 * views. It stores these views once and leaves the binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.sync3.StateViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public final MaterialButton button;
    public final ToolbarBinding toolbar;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public StateViewModel viewModel;

    public ButtonBindingBase(Object bindingComparison, View root, MaterialButton button, ToolbarBinding toolbar, ImageView imageView1, ImageView imageView2) {
        // Three is the local observable field count handed to ViewDataBinding, which sizes its
        // listener slots from it.
        super(bindingComparison, root, 3);
        this.button = button;
        this.toolbar = toolbar;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }
}
