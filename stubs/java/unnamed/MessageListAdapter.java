/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the adapter of its group channel message list. */
package unnamed;

/** The message list of a group channel, drawn as its UI params say. */
public class MessageListAdapter extends ItemAdapter {
    /** How the rows are drawn. */
    public final MessageListUIParams params;

    public MessageListAdapter(GroupChannel channel, MessageListUIParams params) {
        this.channel = channel;
        this.params = params;
    }
}
