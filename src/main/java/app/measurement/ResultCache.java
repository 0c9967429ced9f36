/*
 * Cache built with 20 whose create(key) looks up a config for a path. When allowFlag is on and the
 * owner has a non-empty config for that path, the owner registers its triggers or loads the
 * config. The entry is then read from a copy of batchUpdater's entries. Otherwise null is
 * returned.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.firebase.a_2;

import java.util.LinkedHashMap;

import cache.BoundedCache;

public final class ResultCache extends BoundedCache {
    public final ConfigStore owner;

    public ResultCache(ConfigStore owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object callable) {
        String uriPath = (String)callable;
        a_2.h(uriPath);
        ConfigStore owner = this.owner;
        owner.ensureActive();
        a_2.h(uriPath);
        u8_2.c();
        ManifestConfig config = ((AppMeasurement) owner.measurement).dispatcher;
        Flag retryCount = ConfigFlags.allowFlag;
        boolean hasFlag = config.getBooleanFlag(null, retryCount);
        f0_2 config1 = null;
        if (hasFlag && owner.hasNonEmptyConfig(uriPath)) {
            if (owner.configs.containsKey(uriPath) && owner.configs.getOrDefault(uriPath, null) != null) {
                owner.registerTriggers(uriPath, (v1_2)owner.configs.getOrDefault(uriPath, null));
            } else {
                owner.loadConfig(uriPath);
            }
            BoundedCache batch = owner.batchUpdater;
            LinkedHashMap snapshot;
            synchronized (batch) {
                // Copied under the batch's lock, so the lookup reads a consistent view while other
                // threads may be writing.
                snapshot = new LinkedHashMap(batch.entries);
            }
            config1 = (f0_2)snapshot.get(uriPath);
        }
        return config1;
    }
}
