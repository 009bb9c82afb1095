package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the chat SDK's thread option, which is not served: on which thread the SDK hands
 * its results to the app's handlers (the main thread by default, or an executor of its own).
 */
public final class ThreadOption {
    public volatile ThreadMode threadMode = ThreadMode.UI_THREAD;
    public volatile Executor executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("sb-cb"));

    /** Handlers are called on the main thread. */
    public void useUiThread() {
        threadMode = ThreadMode.UI_THREAD;
    }

    /** Handlers are called on the given executor. */
    public void useExecutor(Executor executor) {
        this.threadMode = ThreadMode.NEW_THREAD;
        this.executor = executor;
    }
}
