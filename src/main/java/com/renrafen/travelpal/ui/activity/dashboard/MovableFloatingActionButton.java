/*
 * An ImageView the user can drag around inside its parent that still treats short taps as clicks.
 * It registers itself as its own touch listener. A press stores the raw screen point and the
 * view's offset from it, moves place the view at finger position plus that offset clamped within
 * the parent's margins, and a release near the press calls performClick. The four fields carry
 * state from the press to later move and release events.
 */
package com.renrafen.travelpal.ui.activity.dashboard;

import android.util.AttributeSet;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import obfuscation.strings.decoder.text;


public final class MovableFloatingActionButton extends ImageView implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the last press, compared against the release point to tell a tap
     * from a drag.
     */
    public float downRawX;
    public float downRawY;
    /**
     * View position minus press point, e.g. view x 100 and press rawX 250 give -150, so a later
     * rawX of 300 puts the view at 150.
     */
    public float offsetX;
    public float offsetY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, text.getDecryptedString("y\u007f"));
        this.setOnTouchListener(this);
    }

    /** The constructor layout inflation uses. */
    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, text.getDecryptedString("y\u007f"));
        this.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, text.getDecryptedString("}|q"));
        Intrinsics.checkNotNullParameter(event, text.getDecryptedString("~~{x"));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, text.getDecryptedString("~}t{"));
        // The layout params must be MarginLayoutParams; null fails checkNotNull, and another type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        // Action codes 0, 1 and 2 are MotionEvent's down, up and move.
        switch(event.getAction()) {
            case 0:
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.offsetX = view.getX() - this.downRawX;
                this.offsetY = view.getY() - this.downRawY;
                return true;
            case 1:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                // For example, deltas of 4 and -3 count as a tap, while a deltaX of 12 consumes
                // the event without a click.
                float deltaX = upRawX - this.downRawX;
                float deltaY = upRawY - this.downRawY;
                // A release within 10px of the press counts as a click
                return (double)Math.abs(deltaX) < (double)10.0F && (double)Math.abs(deltaY) < (double)10.0F ? this.performClick() : true;
            case 2:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                ViewParent parent = view.getParent();
                // The parent must be a View, since its size bounds the drag.
                Intrinsics.checkNotNull(parent, text.getDecryptedString("}y{u"));
                View parentView = (View) parent;
                int parentWidth = parentView.getWidth();
                int parentHeight = parentView.getHeight();
                float newX = event.getRawX() + this.offsetX;
                float newY = event.getRawY() + this.offsetY;
                // Keep the button inside the parent, respecting its margins
                float clamped = Math.max((float)params.leftMargin, newX);
                // With parent width 1080, view width 160 and margins of 16, x is kept between 16
                // and 904. If the upper bound falls below the left margin, the min wins.
                newX = Math.min((float)(parentWidth - viewWidth - params.rightMargin), clamped);
                clamped = Math.max((float)params.topMargin, newY);
                newY = Math.min((float)(parentHeight - viewHeight - params.bottomMargin), clamped);
                // A zero duration moves the view at once, so it tracks the finger without lag.
                view.animate().x(newX).y(newY).setDuration(0L).start();
                return true;
            default:
                // Any other action, such as cancel, goes to the view's own onTouchEvent.
                return this.onTouchEvent(event);
        }
    }
}
