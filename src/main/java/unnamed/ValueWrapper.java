/*
 * Wrapper whose equality depends on type only: equals returns true for any other ValueWrapper and
 * false for anything else, including null.
 */
package unnamed;

import java.util.Objects;

public final class ValueWrapper<Value> {
    @Override
    public boolean equals(final Object o) {
        if (o instanceof ValueWrapper) {
            final ValueWrapper valueWrapper = (ValueWrapper) o;
            Objects.requireNonNull(valueWrapper);
            // Each comparison here is between two nulls, so every check passes and no wrapped
            // value is compared.
            if (Intrinsics.areEqual(null, null)) {
                Objects.requireNonNull(valueWrapper);
                if (Intrinsics.areEqual(null, null)) {
                    Objects.requireNonNull(valueWrapper);
                    if (Intrinsics.areEqual(null, null)) {
                        Objects.requireNonNull(valueWrapper);
                        Objects.requireNonNull(valueWrapper);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
