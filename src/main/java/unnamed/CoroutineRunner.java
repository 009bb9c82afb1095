/*
 * Runs a coroutine built from a function. The constructor turns the function into a continuation
 * bound to this object, and onStart resumes it through its interceptor with the unit value.
 */
package unnamed;

public final class CoroutineRunner extends CoroutineBase {
    public final Resumable<UnitValue> continuation;

    public CoroutineRunner(ExecutionContext executionContext, BiCallable<? super Callback6, ? super Resumable<? super UnitValue>, ? extends Object> function2) {
        super(executionContext, false);
        this.continuation = MiscUtils.createCoroutine(function2, this, this);
    }

    @Override
    public void onStart() {
        Resumable<UnitValue> continuation = this.continuation;
        try {
            ViewBindings.resumeCancellable(MiscUtils.intercepted(continuation), UnitValue.INSTANCE, null, 2);
        } catch (Throwable th) {
            resumeWith(CommonUtils.failure(th));
            throw th;
        }
    }
}
