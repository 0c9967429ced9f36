package app.ui.swiperefresh;

/**
 * Stand-in for CircularProgressDrawable.Ring of androidx.swiperefreshlayout (private there): the trim, rotation,
 * colour and arrow state of the progress ring that this package's copies of the library's animators read and
 * write. Only those members.
 */
public final class RingState {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public int[] colors = {0xFF000000};
    public int colorIndex;
    public int color = 0xFF000000;
    public boolean showArrow;
    public float arrowScale = 1.0f;

    public void setColorIndex(int index) {
        colorIndex = index;
        color = colors[index];
    }
}
