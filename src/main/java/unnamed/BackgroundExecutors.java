package unnamed;

import com.google.firebase.crashlytics.internal.common.ExecutorUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {

    /**
     * Creates a single-thread executor that discards rejected tasks and is shut down by a JVM shutdown hook.
     */
    public static ExecutorService createSingleThreadExecutor(final String name) {
        // Counter shared with the thread factory, starting at 1.
        // One thread and an unbounded queue. Because the queue never fills, DiscardPolicy only
        // drops tasks submitted after shutdown.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue(),
                ExecutorUtils.getNamedThreadFactory(name),
                new ThreadPoolExecutor.DiscardPolicy());
        // Wrapped so callers cannot reconfigure the pool size or the rejection policy.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
        // Registers a JVM shutdown hook that passes the executor to ExecutorShutdownTask with a
        // 2-second bound.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(name, unconfigurableExecutorService, 2L, TimeUnit.SECONDS), "Crashlytics Shutdown Hook for " + name));
        return unconfigurableExecutorService;
    }

}
