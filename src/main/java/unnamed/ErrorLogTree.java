package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * ErrorLogger의 Tree로 사용할 커스텀 Tree
 */
public final class ErrorLogTree extends ErrorLogger.Tree {
  @Override
  public void log(int priority, String tag, String message, Throwable t) {
    Intrinsics.checkNotNullParameter(message, "message");

    // Verbose and debug entries, socket timeouts and unknown-host errors are never reported.
    if (priority == Log.VERBOSE || priority == Log.DEBUG ||
            t instanceof SocketTimeoutException ||
            t instanceof UnknownHostException) {
      return;
    }

    // Custom keys are set before the exception is recorded. A null tag sets no tag key.
    CrashReporter.getInstance().core
            .setCustomKey("priority", Integer.toString(priority));
    if (tag != null) {
      CrashReporter.getInstance().core
              .setCustomKey("tag", tag);
    }
    CrashReporter.getInstance().core
            .setCustomKey("message", message);
    // The EXCEPTION key is set only when the throwable has a non-empty message.
    if (t != null && !TextUtils.isEmpty(t.getMessage())) {
      CrashReporter reporter = CrashReporter.getInstance();
      String exceptionMessage = t.getMessage();
      Intrinsics.checkNotNull(exceptionMessage);
      reporter.core
              .setCustomKey("EXCEPTION", exceptionMessage);
    }
    CrashReporter.getInstance().core
            .setCustomKey("build", "RELEASE");

    // Without a throwable, the message is wrapped in a new Exception, so something is still
    // recorded.
    if (t == null) {
      CrashReporter.getInstance().recordException(new Exception(message));
    } else {
      CrashReporter.getInstance().recordException(t);
    }

    CrashReporter reporter = CrashReporter.getInstance();
    // Parts are joined without separators: priority 6, tag "Net" and message "fail" give
    // "6Netfail". A null tag adds "null".
    final String uniqueMessage = new StringBuilder().append(priority).append(tag)
            .append(message).toString();

    // writes the message to the crash log on the background worker, stamped relative to the start time
    CrashReporterCore core = reporter.core;
    long timestamp = System.currentTimeMillis() - core.startTime;
    CrashController controller = core.controller;
    controller.backgroundWorker.submit(new LogWriteTask(controller, timestamp, uniqueMessage));
  }
}
