/*
 * Abstract named property type that passes its name up to ServiceHost.
 */
package animation2;

import app.core.ServiceHost;

public abstract class FloatProperty extends ServiceHost {
    public FloatProperty(final String name) {
        super(name);
    }
}
