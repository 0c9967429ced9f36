package app.components;

/** Stand-in for firebase-components' ComponentFactory (not on the class path). */
public interface InstanceFactory {
    Object create(DependencyResolver resolver);
}
