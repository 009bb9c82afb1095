package unnamed;

/**
 * Stand-in for the chat SDK's User (com.sendbird.android.user), which is not served.
 */
public class User2 {
}
