/*
 * Loads a channel's users page by page through a ChannelListQuery. loadInitial builds a fresh
 * query for the given channel type and URL, replacing any earlier one, and immediately loads the
 * first page. loadMore then sends each further page request, and hasMore reports the query's
 * hasNext, which is false before loadInitial. Calling loadMore before loadInitial reports an
 * ApiException to the callback.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelPagingSource implements DataSourceFactory<User2> {

    public final ChannelType channelType;

    public final String channelUrl;

    public ChannelListQuery loader;

    @Override
    public void loadInitial(LoadCallback<User2> callback) {
        ChannelType channelType = this.channelType;
        String str = this.channelUrl;
        Intrinsics.requireNonNullParam(channelType, "channelType");
        Intrinsics.requireNonNullParam(str, "channelUrl");
        ChatSdk chatSdk = ChatSdk.INSTANCE;
        // 30 is the page size
        this.loader = new ChannelListQuery(ChatSdk.INSTANCE.getSession().apiClient, new MutedUserListQueryParams(channelType, str, 30));
        loadMore(callback);
    }

    @Override
    public boolean hasMore() {
        ChannelListQuery channelListQuery = this.loader;
        return channelListQuery != null ? channelListQuery.hasNext : false;
    }

    @Override
    public void loadMore(LoadCallback<User2> callback) {
        Unit unit;
        ChannelListQuery channelListQuery = this.loader;
        if (channelListQuery == null) {
            unit = null;
        } else {
            CallbackWrapper callbackWrapper = new CallbackWrapper(callback);
            // Checks run under the query's lock in a fixed order: empty cursor, then already
            // loading, then no next page. Each failure is dispatched to the callback instead of
            // sending a request.
            synchronized (channelListQuery) {
                if (channelListQuery.cursor.length() == 0) {
                    ApiUtils.dispatchOnThread(callbackWrapper, EmptyCursorError.INSTANCE);
                } else if (channelListQuery.isLoading) {
                    ApiUtils.dispatchOnThread(callbackWrapper, AlreadyLoadingError.INSTANCE);
                } else if (!channelListQuery.hasNext) {
                    ApiUtils.dispatchOnThread(callbackWrapper, NotLoadedError.INSTANCE);
                } else {
                    // Setting isLoading before the request makes any overlapping loadMore call
                    // fail with AlreadyLoadingError.
                    channelListQuery.isLoading = true;
                    // The first argument is true only for open channels.
                    PollChangelogRequest pollChangelogRequest = new PollChangelogRequest(channelListQuery.channelType == ChannelType.OPEN, channelListQuery.cursor, channelListQuery.filter, channelListQuery.limit);
                    channelListQuery.client.getApi().requestChangelog(pollChangelogRequest, null, new ResponseHandler(channelListQuery, callbackWrapper, 2));
                }
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            callback.invoke(null, new ApiException("loadInitial must be called first.", 0, 2));
        }
    }

    public ChannelPagingSource(ChannelType channelType, String channelUrl) {
        Intrinsics.requireNonNullParam(channelType, "channelType");
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        this.channelType = channelType;
        this.channelUrl = channelUrl;
    }
}
