/* Stand-in for the chat SDK's response handler of an open channel list page (a lambda of OpenChannelListQuery), which is not served. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes in the answer to a page request of an open channel list query: the channels of the page
 * are created or updated in the channel manager, the query's cursor moves on to "next" (no
 * "next" ends the paging) and the request is no longer in flight; then the callback gets the
 * page, or the error.
 */
public final class PageResponseHandler implements ResponseCallback3<JsonObject2> {
    public final ChannelQueryHandler query;
    public final ListResultCallback callback;
    /** The case the code passes (1: a page of open channels). */
    public final int kind;

    public PageResponseHandler(ChannelQueryHandler query, ListResultCallback callback, int kind) {
        this.query = query;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(Response3<JsonObject2> response) {
        if (!(response instanceof Response3.Success)) {
            synchronized (query) {
                query.isLoading = false;
            }
            ApiException error = response instanceof Response3.Failure
                    ? ((Response3.Failure) response).error
                    : new ApiException("unknown response: " + response, 0);
            callback.onResult(null, error);
            return;
        }
        JsonObject2 json = ((Response3.Success<JsonObject2>) response).value;
        List<OpenChannel> channels = new ArrayList<>();
        try {
            JsonElement2 array = SdkJson.field(json, "channels");
            if (array instanceof JsonArrayWrapper) {
                for (JsonElement2 element : (JsonArrayWrapper) array) {
                    if (element instanceof JsonObject2) {
                        BaseChannel channel = query.channelManager.createOrUpdateChannel(ChannelType.OPEN, (JsonObject2) element, false);
                        if (channel instanceof OpenChannel) {
                            channels.add((OpenChannel) channel);
                        }
                    }
                }
            }
        } catch (Exception e) {
            synchronized (query) {
                query.isLoading = false;
            }
            callback.onResult(null, e instanceof ApiException ? (ApiException) e : new ApiException(e, 0));
            return;
        }
        String next = SdkJson.string(json, "next", "");
        synchronized (query) {
            query.token = next == null ? "" : next;
            if (query.token.isEmpty()) {
                query.hasMore = false;
            }
            query.isLoading = false;
        }
        callback.onResult(channels, null);
    }
}
