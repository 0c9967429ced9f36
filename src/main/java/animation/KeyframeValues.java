/*
 * Holds one property's keyframe fractions and matching values; the builder checks the subclass
 * type to choose int, float or object keyframes.
 */
package animation;

import android.util.Property;

public abstract class KeyframeValues {
    public final float[] fractions;
    public final Object[] values;
    public final Property property;

    public KeyframeValues(float[] fractions, Property property, Object[] values) {
        this.fractions = fractions;
        this.property = property;
        this.values = values;
    }
}
