package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the chat SDK's request for one open channel by its URL (GetOpenChannelRequest),
 * which is not served; it mirrors GroupChannelRequest without the member and receipt params.
 */
public final class ChannelUrlRequest implements ApiRequest {
    public final String channelUrl;
    public final boolean notCached;

    /** The flag chooses the URL format, and notCached stores its negation. */
    public ChannelUrlRequest(String str, boolean isCached) {
        String urlFormat = ApiEndpoints.OPENCHANNELS_CHANNELURL.url(isCached);
        this.channelUrl = String.format(urlFormat, ParamSanitizer.sanitize(str));
        this.notCached = !isCached;
    }

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public User2 getOperator() {
        ApiRequest.Defaults.defaultBody(this);
        return null;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public String getUrl() {
        return this.channelUrl;
    }

    @Override
    public boolean isDistinct() {
        return this.notCached;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        ApiRequest.Defaults.defaultListParams(this);
        return null;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }
}
