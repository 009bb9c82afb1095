/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: how its message list draws a row. */
package unnamed;

/**
 * How a message row is drawn: its place in a group of messages from one sender (0 none, 1 head,
 * 2 body, 3 tail), whether rows are grouped, the list runs bottom up, quoted replies and read
 * receipts show, and the channel's own settings.
 */
public class MessageListUIParams {
    public int messageGroupType;
    public final boolean useMessageGroupUI;
    public final boolean useReverseLayout;
    public final boolean useQuotedView;
    public final boolean useMessageReceipt;
    public final Object channelConfig;
    /** What the row shows of the message (the params the row's views are bound with). */
    public final MessageListUIParams displayParams = this;

    public MessageListUIParams(int messageGroupType, boolean useMessageGroupUI, boolean useReverseLayout,
                               boolean useQuotedView, boolean useMessageReceipt, Object channelConfig) {
        this.messageGroupType = messageGroupType;
        this.useMessageGroupUI = useMessageGroupUI;
        this.useReverseLayout = useReverseLayout;
        this.useQuotedView = useQuotedView;
        this.useMessageReceipt = useMessageReceipt;
        this.channelConfig = channelConfig;
    }

    public int getMessageGroupType() {
        return messageGroupType;
    }
}
