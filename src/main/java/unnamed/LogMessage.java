/*
 * Wraps one string as message content and compares by that string alone. equals accepts any
 * Content whose getContent matches, even from another subclass, and hashCode XORs the string's
 * hash with 1000003. A null content makes equals and hashCode throw.
 */
package unnamed;

public final class LogMessage extends ChannelMessage.Payload.PayloadItem.Content {
    public final String content;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ChannelMessage.Payload.PayloadItem.Content) {
            ChannelMessage.Payload.PayloadItem.Content it = (ChannelMessage.Payload.PayloadItem.Content)o;
            return this.content.equals(it.getContent());
        } else {
            return false;
        }
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public int hashCode() {
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("Log{content=");
        return StringConcat.concat(builder, this.content, "}");
    }

    public LogMessage(String content) {
        this.content = content;
    }
}
