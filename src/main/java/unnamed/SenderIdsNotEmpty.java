/*
 * Zero-argument predicate returning a boxed Boolean that is true when the captured sender-id list
 * has at least one element.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SenderIdsNotEmpty extends Lambda implements Function0 {
   public final List<String> senderIds;

   @Override
   public final Object invoke() {
      boolean notEmpty;
      if (!this.senderIds.isEmpty()) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      return notEmpty;
   }

   public SenderIdsNotEmpty(List<String> senderIds) {
      super(0);
      // senderIds must be non-null, since invoke calls isEmpty on it.
      this.senderIds = senderIds;
   }
}
