package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the chat SDK's message settings, which are not served: how long a message waiting
 * to be sent again (pending, registered for auto-resend) is kept; an older one is marked failed when
 * the local cache is loaded.
 */
public final class MessageConfig {
    public static final long PENDING_TIMEOUT = TimeUnit.DAYS.toMillis(3);

    private MessageConfig() {
    }
}
