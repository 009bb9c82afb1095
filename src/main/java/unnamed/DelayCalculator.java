package unnamed;

/**
 * Gives how long to wait before the next attempt of a retried operation.
 */
public interface DelayCalculator {
    long computeDelay(long attempt);
}
