/*
 * Holds a payload filter and a reply mode, with equals and hashCode based on both fields. copy
 * builds a new instance that mixes a source's fields with the given ones.
 */
package unnamed;

import java.util.Objects;

public final class MessageChangeLogsParams {
    public MessagePayloadFilter messagePayloadFilter;
    public ReplyMode replyType;

    public MessageChangeLogsParams(MessagePayloadFilter messagePayloadFilter, ReplyMode replyType) {
        this.messagePayloadFilter = messagePayloadFilter;
        this.replyType = replyType;
        // Replaces the field set two lines above with the result of MessagePayloadFilter.copy on
        // the argument, so the stored filter is that result rather than the argument passed in.
        this.messagePayloadFilter = MessagePayloadFilter.copy(messagePayloadFilter, false, false, false,
                false, 15);
    }

    // Fields whose bit is set in mask are taken from the source instead of the given values
    public static MessageChangeLogsParams copy(
            MessageChangeLogsParams source, MessagePayloadFilter messagePayloadFilter,
            ReplyMode replyType, int mask
    ) {
        // Mask 1 keeps the source's filter with the given replyType, mask 3 reproduces the source,
        // and mask 0 ignores the source entirely.
        if ((mask & 1) != 0) {
            messagePayloadFilter = source.messagePayloadFilter;
        }

        if ((mask & 2) != 0) {
            replyType = source.replyType;
        }

        return new MessageChangeLogsParams(messagePayloadFilter, replyType);
    }

    public MessageChangeLogsParams() {
        // Defaults to a filter built with four false flags and 15, plus ReplyMode.NONE.
        this(new MessagePayloadFilter(false, false, false, false, 15), ReplyMode.NONE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageChangeLogsParams)) {
            return false;
        }
        MessageChangeLogsParams other = (MessageChangeLogsParams) o;
        if (!Objects.equals(this.messagePayloadFilter, other.messagePayloadFilter)) {
            return false;
        }
        return this.replyType == other.replyType;
    }

    @Override
    public String toString() {
        return "MessageChangeLogsParams(messagePayloadFilter=" +
                this.messagePayloadFilter + ", replyType=" + this.replyType + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances get equal hashes.
        int result = this.messagePayloadFilter.hashCode() * 31;
        return this.replyType.hashCode() + result;
    }
}
