/*
 * Forwards log calls to Firebase Crashlytics, skipping verbose and debug entries and
 * socket-timeout or unknown-host failures. Every other call sets custom keys for priority, tag,
 * message, exception text and a fixed build label. It then records the given throwable, or a new
 * Exception wrapping the message, and appends a combined line to the crash log.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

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

    // Network-unreachable errors return before any key is set, so they leave no Crashlytics entry
    // at all.
    if (priority == Log.VERBOSE || priority == Log.DEBUG ||
            t instanceof SocketTimeoutException ||
            t instanceof UnknownHostException) {
      return;
    }

    FirebaseCrashlytics.getInstance()
            .setCustomKey("priority", Integer.toString(priority));
    if (tag != null) {
      FirebaseCrashlytics.getInstance()
              .setCustomKey("tag", tag);
    }
    FirebaseCrashlytics.getInstance()
            .setCustomKey("message", message);
    // The EXCEPTION key is set only when the throwable carries a non-empty message.
    if (t != null && !TextUtils.isEmpty(t.getMessage())) {
      FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
      String exceptionMessage = t.getMessage();
      Intrinsics.checkNotNull(exceptionMessage);
      reporter
              .setCustomKey("EXCEPTION", exceptionMessage);
    }
    FirebaseCrashlytics.getInstance()
            .setCustomKey("build", "RELEASE");

    if (t == null) {
      FirebaseCrashlytics.getInstance().recordException(new Exception(message));
    } else {
      FirebaseCrashlytics.getInstance().recordException(t);
    }

    FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
    // The parts are joined without separators, so priority 6, tag "Net" and message "fail" give
    // "6Netfail"; a null tag appends as "null".
    final String uniqueMessage = new StringBuilder().append(priority).append(tag)
            .append(message).toString();

    // writes the message to the crash log, stamped relative to the start time
    reporter.log(uniqueMessage);
  }
}
