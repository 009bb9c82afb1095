/*
 * Builds a fresh AssetBundle on each get call from five suppliers. Three are called at once and
 * cast to PackStateManager, SessionManager2 and ProgressTracker. The other two are passed to
 * ChannelResolver.wrap without their get being called here.
 */
package unnamed;

public final class BundleFactory implements SupplierOf {
    public final SupplierOf mainKeyProvider;
    public final SupplierOf mainProvider;
    public final SupplierOf secondaryKeyProvider;
    public final SupplierOf secondaryProvider;
    public final SupplierOf tertiaryProvider;

    public BundleFactory(SupplierOf supplierOf, SupplierOf supplierOf2, SupplierOf supplierOf3, SupplierOf supplierOf4, SupplierOf supplierOf5) {
        this.mainKeyProvider = supplierOf;
        this.mainProvider = supplierOf2;
        this.secondaryKeyProvider = supplierOf3;
        this.secondaryProvider = supplierOf4;
        this.tertiaryProvider = supplierOf5;
    }

    @Override
    public final Object get() {
        // A supplier that returns another type makes this cast, or the ones below, throw
        // ClassCastException.
        PackStateManager packStateManager = (PackStateManager) this.mainKeyProvider.get();
        return new AssetBundle(packStateManager, ChannelResolver.wrap(this.mainProvider), (SessionManager2) this.secondaryKeyProvider.get(), ChannelResolver.wrap(this.secondaryProvider), (ProgressTracker) this.tertiaryProvider.get());
    }
}
