/*
 * Passes each uncaught exception, together with the message given at construction, through a chain
 * of calls on the mn4 reporter. Because the method is synchronized, concurrent exceptions are
 * reported one at a time.
 */
package unnamed;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final mn4 reporter;
    public final String message;

    public CrashReportHandler(mn4 reporter, String message) {
        this.reporter = reporter;
        this.message = message;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        reporter.YRBDMBDVVE.QNUUXUTMKF().NZFWINKETN.QNUUXUTMKF(message, e);
    }
}
