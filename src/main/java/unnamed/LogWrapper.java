/*
 * Binds a logger to a fixed level and fixed timestamp and thread flags, so callers log a template
 * with zero to three arguments without repeating those settings.
 */
package unnamed;

public final class LogWrapper {

    public final AnalyticsLogger logger;
    /**
     * Passed unchanged as the first argument of every logInternal call.
     */
    public final int level;
    public final boolean includeTimestamp;
    public final boolean includeThread;

    public LogWrapper(final AnalyticsLogger logger, final int level, final boolean includeTimestamp, final boolean includeThread) {
        this.logger = logger;
        this.level = level;
        this.includeTimestamp = includeTimestamp;
        this.includeThread = includeThread;
    }

    public void logNoArgs(final String messageTemplate) {
        // Every variant calls the same seven-parameter logInternal; unused argument slots are
        // filled with null, so the given arguments always occupy the leading positions.
        logger.logInternal(level, includeTimestamp, includeThread, messageTemplate, null, null, null);
    }

    public void logOneArg(final String messageTemplate, final Object o) {
        logger.logInternal(level, includeTimestamp, includeThread, messageTemplate, o, null, null);
    }

    public void logTwoArgs(final String messageTemplate, final Object o0, final Object o1) {
        logger.logInternal(level, includeTimestamp, includeThread, messageTemplate, o0, o1, null);
    }

    public void logThreeArgs(final String messageTemplate, final Object o0, final Object o1, final Object o2) {
        logger.logInternal(level, includeTimestamp, includeThread, messageTemplate, o0, o1, o2);
    }
}
