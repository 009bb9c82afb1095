/*
 * Runs callables one at a time on an executor by chaining each onto a shared tail Task while
 * holding a lock. The constructor marks the thread that runs its first runnable through a
 * ThreadLocal, so checkBackgroundThread can assert that code is running on that thread.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class SerialTaskExecutor {
   public final Object lock = new Object();
   public final Executor executor;
   public Task<Void> tailTask = Tasks.forResult(null);
   /**
    * Set only on the thread that ran the constructor's runnable. Other threads see null and fail
    * the check.
    */
   public final ThreadLocal<Boolean> isBackgroundThread = new ThreadLocal<>();

   public SerialTaskExecutor(Executor executor) {
      this.executor = executor;
      executor.execute(new Runnable() {
         @Override
         public void run() {
            SerialTaskExecutor.this.isBackgroundThread.set(Boolean.TRUE);
         }
      });
   }

   public void checkBackgroundThread() {
      if (!Boolean.TRUE.equals(this.isBackgroundThread.get())) {
         throw new IllegalStateException("Not running on background worker thread as intended.");
      }
   }

   public <T> Task<T> enqueue(Callable<T> callable) {
      synchronized (this.lock) {
         // Chain after the current tail so tasks run one after another.
         Task<T> task = this.tailTask.continueWith(this.executor, ignored -> callable.call());
         // The new tail maps any outcome to null, so a failed or cancelled job still lets the next
         // one start. The caller gets the unmapped task with its own result or exception.
         this.tailTask = task.continueWith(this.executor, ignored -> null);
         return task;
      }
   }

   public <T> Task<T> enqueueChained(Callable<Task<T>> callable) {
      synchronized (this.lock) {
         // The next queued job starts only after the Task the callable returns has completed, not
         // merely when the callable itself returns.
         Task<T> task = this.tailTask.continueWithTask(this.executor, ignored -> callable.call());
         this.tailTask = task.continueWith(this.executor, ignored -> null);
         return task;
      }
   }
}
