/*
 * Bundles an AtomicBoolean flag and a CountDownLatch as public, non-final fields that callers
 * assign directly.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionTracker {
   public AtomicBoolean started;
   public CountDownLatch latch;

   public final void awaitCompletion() {
      throw null;
   }
}
