/*
 * Builds a lookup table once, at class load, that ChangePhoneResultObserver indexes by status
 * ordinal to pick its branch.
 */
package app.changephone;

import com.renrafen.travelpal.data.network.ResourceState;

// Maps ResourceState.Status ordinals to switch indices
public abstract class ResourceStatusMapping {
    public static final int[] $SwitchMap$com$amber$travelpal$data$network$ResourceState$Status;

    static {
        // The table is sized to the enum's value count. Slots that are not assigned stay 0.
        int[] iArr = new int[ResourceState.Status.values().length];
        try {
            iArr[ResourceState.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ResourceState.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ResourceState.Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$amber$travelpal$data$network$ResourceState$Status = iArr;
    }
}
