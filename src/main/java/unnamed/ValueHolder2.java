package unnamed;

import com.google.common.base.Supplier;

/**
 * Holds one Supplier, fixed at construction.
 */
public final class ValueHolder2 {
    public final Supplier wrapped;

    public ValueHolder2(Supplier f) {
        wrapped = f;
    }
}
