/*
 * Pages through the banned users of one channel for a list data source. loadInitial must run
 * first. It builds a fresh paging handler with thirty users per page and fetches the first page
 * through loadAfter, which later calls reuse for each following page.
 */
package unnamed;

public final class ChannelMessageDataSource implements DataSourceFactory<User2> {
    public final ChannelKind channelType;
    public final String channelUrl;
    public BannedUserListHandler handler;

    public ChannelMessageDataSource(ChannelKind channelType, String channelUrl) {
        Intrinsics.requireNonNullParam(channelType, "channelType");
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        this.channelType = channelType;
        this.channelUrl = channelUrl;
    }

    @Override
    public boolean isInitialized() {
        BannedUserListHandler bannedUserListHandler = this.handler;
        return bannedUserListHandler != null ? bannedUserListHandler.hasNext : false;
    }

    @Override
    public void loadInitial(ResultCallback<User2> resultCallback) {
        // Calling this again discards the old handler, so paging restarts from the first page.
        this.handler = new BannedUserListHandler(ChatClient.INSTANCE.getInstance().requestContext, new BannedListParams(this.channelType, this.channelUrl, 30));
        loadAfter(resultCallback);
    }

    @Override
    public void loadAfter(ResultCallback<User2> resultCallback) {
        UnitValue unit;
        final BannedUserListHandler bannedUserListHandler = this.handler;
        if (bannedUserListHandler != null) {
            final CallbackWrapper callbackWrapper = new CallbackWrapper(resultCallback);
            // The checks and the loading flag are handled under the handler's lock, so two callers
            // cannot start the same page at once. Each refused case reports its error through the
            // wrapped callback instead of throwing.
            synchronized (bannedUserListHandler) {
                if (bannedUserListHandler.channelUrl.length() == 0) {
                    ApiUtils.dispatchOnThread(callbackWrapper, InvalidChannelUrlHandler.INSTANCE);
                } else if (bannedUserListHandler.isLoading) {
                    ApiUtils.dispatchOnThread(callbackWrapper, QueryInProgressHandler.INSTANCE);
                } else if (!bannedUserListHandler.hasNext) {
                    ApiUtils.dispatchOnThread(callbackWrapper, ChannelResetAction.INSTANCE);
                } else {
                    bannedUserListHandler.isLoading = true;
                    // The first argument is true only for open channels; the request uses the
                    // handler's next cursor and page limit.
                    BannedMembersRequest bannedMembersRequest = new BannedMembersRequest(bannedUserListHandler.channelType == ChannelKind.OPEN, bannedUserListHandler.channelUrl, bannedUserListHandler.next, bannedUserListHandler.limit);
                    bannedUserListHandler.context.getRequestQueue().enqueue(bannedMembersRequest, null, new RequestResultAdapter(bannedUserListHandler, callbackWrapper, 2));
                }
            }
            unit = UnitValue.INSTANCE;
        } else {
            unit = null;
        }
        // A null handler means loadInitial was never called, so the error goes straight to the
        // caller's callback.
        if (unit == null) {
            resultCallback.onResult(null, new ChatException("loadInitial must be called first.", 0, 2));
        }
    }
}
