/*
 * Adapts a coroutine context into a Closeable scope: coroutines started in it use the given
 * context, and close() cancels whatever Job that context holds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import java.io.Closeable;

public final class CloseableCoroutineScope implements Closeable, CoroutineScope {
   public final CoroutineContext context;

   public CloseableCoroutineScope(CoroutineContext context) {
      Intrinsics.requireNonNullParam(context, "context");
      this.context = context;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public void close() {
      JobKt.cancel(this.context, null);
   }
}
