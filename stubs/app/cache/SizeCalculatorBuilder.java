package app.cache;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Stand-in for Glide's MemorySizeCalculator.Builder, whose fields are package-private in the served
 * artifact: the fields the tree's MemorySizeCalculator copy reads, under the short names it uses
 * (context, activity manager, screen dimensions, memory-cache and bitmap-pool screens, size multipliers,
 * array-pool bytes).
 */
public final class SizeCalculatorBuilder {
    public Context a;
    public ActivityManager b;
    public ScreenDimensions c;
    public float d;
    public float e;
    public float f;
    public float g;
    public int h;

    /** Glide's DisplayMetricsScreenDimensions: q holds the DisplayMetrics. */
    public static final class ScreenDimensions {
        public Object q;
    }
}
