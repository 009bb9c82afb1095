/*
 * Pages through a channel's participant list for a list data source. loadInitial builds a fresh
 * request with a page limit of 30 and then calls loadMore. loadMore locks on that request and
 * either reports a state through the callback or starts the next fetch from the request's next
 * token.
 */
package unnamed;

import com.sendbird.uikit.interfaces.OnListResultHandler;

public final class ChannelLoader implements DataSourceFactory<User2> {
   public ChannelRequest request;
   public final String channelUrl;

   public ChannelLoader(String channelUrl) {
	  Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
	  this.channelUrl = channelUrl;
   }

   @Override
   public void loadMore(OnListResultHandler<User2> callback) {
	  // Before loadInitial has run the request is null, and the callback is never invoked.
	  ChannelRequest currentRequest = this.request;
	  if (currentRequest != null) {
		 ListResultAdapter adapter = new ListResultAdapter(callback);
		 // Locking on the request makes checking and setting isLoading one step, so two concurrent
		 // calls cannot both start a fetch.
		 synchronized (currentRequest) {
			if (currentRequest.channelUrl.length() == 0) {
			   ApiUtils.dispatchOnThread(adapter, EmptyUrlError.ERROR);
			} else if (currentRequest.isLoading) {
			   ApiUtils.dispatchOnThread(adapter, QueryInProgressHandler.INSTANCE);
			} else if (!currentRequest.hasMore) {
			   ApiUtils.dispatchOnThread(adapter, ChannelResetAction.instance);
			} else {
			   // Set before fetching so that a second call during the fetch takes the in-progress
			   // branch.
			   currentRequest.isLoading = true;
			   ParticipantListRequest listRequest = new ParticipantListRequest(currentRequest.channelUrl, currentRequest.nextToken, currentRequest.limit);
			   currentRequest.client.getQueue().fetch(listRequest, null, (ResponseCallback3) new ChannelListResponseHandler(currentRequest, adapter, 5));
			}
		 }
	  }
   }

   @Override
   public boolean hasMore() {
	  // This stays false until loadInitial has created a request.
	  ChannelRequest currentRequest = this.request;
	  boolean loaded;
	  if (currentRequest != null) {
		 loaded = currentRequest.hasMore;
	  } else {
		 loaded = false;
	  }

	  return loaded;
   }

   @Override
   public void loadInitial(OnListResultHandler<User2> callback) {
	  String url = this.channelUrl;
	  Intrinsics.requireNonNullParam(url, "channelUrl");
	  this.request = new ChannelRequest(SendbirdChat.INSTANCE.getInstance().context, new ChannelQuery(url, 30));
	  this.loadMore(callback);
   }
}
