package unnamed;

/**
 * The cases of CompletionDispatcher that are lambdas of served libraries' internals (Firebase
 * Messaging's service connection, the Play services Tasks awaiter): the served libraries hold
 * these classes, so this file stands twice and is not built.
 */
public final class CompletionDispatcherLibraryCases implements lp1 {
    public final int kind;
    public final Object target;

    public CompletionDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(n83 result) {
        switch (this.kind) {
            case 0:
                ((com.google.firebase.messaging.CVIROYLVQS.CVQETDZLKC) this.target).CVQETDZLKC();
                return;
            // Every kind other than 0 and 1 relays the result to a TaskWaiter.
            default:
                TaskCompletionRelay.deliver((TaskWaiter) this.target, result);
                return;
        }
    }
}
