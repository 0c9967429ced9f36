package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.u_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class NameItemBinding extends u_2 {
    public final ImageView imageView;
    public final MaterialTextView nameText;

    /**
     * Subclasses pass the image view first, then the name text. No field keeps a root layout.
     */
    public NameItemBinding(Object _bindingComponent, View _root, ImageView imageView, MaterialTextView nameText) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.nameText = nameText;
    }
}
