package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.u_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContactItemBinding extends u_2 {
    public final LinearLayout leftLayout;
    public final ImageView imageView;
    public final LinearLayout rightLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView numberText;

    /**
     * The argument order is imageView, leftLayout, rightLayout, nameText, numberText, which
     * differs from the field order.
     */
    public ContactItemBinding(Object _bindingComponent, View _root, ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout, MaterialTextView nameText, MaterialTextView numberText) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.numberText = numberText;
    }
}
