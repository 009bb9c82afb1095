package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the chat SDK's API fallback settings, which are not served: the socket errors
 * (connection required, network, ack timeout, connection closed) after which a command with an
 * API fallback is sent through the API instead.
 */
public final class UrlInfo {
    public static final Companion Companion = new Companion();

    public static final Set<Integer> retryableErrorCodes =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(800101, 800120, 800180, 800200)));

    private UrlInfo() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
