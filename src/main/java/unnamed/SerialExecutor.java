/*
 * Each task is wrapped so that its completion, even by throwing, pulls the next queued task.
 * execute starts the chain only when nothing is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in submission order, on the delegate executor.
public class SerialExecutor implements Executor {

    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;
    /**
     * A null value means idle. It is set only by scheduleNext under the lock.
     */
    public Runnable active;

    public SerialExecutor(final Executor executor) {
        this.delegate = executor;
    }

    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            delegate.execute(active);
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // Runs in finally so that a task which throws still advances the queue instead
                    // of stalling it.
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }
}
