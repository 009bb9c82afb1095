/*
 * Holds a shared logger and a process-wide enabled flag, false at start, that isEnabled reads
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class LoggingFlags {

    public static final Logger LOGGER = Logger.getLogger(LoggingFlags.class.getName());

    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public static boolean isEnabled(){
        return enabled.get();
    }
}
