package animatable;

import android.util.Property;

/**
 * Stand-in for SpinKit's IntProperty (com.github.ybq:Android-SpinKit, not served here): a named int property of
 * a sprite. animation.KeyframeAnimatorBuilder reads only its name.
 */
public abstract class IntValueProperty<T> extends Property<T, Integer> {
    public IntValueProperty(String name) {
        super(Integer.class, name);
    }
}
