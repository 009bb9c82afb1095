/*
 * Describes a request to a channel's operators endpoint. The constructor picks the open-channel or
 * group-channel URL template and fills in the sanitized channel URL once. getBody serializes the
 * operator ids to JSON, and the remaining getters return the operator, the URL, the default method
 * and fixed flag values.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Collection;
import java.util.Map;

public final class ChannelOperatorsQuery implements PostRequest {
    public final String url;
    public final Collection<String> operatorIds;
    public final User2 operator;

    public ChannelOperatorsQuery(boolean isOpenChannel,  String channelUrl,  Collection<String> operatorIds,  User2 operator) {
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        this.operatorIds = operatorIds;
        this.operator = operator;
        String urlTemplate;
        if ( isOpenChannel ) {
            urlTemplate = ApiEndpoints.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl();
        } else {
            urlTemplate = ApiEndpoints.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl();
        }

        // The channel URL is the single format argument, so the template decides where it lands.
        this.url = String.format(urlTemplate, new Object[]{ParamSanitizer.sanitize(channelUrl)});
    }

    @Override
    public User2 getOperator() {
        return this.operator;
    }

    @Override
    public RequestBody getBody() {
        JsonObject2 body = new JsonObject2();
        ViewTextHelper.putCollectionIfNotEmpty(body, "operator_ids", this.operatorIds);
        return ViewTextHelper.toRequestBody(body);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    /**
     * isFrozen, isMuted, isDistinct and isBroadcast each call their ApiRequest.Defaults
     * counterpart, discard its result and return true. getMetaData does the same and returns an
     * empty map.
     */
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
        return java.util.Collections.emptyMap();
    }

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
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
}
