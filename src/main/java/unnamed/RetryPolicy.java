package unnamed;

/**
 * Reports the parent job and whether a given error warrants another attempt.
 */
public interface RetryPolicy extends ErrorContainer {

    Job getParent();

    boolean shouldRetry(Throwable error);
}
