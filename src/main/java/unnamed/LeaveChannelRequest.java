/*
 * Builds the request for leaving a group channel. The constructor formats the endpoint URL once,
 * from the encoded channel URL and the endpoint template. getRequestBody builds the JSON body on
 * each call from the optional user and the remove-operator flag. The flag getters call the
 * matching BaseRequest default and then return a fixed value: auth, cache, retry and resend are
 * all on, and extra params are empty.
 */
package unnamed;

import java.util.Collections;

import java.util.Map;

public final class LeaveChannelRequest
        implements
        BaseRequest {
    public final boolean shouldRemoveOperator;
    public final User2 user;
    public final String url;

    public LeaveChannelRequest(
            String channelUrl,
            boolean shouldRemoveOperator,
            User2 user) {
        // A null channelUrl fails here with the parameter named, before any encoding or formatting
        // is attempted.
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        this.shouldRemoveOperator = shouldRemoveOperator;
        this.user = user;
        String publicUrl = ApiEndpoints.GROUPCHANNELS_CHANNELURL_LEAVE.publicUrl();
        // The channel URL is encoded before substitution so it fills the template's placeholder as
        // a single path value.
        Object[] args = {HeaderUtils.urlEncode(channelUrl)};
        url =
                Formatting.format(args, args.length, publicUrl, "format(this, *args)");
    }

    @Override
    public final Map<String, String> getExtraParams() {
        BaseRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public final boolean isAuthRequired() {
        BaseRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public final boolean isCacheEnabled() {
        BaseRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }

    @Override
    public final User2 getOperator() {
        // The same user supplies user_id in the body, so a null user gives no operator and a null
        // user_id.
        return user;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final ChannelSettings2 getSettings() {
        return BaseRequest.Defaults.defaultMethod(this);
    }

    @Override
    public final boolean isRetryable() {
        BaseRequest.Defaults.defaultRetryable(this);
        return true;
    }

    @Override
    public final boolean isResendable() {
        BaseRequest.Defaults.defaultResendable(this);
        return true;
    }

    @Override
    public final RequestPayload getRequestBody() {
        JsonObject2 jsonObject2 = new JsonObject2();
        User2 baseModel2 = user;
        jsonObject2.addStringProperty(
                "user_id",
                baseModel2 == null ? null : baseModel2.userId);
        Boolean bool = Boolean.TRUE;
        // The remove-operator key is added only when the flag is true; when it is false the body
        // leaves the key out instead of sending false.
        if (shouldRemoveOperator) {
            ViewTextHelper.putValue(
                    jsonObject2,
                    "should_remove_operator_status",
                    bool);
        }
        return ViewTextHelper.toRequestBody(
                jsonObject2);
    }
}
