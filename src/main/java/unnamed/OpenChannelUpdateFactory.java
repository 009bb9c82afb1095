/*
 * Builds an OpenChannelUpdate from the five stored suppliers each time build is called, casting
 * every result to the matching constructor parameter type.
 */
package unnamed;

/**
 * A provider factory that builds an OpenChannelUpdate from five suppliers (the shrinker had merged
 * it with the chat SDK's OpenChannelUpdateParams).
 */
public final class OpenChannelUpdateFactory implements SupplierOf {
    public Object cover;
    public Object name;
    public Object data;
    public Object customType;
    public Object operators;
    public final int type;

    /**
     * Every argument must be a SupplierOf: build casts each field to it, so a wrong object fails
     * with ClassCastException at build time, not here.
     */
    public OpenChannelUpdateFactory(Object cover, Object name, Object data, Object customType, Object operators, int type) {
        this.type = type;
        this.cover = cover;
        this.name = name;
        this.data = data;
        this.customType = customType;
        this.operators = operators;
    }

    @Override
    public Object build() {
        Object supplier = ((SupplierOf) this.cover).build();
        // name and data go through ChannelResolver.resolve instead of build, and both results must
        // be ChannelRef.
        Object value = ChannelResolver.resolve((SupplierOf) this.name);
        Object value2 = ChannelResolver.resolve((SupplierOf) this.data);
        Object supplier2 = ((SupplierOf) this.customType).build();
        Object supplier3 = ((SupplierOf) this.operators).build();
        return new OpenChannelUpdate((PackStateManager2) supplier, (ChannelRef) value, (ChannelRef) value2, (ProgressTracker) supplier2, (ChannelSettings) supplier3);
    }
}
