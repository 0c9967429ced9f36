/*
 * Keyframe value set holding boxed float values for a float property.
 */
package animation;

import animatable.FloatValueProperty;

public final class FloatKeyframeValues extends KeyframeValues {
    public FloatKeyframeValues(float[] fractions, FloatValueProperty property, Float[] values) {
        super(fractions, property, values);
    }
}
