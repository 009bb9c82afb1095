/*
 * Describes a participant-list call for one open channel: the URL is fixed at construction from a
 * sanitized channel URL, and getParams supplies the token and limit. The other overrides return
 * fixed values, each after calling the matching ApiRequest.Defaults method.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ParticipantListRequest implements ApiRequest {
    public final String token;
    public final int limit;
    public final String url;

    public ParticipantListRequest(String channelUrl, String token, int limit) {
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        Intrinsics.requireNonNullParam(token, "token");
        this.token = token;
        this.limit = limit;
        String endpoint = ApiEndpoints.OPENCHANNELS_CHANNELURL_PARTICIPANTS.publicUrl();
        // The endpoint string is a format template whose placeholder receives the sanitized
        // channel URL.
        this.url = String.format(endpoint, new Object[]{ParamSanitizer.sanitize(channelUrl)});
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String, String> getParams() {
        // LinkedHashMap keeps token before limit in iteration order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("token", token);
        map.put("limit", String.valueOf(limit));
        return map;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public User2 getOperator() {
        // The Defaults call's result, if any, is discarded; this override and the ones below
        // return their own fixed value, except getSettings, which returns the default.
        ApiRequest.Defaults.defaultBody(this);
        return null;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return EmptyMapHolder.EMPTY.map;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        ApiRequest.Defaults.defaultListParams(this);
        return null;
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }

    @Override
    public boolean isDistinct() {
        ApiRequest.Defaults.defaultCacheEnabled(this);
        return false;
    }
}
