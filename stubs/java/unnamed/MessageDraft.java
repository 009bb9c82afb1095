/* Stand-in for the chat SDK (com.sendbird.android), which is not served: the update params of a group channel. */
package unnamed;

/** What a channel's settings change: its name (text) and cover image; a null field stays as it is. */
public class MessageDraft {
    /** The channel's new name. */
    public String text;
    /** The channel's new cover image, as a url (left) or a file (right). */
    public SyncToken<String, java.io.File> token;
}
