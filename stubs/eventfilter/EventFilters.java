package eventfilter;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for firebase-crashlytics' analytics event filters (not on the class path): the origins, names and keys whose
 * events are not forwarded. Their values are Crashlytics' own, so the sets are empty here.
 */
public final class EventFilters {
    public static final Set first = Collections.emptySet();
    public static final Set second = Collections.emptySet();
    public static final Set keys = Collections.emptySet();
}
