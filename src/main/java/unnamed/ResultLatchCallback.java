/*
 * Hands an asynchronous list result to a thread waiting on a CountDownLatch: the error goes into
 * resultHolder, the list into listHolder, then the latch is counted down.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultLatchCallback implements ResultCallback12 {
   public final AtomicReference resultHolder;
   public final AtomicReference listHolder;
   public final CountDownLatch latch;

   @Override
   public final void onResult(List list, ApiException error) {
      AtomicReference errorRef = this.resultHolder;
      AtomicReference listRef = this.listHolder;
      CountDownLatch doneLatch = this.latch;

      // Setting both references before countDown lets a thread returning from await see them;
      // finally still releases that thread if a set throws.
      try {
         errorRef.set(error);
         listRef.set(list);
      } finally {
         doneLatch.countDown();
      }

   }

   public ResultLatchCallback(AtomicReference resultHolder, AtomicReference listHolder, CountDownLatch latch) {
      this.resultHolder = resultHolder;
      this.listHolder = listHolder;
      this.latch = latch;
   }
}
