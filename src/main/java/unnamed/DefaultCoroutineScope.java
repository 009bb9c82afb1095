/*
 * Builder that starts from ProtoConfig's default value. Both constructors do the same, and the
 * marker is ignored.
 */
package unnamed;

public final class DefaultCoroutineScope extends
        AbstractBuilder implements
        ProtoConfigOrBuilder {
    public DefaultCoroutineScope() {
        super(ProtoConfig.getDefaultValue());
    }

    public DefaultCoroutineScope(BuilderMarker marker) {
        super(ProtoConfig.getDefaultValue());
    }
}
