package unnamed;

/**
 * Stand-in for the chat SDK's GroupChannel (com.sendbird.android.channel), which is not served.
 */
public class GroupChannel extends BaseChannel {
}
