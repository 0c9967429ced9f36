/*
 * Builds the MotionLabel's rounded-rectangle outline at full size. For shape 0 the corner radius
 * is min(width, height) times the round percent over 2, so a 120 by 50 label at 0.4 gives 10.
 * Otherwise the label's fixed round value is used.
 */
package app.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {
    /**
     * Fixed per instance; only 0 switches to percent-based rounding.
     */
    public final int shape;
    public final MotionLabel view;


    public MotionLabelOutlineProvider ( MotionLabel motionLabel, int shape ) {
        this.shape = shape;
        this.view = motionLabel;
    }


    @Override
    public final void getOutline ( View view, Outline outline ) {
        switch ( this.shape ) {
            case 0:
                int rightFrame = this.view.getWidth();
                int bottomFrame = this.view.getHeight();
                outline.setRoundRect( 0, 0, rightFrame, bottomFrame, Math.min( rightFrame, bottomFrame ) * (( MotionLabel ) this.view).getRoundPercent() / 2.0f );
                return;
            default:
                outline.setRoundRect( 0, 0, this.view.getWidth(), this.view.getHeight(), (( MotionLabel ) this.view).getRound() );
                return;
        }
    }
}
