/*
 * Holds one shared java.util.logging Logger, looked up once at class load.
 */
package unnamed;

import java.util.logging.Logger;

public final class OkioLogger {
    public static final Logger logger = Logger.getLogger("com.sendbird.android.shadow.okio.Okio");
}
