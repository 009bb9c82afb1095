/*
 * Describes an API request for a channel's ban list. It keeps token and limit as parameters and
 * builds the URL from either the open-channel or the group-channel ban endpoint template. The
 * remaining interface getters each call the matching ApiRequest.Defaults helper and then return a
 * fixed value.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BannedMembersRequest implements ApiRequest {
    public final String url;
    public final String token;
    public final int limit;

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public Map<String, String> getParams() {
        // LinkedHashMap keeps insertion order, so token is always listed before limit.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        // limit is sent as its decimal string, so 20 becomes "20". No range check is made here.
        params.put("limit", String.valueOf(limit));
        return params;
    }

    @Override
    public User2 getOperator() {
        ApiRequest.Defaults.defaultBody(this);
        return null;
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
    public boolean isDistinct() {
        ApiRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }

    public BannedMembersRequest(boolean isOpenChannel, String channelUrl,
                                 String token,
                                 int limit) {
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        Intrinsics.requireNonNullParam(token, "token");
    
        this.token = token;
        this.limit = limit;

        String url;
        // isOpenChannel picks the endpoint template. channelUrl goes through
        // ParamSanitizer.sanitize before it fills the template's single format argument, so the
        // raw value is never inserted into the URL.
        if (isOpenChannel) {
            url = String.format(ApiEndpoints.OPENCHANNELS_CHANNELURL_BAN.publicUrl(), new Object[]{ParamSanitizer.sanitize(channelUrl)});
        } else {
            url = String.format(ApiEndpoints.GROUPCHANNELS_CHANNELURL_BAN.publicUrl(), new Object[]{ParamSanitizer.sanitize(channelUrl)});
        }
    
        this.url = url;
    }
}
