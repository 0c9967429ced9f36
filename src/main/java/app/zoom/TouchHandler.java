/*
 * Turns raw touch events on the zoomable image into drags and flings. A drag begins once finger
 * travel from the down point reaches touch slop. Each move then translates the image matrix unless
 * a pinch is in progress, and decides whether the parent view may intercept. On release, a fast
 * enough drag becomes a fling bounded by how far the image overflows the view. Pointer, position
 * and tracker state carry across calls, so events must arrive in order from one stream.
 */
package app.zoom;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchHandler {

    /**
     * -1 means no pointer is tracked; it is reset on up and cancel.
     */
    public int activePointerId = -1;
    /**
     * Index of the tracked pointer in the latest event, refreshed at the end of every call; the
     * try/catch reads below fall back to the first pointer's coordinates when reading at this
     * index fails.
     */
    public int pointerIndex = 0;
    public final float minFlingVelocity;
    public float lastX;
    public float lastY;
    public boolean dragging;
    public final ScaleGestureDetector scaleDetector;
    public VelocityTracker velocityTracker;
    public final float touchSlop;
    public final ZoomController zoomController;

    public TouchHandler(Context context, ZoomController controller) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        zoomController = controller;
        // The detector gets a listener that points back to this handler; handleTouch does not pass
        // events to it and only asks whether a pinch is in progress.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this));
    }

    public final void handleTouch(MotionEvent event) {
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);

                // A new tracker is obtained on every down and recycled on up or cancel, so
                // velocity only covers the current gesture.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }

                try {
                    lastX = event.getX(pointerIndex);
                } catch (Exception e) {
                    lastX = event.getX();
                }

                try {
                    lastY = event.getY(pointerIndex);
                } catch (Exception e) {
                    lastY = event.getY();
                }

                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x;
                try {
                    x = event.getX(pointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }

                float y;
                try {
                    y = event.getY(pointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }

                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!dragging) {
                    // lastX and lastY are not updated until dragging starts, so travel is measured
                    // from the down point: with slop 8, a move of dx 6 and dy 8 gives distance 10
                    // and starts the drag.
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    ImageZoomAttacher attacher = zoomController.attacher;
                    // While a pinch is in progress the drag does not translate, but position and
                    // velocity are still updated below.
                    if (!attacher.touchHandler.scaleDetector.isInProgress()) {
                        attacher.matrix.postTranslate(dx, dy);
                        attacher.checkAndDisplayMatrix();
                        ViewParent parent = attacher.imageView.getParent();
                        // The parent may take over only when edge handoff is allowed, no pinch is
                        // running and the attacher does not block it; otherwise the parent is told
                        // not to intercept.
                        if (attacher.allowParentInterceptOnEdge
                                && !attacher.touchHandler.scaleDetector.isInProgress()
                                && !attacher.blockParentIntercept) {
                            // Hand the gesture back to the parent when dragging past a reached scroll edge
                            int horizontalEdge = attacher.horizontalScrollEdge;
                            int verticalEdge = attacher.verticalScrollEdge;
                            // Horizontal value 2 always hands off. Values 0 and 1 hand off only
                            // for a move of at least one pixel right or left, and the vertical
                            // values likewise for down or up. When nothing matches, the parent's
                            // earlier setting is left unchanged.
                            if (horizontalEdge == 2
                                    || (horizontalEdge == 0 && dx >= 1f)
                                    || (horizontalEdge == 1 && dx <= -1f)
                                    || (verticalEdge == 0 && dy >= 1f)
                                    || (verticalEdge == 1 && dy <= -1f)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }

                    // Position moves forward only while dragging, so every translate uses the
                    // delta since the last applied move.
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (dragging) {
                    if (null != velocityTracker) {
                        try {
                            lastX = event.getX(pointerIndex);
                        } catch (Exception e) {
                            lastX = event.getX();
                        }

                        try {
                            lastY = event.getY(pointerIndex);
                        } catch (Exception e) {
                            lastY = event.getY();
                        }

                        velocityTracker.addMovement(event);

                        // 1000 gives pixels per second, the same unit as the scaled minimum fling
                        // velocity it is compared with.
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity(),
                                vY = velocityTracker.getYVelocity();

                        // Either axis reaching the minimum starts a fling on both axes, and the
                        // new FlingRunnable replaces the attacher's current one.
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            ImageZoomAttacher attacher = zoomController.attacher;
                            FlingRunnable flingRunnable = new FlingRunnable(attacher, attacher.imageView.getContext());
                            attacher.currentFlingRunnable = flingRunnable;
                            View imageView = attacher.imageView;
                            int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                            // Velocities are negated because the scroller works in offsets equal
                            // to minus the image's left and top, and those offsets shrink as the
                            // finger pushes the image right or down.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF displayRect = attacher.getDisplayRect();
                            if (displayRect != null) {
                                int startX = Math.round(-displayRect.left);
                                int minX;
                                int maxX;
                                // An image 1500 wide at left -200 in a 1000-wide view gives startX
                                // 200, minX 0 and maxX 500. An image no wider than the view pins
                                // both bounds to startX, so it cannot move on that axis.
                                if (viewWidth < displayRect.width()) {
                                    maxX = Math.round(displayRect.width() - viewWidth);
                                    minX = 0;
                                } else {
                                    maxX = startX;
                                    minX = maxX;
                                }
                                int startY = Math.round(-displayRect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < displayRect.height()) {
                                    maxY = Math.round(displayRect.height() - viewHeight);
                                    minY = 0;
                                } else {
                                    maxY = startY;
                                    minY = maxY;
                                }
                                flingRunnable.lastScrollX = startX;
                                flingRunnable.lastScrollY = startY;
                                // The fling is skipped only when both start offsets already equal
                                // their maxima; the runnable is posted anyway, also when
                                // displayRect is null.
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.scroller.fling(startX, startY, velocityX, velocityY,
                                            minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            imageView.post(attacher.currentFlingRunnable);
                        }
                    }
                }

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = (event.getAction()
                        & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the tracked pointer lifts, tracking moves to index 1 if it was index 0,
                    // else to index 0. The last position is reset to that pointer so the next move
                    // does not jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        final int pointerId =
                activePointerId != -1
                        ? activePointerId
                        : 0;
        // Runs after every action, so the next call reads at the tracked pointer's current index,
        // or at pointer id 0 when none is tracked.
        pointerIndex = event.findPointerIndex(pointerId);
    }
}
