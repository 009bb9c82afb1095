/* Stand-in for the chat SDK (com.sendbird.android), which is not served: the base of its POST requests made for the current user (send a user or file message, register a push token). */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** A POST to url on behalf of currentUser, with no metadata and the default settings. */
public abstract class UserPostRequest implements PostRequest {
    public final String url;
    public final User2 currentUser;

    protected UserPostRequest(String url, User2 currentUser) {
        this.url = url;
        this.currentUser = currentUser;
    }

    /** The url of POST /v3/{open|group}_channels/{channelUrl}/messages. */
    static String messagesUrl(boolean isOpenChannel, String channelUrl) {
        ApiEndpoints endpoint = isOpenChannel ? ApiEndpoints.OPENCHANNELS_CHANNELURL_MESSAGES
                : ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES;
        return String.format(endpoint.publicUrl(), ParamSanitizer.sanitize(channelUrl));
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public User2 getOperator() {
        return currentUser;
    }

    @Override
    public Map<String, String> getMetaData() {
        return Collections.emptyMap();
    }

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    @Override
    public boolean isDistinct() {
        return true;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isBroadcast() {
        return true;
    }
}
