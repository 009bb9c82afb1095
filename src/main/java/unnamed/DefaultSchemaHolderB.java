/*
 * A builder seeded with ProtoSettings2's default instance, so each new builder starts from that
 * message whichever constructor is used.
 */
package unnamed;

public final class DefaultSchemaHolderB extends LiteMessageBuilder implements f04 {
    public DefaultSchemaHolderB() {
        super(ProtoSettings2.getDefaultInstance());
    }

    // the argument is ignored
    public DefaultSchemaHolderB(ViewBindings viewBindings) {
        super(ProtoSettings2.getDefaultInstance());
    }
}
