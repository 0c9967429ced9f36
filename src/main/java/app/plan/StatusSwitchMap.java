/*
 * Lookup table that maps each status ordinal to a case number: 1 for SUCCESS, 2 for ERROR and 3
 * for LOADING. Each entry is written inside its own NoSuchFieldError catch, so a missing constant
 * leaves its slot at 0 instead of making class initialisation fail.
 */
package app.plan;

import com.renrafen.travelpal.data.network.ResourceState;

public abstract class StatusSwitchMap {
    // Maps each ResourceState.Status constant to its switch index
    public static final int[] $SwitchMap$com$amber$travelpal$data$network$ResourceState$Status;

    static {
        // Sized by the number of enum constants, so any ordinal that is not assigned below reads
        // 0.
        int[] map = new int[ResourceState.Status.values().length];
        try {
            map[ResourceState.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceState.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceState.Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$amber$travelpal$data$network$ResourceState$Status = map;
    }
}
