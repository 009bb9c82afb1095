package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's initialization, which is not served: queued behind a
 * caching initialization still in progress, it reports the completed initialization to the app's
 * handler (kind 7) once that work is done.
 */
public final class CallbackRunnable implements Runnable {
    public final InitResultHandler callback;
    public final int kind;

    public CallbackRunnable(InitResultHandler callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ApiUtils.dispatchOnThread(callback, new CompleteCallback(callback));
    }
}
