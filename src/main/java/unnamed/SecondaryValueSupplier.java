/*
 * Returns the secondary value of the FlagStore snapshot on each get, shared through the single
 * INSTANCE.
 */
package unnamed;

public final class SecondaryValueSupplier implements ValueProvider3 {
  public static final SecondaryValueSupplier INSTANCE = new SecondaryValueSupplier();

  @Override
  public final Object get() {
    FlagContext context = FlagContexts.current;
    return FlagStore.instance.snapshot().getSecondaryValue();
  }
}
