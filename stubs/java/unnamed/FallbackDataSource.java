/* Stand-in for the chat UI kit's DefaultUserListQuery (com.sendbird.uikit), which is not served: the users a new channel can be created with when the app gives the kit no user list of its own. */
package unnamed;

import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.interfaces.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the application's users (GET /users, 30 a page) with the "next" token each page gives;
 * each user is handed on as the kit's UserInfo (id, nickname, profile url).
 */
public final class FallbackDataSource implements DataSourceFactory<UserInfo> {
    private static final int PAGE_SIZE = 30;

    private volatile String token = "";
    private volatile boolean hasMore = true;

    @Override
    public void loadInitial(OnListResultHandler<UserInfo> handler) {
        token = "";
        hasMore = true;
        loadMore(handler);
    }

    @Override
    public void loadMore(OnListResultHandler<UserInfo> handler) {
        if (!hasMore) {
            handler.onResult(new ArrayList<>(), null);
            return;
        }
        SdkClient context = SdkClient.current;
        if (context == null || context.getRequestQueue() == null) {
            handler.onResult(null, new ApiException("The SDK is not initialized"));
            return;
        }
        context.getRequestQueue().fetch(new UsersQuery(token, PAGE_SIZE, null, null, null), null, response -> {
            if (response instanceof Response3.Failure) {
                handler.onResult(null, ((Response3.Failure) response).error);
                return;
            }
            JsonObject2 json = ((Response3.Success<JsonObject2>) response).value;
            List<UserInfo> users = new ArrayList<>();
            String next = "";
            if (json != null) {
                JsonElement2 nextElement = json.get("next");
                if (nextElement != null && nextElement.isJsonPrimitive()) {
                    next = nextElement.getAsString();
                }
                JsonElement2 list = json.get("users");
                if (list != null && list.isJsonArray()) {
                    for (JsonElement2 element : list.getAsJsonArray()) {
                        if (element != null && element.isJsonObject()) {
                            users.add(toUserInfo(new User2(context, element.getAsJsonObject())));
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

    private static UserInfo toUserInfo(User2 user) {
        return new UserInfo() {
            @Override
            public String getUserId() {
                return user.getUserId();
            }

            @Override
            public String getNickname() {
                return user.getNickname();
            }

            @Override
            public String getProfileUrl() {
                return user.getProfileUrl();
            }
        };
    }
}
