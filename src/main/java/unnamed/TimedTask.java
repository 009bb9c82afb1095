/*
 * Base for Runnable tasks carrying a deadline value and a coroutine-scheduler TaskContext. The
 * no-argument form uses deadline 0 and the non-blocking context.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
   public long deadline;
   public kotlinx.coroutines.scheduling.TaskContext scheduler;

   public TimedTask(long deadline, kotlinx.coroutines.scheduling.TaskContext scheduler) {
      super();
      this.deadline = deadline;
      this.scheduler = scheduler;
   }

   public TimedTask() {
      this(0L, kotlinx.coroutines.scheduling.TasksKt.NonBlockingContext);
   }
}
