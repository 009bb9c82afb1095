/* Stand-in for the chat UI kit's member list query handler (com.sendbird.uikit), which is not served: the users of one channel a member list screen pages through. */
package unnamed;

import com.sendbird.uikit.interfaces.OnListResultHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages the users of the channel channelUrl, 30 a page, with the "next" token each page gives: a
 * group channel's members (GET .../members), an open channel's participants
 * (GET .../participants).
 */
public final class MemberDataSource implements DataSourceFactory<User2> {
    private static final int PAGE_SIZE = 30;

    public final ChannelType channelType;
    public final String channelUrl;
    private volatile String token = "";
    private volatile boolean hasMore = true;

    public MemberDataSource(ChannelType channelType, String channelUrl) {
        this.channelType = channelType == null ? ChannelType.GROUP : channelType;
        this.channelUrl = channelUrl;
    }

    @Override
    public void loadInitial(OnListResultHandler<User2> handler) {
        token = "";
        hasMore = true;
        loadMore(handler);
    }

    @Override
    public void loadMore(OnListResultHandler<User2> handler) {
        if (!hasMore) {
            handler.onResult(new ArrayList<>(), null);
            return;
        }
        SdkClient context = SdkClient.current;
        if (context == null || context.getRequestQueue() == null) {
            handler.onResult(null, new ApiException("The SDK is not initialized"));
            return;
        }
        boolean open = channelType == ChannelType.OPEN;
        context.getRequestQueue().fetch(new PageRequest(open, channelUrl, token, PAGE_SIZE), null, response -> {
            if (response instanceof Response3.Failure) {
                handler.onResult(null, ((Response3.Failure) response).error);
                return;
            }
            JsonObject2 json = ((Response3.Success<JsonObject2>) response).value;
            List<User2> users = new ArrayList<>();
            String next = "";
            if (json != null) {
                JsonElement2 nextElement = json.get("next");
                if (nextElement != null && nextElement.isJsonPrimitive()) {
                    next = nextElement.getAsString();
                }
                JsonElement2 list = json.get(open ? "participants" : "members");
                if (list != null && list.isJsonArray()) {
                    for (JsonElement2 element : list.getAsJsonArray()) {
                        if (element != null && element.isJsonObject()) {
                            users.add(open ? new User2(context, element.getAsJsonObject()) : new Member(context, element.getAsJsonObject()));
                        }
                    }
                }
            }
            token = next;
            hasMore = next.length() > 0;
            handler.onResult(users, null);
        });
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    /** GET of one page of the channel's members (or participants) from the token on. */
    private static final class PageRequest implements ApiRequest {
        private final String url;
        private final String token;
        private final int limit;

        PageRequest(boolean open, String channelUrl, String token, int limit) {
            String endpoint = open
                    ? ApiEndpoints.OPENCHANNELS_CHANNELURL_PARTICIPANTS.publicUrl()
                    : ApiEndpoints.GROUPCHANNELS_CHANNELURL_MEMBERS.publicUrl();
            this.url = String.format(endpoint, ParamSanitizer.sanitize(channelUrl));
            this.token = token;
            this.limit = limit;
        }

        @Override
        public Map<String, String> getParams() {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("token", token);
            map.put("limit", String.valueOf(limit));
            return map;
        }

        @Override
        public Map<String, Collection<String>> getMultiValueParams() {
            return null;
        }

        @Override
        public User2 getOperator() {
            return null;
        }

        @Override
        public boolean isFrozen() {
            return true;
        }

        @Override
        public boolean isMuted() {
            return true;
        }

        @Override
        public Map<String, String> getMetaData() {
            return Collections.emptyMap();
        }

        @Override
        public OkHttpType getSettings() {
            return OkHttpType.DEFAULT;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public boolean isDistinct() {
            return true;
        }

        @Override
        public boolean isBroadcast() {
            return true;
        }
    }
}
