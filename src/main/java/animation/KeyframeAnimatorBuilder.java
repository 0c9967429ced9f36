/*
 * Collects keyframe fractions and values per property and turns them into one ObjectAnimator on
 * the target that repeats without end. The add methods check that fractions and values have the
 * same length and store each set in a map keyed by the property name. build walks that map and
 * rotates each set so it starts at the offset entry. It then applies the duration and
 * interpolator, so those fields and offset must be set before build is called.
 */
package animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import animatable.AnimationTarget;
import animatable.FloatValueProperty;
import animatable.IntValueProperty;

import easing.EasingInterpolator;

import security.obfuscation.strings.Text;

public final class KeyframeAnimatorBuilder {
    public final AnimationTarget target;
    /**
     * Keyed by property name, so adding a second set for the same name replaces the first; holders
     * follow HashMap iteration order, not insertion order.
     */
    public final HashMap<String, KeyframeValues> valueMap;
    /**
     * Stays null until setEasing runs; ValueAnimator treats a null interpolator as linear timing.
     */
    public Interpolator interpolator;
    public long duration = 2_000L;
    /**
     * Index of the entry each property's animation begins at; it must be below every set's length,
     * or fractions[offset] in build throws ArrayIndexOutOfBoundsException.
     */
    public int offset;

    public KeyframeAnimatorBuilder(AnimationTarget target) {
        this.target = target;
        this.offset = 0;
        valueMap = new HashMap<>();
    }

    /**
     * Throws IllegalStateException with both lengths passed to String.format, so a mismatched set
     * never reaches the map.
     */
    public static void checkSameLength(int length1, int length2) {
        if (length1 != length2) {
            throw new IllegalStateException(String.format(Locale.getDefault(), Text.decode("u~tz"), length1, length2));
        }
    }

    public final ObjectAnimator build() {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[valueMap.size()];
        int i = 0;
        for (Map.Entry<String, KeyframeValues> entry : valueMap.entrySet()) {
            KeyframeValues keyframeValues = entry.getValue();
            Keyframe[] keyframes = new Keyframe[keyframeValues.fractions.length];
            int offsetValue = offset;
            float offsetFraction = keyframeValues.fractions[offsetValue];
            // Keyframes start at the offset entry; entries before it wrap around past the last fraction.
            for (int j = offsetValue; j < offsetValue + keyframeValues.values.length; j++) {
                int index = j - offsetValue;
                final int fractionIndex = (j) % (keyframeValues.values.length);
                // Example with fractions {0.1, 0.5, 1} and offset 1: offsetFraction is 0.5, so j=1
                // gives 0 and j=2 gives 0.5, while j=3 wraps to index 0, where 0.1-0.5=-0.4, plus
                // the last fraction 1, gives 0.6.
                float fraction = keyframeValues.fractions[fractionIndex] - offsetFraction;
                if (fraction < 0) {
                    fraction += keyframeValues.fractions[keyframeValues.fractions.length - 1];
                }
                // values is typed Object, so these casts unbox the Integer or Float that the
                // subclass stored.
                if (keyframeValues instanceof IntKeyframeValues) {
                    keyframes[index] = Keyframe.ofInt(fraction, (int) keyframeValues.values[fractionIndex]);
                } else if (keyframeValues instanceof FloatKeyframeValues) {
                    keyframes[index] = Keyframe.ofFloat(fraction, (float) keyframeValues.values[fractionIndex]);
                } else {
                    keyframes[index] = Keyframe.ofObject(fraction, keyframeValues.values[fractionIndex]);
                }
            }
            holders[i] = PropertyValuesHolder.ofKeyframe(keyframeValues.property, keyframes);
            i++;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holders);
        animator.setDuration(duration);
        // -1 is ValueAnimator.INFINITE, so the animator keeps repeating until it is cancelled.
        animator.setRepeatCount(-1);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public final void setEasing(float... controlPoints) {
        // The PathInterpolator passed here is fixed, and the empty points array from the
        // constructor is replaced with the caller's control points on the next line.
        EasingInterpolator easing = new EasingInterpolator(new PathInterpolator(0.42F, 0.0F, 0.58F, 1.0F), new float[0]);
        easing.points = controlPoints;
        this.interpolator = easing;
    }

    public final void addFloatValues(float[] fractions, FloatValueProperty property, Float[] values) {
        // On a mismatch this throws before put, so the map keeps its previous entry for that
        // property name.
        checkSameLength(fractions.length, values.length);
        valueMap.put(property.getName(), new FloatKeyframeValues(fractions, property, values));
    }

    public final void addIntValues(float[] fractions, IntValueProperty property, Integer[] values) {
        checkSameLength(fractions.length, values.length);
        valueMap.put(property.getName(), new IntKeyframeValues(fractions, property, values));
    }

}
