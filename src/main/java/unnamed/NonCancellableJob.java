/*
 * A coroutine job that stays active forever and can't be cancelled. isActive is always true and
 * isCancelled always false. cancelChildren does nothing. Handlers for completion and cancellation
 * are never stored. Each gets the shared NonDisposableHandle instead.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.DisposableHandle;


import kotlinx.coroutines.ChildHandle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {

    @Override
    public CancellationException getCancellationException() {
        // The job never ends, so there is no cancellation cause to return.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public RetryPolicy attachChild(ChildHandle child) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void cancelChildren(CancellationException cause) {
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean start() {
        // False means this call started nothing, because the job counts as running from creation.
        return false;
    }

    @Override
    public Object join(Continuation<? super Unit> $completion) {
        // Waiting would never end, so the call fails at once.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public DisposableHandle invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob() {
        super(Job.Key.INSTANCE);
    }

    /**
     * One shared instance; the class holds no state.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob();
}
