package animatable;

import android.util.Property;

/**
 * Stand-in for SpinKit's FloatProperty (com.github.ybq:Android-SpinKit, not served here): a named float property
 * of a sprite. animation.KeyframeAnimatorBuilder reads only its name.
 */
public abstract class FloatValueProperty<T> extends Property<T, Float> {
    public FloatValueProperty(String name) {
        super(Float.class, name);
    }
}
