/*
 * Zero-argument Kotlin lambda whose invoke returns the very List reference it was constructed
 * with.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ListSupplier extends Lambda implements Function0 {

    public final List items;

    @Override
    public Object invoke() {
        return this.items;
    }

    public ListSupplier(List items) {
        super(0);
        this.items = items;
    }
}
