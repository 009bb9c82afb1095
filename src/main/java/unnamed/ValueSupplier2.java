/*
 * A singleton provider whose get reads the ValueWrapper2 from ValueRegistry.DEFAULT's provider and
 * returns its unwrapped value.
 */
package unnamed;

public final class ValueSupplier2 implements ValueProvider3 {
    public static final ValueSupplier2 INSTANCE = new ValueSupplier2();

    @Override // unnamed.ValueProvider3
    public final Object get() {
        ValueWrapper2 valueWrapper = (ValueWrapper2) ValueRegistry.DEFAULT.provider.getValue();
        return valueWrapper.unwrap();
    }
}
