package unnamed;

import com.sendbird.uikit.interfaces.OnListResultHandler;

public final class ChannelLoader implements DataSourceFactory<ChannelUser> {
   public ChannelRequest request;
   public final String channelUrl;

   public ChannelLoader(String channelUrl) {
	  Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
	  this.channelUrl = channelUrl;
   }

   @Override
   public void loadMore(OnListResultHandler<ChannelUser> callback) {
	  // Before initialize the request is null and the callback is never called.
	  ChannelRequest currentRequest = this.request;
	  if (currentRequest != null) {
		 ListResultAdapter adapter = new ListResultAdapter(callback);
		 // The checks run in order under the request's lock; setting loading before the send makes
		 // an overlapping call get AlreadyLoadingError.
		 synchronized (currentRequest) {
			if (currentRequest.channelUrl.length() == 0) {
			   ApiUtils.dispatchOnThread(adapter, EmptyUrlError.ERROR);
			} else if (currentRequest.loading) {
			   ApiUtils.dispatchOnThread(adapter, AlreadyLoadingError.ERROR);
			} else if (!currentRequest.loaded) {
			   ApiUtils.dispatchOnThread(adapter, NotLoadedError.ERROR);
			} else {
			   currentRequest.loading = true;
			   ParticipantListRequest listRequest = new ParticipantListRequest(currentRequest.channelUrl, currentRequest.token, currentRequest.limit);
			   currentRequest.client.getQueue().send(listRequest, null, new ChannelListResponseHandler(currentRequest, adapter, 5));
			}
		 }
	  }
   }

   @Override
   public boolean hasMore() {
	  ChannelRequest currentRequest = this.request;
	  boolean loaded;
	  if (currentRequest != null) {
		 loaded = currentRequest.loaded;
	  } else {
		 loaded = false;
	  }

	  return loaded;
   }

   @Override
   public void loadInitial(OnListResultHandler<ChannelUser> callback) {
	  String url = this.channelUrl;
	  Intrinsics.requireNonNullParam(url, "channelUrl");
	  // Each call replaces any earlier request before loading.
	  this.request = new ChannelRequest(ChannelType3.INSTANCE.getInstance().apiClient, new ChannelQuery(url, 30));
	  this.loadMore(callback);
   }
}
