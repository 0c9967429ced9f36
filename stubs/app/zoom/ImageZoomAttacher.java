package app.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes:PhotoView, not served here), the object the
 * copies in app.zoom read: the zoom limits and duration, the image view and its listeners, the matrix they move,
 * the scroll edges and the running fling. Only those members; the matrix is shown as the image matrix as it is.
 */
public final class ImageZoomAttacher {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float minScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;
    public int zoomDuration = 200;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public boolean allowParentInterceptOnEdge = true;
    public boolean blockParentIntercept;
    // 0 left/top edge reached, 1 right/bottom edge reached, 2 both (PhotoView's edge codes).
    public int horizontalScrollEdge = 2;
    public int verticalScrollEdge = 2;
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;
    public FlingRunnable currentFlingRunnable;
    public final ZoomController zoomController;
    public final TouchHandler touchHandler;

    public ImageZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        this.zoomController = new ZoomController(this);
        this.touchHandler = new TouchHandler(imageView.getContext(), zoomController);
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        if (animate) {
            imageView.post(new ScaleAnimator(this, getScale(), scale, focalX, focalY));
        } else {
            matrix.setScale(scale, scale, focalX, focalY);
            checkAndDisplayMatrix();
        }
    }

    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public void checkAndDisplayMatrix() {
        imageView.setImageMatrix(matrix);
    }
}
