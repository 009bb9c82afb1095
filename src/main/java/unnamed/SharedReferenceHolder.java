/*
 * Holds one static AtomicReference, starting as null, for process-wide sharing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public final class SharedReferenceHolder {
    public static final AtomicReference reference = new AtomicReference<>(null);
}
