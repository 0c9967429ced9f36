/*
 * Optional API options value holding one name. Two instances are equal when their names are equal,
 * null included, and hashCode hashes that same name so it agrees with equals. EMPTY_KEY is the
 * instance with a null name.
 */
package app.connect;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class Identity implements Api.ApiOptions.Optional {
    public static final Identity EMPTY_KEY;

    public final String name;

    public Identity(final String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof Identity && Objects.equal(this.name, ((Identity) o).name));

    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name});
    }

    static {
        final Identity identity = new Identity((String) null);
        EMPTY_KEY = identity;
    }
}
