/* Stand-in for the chat UI kit's message UI config (com.sendbird.uikit.model.MessageUIConfig), which is not served. */
package unnamed;

/**
 * The text and background styles a message list's rows are drawn with; a list component makes
 * one for its params and hands it to an adapter that has none. The code builds it with no
 * styles set, so the rows keep the theme's.
 */
public final class MessageStyleConfig {
    public MessageStyleConfig() {
    }
}
