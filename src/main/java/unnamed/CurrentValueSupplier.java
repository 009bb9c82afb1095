/*
 * Returns the current value of the FlagStore snapshot on each get, shared through the single
 * INSTANCE.
 */
package unnamed;

public final class CurrentValueSupplier implements ValueProvider3 {
  public static final CurrentValueSupplier INSTANCE = new CurrentValueSupplier();

  @Override
  public final Object get() {
    FlagContext context = FlagContexts.current;
    return FlagStore.instance.snapshot().getCurrentValue();
  }
}
