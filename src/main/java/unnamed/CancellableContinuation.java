/*
 * Extends a Kotlin Continuation with Object-returning resume attempts that take a value, a value
 * plus a token, or a value plus a cancellation callback, and one taking an exception. It also lets
 * callers register a handler that takes a Throwable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface CancellableContinuation<T> extends Continuation<T> {
    void completeAfterCancel(Object token);

    Object tryResume(T value, Object idempotent);

    Object tryResumeWithHandler(T value, Object idempotent,
                                Function1<? super Throwable, Unit> onCancellation);

    Object tryResumeWithCause(Throwable exception);

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);
}
