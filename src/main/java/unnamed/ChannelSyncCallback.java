/*
 * Stores one channel sync result in holders that the caller creates and passes in, then opens the
 * caller's latch. Once the latch opens, a thread waiting on it can read the error, token, hasMore
 * flag and the updated and deleted lists.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ChannelSyncCallback implements RequestCallback2 {
   public final AtomicReference errorRef;
   public final AtomicReference tokenRef;
   public final AtomicBoolean hasMoreRef;
   public final CountDownLatch lock;
   public final List updatedChannels;
   public final List deletedChannelUrls;

   public ChannelSyncCallback(AtomicReference errorRef, AtomicReference tokenRef, AtomicBoolean hasMoreRef, CountDownLatch lock, List updatedChannels, List deletedChannelUrls) {
      this.errorRef = errorRef;
      this.tokenRef = tokenRef;
      this.hasMoreRef = hasMoreRef;
      this.lock = lock;
      this.updatedChannels = updatedChannels;
      this.deletedChannelUrls = deletedChannelUrls;
   }

   @Override public final void onResult(List channels, List deletedUrls, boolean hasMore, String token, ApiException error) {
      AtomicReference errorReference = this.errorRef;
      AtomicReference tokenReference = this.tokenRef;
      AtomicBoolean hasMoreReference = this.hasMoreRef;
      CountDownLatch latch = this.lock;
      List updated = this.updatedChannels;
      List deleted = this.deletedChannelUrls;
      Intrinsics.requireNonNullParam(errorReference, "$error");
      Intrinsics.requireNonNullParam(tokenReference, "$tokenRef");
      Intrinsics.requireNonNullParam(hasMoreReference, "$hasMoreRef");
      Intrinsics.requireNonNullParam(latch, "$lock");
      Intrinsics.requireNonNullParam(updated, "$updatedChannels");
      Intrinsics.requireNonNullParam(deleted, "$deletedChannelUrls");

      // On error only the error is stored; the token, the hasMore flag and both lists keep their
      // earlier values. For example, three channels with null deleted URLs add three entries to
      // updatedChannels and none to deletedChannelUrls.
      try {
         if (error != null) {
            errorReference.set(error);
         } else {
            tokenReference.set(token);
            hasMoreReference.set(hasMore);
            if (channels != null) {
               updated.addAll(channels);
            }

            if (deletedUrls != null) {
               deleted.addAll(deletedUrls);
            }
         }
      } finally {
         // Counting down in finally releases a waiting thread even if addAll throws, so the waiter
         // is not left blocked by this callback.
         latch.countDown();
      }

   }
}
