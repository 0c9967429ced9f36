package app.dispatch;

import java.lang.reflect.Method;

/**
 * Stand-in for androidx.core's ActivityRecreator statics (package-private in core), as TaskRunner kind 2
 * reads them: the ActivityThread stop methods found by reflection. The lookup is not in the tree, so
 * both stay null here.
 */
public final class RecreationReflection {
    public static Method stopWithReasonMethod;
    public static Method stopMethod;

    private RecreationReflection() {
    }
}
