package unnamed;

/**
 * A retry setting: the delay before attempt number attempt.
 */
public interface RetryConfiguration {
    long delayFor(long attempt);
}
