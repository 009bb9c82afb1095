/*
 * Wraps a Guava Supplier so its value is computed on the first get and then served from a cached
 * field, with the delegate dropped once used.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.Objects;

public final class MemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    public MemoizingSupplier(Supplier provider3) {
        Objects.requireNonNull(provider3);
        this.delegate = provider3;
    }

    @Override
    public final Object get() {
        // The volatile initialized flag lets later calls skip the lock, and the second check
        // inside synchronized stops two racing threads from both calling the delegate. value is
        // written before initialized, so a thread that sees true also sees value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier provider3 = this.delegate;
                    Objects.requireNonNull(provider3);
                    Object t = provider3.get();
                    this.value = t;
                    this.initialized = true;
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Before the first get this prints the delegate; afterwards, with delegate null, it prints
        // the cached value, for example Suppliers.memoize(<supplier that returned 5>).
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            obj = ViewModelHelper.joinStrings(new StringBuilder(valueOf.length() + 25), "<supplier that returned ", valueOf, ">");
        }
        String obj2 = obj.toString();
        return ViewModelHelper.joinStrings(new StringBuilder(obj2.length() + 19), "Suppliers.memoize(", obj2, ")");
    }
}
