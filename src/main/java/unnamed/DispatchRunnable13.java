/*
 * A single Runnable whose kind field chooses the action to perform on target. Kind 0 fails a
 * callback holder with a timeout error, 1 runs a task at default thread priority, 2 copies the
 * pending state into current, and any other value cancels a worker's task.
 */
package unnamed;

import java.io.IOException;

public final class DispatchRunnable13
    implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable13(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((CallbackHolder) target).fail(new IOException("TIMEOUT"));
                break;
            case 1:
                Runnable task = (Runnable) target;
                // Resetting the priority first means the task does not run at whatever priority
                // the thread previously had.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                task.run();
                break;
            case 2:
                StateHolder state = (StateHolder) target;
                state.current = state.pending;
                break;
            default:
                try {
                    Worker worker = (Worker) target;
                    worker.task.cancel();
                } catch (Exception e) {
                    // Failures while cancelling are ignored.
                }
                break;
        }
    }


}
