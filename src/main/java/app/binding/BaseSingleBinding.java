package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleBinding extends ViewDataBinding {

    /**
     * The second argument goes to ViewDataBinding unchanged; CardContainerBinding passes null.
     */
    public BaseSingleBinding(View root, Object unused) {
        super(unused, root, 0);
    }

}
