package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for the chat SDK's command queue gate, which is not served: while blocked (no connection
 * or no session) the work handed to it waits; unblocking runs what waited, in order; clear drops it.
 */
public final class CommandQueue {
    public final SdkClient context;
    private final Deque<Runnable> waiting = new ArrayDeque<>();
    private boolean blocked;
    private boolean running;

    public CommandQueue(SdkClient context) {
        this.context = context;
    }

    /** Blocks or unblocks the queue; unblocking runs the work that waited, oldest first. */
    public void setBlocked(boolean blocked) {
        List<Runnable> toRun = new ArrayList<>();
        synchronized (this) {
            this.blocked = blocked;
            if (!blocked) {
                toRun.addAll(waiting);
                waiting.clear();
            }
        }
        for (Runnable work : toRun) {
            work.run();
        }
    }

    public synchronized boolean isBlocked() {
        return blocked;
    }

    /** Marks the queue as running; when start is false only a queue already running stays so. */
    public synchronized void ensureRunning(boolean start) {
        running = running || start;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** Runs work now, or keeps it until the queue is unblocked. */
    public void submit(Runnable work) {
        synchronized (this) {
            if (blocked) {
                waiting.addLast(work);
                return;
            }
        }
        work.run();
    }

    /** Drops the work that is waiting. */
    public synchronized void clear() {
        waiting.clear();
    }
}
