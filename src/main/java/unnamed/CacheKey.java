package unnamed;

import java.util.Arrays;

public final class CacheKey<O extends Scope.Option> {
    public final Scope<O> scope;
    public final O value;
    public final String tag;
    public final int cachedHash;

    public CacheKey(Scope<O> scope, O value, String tag) {
        this.scope = scope;
        this.value = value;
        this.tag = tag;
        // The hash is computed once, so scope, value and tag must keep their content unchanged or
        // hashCode would stop agreeing with equals.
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
        return Equality.areEqual(scope, other.scope) && Equality.areEqual(value, other.value) && Equality.areEqual(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }
}
