package unnamed;

import okhttp3.RequestBody;

import java.util.Collections;

import java.util.List;
import java.util.Map;

public final class AddMembersRequest implements PostRequest {
    public final List<String> userIds;
    public final String url;

    public AddMembersRequest(String channelUrl, List<String> userIds) {
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        this.userIds = userIds;
        String sanitized = ParamSanitizer.sanitize(channelUrl);
        this.url = String.format(ApiEndpoints.GROUPCHANNELS_CHANNELURL_INVITE.publicUrl(), new Object[] { sanitized });
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public User2 getPendingCall() {
        PostRequest.handler.notifyPendingCall(this);
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        PostRequest.handler.notifyHeaders(this);
        return Collections.emptyMap();
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject2 jsonObject = new JsonObject2();
        JsonArrayWrapper userIdArray = ViewTextHelper.toJsonArray(userIds);
        jsonObject.members.put("user_ids", userIdArray);
        return ViewTextHelper.toRequestBody(jsonObject);
    }

    @Override
    public OkHttpType getResponse() {
        return PostRequest.handler.fetchResponse(this);
    }

    @Override
    public boolean isCancelable() {
        PostRequest.handler.notifyCancelable(this);
        return true;
    }

    @Override
    public boolean isRetryable() {
        PostRequest.handler.notifyRetryable(this);
        return true;
    }

    @Override
    public boolean isAuthRequired() {
        return false;
    }

    @Override
    public boolean shouldRetry() {
        PostRequest.handler.notifyShouldRetry(this);
        return true;
    }
}
