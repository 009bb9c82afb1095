package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request for an open channel's participant page. It is session-bound, retried, needs auth, is
 * never cached and has no body.
 */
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
        // The URL is built once: the sanitized channelUrl is substituted into the endpoint
        // template.
        this.url = String.format(endpoint, new Object[]{ParamSanitizer.sanitize(channelUrl)});
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String, String> getParams() {
        // LinkedHashMap keeps the token then limit order. limit is sent as given, without range
        // checks.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("token", token);
        map.put("limit", String.valueOf(limit));
        return map;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public ApiRequestBody getBody() {
        // The default is called, but its result is ignored and null is returned.
        ApiRequest.DefaultImpls.getBody(this);
        return null;
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        ApiRequest.DefaultImpls.getCustomHeaders(this);
        return EmptyMapHolder.INSTANCE;
    }

    @Override
    public boolean isSessionRequired() {
        ApiRequest.DefaultImpls.isSessionRequired(this);
        return true;
    }

    @Override
    public ResponseParser getResponseParser() {
        return ApiRequest.DefaultImpls.getResponseParser(this);
    }

    @Override
    public Map<String, Collection<String>> getHeaders() {
        ApiRequest.DefaultImpls.getHeaders(this);
        return null;
    }

    @Override
    public boolean shouldRetry() {
        ApiRequest.DefaultImpls.shouldRetry(this);
        return true;
    }

    @Override
    public boolean requiresAuth() {
        ApiRequest.DefaultImpls.requiresAuth(this);
        return true;
    }
}
