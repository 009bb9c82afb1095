/*
 * Acts as a key combining an Api, its options and a tag, with equality over all three and a hash
 * fixed at construction.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey<O extends com.google.android.gms.common.api.Api.ApiOptions> {
    public final com.google.android.gms.common.api.Api<O> scope;
    public final O value;
    public final String tag;
    public final int cachedHash;

    public CacheKey(com.google.android.gms.common.api.Api<O> scope, O value, String tag) {
        this.scope = scope;
        this.value = value;
        this.tag = tag;
        // The hash is computed once. The fields are final, so it stays consistent with equals
        // unless the referenced objects change their own equality.
        cachedHash = Arrays.hashCode(new Object[]{scope, value, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof CacheKey))
            return false;

        CacheKey other = (CacheKey) obj;
        return com.google.android.gms.common.internal.Objects.equal(scope, other.scope) && com.google.android.gms.common.internal.Objects.equal(value, other.value) && com.google.android.gms.common.internal.Objects.equal(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }
}
