package unnamed;

/**
 * Holds one ValueSource, fixed at construction.
 */
public final class ValueHolder2 {
    public final ValueSource wrapped;

    public ValueHolder2(ValueSource f) {
        wrapped = f;
    }
}
