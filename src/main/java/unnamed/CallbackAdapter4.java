package unnamed;

/**
 * caseId 0 queues PresenterTask kind 1 on the owner's executor, and any other caseId queues
 * kind 2. The object passed to onTimeout2 is ignored.
 */
public final class CallbackAdapter4 implements TimeoutScheduler.TimeoutCallback {
    public final ConnectionStateManager owner;
    public final int caseId;

    public CallbackAdapter4(ConnectionStateManager owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onTimeout2(Object o) {
        switch (caseId) {
            case 0: {
                ConnectionStateManager h = owner;
                Intrinsics.requireNonNullParam(h, "this$0");
                h.eventExecutor.execute(new PresenterTask(h, 1));
                break;
            }
            default: {
                ConnectionStateManager h = owner;
                Intrinsics.requireNonNullParam(h, "this$0");
                h.eventExecutor.execute(new PresenterTask(h, 2));
                break;
            }
        }
    }
}
