/*
 * Holds the views of a contact row layout as final references for code that uses the binding: a
 * left and a right layout, an image, and two material text views for the name and the number. The
 * constructor stores what a subclass passes and tells the base class that no observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContactItemBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final ImageView imageView;
    public final LinearLayout rightLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView numberText;

    public ContactItemBinding(Object _bindingComponent, View _root, ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout, MaterialTextView nameText, MaterialTextView numberText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.numberText = numberText;
    }
}
