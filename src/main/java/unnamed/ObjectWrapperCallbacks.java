/*
 * Runs a supplier and returns its typed result.
 */
package unnamed;

public interface ObjectWrapperCallbacks {
   <T> T executeSupplier(ResultSupplier<T> supplier);

   public interface ResultSupplier<T> {
      T execute();
   }
}
