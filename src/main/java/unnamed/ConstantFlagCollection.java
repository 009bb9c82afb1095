/*
 * A BaseFlagCollection whose four flag methods all return true, so it reports itself fixed-size,
 * immutable, ordered and unmodifiable; the handler goes straight to the superclass.
 */
package unnamed;

public class ConstantFlagCollection<E> extends BaseFlagCollection<E> {
    public ConstantFlagCollection(ElementHandler<? super E, UnitResult> handler) {
        super(handler);
    }

    @Override
    public final boolean isFixedSize() {
        return true;
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final boolean isOrdered() {
        return true;
    }

    @Override
    public final boolean isUnmodifiable() {
        return true;
    }
}
