/*
 * Holds every argument of one EventLogger.log call so the call can be deferred and run by whatever
 * schedules this Runnable. run passes the stored values through unchanged.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class LogEventRunnable implements Runnable {
    public final Map headers;

    public final EventLogger logger;
    public final byte[] data;

    public final String name;
    public final Throwable error;
    public final int status;

    public LogEventRunnable(String name, EventLogger logger, int i, Throwable error, byte[] data, Map map) {
        // Only the logger is checked, so a missing logger fails here with a NullPointerException
        // and not later inside run. The other values may be null as far as this class goes.
        Objects.requireNonNull(logger, "null reference");
        this.logger = logger;
        this.status = i;
        this.error = error;
        this.data = data;
        this.name = name;
        this.headers = map;
    }

    @Override
    public final void run() {
        this.logger.log(this.name, this.status, this.error, this.data, this.headers);
    }
}
