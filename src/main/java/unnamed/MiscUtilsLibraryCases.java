package unnamed;

/**
 * The value-provider side R8 had merged into MiscUtils: the shared settings supplier of a served library (the library holds
 * it), moved out so that MiscUtils keeps only its own helpers. It stands twice and stays out of the
 * build.
 */
public final class MiscUtilsLibraryCases implements ValueProvider3 {
   @Override
   public Object get() {
      return SharedSupplier.INSTANCE.get().resolve();
   }
}
