package unnamed;

/**
 * Stand-in for the chat SDK's BaseMessage (com.sendbird.android.message), which is not served.
 */
public abstract class BaseMessage {
}
