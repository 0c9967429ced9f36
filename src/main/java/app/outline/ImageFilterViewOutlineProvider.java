/*
 * Outlines the ImageFilterView as a rounded rectangle of its own size. With shape 0 the radius is
 * half the shorter side times the round percent, so an 80 by 80 view at 0.5 gets 20. Other shapes
 * take the absolute round radius from the view.
 */
package app.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterViewOutlineProvider extends ViewOutlineProvider {
    /**
     * 0 selects percent rounding; any other value selects fixed rounding.
     */
    public final int shape;
    public final ImageFilterView view;


    public ImageFilterViewOutlineProvider ( ImageFilterView imageFilterView, int shape ) {
        this.shape = shape;
        this.view = imageFilterView;
    }


    @Override
    public final void getOutline ( View view, Outline outline ) {
        switch ( this.shape ) {
            case 0:
                int rightFrame = this.view.getWidth();
                int bottomFrame = this.view.getHeight();
                outline.setRoundRect( 0, 0, rightFrame, bottomFrame, Math.min( rightFrame, bottomFrame ) * (( ImageFilterView ) this.view).getRoundPercent() / 2.0f );
                return;
            default:
                outline.setRoundRect( 0, 0, this.view.getWidth(), this.view.getHeight(), (( ImageFilterView ) this.view).getRound() );
                return;
        }
    }
}
