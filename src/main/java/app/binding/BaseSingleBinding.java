package app.binding;

import android.view.View;

import androidx.databinding.u_2;

public abstract class BaseSingleBinding extends u_2 {

    /**
     * The second argument goes to u_2 unchanged; CardContainerBinding passes null.
     */
    public BaseSingleBinding(View root, Object unused) {
        super(0, root, unused);
    }

}
