/*
 * Gives the ImageFilterButton a rounded-rectangle outline over its full width and height, sized
 * from the stored button rather than the view argument. Shape 0 sets the radius to half the
 * shorter side times the round percent, so a 100 by 60 button at 1.0 gets 30, a full pill. Any
 * other shape uses the fixed round value.
 */
package app.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ButtonOutlineProvider extends ViewOutlineProvider {
    public final int shape;
    public final ImageFilterButton view;


    public ButtonOutlineProvider ( ImageFilterButton  imageFilterButton, int shape ) {
        this.shape = shape;
        this.view = imageFilterButton;
    }


    @Override
    public final void getOutline ( View view, Outline outline ) {
        switch ( this.shape ) {
            case 0:
                int rightFrame = this.view.getWidth();
                int bottomFrame = this.view.getHeight();
                outline.setRoundRect( 0, 0, rightFrame, bottomFrame, Math.min( rightFrame, bottomFrame ) * (( ImageFilterButton ) this.view).getRoundPercent() / 2.0f );
                return;
            default:
                outline.setRoundRect( 0, 0, this.view.getWidth(), this.view.getHeight(), (( ImageFilterButton ) this.view).getRound() );
                return;
        }
    }
}
