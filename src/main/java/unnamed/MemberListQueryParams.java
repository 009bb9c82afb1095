/*
 * Value object for member-list queries: sort order, operator, muted and state filters, an optional
 * nickname prefix and a page limit. The primary constructor rejects null for the four enum fields
 * but accepts a null nickname prefix. The mask constructor substitutes defaults bit by bit, and
 * the no-argument form uses it to get an all-default query. equals, hashCode and toString cover
 * all six fields.
 */
package unnamed;

public final class MemberListQueryParams {
   public MemberListLoader2.SortOrder order;
   public OperatorFilter2 operatorFilter;
   public MutedMemberFilter mutedMemberFilter;
   public MemberStateFilter memberStateFilter;
   public String nicknameStartsWithFilter;
   public int limit;

   public MemberListQueryParams(MemberListLoader2.SortOrder order, OperatorFilter2 operatorFilter, MutedMemberFilter mutedMemberFilter, MemberStateFilter memberStateFilter, String nicknameStartsWithFilter, int limit) {
      super();
      // Each of these throws when its argument is null; nicknameStartsWithFilter is the only field
      // allowed to be null.
      Intrinsics.requireNonNullParam(order, "order");
      Intrinsics.requireNonNullParam(operatorFilter, "operatorFilter");
      Intrinsics.requireNonNullParam(mutedMemberFilter, "mutedMemberFilter");
      Intrinsics.requireNonNullParam(memberStateFilter, "memberStateFilter");
      this.order = order;
      this.operatorFilter = operatorFilter;
      this.mutedMemberFilter = mutedMemberFilter;
      this.memberStateFilter = memberStateFilter;
      this.nicknameStartsWithFilter = nicknameStartsWithFilter;
      this.limit = limit;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public MemberListQueryParams(MemberListLoader2.SortOrder order, OperatorFilter2 operatorFilter, MutedMemberFilter mutedMemberFilter, MemberStateFilter memberStateFilter, String nicknameStartsWithFilter, int limit, int defaultsMask) {
      // Bits map in argument order: 1 order, 2 operator, 4 muted, 8 state, 16 nickname, 32 limit.
      // For example, mask 40 (8+32) keeps the caller's order and operator and muted filters and
      // nickname, but uses MemberStateFilter.ALL and limit 20.
      this((defaultsMask & 1) != 0 ? MemberListLoader2.SortOrder.MEMBER_NICKNAME_ALPHABETICAL : order,
            (defaultsMask & 2) != 0 ? OperatorFilter2.ALL : operatorFilter,
            (defaultsMask & 4) != 0 ? MutedMemberFilter.ALL : mutedMemberFilter,
            (defaultsMask & 8) != 0 ? MemberStateFilter.ALL : memberStateFilter,
            (defaultsMask & 16) != 0 ? null : nicknameStartsWithFilter,
            (defaultsMask & 32) != 0 ? 20 : limit);
   }

   public MemberListQueryParams() {
      // Mask 63 sets all six bits, so every null passed here is replaced. The result is
      // alphabetical nickname order, ALL for each filter, no nickname prefix and limit 20.
      this((MemberListLoader2.SortOrder)null, (OperatorFilter2)null, (MutedMemberFilter)null, (MemberStateFilter)null, (String)null, 0, 63);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemberListQueryParams)) {
         return false;
      } else {
         MemberListQueryParams that = (MemberListQueryParams)other;
         // Enum fields are compared by identity; the nickname uses a null-safe comparison, so two
         // null prefixes count as equal.
         if (this.order != that.order) {
            return false;
         } else if (this.operatorFilter != that.operatorFilter) {
            return false;
         } else if (this.mutedMemberFilter != that.mutedMemberFilter) {
            return false;
         } else if (this.memberStateFilter != that.memberStateFilter) {
            return false;
         } else if (!Intrinsics.areEqual(this.nicknameStartsWithFilter, that.nicknameStartsWithFilter)) {
            return false;
         } else {
            return this.limit == that.limit;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields combine in the same order as equals, each step multiplying by 31; a null nickname
      // contributes 0.
      int result = this.order.hashCode();
      result = (result * 31 + this.operatorFilter.hashCode()) * 31 + this.mutedMemberFilter.hashCode();
      result = result * 31 + this.memberStateFilter.hashCode();
      String nickname = this.nicknameStartsWithFilter;
      int nicknameHash;
      if (nickname == null) {
         nicknameHash = 0;
      } else {
         nicknameHash = nickname.hashCode();
      }

      return (result * 31 + nicknameHash) * 31 + this.limit;
   }

   @Override
   public String toString() {
      // A null nickname prints as "null".
      StringBuilder builder = new StringBuilder("MemberListQueryParams(order=").append(this.order).append(", operatorFilter=").append(this.operatorFilter).append(", mutedMemberFilter=").append(this.mutedMemberFilter).append(", memberStateFilter=").append(this.memberStateFilter).append(", nicknameStartsWithFilter=");
      String nickname = this.nicknameStartsWithFilter;
      return builder.append((Object)nickname).append(", limit=").append(this.limit).append(')').toString();
   }
}
