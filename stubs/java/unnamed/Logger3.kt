/*
 * Routes each logging call to LogHelper, mostly at debug level under LogHelper.defaultTag unless a
 * tag is given; logEntries drops each pair's level and logs its text at debug. The formatting
 * calls run String.format only when arguments are given, and a pattern that fails, such as "%d"
 * with "x", is logged as "%d x".
 */
package unnamed

/**
 * Stands in for the chat SDK's internal logger as the decompiled code names it (Logger3); the
 * SDK's logger is the project's LogHelper, so every call here goes to LogHelper.
 */
object Logger3 {
    @JvmField
    val defaultTag: LogCategory = LogHelper.defaultTag

    @JvmStatic
    fun log(s: String?) = LogHelper.logDebug(defaultTag, s)

    @JvmStatic
    fun log(tag: LogCategory, s: String?) = LogHelper.logDebug(tag, s)

    @JvmStatic
    fun debug(s: String?) = LogHelper.logDebug(defaultTag, s)

    @JvmStatic
    fun debug(format: String, vararg args: Any?) = LogHelper.logDebug(defaultTag, format(format, args))

    @JvmStatic
    fun debugFormat(format: String, vararg args: Any?) = LogHelper.logDebug(defaultTag, format(format, args))

    @JvmStatic
    fun debugTag(tag: LogCategory, s: String?) = LogHelper.logDebug(tag, s)

    @JvmStatic
    fun dev(tag: LogCategory, s: String?) = LogHelper.logDevFormatted(tag.tag(), s ?: "")

    @JvmStatic
    fun trace(s: String?) = LogHelper.logVerboseFormatted(s ?: "")

    @JvmStatic
    fun traceCategory(tag: LogCategory, s: String?) = LogHelper.logDebug(tag, s)

    @JvmStatic
    fun traceFormat(format: String, vararg args: Any?) = LogHelper.logVerboseFormatted(format(format, args))

    @JvmStatic
    fun logVerbose(s: String?) = LogHelper.logVerboseFormatted(s ?: "")

    @JvmStatic
    fun infoFormat(format: String, vararg args: Any?) = LogHelper.logInfoFormatted(format(format, args))

    @JvmStatic
    fun logInfoFormatted(format: String?, vararg args: Any?) = LogHelper.logInfoFormatted(format(format ?: "", args))

    @JvmStatic
    fun logFormatted(format: String, vararg args: Any?) = LogHelper.logFormatted(format(format, args))

    @JvmStatic
    fun logTagged(tag: LogCategory, format: String, vararg args: Any?) = LogHelper.logDebug(tag, format(format, args))

    @JvmStatic
    fun logWithTag(tag: LogCategory, s: String?) = LogHelper.logDebug(tag, s)

    @JvmStatic
    fun logWithCategory(tag: LogCategory, s: String?) = LogHelper.logDebug(tag, s)

    @JvmStatic
    fun logWithCategory(tag: String, s: String?) = LogHelper.logDebug(tag, s)

    @JvmStatic
    fun logEntries(tag: LogCategory, vararg entries: Pair<LogLevel, String?>) {
        for (entry in entries) {
            LogHelper.logDebug(tag, entry.second)
        }
    }

    @JvmStatic
    fun warn(s: String?) = LogHelper.logWarn(s)

    @JvmStatic
    fun printWarn(tag: String, s: String?) = LogHelper.logDevFormatted(tag, s ?: "")

    @JvmStatic
    fun error(e: Throwable?) = LogHelper.logErrorThrowable(e)

    @JvmStatic
    fun logError(s: String?) = LogHelper.logError(s)

    @JvmStatic
    fun logException(e: Throwable?) = LogHelper.logErrorThrowable(e)

    @JvmStatic
    fun logException(tag: LogCategory, e: Throwable?) = LogHelper.logThrowable(tag, e)

    @JvmStatic
    fun logDebugThrowable(e: Throwable?) = LogHelper.logDebugThrowable(e)

    @JvmStatic
    fun getStackTraceString(e: Throwable?): String = LogHelper.stackTraceOf(e)

    private fun format(format: String, args: Array<out Any?>): String =
        if (args.isEmpty()) format else try {
            String.format(format, *args)
        } catch (e: java.util.IllegalFormatException) {
            format + " " + args.joinToString()
        }
}
