/*
 * Loads a member list page by page and keeps the paging state between calls. cursor starts empty
 * and hasMore starts true, so the first call always sends a request. loadMembers, under the
 * object's lock, rejects a call while a request is running, returns an empty page once hasMore is
 * false, and otherwise enqueues one request built from the current cursor. The response updates
 * loading, hasMore and cursor inside the callback dispatched to the caller. Callers should wait
 * for one result before asking for the next page.
 */
package unnamed;

import kotlin.Unit;

/**
 * <p>Loads member list pages for a query, one request at a time, and hands
 * each page to a {@link ResultCallback12}.</p>
 */
public final class MemberListLoader2 {
    public final SdkClient context;
    public final String query;
    /**
     * Starts as "" and is replaced by each successful response's nextToken.
     */
    public String cursor;
    public boolean hasMore;
    /**
     * True from the moment a request is enqueued until its result is dispatched.
     */
    public boolean loading;
    public final SortOrder sortOrder;
    public final OperatorFilter2 filter;
    public final MutedMemberFilter operator;
    public final MemberStateFilter memberType;
    public final String locale;
    public final int pageSize;

    /**
     * <p>Enumerates the values that can be used to sort a member list.</p>
     */
    public enum SortOrder {
        /**
         * <p>List members in lexographical order.
         */
        MEMBER_NICKNAME_ALPHABETICAL("member_nickname_alphabetical"),
        /**
         * <p>List operators above regular members, in lexographical order.
         */
        OPERATOR_THEN_MEMBER_ALPHABETICAL("operator_then_member_alphabetical");

        /**
         * The string sent to the server for this order.
         */
        private final String value;

        private SortOrder(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public MemberListLoader2(SdkClient context, String query, MemberListQueryParams params) {
        Intrinsics.requireNonNullParam(context, "context");
        this.cursor = "";
        this.hasMore = true;
        this.context = context;
        this.query = query;
        this.sortOrder = params.order;
        this.filter = params.operatorFilter;
        this.operator = params.mutedMemberFilter;
        this.memberType = params.memberStateFilter;
        // locale holds the params' nicknameStartsWithFilter value.
        this.locale = params.nicknameStartsWithFilter;
        this.pageSize = params.limit;
    }

    public final synchronized void loadMembers(final ResultCallback12 callback) {
        if (this.loading) {
            ApiUtils.dispatchOnThread(callback, InProgressCallback.INSTANCE);
        } else if (!this.hasMore) {
            ApiUtils.dispatchOnThread(callback, EmptyPageCallback.INSTANCE);
        } else {
            this.loading = true;
            // The request uses the cursor as it stands now, so a repeat call after an error asks
            // for the same page again.
            MembersListParams params = new MembersListParams(this.query, this.cursor, this.pageSize, this.filter, this.operator, this.sortOrder, this.memberType, this.locale);

            this.context.getRequestQueue().enqueue(params, null, (response, e) -> {
                 if (e != null) {
                     // On error only loading is cleared, and cursor and hasMore stay as they were.
                     ApiUtils.dispatchOnThread(callback, (ResultCallback12 target) -> {
                         loading = false;
                         target.onResult(null, e);
                         return Unit.INSTANCE;
                     });
                     return Unit.INSTANCE;
                 }
                 ApiUtils.dispatchOnThread(callback, (ResultCallback12 target) -> {
                     // The page is handed to the caller before the paging state is updated.
                     target.onResult(response.members, null);
                     loading = false;
                     hasMore = response.hasMore;
                     cursor = response.nextToken;
                     return Unit.INSTANCE;
                 });
                 return Unit.INSTANCE;
            });
         }
    }
}
