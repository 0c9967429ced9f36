/*
 * Supplies the MotionButton's outline: a rounded rectangle from the origin to the button's width
 * and height. Shape 0 scales half the shorter side by the round percent, so a 200 by 40 button at
 * 1.0 gives 20. Other shapes use getRound directly.
 */
package app.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutlineProvider extends ViewOutlineProvider {
    /**
     * Fixed at construction; 0 means percent mode.
     */
    public final int shape;
    public final MotionButton view;


    public MotionButtonOutlineProvider ( MotionButton motionButton, int shape ) {
        this.shape = shape;
        this.view = motionButton;
    }


    @Override
    public final void getOutline ( View view, Outline outline ) {
        switch ( this.shape ) {
            case 0:
                int rightFrame = this.view.getWidth();
                int bottomFrame = this.view.getHeight();
                outline.setRoundRect( 0, 0, rightFrame, bottomFrame, Math.min( rightFrame, bottomFrame ) * (( MotionButton ) this.view).getRoundPercent() / 2.0f );
                return;
            default:
                outline.setRoundRect( 0, 0, this.view.getWidth(), this.view.getHeight(), (( MotionButton ) this.view).getRound() );
                return;
        }
    }
}
