package unnamed;

/**
 * Stand-in for the chat SDK's group channel list order, which is not served: the value the server
 * takes, the number the local cache keeps, and the direction the channels are sorted in.
 */
public enum MessageOrder {
    CHRONOLOGICAL("chronological", 0, SortOrder.DESC),
    LATEST_LAST_MESSAGE("latest_last_message", 1, SortOrder.DESC),
    CHANNEL_NAME_ALPHABETICAL("channel_name_alphabetical", 2, SortOrder.ASC),
    METADATA_VALUE_ALPHABETICAL("metadata_value_alphabetical", 3, SortOrder.ASC);

    public static final Companion Companion = new Companion();

    private final String value;
    private final int numValue;
    private final SortOrder channelSortOrder;

    MessageOrder(String value, int numValue, SortOrder channelSortOrder) {
        this.value = value;
        this.numValue = numValue;
        this.channelSortOrder = channelSortOrder;
    }

    public String getValue() {
        return value;
    }

    public int getNumValue() {
        return numValue;
    }

    public SortOrder getChannelSortOrder() {
        return channelSortOrder;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The order with this number, or null. */
        public MessageOrder fromNumValue(int numValue) {
            for (MessageOrder order : values()) {
                if (order.numValue == numValue) {
                    return order;
                }
            }
            return null;
        }
    }
}
