package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat SDK's internal task scheduler (not served): the tasks it still has
 * pending, each with the handle it was scheduled through; a task is cancelled once (through its
 * handle, by its id) and then leaves the pending list.
 */
public class Scheduler {
    public final List<Task> pending = new CopyOnWriteArrayList<>();

    /** How a scheduled task is cancelled (by the id it was scheduled under). */
    public interface Handle {
        void cancel(int taskId);
    }

    public static class Task {
        public final Scheduler owner;
        public final int taskId;
        public Handle handle;
        public boolean cancelled;

        public Task(Scheduler owner, int taskId, Handle handle) {
            this.owner = owner;
            this.taskId = taskId;
            this.handle = handle;
        }
    }
}
