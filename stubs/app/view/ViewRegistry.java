package app.view;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * Stand-in for the static view map of androidx.core's ViewCompat that TaskBuilder touches (weakViews),
 * and for the view reference of Material's BottomSheetBehavior / SideSheetBehavior, which the served
 * artifact keeps non-public (field viewRef), read here by reflection.
 */
public final class ViewRegistry {
    public static final WeakHashMap weakViews = new WeakHashMap();

    private ViewRegistry() {
    }

    public static Reference viewRef(Object behavior) {
        try {
            Field field = behavior.getClass().getDeclaredField("viewRef");
            field.setAccessible(true);
            return (Reference) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
