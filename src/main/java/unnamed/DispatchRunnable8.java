/*
 * Runnable that, when run, hands the owner's listener a BroadcastLambda3 built from the flag and
 * exception stored at construction.
 */
package unnamed;

public final class DispatchRunnable8 implements Runnable {
        public final BroadcastOwner owner;
        public final boolean flag;
        public final ApiException callback;

        public DispatchRunnable8(BroadcastOwner owner, boolean flag, ApiException callback) {
            this.owner = owner;
            this.flag = flag;
            this.callback = callback;
        }

        @Override
        public final void run() {
            BroadcastOwner broadcastOwner = owner;
            boolean enabled = flag;
            ApiException exception = callback;
            // Owner and exception are null-checked only when run is called, not in the
            // constructor.
            Intrinsics.requireNonNullParam(broadcastOwner, "");
            Intrinsics.requireNonNullParam(exception, "");
            broadcastOwner.listener.invoke(new BroadcastLambda3(enabled, exception));
        }
    }
