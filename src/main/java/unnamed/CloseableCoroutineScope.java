package unnamed;

import java.io.Closeable;

/**
 * Coroutine scope usable with try-with-resources; its context is fixed once it is constructed.
 */
public final class CloseableCoroutineScope implements Closeable, Callback6 {
   public final CoroutineCtx context;

   public CloseableCoroutineScope(CoroutineCtx context) {
      Intrinsics.requireNonNullParam(context, "context");
      this.context = context;
   }

   @Override
   public CoroutineCtx getCoroutineContext() {
      return this.context;
   }

   @Override
   public void close() {
      ChartStyler.cancel(this.context, null, 1, null);
   }
}
