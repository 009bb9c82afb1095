package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Stand-in for the chat SDK's UnmuteUserRequest (not served): a DELETE of the mute of userId in
 * the open or group channel channelUrl.
 */
public final class ChannelUserRequest implements RequestSpec {
    public final String url;

    public ChannelUserRequest(boolean isOpenChannel, String channelUrl, String userId) {
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        String endpoint = isOpenChannel
                ? ApiEndpoints.OPENCHANNELS_CHANNELURL_MUTE_USERID.publicUrl()
                : ApiEndpoints.GROUPCHANNELS_CHANNELURL_MUTE_USERID.publicUrl();
        this.url = String.format(endpoint, ParamSanitizer.sanitize(channelUrl), ParamSanitizer.sanitize(userId));
    }

    @Override
    public RequestBody toBody() {
        return null;
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, Collection<String>> getHeaders() {
        return Collections.emptyMap();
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
