/*
 * Maps ResourceState.Status ordinals to switch case numbers: SUCCESS to 1, ERROR to 2, LOADING to
 * 3 and others to 0. Each store has its own try, so a constant missing at run time leaves its slot
 * at 0 instead of failing class loading.
 */
package app.edittrip;

import com.renrafen.travelpal.data.network.ResourceState;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$amber$travelpal$data$network$ResourceState$Status;

    static {
        int[] ordinals = new int[ResourceState.Status.values().length];
        try {
            ordinals[ResourceState.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceState.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceState.Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$amber$travelpal$data$network$ResourceState$Status = ordinals;
    }
}
