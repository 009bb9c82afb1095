package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * The delegate succeeds at most once. Its result is cached and returned afterwards, even when that
 * result is null.
 */
public final class MemoizedSupplier implements Serializable, Supplier {

    public final Supplier delegate;

    /**
     * Both cache fields are transient. After deserialization, initialized is false and the
     * delegate runs again.
     */
    public transient volatile boolean initialized;

    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object value;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If the delegate throws, initialized stays false and the next call to get
                    // retries.
                    Object t = delegate.get();
                    value = t;
                    // Set after value, so a reader that sees true also sees the stored value.
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        Object objectToFormat = initialized ? "<supplier that returned " + value + ">" : delegate;
        return "Suppliers.memoize(" + objectToFormat + ")";
    }
}
