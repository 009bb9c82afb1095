/*
 * Routes log calls from many entry points into dispatch, which drops levels whose order is below
 * minLevel's, finds the first stack frame outside this logger, prefixes a timestamp and
 * class:method():line, and passes the text to every registered sink. The convenience methods only
 * choose a tag and level. The formatted variants check the level first and call format only when
 * arguments are given. logSinks and minLevel are shared mutable state, read on every dispatch.
 */
package unnamed

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.LogLevel.DEBUG
import unnamed.LogLevel.DEV
import unnamed.LogLevel.ERROR
import unnamed.LogLevel.INFO
import unnamed.LogLevel.INTERNAL
import unnamed.LogLevel.VERBOSE
import unnamed.LogLevel.WARN

object LogHelper {

    @JvmField
    val logSinks: MutableCollection<LogSink> = ArrayList()

    init {
        // The default sink is registered once, when the object initializes; sinks added later are
        // appended, and all of them receive each message.
        logSinks += DefaultLogSink()
    }

    @JvmField
    val defaultTag: LogCategory = LogCategory.DEFAULT

    /**
     * Frames from these classes are skipped when dispatch looks for the calling frame.
     */
    @JvmField
    val loggerClassNames = setOf(LogHelper::class.java.name)

    /**
     * SimpleDateFormat keeps mutable state, so dispatch formats with it only while holding its
     * lock.
     */
    @JvmField
    val timeFormat =
        SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    @JvmField
    var minLevel: LogLevel = LogLevel.WARN

    @JvmStatic
    fun logError(s: String?) = dispatch(defaultTag.tag(), ERROR, s)

    @JvmStatic
    fun logWarn(s: String?) = dispatch(defaultTag.tag(), WARN, s)

    /** The same as logTagged, called on the object (LogHelper.INSTANCE.log(...)) by the SDK's DAOs. */
    fun log(tag: LogCategory, message: String) = logTagged(tag, message)

    @JvmStatic
    fun logTagged(tag: LogCategory, format: String, vararg args: Any) =
        logDevFormatted(tag.tag(), format, *args)

    @JvmStatic
    fun logWithTag(tag: LogCategory, s: String?) =
        dispatch(tag.tag(), DEV, s)

    @JvmStatic
    fun logDebug(tag: LogCategory, s: String?) =
        logDebug(tag.tag(), s)

    @JvmStatic
    fun logInfo(tag: LogCategory, s: String?) =
        dispatch(tag.tag(), INFO, s)

    @JvmStatic
    fun logThrowable(tag: LogCategory, e: Throwable?) =
        logDevFormatted(tag.tag(), stackTraceOf(e))

    @JvmStatic
    fun logErrorThrowable(e: Throwable?) =
        dispatch(defaultTag.tag(), ERROR, stackTraceOf(e))

    @JvmStatic
    fun logWarnThrowable(e: Throwable?) =
        dispatch(defaultTag.tag(), WARN, stackTraceOf(e))

    @JvmStatic
    fun logDebugThrowable(e: Throwable?) =
        logDebug(defaultTag.tag(), stackTraceOf(e))

    @JvmStatic
    fun logFormatted(format: String, vararg args: Any) =
        logTagged(defaultTag, format, *args)

    @JvmStatic
    fun logInfoFormatted(format: String?, vararg args: Any) {
        if (INFO.isLoggable) {
            // With no args the text is used verbatim, so a literal '%' cannot make format throw; a
            // null format passes through as null.
            val message = if (args.isNotEmpty()) format?.format(*args) else format
            dispatch(defaultTag.tag(), INFO, message)
        }
    }

    @JvmStatic
    fun logWarnFormatted(format: String, vararg args: Any) {
        if (WARN.isLoggable) {
            val message = if (args.isNotEmpty()) format.format(*args) else format
            dispatch(defaultTag.tag(), WARN, message)
        }
    }

    @JvmStatic
    fun logVerboseFormatted(format: String, vararg args: Any) {
        if (VERBOSE.isLoggable) {
            val message = if (args.isNotEmpty()) format.format(*args) else format
            dispatch(defaultTag.tag(), VERBOSE, message)
        }
    }

    @JvmStatic
    fun logDebug(tag: String, s: String?) =
        dispatch(tag, DEBUG, s)

    @JvmStatic
    fun logDevFormatted(tag: String, format: String, vararg args: Any) {
        if (DEV.isLoggable) {
            val message = if (args.isNotEmpty()) format.format(*args) else format
            dispatch(tag, DEV, message)
        }
    }

    // Logs only the loggable entry whose level has the lowest order.
    @JvmStatic
    fun logLowestPriority(
        tag: LogCategory,
        vararg entries: Pair<LogLevel, String>,
    ) {
        // If none of the entries is loggable, or there are none, nothing is logged; among loggable
        // entries only the one with the smallest level order is sent.
        entries.filter { it.first.isLoggable }
            .minByOrNull { it.first.order }?.run {
                dispatch(tag.tag(), first, second)
            }
    }

    @JvmStatic
    fun logInternal(
        tag: LogCategory,
        s: String,
    ) {
        if (INTERNAL.isLoggable) {
            dispatch(
                tag = tag.tag(),
                level = INTERNAL,
                message = s,
            )
        }
    }

    @JvmStatic
    fun stackTraceOf(e: Throwable?): String =
        if (e == null) "" else Log.getStackTraceString(e)

    @JvmStatic
    val LogLevel.isLoggable get() = order >= minLevel.order

    @JvmStatic
    fun dispatch(
        tag: String,
        level: LogLevel,
        message: String?,
    ) {
        // Filtering before the stack walk means dropped messages never pay for capturing the stack
        // trace.
        if (!level.isLoggable) return

        // The caller is the first frame after this logger's own frames.
        val stack = Thread.currentThread().stackTrace
        val loggerClassName = LogHelper::class.java.name
        var seenLogger = false
        var caller: StackTraceElement? = null
        for (element in stack) {
            val cn = element.className
            // Frames before the first logger frame, such as Thread.getStackTrace itself, are
            // ignored until the logger is seen.
            if (cn.equals(loggerClassName, ignoreCase = true)) {
                seenLogger = true
            }
            // startsWith also skips nested classes such as LogHelper$Inner. For example, the
            // frames getStackTrace, LogHelper.dispatch, LogHelper.logError, Foo.bar resolve to
            // Foo.bar.
            if (seenLogger && !cn.startsWith(loggerClassName) && cn !in loggerClassNames) {
                caller = element
                break
            }
        }

        // If no caller frame is found, location is empty and the message starts with a single
        // space.
        val location = caller?.run {
            // Takes the last dot-separated segment, so "a.b.Foo$Inner" becomes "Foo$Inner".
            val classSimpleName = className.split(".").toTypedArray().last()
            val method = methodName
            val line = lineNumber
            "[${synchronized(timeFormat) { timeFormat.format(System.currentTimeMillis()) }} $classSimpleName:$method():$line]"
        }.orEmpty()

        // Every sink gets the same level, tag and combined text; a null message becomes an empty
        // string.
        logSinks.forEach {
            it.log(
                level,
                tag,
                "$location ${message.orEmpty()}",
            )
        }
    }
}
