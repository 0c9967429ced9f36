/*
 * Builds an int array once, at class load, indexed by the ResourceState.Status ordinal. SUCCESS
 * maps to 1, ERROR to 2 and LOADING to 3, and any other constant keeps 0.
 */
package app.ui.feedback;

import com.renrafen.travelpal.data.network.ResourceState;

/**
 * Lookup table from {@link ResourceState.Status} ordinals to switch indexes.
 */
public abstract class ResourceStateMapping {
    public static final int[] $SwitchMap$com$amber$travelpal$data$network$ResourceState$Status;

    static {
        int[] mapping = new int[ResourceState.Status.values().length];
        // Each assignment sits in its own try, so a status constant absent at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[ResourceState.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceState.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceState.Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$amber$travelpal$data$network$ResourceState$Status = mapping;
    }
}
