package unnamed;

/**
 * Supplies a result wrapped in a ResultHolder. The interface itself sets no rule on null or
 * repeated calls.
 */
public interface ResultSupplier {
    ResultHolder<Object> supply();
}
