/*
 * Pages through a channel's members: loadChannelMembers starts a new query sorted by nickname with
 * every filter set to ALL and keeps it in query, and loadNextPage and hasMore then continue and
 * inspect that same query.
 */
package unnamed;

public final class MemberListLoader implements DataSourceFactory<Member> {
   public MemberListLoader2 query;
   public final String channelUrl;

   public MemberListLoader(String channelUrl) {
      Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
      this.channelUrl = channelUrl;
   }

   @Override
   public void loadChannelMembers(ResultHandler<Member> handler) {
      String channelUrl = this.channelUrl;
      MemberListLoader2.SortOrder order = MemberListLoader2.SortOrder.MEMBER_NICKNAME_ALPHABETICAL;
      OperatorFilter2 operatorFilter = OperatorFilter2.ALL;
      MutedMemberFilter mutedMemberFilter = MutedMemberFilter.ALL;
      MemberStateFilter memberStateFilter = MemberStateFilter.ALL;
      Intrinsics.requireNonNullParam(order, "order");
      Intrinsics.requireNonNullParam(operatorFilter, "operatorFilter");
      Intrinsics.requireNonNullParam(mutedMemberFilter, "mutedMemberFilter");
      Intrinsics.requireNonNullParam(memberStateFilter, "memberStateFilter");
      Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
      MemberListQueryParams params = new MemberListQueryParams(order, operatorFilter, mutedMemberFilter, memberStateFilter, null, 30);
      MemberListLoader2 loader = new MemberListLoader2(SendbirdChat.INSTANCE.getInstance().context, channelUrl, params);
      // Replaces any earlier query, so later pages follow this load rather than an earlier one.
      this.query = loader;
      loader.loadMembers(new MemberResultHandler(handler));
   }

   @Override
   public void loadNextPage(ResultHandler<Member> handler) {
      MemberListLoader2 loader = this.query;
      // Before the first loadChannelMembers call there is no query, so the handler is never
      // called.
      if(loader != null) {
         loader.loadMembers(new MemberResultHandler(handler));
      }

   }

   @Override
   public boolean hasMore() {
      MemberListLoader2 loader = this.query;
      // False until a query exists.
      return loader != null ? loader.hasMore : false;
   }
}
