package app.apiclient;

import java.util.Arrays;

import app.data.MultiTypeHolder;

/**
 * Stand-in for play-services-base's ApiKey as the copied GoogleApiManager keys its managers (the served
 * one keys the served Api): the API, its options and tag, equal when all three are.
 */
public final class ApiKey {
    public final MultiTypeHolder api;
    public final Object options;
    public final String tag;
    public final int hash;

    public ApiKey(MultiTypeHolder api, Object options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        this.hash = Arrays.hashCode(new Object[]{api, options, tag});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        return com.google.android.gms.common.internal.Objects.equal(this.api, other.api)
                && com.google.android.gms.common.internal.Objects.equal(this.options, other.options)
                && com.google.android.gms.common.internal.Objects.equal(this.tag, other.tag);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
