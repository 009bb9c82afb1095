/*
 * Wraps a supplier and converts its result into a holder chosen by mode: mode 0 resolves a
 * ChannelRef from the supplier into a ChannelRefHolder, and any other mode casts the supplied
 * value to PackStateManager for a PackStateHolder.
 */
package unnamed;

public final class ProviderMapper implements SupplierOf {
    public final int mode;
    public final SupplierOf provider;

    public ProviderMapper(SupplierOf supplierOf, int i) {
        this.mode = i;
        this.provider = supplierOf;
    }

    @Override // unnamed.SupplierOf
    public final Object get() {
        switch (this.mode) {
            case 0:
                ChannelRef channelRef = ChannelResolver.resolve(this.provider);
                return new ChannelRefHolder(channelRef);
            default:
                Object value = this.provider.get();
                return new PackStateHolder((PackStateManager) value);
        }
    }
}
