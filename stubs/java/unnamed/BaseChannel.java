package unnamed;

/**
 * Stand-in for the chat SDK's BaseChannel (com.sendbird.android.channel), which is not served.
 */
public abstract class BaseChannel {
}
