/*
 * Singleton ValueSupplier that forwards get to a memoized supplier built around one
 * SettingsFactory and casts the result to Condition.
 */
package unnamed;

public final class SharedSerializer implements ValueSupplier {
   public static final SharedSerializer INSTANCE = new SharedSerializer();
   public final ValueSupplier delegate;

   public SharedSerializer() {
      this.delegate = SupplierUtils.memoize(new ConstantSupplier(new SettingsFactory()));
   }

   @Override
   public final Object get() {
      return (Condition) this.delegate.get();
   }
}
