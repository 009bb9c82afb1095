/*
 * Formats log messages made of a prefix and up to three values, with optional redaction, and
 * routes them by android.util.Log priority. The constructor binds nine LogWrapper objects back to
 * this logger, each with a priority (6 error, 5 warn, 4 info, 3 debug, 2 verbose) and two flags.
 * logInternal checks local loggability against the tag cached by getLogTag. For warn or higher, it
 * queues a LogRunnable carrying the raw values on the context's task queue.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AnalyticsLogger extends InitializableTask {
    public final LogWrapper errorLogger;
    public long lastLogTime;
    public char logSeparator;

    public final LogWrapper debugLogger;
    public final LogWrapper infoLogger;
    public String logTag;
    public final LogWrapper sensitiveErrorLogger;
    public final LogWrapper sensitiveWarnLogger;
    public final LogWrapper summarizedErrorLogger;
    public final LogWrapper summarizedWarnLogger;

    public final LogWrapper verboseLogger;
    public final LogWrapper warnLogger;

    /**
     * Joins the prefix and formatted values, skipping empty ones: ": " follows the prefix and ", "
     * goes between values. Prefix "Failed", first 5, second null and third "x" give "Failed: 5,
     * x". With an empty prefix and only the third value set, the result is just "x", because
     * lastSeparator copies the still-empty separator.
     */
    public static String buildLogMessage(final boolean redact, String premessage, final Object first, final Object second, final Object third) {
        String separator = "";
        if (premessage == null) {
            premessage = "";
        }
        final String formatLogValue = formatLogValue(redact, first);
        final String formatLogValue2 = formatLogValue(redact, second);
        final String formatLogValue3 = formatLogValue(redact, third);
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(premessage)) {
            sb.append(premessage);
            separator = ": ";
        }
        String lastSeparator = ", ";
        if (!TextUtils.isEmpty(formatLogValue)) {
            sb.append(separator);
            sb.append(formatLogValue);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(formatLogValue2)) {
            sb.append(separator);
            sb.append(formatLogValue2);
        } else {
            lastSeparator = separator;
        }
        if (!TextUtils.isEmpty(formatLogValue3)) {
            sb.append(lastSeparator);
            sb.append(formatLogValue3);
        }
        return sb.toString();
    }

    /**
     * Drops the text after the last '.' (char 46), so "a.b.C" becomes "a.b". Null or empty input
     * gives "", and a string with no dot is returned whole.
     */
    public static String stripLastSegment(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return "";
        }
        final int lastIndex = s.lastIndexOf(46);
        if (lastIndex == -1) {
            return s;
        }
        return s.substring(0, lastIndex);
    }

    public AnalyticsLogger(final AppContext appContext) {
        super(appContext);
        this.logSeparator =  '\0';
        this.lastLogTime = -1L;
        // Error and warn get all three flag combinations, while info, debug and verbose get only
        // the plain one.
        this.errorLogger = new LogWrapper(this, 6, false, false);
        this.sensitiveErrorLogger = new LogWrapper(this, 6, true, false);
        this.summarizedErrorLogger = new LogWrapper(this, 6, false, true);
        this.warnLogger = new LogWrapper(this, 5, false, false);
        this.sensitiveWarnLogger = new LogWrapper(this, 5, true, false);
        this.summarizedWarnLogger = new LogWrapper(this, 5, false, true);
        this.infoLogger = new LogWrapper(this, 4, false, false);
        this.debugLogger = new LogWrapper(this, 3, false, false);
        this.verboseLogger = new LogWrapper(this, 2, false, false);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    public final LogWrapper getErrorLogger() {
        return this.errorLogger;
    }

    public final LogWrapper getWarnLogger() {
        return this.warnLogger;
    }

    public final LogWrapper getSummarizedWarnLogger() {
        return this.summarizedWarnLogger;
    }

    public final LogWrapper getDebugLogger() {
        return this.debugLogger;
    }

    public final LogWrapper getVerboseLogger() {
        return this.verboseLogger;
    }

    /**
     * Computes the tag once under this object's lock: the context's appId if set, otherwise "FA".
     * In the fallback, a null config key throws before the tag is stored, so the next call tries
     * again.
     */
    @EnsuresNonNull({ "logTagDoNotUseDirectly" })
    public final String getLogTag() {
        synchronized (this) {
            if (this.logTag == null) {
                final AppContext context = super.context;
                final String appId = context.appId;
                if (appId != null) {
                    this.logTag = appId;
                }
                else {
                    Objects.requireNonNull(context.config.key);
                    this.logTag = "FA";
                }
            }
            final String s = this.logTag;
            Objects.requireNonNull(s, "null reference");
            return s;
        }
    }

    /**
     * Messages below warn (5), or with suppressRemote set, end after the local check. Otherwise a
     * null message throws, a missing or not-ready task queue drops the message, and priorities of
     * 9 or more are sent as 8.
     */
    public final void logInternal(int n, final boolean suppressLocal, final boolean suppressRemote, final String message, final Object first, final Object second, final Object third) {
        if (!suppressLocal && Log.isLoggable(this.getLogTag(), n)) {
            buildLogMessage(false, message, first, second, third);
            this.getLogTag();
        }
        if (suppressRemote || n < 5) {
            return;
        }
        Objects.requireNonNull(message, "null reference");
        final TaskQueue taskQueue = super.context.taskQueue;
        if (taskQueue == null) {
            this.getLogTag();
            return;
        }
        if (!taskQueue.isReady()) {
            this.getLogTag();
            return;
        }
        if (n >= 9) {
            n = 8;
        }
        taskQueue.submit(new LogRunnable(this, n, message, first, second, third));
    }

    /**
     * Null becomes "", and Integer is widened to Long so both share one path. Booleans print as
     * is, and throwables get their description plus one frame. SensitiveValue returns its stored
     * string even when redacting, and any other object becomes "-" when redacting or its toString
     * otherwise.
     */
    public static String formatLogValue(final boolean redact, Object value) {
        String sign = "";
        if (value == null) {
            return "";
        }
        if (value instanceof Integer) {
            value = (long) ((Integer) value).intValue();
        }
        if (value instanceof Long) {
            if (!redact) {
                return value.toString();
            }
            final Long number = (Long) value;
            // Magnitudes under 100 are shown even when redacting.
            if (Math.abs(number.longValue()) < 100L) {
                return value.toString();
            }
            if (value.toString().charAt(0) == '-') {
                sign = "-";
            }
            // When redacting, only the range of the number's magnitude is shown
            final String digits = String.valueOf(Math.abs(number.longValue()));
            // The bounds are 10^(digits-1) and 10^digits - 1, with the sign repeated on both. So
            // -12345 becomes "-10000...-99999" and 250 becomes "100...999".
            return sign + Math.round(Math.pow(10.0, digits.length() - 1)) + "..." + sign
                    + Math.round(Math.pow(10.0, digits.length()) + -1.0);
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Throwable) {
            final Throwable throwable = (Throwable) value;
            // Redacting keeps only the exception's class name and leaves out its message.
            final StringBuilder sb = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());
            // The app package is AppContext's canonical name minus its simple name. A frame
            // matches only if its class sits directly in that package, not in a subpackage.
            final String stripLastSegment = stripLastSegment(AppContext.class.getCanonicalName());
            final StackTraceElement[] stackTrace = throwable.getStackTrace();
            // Append the first frame that comes from the app's own package
            for (int length = stackTrace.length, i = 0; i < length; ++i) {
                final StackTraceElement stackTraceElement = stackTrace[i];
                if (!stackTraceElement.isNativeMethod()) {
                    final String className = stackTraceElement.getClassName();
                    if (className != null && stripLastSegment(className).equals(stripLastSegment)) {
                        sb.append(": ");
                        sb.append(stackTraceElement);
                        break;
                    }
                }
            }
            return sb.toString();
        }
        if (value instanceof SensitiveValue) {
            return ((SensitiveValue) value).value;
        }
        if (redact) {
            return "-";
        }
        return value.toString();
    }

    /**
     * Returns null for null. Otherwise the wrapper makes formatLogValue print its value field
     * instead of "-" under redaction.
     */
    public static Object wrapSensitive(final String s) {
        if (s == null) {
            return null;
        }
        return new SensitiveValue(s);
    }
}
