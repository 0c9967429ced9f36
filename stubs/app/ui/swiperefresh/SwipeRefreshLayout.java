package app.ui.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

/**
 * Stand-in for the non-public members of androidx.swiperefreshlayout's SwipeRefreshLayout that this package's
 * copies of its animations and listeners read and write: r (mRefreshing), S (mNotify), q (mListener), B
 * (mCurrentTargetOffsetTop), H (mCircleView), N (mProgress), P (mScaleDownAnimation), J (mFrom), K
 * (mOriginalOffsetTop), L (mSpinnerOffsetEnd), e (moveToStart), f (reset), setAnimationProgress and
 * setTargetOffsetTopAndBottom. The served class keeps them package-private and draws its own circle; these are
 * the stand-in's own, and its circle is not added to the layout.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
    public boolean r;
    public boolean S;
    public OnRefreshListener q;
    public int B;
    public final CircleView H;
    public final CircularProgressDrawable N;
    public Animation P;
    public int J;
    public int K;
    public int L;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        H = new CircleView(context);
        N = new CircularProgressDrawable(context);
        H.setImageDrawable(N);
    }

    public void setAnimationProgress(float progress) {
        H.setScaleX(progress);
        H.setScaleY(progress);
    }

    public void setTargetOffsetTopAndBottom(int offset) {
        H.bringToFront();
        H.offsetTopAndBottom(offset);
        B = H.getTop();
    }

    public void e(float progress) {
        int targetTop = J + (int) ((K - J) * progress);
        setTargetOffsetTopAndBottom(targetTop - H.getTop());
    }

    public void f() {
        H.clearAnimation();
        N.stop();
        H.setVisibility(View.GONE);
        setTargetOffsetTopAndBottom(K - B);
        B = H.getTop();
    }
}
