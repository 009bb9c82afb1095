package unnamed;

import java.util.Objects;

/**
 * A value object of four include flags for message payloads, with field-based equality, hashing
 * and a readable toString. copy and the masked constructor use bits 1, 2, 4 and 8 for
 * includeMetaArray, includeReactions, includeParentMessageInfo and includeThreadInfo, in that
 * order. The no-argument constructor passes mask 15, so all four flags start false.
 */
public final class MessagePayloadFilter {
   public boolean includeMetaArray;
   public boolean includeReactions;
   public boolean includeParentMessageInfo;
   public boolean includeThreadInfo;

   public MessagePayloadFilter(boolean includeMetaArray, boolean includeReactions, boolean includeParentMessageInfo, boolean includeThreadInfo) {
      this.includeMetaArray = includeMetaArray;
      this.includeReactions = includeReactions;
      this.includeParentMessageInfo = includeParentMessageInfo;
      this.includeThreadInfo = includeThreadInfo;
   }

   // Each set bit of mask keeps the filter's current value instead of the argument.
   public static MessagePayloadFilter copy(MessagePayloadFilter filter, boolean includeMetaArray, boolean includeReactions, boolean includeParentMessageInfo, boolean includeThreadInfo, int mask) {
      // For example, mask 5 (bits 1 and 4) keeps includeMetaArray and includeParentMessageInfo
      // from filter and takes reactions and threadInfo from the arguments.
      boolean metaArray = (mask & 1) != 0 ? filter.includeMetaArray : includeMetaArray;
      boolean reactions = (mask & 2) != 0 ? filter.includeReactions : includeReactions;
      boolean parentMessageInfo = (mask & 4) != 0 ? filter.includeParentMessageInfo : includeParentMessageInfo;
      boolean threadInfo = (mask & 8) != 0 ? filter.includeThreadInfo : includeThreadInfo;
      // With mask 0 no field of filter is read, so this check is the only thing rejecting a null
      // filter.
      Objects.requireNonNull(filter);
      return new MessagePayloadFilter(metaArray, reactions, parentMessageInfo, threadInfo);
   }

   // Each set bit of mask replaces the matching argument with false.
   public MessagePayloadFilter(boolean includeMetaArray, boolean includeReactions, boolean includeParentMessageInfo, boolean includeThreadInfo, int mask) {
      this((mask & 1) != 0 ? false : includeMetaArray, (mask & 2) != 0 ? false : includeReactions, (mask & 4) != 0 ? false : includeParentMessageInfo, (mask & 8) != 0 ? false : includeThreadInfo);
   }

   public MessagePayloadFilter() {
      // Mask 15 sets all four bits, so every flag becomes false whatever values are passed.
      this(false, false, false, false, 15);
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check short-circuits. Otherwise, only another MessagePayloadFilter with all
      // four flags equal counts as equal.
      if(this != other) {
         if(other instanceof MessagePayloadFilter) {
            MessagePayloadFilter filter = (MessagePayloadFilter)other;
            if(this.includeMetaArray != filter.includeMetaArray) {
               return false;
            }

            if(this.includeReactions != filter.includeReactions) {
               return false;
            }

            if(this.includeParentMessageInfo != filter.includeParentMessageInfo) {
               return false;
            }

            if(this.includeThreadInfo != filter.includeThreadInfo) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each flag adds 1 or 0 into a times-31 chain. With only includeMetaArray true: 1*31=31,
      // then 31*31=961, then 961*31=29791, plus 0 gives 29791. With only includeThreadInfo true,
      // the result is 1.
      int value = this.includeMetaArray ? 1 : 0;
      byte one = 1;
      int term;
      if(value != 0) {
         term = 1;
      } else {
         term = value;
      }

      int result = term * 31;
      value = this.includeReactions ? 1 : 0;
      if(value != 0) {
         term = 1;
      } else {
         term = value;
      }

      result = (result + term) * 31;
      value = this.includeParentMessageInfo ? 1 : 0;
      if(value != 0) {
         term = 1;
      } else {
         term = value;
      }

      result = (result + term) * 31;
      value = this.includeThreadInfo ? 1 : 0;
      if(value != 0) {
         value = one;
      }

      return result + value;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MessagePayloadFilter(includeMetaArray=").append(this.includeMetaArray).append(", includeReactions=").append(this.includeReactions).append(", includeParentMessageInfo=").append(this.includeParentMessageInfo).append(", includeThreadInfo=");
      return builder.append(this.includeThreadInfo).append(')').toString();
   }
}
