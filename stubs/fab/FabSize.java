package fab;

import android.view.ViewGroup;

/**
 * Stand-in for Material's ExtendedFloatingActionButton.Size, which Material keeps package-private, with the member
 * names app.data.MultiTypeHolder uses.
 */
public interface FabSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getCollapsedSize();

    ViewGroup.LayoutParams createLayoutParams();
}
