package unnamed;

/**
 * Receives a call that was queued to run later: the two arguments it was queued with are handed
 * over when the queued task runs (DeferredActionRunnable kind 1).
 */
public interface CallbackHost {
    void deliver(Object firstArg, Object secondArg);

    /** A queued call: the arguments to deliver once it runs. */
    final class PendingCall {
        public final Object firstArg;
        public final Object secondArg;

        public PendingCall(Object firstArg, Object secondArg) {
            this.firstArg = firstArg;
            this.secondArg = secondArg;
        }
    }
}
