/*
 * Builds a POST request that sends a list of user ids to a channel endpoint. The constructor
 * formats the sanitized channel url into the endpoint template once, and getBody serializes the
 * ids into a JSON body. Most other overrides call an ApiRequest.Defaults helper, discard its
 * result and return a fixed value.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Collections;

import java.util.List;
import java.util.Map;

public final class AddMembersRequest implements PostRequest {
    public final List<String> userIds;
    public final String url;

    public AddMembersRequest(String channelUrl, List<String> userIds) {
        // Only channelUrl is null-checked; userIds is stored as given and later passed straight to
        // toJsonArray.
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        this.userIds = userIds;
        String sanitized = ParamSanitizer.sanitize(channelUrl);
        // The sanitized url fills the template's placeholder here, so getUrl returns the same
        // string on every call.
        this.url = String.format(ApiEndpoints.GROUPCHANNELS_CHANNELURL_INVITE.publicUrl(), new Object[] { sanitized });
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public User2 getOperator() {
        ApiRequest.Defaults.defaultBody(this);
        return null;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public RequestBody getBody() {
        JsonObject2 jsonObject = new JsonObject2();
        JsonArrayWrapper userIdArray = ViewTextHelper.toJsonArray(userIds);
        // The body has exactly one member, "user_ids", holding the ids as a JSON array.
        jsonObject.members.put("user_ids", userIdArray);
        return ViewTextHelper.toRequestBody(jsonObject);
    }

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public boolean isFrozen() {
        // The helper's result is ignored and true is returned, as in isDistinct and isBroadcast.
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public boolean isDistinct() {
        ApiRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }
}
