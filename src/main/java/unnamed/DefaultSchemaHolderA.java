/*
 * A builder seeded with ConfigType's default instance; both constructors yield the same starting
 * state.
 */
package unnamed;

public final class DefaultSchemaHolderA extends LiteMessageBuilder implements f04 {
    public DefaultSchemaHolderA() {
        super(ConfigType.getDefaultInstance());
    }

    // the argument is ignored
    public DefaultSchemaHolderA(ViewBindings viewBindings) {
        super(ConfigType.getDefaultInstance());
    }
}
