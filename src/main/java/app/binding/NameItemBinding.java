/*
 * Holds the two views of a name row, an image and a material text view, as final references. The
 * constructor stores them and passes zero observed fields to the base class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class NameItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MaterialTextView nameText;

    public NameItemBinding(Object _bindingComponent, View _root, ImageView imageView, MaterialTextView nameText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.nameText = nameText;
    }
}
