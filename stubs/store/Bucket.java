package store;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics' internal KeysMap (custom keys of a crash report, at most
 * maxEntries), as the snapshot role of com.bumptech.glide.i_2 reads it: the entries under its lock.
 */
public final class Bucket {
    public final int maxEntries;
    public final Map<String, String> entries = new HashMap<>();

    public Bucket(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
