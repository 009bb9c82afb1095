/*
 * Builder that always starts from ConfigMessage's default instance; both constructors behave the
 * same.
 */
package unnamed;

public final class DefaultConfig extends LiteBuilder implements LiteMessageAccessor {
    public DefaultConfig() {
        super(ConfigMessage.defaultInstance());
    }

    public DefaultConfig(ConstructorMarker marker) {
        super(ConfigMessage.defaultInstance());
    }
}
