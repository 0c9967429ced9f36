/*
 * Abstract data-binding base for a layout with a button, a text input, an included toolbar
 * binding, two images with their side layouts and a title view. The constructor stores the views
 * once, and subclasses supply the binding logic, including how a listener passed to
 * setClickListener reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.home.trip.TripBindingState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ToolbarBinding toolbarBinding;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final MaterialTextView titleView;
    public final TextInputEditText textInput;
    public View.OnClickListener clickListener;
    public TripBindingState viewModel;

    public LayoutBinding(Object bindingComparison, View root, MaterialButton button, TextInputEditText textInput, ToolbarBinding toolbarBinding,
                             ImageView imageLeft, ImageView imageRight, LinearLayout leftLayout, LinearLayout rightLayout, MaterialTextView titleView) {
        // Three is the local observable field count passed to ViewDataBinding, which sizes its
        // field listener slots from it.
        super(bindingComparison, root, 3);
        this.button = button;
        this.textInput = textInput;
        this.toolbarBinding = toolbarBinding;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
    }

    /**
     * Abstract so that each concrete binding decides how the listener is stored and applied to its
     * views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
