/*
 * Sets a default level of zero and creates a class-named Logger on load.
 */
package unnamed;

import java.util.logging.Logger;

public final class LogConstants {

    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(LogConstants.class.getName());
    }
}
