/*
 * Holds one named flag with a default and an optional FlagSupplier. getValue returns a given
 * override first, then the default when runtime.Holder.instance is null. On the main thread it
 * returns only the last cached value or the default. Off the main thread it first refreshes the
 * cached value of every flag in FeatureFlags.registry, then asks its own supplier. GLOBAL_LOCK
 * guards these cache reads and writes across all flags.
 */
package app.measurement;

import java.util.List;

import support.strings.codec.text;

public final class Flag {
    public static final Object GLOBAL_LOCK;

    public final Object fallback;

    public final Object lock;

    public final FlagSupplier supplier;

    /**
     * Written by the registry refresh in getValue. It is volatile and is read on the main thread
     * as the fast path.
     */
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final String name;

    public Flag(String broadcastActionName, Object defaultValue, Object fallback, FlagSupplier supplier) {
        this.cachedValue = null;
        this.lock = new Object();
        this.name = broadcastActionName;
        this.defaultValue = defaultValue;
        this.fallback = fallback;
        this.supplier = supplier;
    }

    public final Object getValue(Object object) {
        synchronized (this.lock) {
        }
        // A non-null caller value always wins, before any supplier is asked.
        if (object != null) {
            return object;
        }
        if (runtime.Holder.instance == null) {
            return this.defaultValue;
        }

        synchronized (GLOBAL_LOCK) {
            // On the main thread no supplier is called, and a null cache falls back to the
            // default.
            if (TabIndicatorUtils.isMainThread()) {
                Object obj2 = this.cachedValue;
                if (obj2 == null) {
                    Object obj = this.defaultValue;
                    return obj;
                }
                return obj2;
            }
        }
        try {
            for (Flag flag : (List<Flag>) FeatureFlags.registry) {
                boolean onMainThread = TabIndicatorUtils.isMainThread();
                if (onMainThread) {
                    throw new IllegalStateException(text.getDecryptedString("zz{t"));
                } else {
                    FlagSupplier flagSupplier = flag.supplier;
                    Object value = null;
                    // An IllegalStateException from a supplier stores null for that flag. A
                    // SecurityException leaves the loop and keeps the caches refreshed so far.
                    try {
                        if (flagSupplier != null) {
                            value = flagSupplier.get();
                        }
                    } catch (IllegalStateException illegalStateException) {
                    }
                    synchronized (GLOBAL_LOCK) {
                        flag.cachedValue = value;
                    }
                }
            }
        } catch (SecurityException securityException) {
        }
        FlagSupplier ownSupplier = this.supplier;
        if (ownSupplier == null) {
            Object defaultResult = this.defaultValue;
            return defaultResult;
        } else {
            try {
                // A supplier that returns null makes getValue return null, not the default.
                Object supplied = ownSupplier.get();
                return supplied;
            } catch (SecurityException secutityException) {
                Object obj3 = this.defaultValue;
                return obj3;
            }
            catch (IllegalStateException illegalStateException) {
                Object obj4 = this.defaultValue;
                return obj4;
            }
        }
    }

    static {
        Object obj = new Object();
        GLOBAL_LOCK = obj;
    }
}
