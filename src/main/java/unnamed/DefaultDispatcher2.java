/*
 * Both constructors pass the default ProtoConfigMessage instance to MessageBuilder, so every
 * instance starts from that default.
 */
package unnamed;

public final class DefaultDispatcher2 extends MessageBuilder implements Listener {
    public DefaultDispatcher2() {
        super(ProtoConfigMessage.getDefaultInstance());
    }

    public DefaultDispatcher2(ViewBindings bindings) {
        super(ProtoConfigMessage.getDefaultInstance());
    }
}
