package app.properties;

import androidx.dynamicanimation.animation.FloatValueHolder;

import app.core.ServiceHost;

/**
 * Stand-in for the R8-merged holder of dynamicanimation's default property, the one a SpringAnimation
 * built on a FloatValueHolder animates: it reads and writes the holder's value.
 */
public final class DefaultProperties {
    public static final ServiceHost DEFAULT = new ServiceHost("FloatValueHolder") {
        @Override
        public float getValue(Object target) {
            return ((FloatValueHolder) target).getValue();
        }

        @Override
        public void setValue(Object target, float value) {
            ((FloatValueHolder) target).setValue(value);
        }
    };

    private DefaultProperties() {
    }
}
