package unnamed;

public abstract class TimedTask implements Runnable {
   public long deadline;
   public Scheduler scheduler;

   public TimedTask(long deadline, Scheduler scheduler) {
      super();
      this.deadline = deadline;
      this.scheduler = scheduler;
   }

   /**
    * Uses deadline 0 and the default scheduler.
    */
   public TimedTask() {
      this(0L, Schedulers.DEFAULT);
   }
}
