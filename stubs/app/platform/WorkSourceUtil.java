package app.platform;

import android.os.WorkSource;

import java.lang.reflect.Method;

/**
 * Stand-in for play-services-basement's WorkSourceUtil, whose reflected WorkSource methods are private
 * fields in the served artifact: WorkSource.add(int, String) and WorkSource.add(int), null where the
 * platform lacks them.
 */
public final class WorkSourceUtil {
    public static final Method addUidAndNameMethod = find(Integer.TYPE, String.class);
    public static final Method addUidMethod = find(Integer.TYPE);

    private WorkSourceUtil() {
    }

    private static Method find(Class<?>... types) {
        try {
            return WorkSource.class.getMethod("add", types);
        } catch (Exception e) {
            return null;
        }
    }
}
