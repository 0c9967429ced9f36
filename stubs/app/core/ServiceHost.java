package app.core;

/**
 * Stand-in for the R8-merged base class that animation2's copy of androidx.dynamicanimation extends
 * (there it plays FloatPropertyCompat): a named property read and written on a target.
 */
public abstract class ServiceHost {
    public final String name;

    public ServiceHost(String name) {
        this.name = name;
    }

    public abstract float getValue(Object target);

    public abstract void setValue(Object target, float value);
}
