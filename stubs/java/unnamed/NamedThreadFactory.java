package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the chat SDK's named thread factory, which is not served: makes daemon threads named
 * after the prefix and a running number.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String prefix;
    private final AtomicLong counter;

    public NamedThreadFactory(String prefix) {
        this(prefix, new AtomicLong());
    }

    public NamedThreadFactory(String prefix, AtomicLong counter) {
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, prefix + "-" + counter.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
