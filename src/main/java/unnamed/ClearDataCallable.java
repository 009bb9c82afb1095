/*
 * A callable that acts on a data-collection decision held in flag and returns a pending task. When
 * flag is false, it deletes the cached files in the collector's directory and every regular,
 * priority and native report, then completes reportsHandled and returns an already finished task.
 * When flag is true, it releases the session gate and chains a ClearDataWorker onto the owner's
 * task on the IO executor.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ClearDataCallable implements Callable {
   public final ClearDataContinuation owner;
   public final Boolean flag;

   public ClearDataCallable(ClearDataContinuation owner, Boolean flag) {
      this.owner = owner;
      this.flag = flag;
   }

   @Override
   public Object call() throws Exception {
      PendingTask result;
      // The Boolean is unboxed here, so a null flag throws NullPointerException before either
      // branch runs.
      if (!this.flag) {
         // Not sending: delete every stored report file and finish right away.
         DirectoryHolder directoryHolder = this.owner.collector.directoryHolder;
         FileNameFilter filter = FileNameFilter.CACHE_FILTER;
         for (File file : (List<File>) DirectoryHolder.toFileList(((File) directoryHolder.directory).listFiles(filter))) {
            file.delete();
         }
         ReportStore store = this.owner.collector.reportManager.store;
         store.deleteFiles(store.files.getReports());
         store.deleteFiles(store.files.getPriorityReports());
         store.deleteFiles(store.files.getNativeReports());
         // Signals that report handling has finished before the completed task is returned.
         this.owner.collector.reportsHandled.trySetResult(null);
         result = PendingTasks.forResult(null);
      } else {
         CollectionSession session = this.owner.collector.session;
         boolean granted = this.flag;
         Objects.requireNonNull(session);
         if (!granted) {
            throw new IllegalStateException("An invalid data collection token was used.");
         } else {
            // Opens the session gate first, so anything waiting on it can proceed before the
            // worker is scheduled.
            session.gate.trySetResult(null);
            ClearDataContinuation continuation = this.owner;
            Executor executor = continuation.collector.executors.io;
            // The worker receives this callable and the same IO executor it runs on. The chained
            // task is what call returns.
            result = continuation.task.continueWith(executor, new ClearDataWorker(this, executor));
         }
      }
      return result;
   }
}
