package unnamed;

/**
 * Continuation that can be resumed with a value or an exception, or cancelled, with handlers run
 * on cancellation.
 */
public interface CancellableContinuation<T> extends fa<T> {
    void completeAfterCancel(Object token);

    Object tryResume(T value, Object idempotent);

    Object tryResumeWithHandler(T value, Object idempotent,
                                y40<? super Throwable, wh3> onCancellation);

    Object tryResumeWithCause(Throwable exception);

    void invokeOnCancellation(y40<? super Throwable, wh3> handler);
}
