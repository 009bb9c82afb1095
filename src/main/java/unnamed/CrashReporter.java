/*
 * Records exceptions without waiting for the write: recordException builds an ErrorLogTask and
 * queues it on the serial executor of the core's file cache.
 */
package unnamed;

import java.util.Objects;

public class CrashReporter {
  public final ChannelLoader3 core;

  public CrashReporter(ChannelLoader3 core) {
    this.core = core;
  }

  /**
   * Checks that the registry is initialized, then looks the reporter up in its container; if the
   * component is missing, this throws NullPointerException.
   */
  public static CrashReporter getInstance() {
    ComponentRegistry registry = ComponentRegistry.instance();
    registry.ensureInitialized();
    CrashReporter reporter = (CrashReporter) registry.container.get(CrashReporter.class);
    Objects.requireNonNull(reporter, "FirebaseCrashlytics component is not present.");
    return reporter;
  }

  public void recordException(Throwable e) {
    FileCache fileCache = core.fileCache;
    Thread currentThread = Thread.currentThread();
    Objects.requireNonNull(fileCache);
    // The time and thread are read on the caller's thread, so the queued task reports when and
    // where recording was asked for, not when the task runs.
    long currentTimeMillis = System.currentTimeMillis();
    SerialTaskExecutor serialTaskExecutor = fileCache.taskExecutor;
    ErrorLogTask eventRunnable = 
    	new ErrorLogTask(fileCache, currentTimeMillis, e, currentThread);
    Objects.requireNonNull(serialTaskExecutor);
    serialTaskExecutor.enqueue(new ErrorLogCallable(serialTaskExecutor, eventRunnable));
  }
}
