package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public abstract class CoroutineTask<T>
        extends JobBase
        implements Continuation<T>, CoroutineScope2 {

    public final CoroutineContext context;

    public CoroutineTask(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        // Only when requested, this task is attached to the Job found in the parent context.
        if(initParentJob) {
            this.attachParentJob((Job) parentContext.get(Job.Key.INSTANCE));
        }

        // The context carries this task as its Job, so coroutines started in it see it as their
        // parent.
        this.context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = this.handleState(CalendarFormatter.toState(result, null));
        // NOT_COMPLETED means the job cannot finish yet, so the result is not dispatched here.
        if (state == JobStates.NOT_COMPLETED) {
            return;
        }

        this.afterResume(state);
    }

    public void afterResume(Object state) {
        this.dispatchResult(state);
    }

    @Override
    public final void handleException(Throwable exception) {
        MiscUtils.handleCoroutineException(this.getContext(), exception);
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccessValue(T value) {
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void onCompleted(Object value) {
        // An exceptional completion goes to onCancelled with its handled flag. Any other value
        // goes to onSuccessValue.
        if(value instanceof CompletedExceptionally) {
            CompletedExceptionally result = (CompletedExceptionally)value;
            this.onCancelled(result.cause, result.getHandled());
        } else {
            this.onSuccessValue((T) value);
        }
    }

    public final void start(int start, Object receiver, Function2 block) {
        switch(start) {
            case 0:
                throw null;
            case 1:
                CoroutineLauncher.startCoroutineCancellable(block, receiver, this, null, 4);
                return;
            case 2:
                // Mode 2 starts nothing.
                return;
            case 3:
                Intrinsics.checkNotNullParameter(block, "<this>");
                MiscUtils.interceptedOrSelf(MiscUtils.createCoroutine(block, receiver, this)).resumeWith(Unit.INSTANCE);
                return;
            case 4:
                Object result;

                try {
                    CoroutineContext ctx = this.getContext();
                    // Mode 4 runs the block on the calling thread. The thread context is restored
                    // even if the block throws.
                    Object oldValue = ThreadContextKt.updateThreadContext(ctx, null);
                    try {
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                        result = block.invoke(receiver, this);
                    } finally {
                        ThreadContextKt.restoreThreadContext(ctx, oldValue);
                    }
                } catch(Throwable e) {
                    // A thrown exception completes the task as a failure instead of propagating.
                    this.resumeWith(ResultKt.createFailure(e));
                    return;
                }

                // A suspended block resumes this task later itself.
                if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    this.resumeWith(result);
                    return;
                }
            return;
            default:
                throw new UnmatchedBranchException(2);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String displayName() {
        return super.displayName();
    }

    @Override
    public String cancelMessage() {
        String simpleName = this.getClass().getSimpleName();
        // For example, "MyTask was cancelled".
        return Intrinsics.stringPlus(simpleName, " was cancelled");
    }
}
