/*
 * Static logging helpers that all end in printLog and share the static settings object set up by
 * the static initializer. printLog walks the current thread's stack to find the calling frame and
 * builds a location header from its class, method and line. It drops the message when its priority
 * is below settings.minLevel, and otherwise writes it to android.util.Log under a fixed tag in
 * pieces of at most 2000 characters. Each entry point returns the sum of the Log calls' return
 * values, or 0 when nothing was written.
 */
package unnamed;

import android.util.Log;

import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class Analytics {
    /**
     * Shared mutable configuration read by every helper; the static initializer sets level 1,
     * minLevel Log.WARN and the ignored class set.
     */
    public static LogConfig settings = new LogConfig();

    /**
     * Arguments are formatted only after isLoggable passes, and a call without arguments keeps the
     * text as-is, so a stray percent sign cannot make String.format throw.
     */
    public static int debugFormat(String format, Object... args) {
        int logLevel = 1;

        return (settings.isLoggable(logLevel)) ? printLog(settings.level, logLevel, (args.length > 0) ? String.format(format, args) : format) : 0;
    }

    /**
     * printLog treats priority 1 like Log.DEBUG, but it is below the default minLevel of Log.WARN
     * (5), so with the default settings this writes nothing and returns 0.
     */
    public static int debug(String message) {
        return printLog(settings.level, 1, message);
    }

    public static int trace(String message) {
        return printLog(settings.level, Log.DEBUG, message);
    }

    /**
     * stackTraceString turns a null throwable into an empty string instead of failing.
     */
    public static int error(Throwable e) {
        return printLog(settings.level, Log.ERROR, stackTraceString(e));
    }

    public static int warn(Throwable e) {
        return printLog(settings.level, Log.WARN, stackTraceString(e));
    }

    static {
        new HashSet<String>();
        Set<String> ignoredClasses = new HashSet<String>();
        // Listing this class keeps the caller search in printLog from stopping on the helpers' own
        // frames.
        ignoredClasses.add(Analytics.class.getName());
        settings.level = 1;
        settings.minLevel = Log.WARN;
        settings.ignoredClasses = ignoredClasses;
    }

    public static int printLog(final int level, int priority, String message) {
        String log = null;
        boolean startLogging = false;
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement stackTraceElement = null;

        LogConfig config = Analytics.settings;

        // Find the first caller frame after the logger's own frames.
        String loggerName = LogConfig.class.getCanonicalName();
        // Scanning starts once a LogConfig frame appears, then takes the first later frame that is
        // neither a LogConfig frame, nested classes included via startsWith, nor an ignored class;
        // if none qualifies, log stays null.
        for (StackTraceElement element : stackTraceElements) {
            String name = element.getClassName();
            if (name.equalsIgnoreCase(loggerName)) {
                startLogging = true;
            }
            if (startLogging && !name.startsWith(loggerName) && !config.ignoredClasses.contains(name)) {
                stackTraceElement = element;
                break;
            }
        }

        if (stackTraceElement != null) {
            // The last dot-separated part is the simple class name, e.g. a.b.Foo$Bar gives
            // Foo$Bar.
            String className[] = stackTraceElement.getClassName().split("\\.");
            String methodName = stackTraceElement.getMethodName();
            int lineNumber = stackTraceElement.getLineNumber();

            Date date = new Date(System.currentTimeMillis());
            log = String.format(Locale.US, "", config.dateFormat.format(date), className[className.length - 1], methodName, lineNumber);
        }

        message = String.format("", (log == null) ? "" : log, message);

        int counter = 0;
        // The threshold is checked only after the stack walk and formatting, so filtered calls
        // still do both.
        if (priority < settings.minLevel)
            return 0;

        LogMessageBuilder.prepare(level);
        int partNo = 0;
        int msgLength = message.length();
        int count;
        final int CHUNK_SIZE = 2000;
        // The message is written in chunks of at most CHUNK_SIZE characters.
        for (int i = 0; i < msgLength; i += CHUNK_SIZE) {
            // E.g. a 4500-character message gives chunks of 2000, 2000 and 500, the second and
            // third prefixed "Cont(1) " and "Cont(2) ".
            count = msgLength - i;
            count = (count > CHUNK_SIZE) ? CHUNK_SIZE : count;
            String chunk = message.substring(i, i + count);
            partNo++;
            String prefix =(partNo > 1) ? String.format(Locale.US, "Cont(%d) ", partNo - 1) : "";
            chunk = (chunk.length() > CHUNK_SIZE) ? chunk.substring(0, CHUNK_SIZE) : chunk;
            // A priority not listed here writes nothing and leaves counter unchanged.
            switch (priority) {
                case 1:
                case Log.DEBUG:
                    counter += Log.d("SBUIKIT", prefix + chunk);
                    break;
                case Log.VERBOSE:
                    counter += Log.v("SBUIKIT", prefix + chunk);
                    break;
                case Log.INFO:
                    counter += Log.i("SBUIKIT", prefix + chunk);
                    break;
                case Log.WARN:
                    counter += Log.w("SBUIKIT", prefix + chunk);
                    break;
                case Log.ERROR:
                    counter += Log.e("SBUIKIT", prefix + chunk);
                    break;
            }
        }
        return counter;
    }

    public static int traceFormat(String format, Object... args) {
        return logIfLevel(settings.level, format, args);
    }

    public static int logIfLevel(int level, String format, Object... args) {
        // This gate uses Log.DEBUG, and the level argument is only passed on to printLog for
        // LogMessageBuilder.prepare.
        if (settings.isLoggable(Log.DEBUG)) {
            if (args.length > 0)
                format = String.format(format, args);
            return printLog(level, Log.DEBUG, format);
        }
        return 0;
    }

    public static int infoFormat(String format, Object... args) {
        int logLevel = Log.INFO;

        return (settings.isLoggable(logLevel)) ? printLog(settings.level, logLevel, (args.length > 0) ? String.format(format, args) : format) : 0;
    }

    public static String stackTraceString(final Throwable tr) {
        if (tr == null) {
            return "";
        }

        final String stackTraceString = Log.getStackTraceString(tr);
        return stackTraceString;
    }


}
