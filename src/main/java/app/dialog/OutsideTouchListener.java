package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        float contentLeft = findViewById.getLeft() + this.left;
        float contentTop = findViewById.getTop() + this.top;
        // Touches inside the content area, offset by the rect's origin, are not consumed and reach
        // the dialog normally.
        if (new RectF(contentLeft, contentTop, findViewById.getWidth() + ((int) contentLeft), findViewById.getHeight() + ((int) contentTop)).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is changed so that the caller's event stays untouched.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // An up event (1) becomes ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Move the event just outside the window so the dialog treats it as an outside touch
            obtain.setAction(0);
            // Below API 28 the copy is sent as a down event (0) one pixel beyond the slop.
            int slop = this.touchSlop;
            obtain.setLocation(-slop - 1, -slop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
