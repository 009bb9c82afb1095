package unnamed;

/**
 * Stand-in for the chat SDK's connection timeouts, which are not served: the connect timeout and
 * the extra wait for the LOGI reply, in seconds.
 */
public final class TimeoutConfig {
    public int baseSeconds = 10;
    public int extraSeconds = 5;
}
