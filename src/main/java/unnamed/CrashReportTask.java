/*
 * Records an uncaught crash against the current session. It creates a marker file, writes a crash
 * report and metadata, clears a flag and uploads pending crash files, then returns a result. The
 * crash time is kept in milliseconds for the metadata and converted to seconds for the report.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CrashReportTask implements Callable<Object> {
    public final FileCache crashFile;
    public final long timestampMillis;
    public final Throwable exception;
    public final Thread thread;
    public final CrashCallback callback;

    public CrashReportTask(FileCache fileCache, long timestampMillis, Throwable throwable, Thread thread, CrashCallback crashCallback) {
        this.crashFile = fileCache;
        this.timestampMillis = timestampMillis;
        this.exception = throwable;
        this.thread = thread;
        this.callback = crashCallback;
    }

    @Override
    public Object call() throws Exception {
        // Integer division truncates, so 1500 ms becomes 1 s.
        long timestampSecs = this.timestampMillis / 1000L;
        ConnectionResult result;
        String sessionId = this.crashFile.getSessionId();
        // Without a session nothing is written, and a result made from null is returned.
        if (sessionId == null) {
            result = MessageFactory.createResult(null);
        } else {
            CrashMarker marker = this.crashFile.crashFile;
            Objects.requireNonNull(marker);
            try {
                marker.getFile().createNewFile();
            } catch (IOException ignored) {
                // failing to create the marker file is ignored
            }

            this.crashFile.reportWriter.writeReport(this.exception, this.thread, sessionId, "crash", timestampSecs, true);

            this.crashFile.writeMetadata(this.timestampMillis);

            this.crashFile.setFlag(false, this.callback);
            FileCache controller = this.crashFile;
            new SessionFiles(this.crashFile.directory);
            FileCache.uploadCrashes(controller, SessionFiles.sessionFiles);

            // The upload above runs whatever the settings say. When the settings are disabled, a
            // result made from null is returned. Otherwise the callback's held result is chained
            // on the options executor, which needs the callback to be a DefaultCrashCallback or
            // the cast fails.
            if (!this.crashFile.settings.isEnabled()) {
                result = MessageFactory.createResult(null);
            } else {
                Executor executor = this.crashFile.options.executor;
                result = ((DefaultCrashCallback) this.callback).resultHolder.get().result.onSuccessTask(executor, new ChannelLoader2(this, executor));
            }
        }
        return result;
    }
}
