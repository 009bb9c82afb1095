/*
 * Describes one API request that mutes a user in a channel. The URL is fixed at construction from
 * the channel type, the channel URL and the user's id, and the other interface methods return
 * fixed answers. The user passed in is also reported as the request's operator.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.Map;

public final class MuteUserRequest implements ApiRequest {
    public final User2 user;
    public final String requestUrl;

    public MuteUserRequest(boolean isOpenChannel, String channelUrl, User2 user) {
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        this.user = user;
        String endpoint;
        // Open and group channels use different endpoint templates; both are filled with the same
        // two values, channel URL first and user id second.
        if (isOpenChannel) {
            endpoint = ApiEndpoints.OPENCHANNELS_CHANNELURL_MUTE_USERID.publicUrl();
        } else {
            endpoint = ApiEndpoints.GROUPCHANNELS_CHANNELURL_MUTE_USERID.publicUrl();
        }

        // Both values go through ParamSanitizer before they are put into the template; a null user
        // passes a null id to the sanitizer.
        this.requestUrl = String.format(endpoint, new Object[]{ParamSanitizer.sanitize(channelUrl), ParamSanitizer.sanitize(user == null ? null : user.userId)});
    }

    @Override
    public User2 getOperator() {
        return this.user;
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        ApiRequest.Defaults.defaultListParams(this);
        // Null here and in getParams, whereas getMetaData returns an empty map, so the two kinds
        // of absent value differ.
        return null;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public boolean isMuted() {
        ApiRequest.Defaults.defaultStreaming(this);
        return true;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public String getUrl() {
        return this.requestUrl;
    }

    @Override
    public boolean isDistinct() {
        ApiRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }

    @Override
    public Map<String, String> getParams() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return null;
    }
}
