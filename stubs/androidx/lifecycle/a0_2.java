package androidx.lifecycle;

import com.bumptech.glide.load.data.DataRewinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the R8-merged class a0_2 in the role com.bumptech.glide.h_2 (the Registry copy) uses:
 * Glide 4.16's DataRewinderRegistry, whose map and default factory are private in the served class.
 * a maps a data class to its DataRewinder.Factory; b is the default factory, whose rewinder hands the
 * data back unchanged and has nothing to clean up.
 */
public final class a0_2 {
    public static final DataRewinder.Factory b = new DataRewinder.Factory() {
        @Override
        public DataRewinder build(Object data) {
            return new DataRewinder() {
                @Override
                public Object rewindAndGet() {
                    return data;
                }

                @Override
                public void cleanup() {
                }
            };
        }

        @Override
        public Class getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };

    public final Map a = new HashMap();
}
