package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

/**
 * The task of TaskRunnable that is a lambda of a served library's own internals (Firebase
 * Performance's GaugeManager: flushing the gauges of a session for an app state). The served
 * library holds this body, so this class stands twice and stays out of the build.
 */
public final class TaskRunnableLibraryCases implements Runnable {
   public final int taskType;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   public TaskRunnableLibraryCases(Object firstArg, Object secondArg, Object thirdArg, int taskType) {
      this.taskType = taskType;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         case 1:
            GaugeManager.CVQETDZLKC((GaugeManager)this.firstArg, (String)this.secondArg, (AppState)this.thirdArg);
            break;
      }
   }
}
