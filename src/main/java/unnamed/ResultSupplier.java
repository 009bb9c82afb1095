package unnamed;

/**
 * Supplies a result wrapped in a PendingResultHolder. The interface itself sets no rule on null or
 * repeated calls.
 */
public interface ResultSupplier {
    PendingResultHolder<?> supply();
}
