/*
 * Wraps a DnListMessage that starts from its default instance. addMessage builds each given
 * builder and appends the result, first calling ensureMutableMessage and clearing built if the
 * message was already built. getMessage reads back the first item.
 */
package unnamed;

public final class MessageBuilder2 extends MessageBuilder3 implements Injectable {
    public MessageBuilder2() {
        super(DnListMessage.getDefaultInstance());
    }

    public MessageBuilder2(Assertions assertions) {
        super(DnListMessage.getDefaultInstance());
    }

    public final MessageBuilder2 addMessage(MessageBuilder builder) {
        if (this.built) {
            ensureMutableMessage();
            this.built = false;
        }
        DnListMessage.addItem((DnListMessage) this.message, (Message2) builder.build());
        return this;
    }

    public final Message2 getMessage() {
        return ((DnListMessage) this.message).getFirstItem();
    }
}
