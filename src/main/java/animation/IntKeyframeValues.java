/*
 * Keyframe value set holding boxed integer values for an int property.
 */
package animation;

import animatable.IntValueProperty;

public final class IntKeyframeValues extends KeyframeValues {
    public IntKeyframeValues(float[] fractions, IntValueProperty property, Integer[] values) {
        super(fractions, property, values);
    }
}
