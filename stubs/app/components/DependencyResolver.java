package app.components;

import java.util.Set;

/** Stand-in for firebase-components' ComponentContainer (not on the class path): get and setOf, as resolve and resolveAll. */
public interface DependencyResolver {
    Object resolve(Class type);

    Set resolveAll(Class type);
}
