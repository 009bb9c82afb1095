package unnamed;

/**
 * Takes a primitive int, so callers can test values without boxing.
 */
public interface IntFilter {
    boolean test(int value);
}
