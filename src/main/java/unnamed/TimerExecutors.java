package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Shared timing constant and scheduler. */
public final class TimerExecutors {
    /** Five minutes in milliseconds. */
    public static final long DEFAULT_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5L);

    /**
     * Single-threaded scheduler whose threads use the name prefix "vc".
     * A single thread keeps tasks in order, so a slow task delays the ones after it.
     */
    public static final ScheduledExecutorService SCHEDULER;

    static {
        // Created once when the class loads. Every caller shares this one thread, and this class
        // never shuts it down.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("vc"));
        SCHEDULER = service;
    }
}
