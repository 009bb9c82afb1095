/*
 * Describes the request that marks one group-channel message as delivered. The URL is the
 * mark-as-delivered endpoint filled in with the sanitized channel URL. A non-empty session key
 * becomes a Session-Key header. The JSON body carries the message id only when the id is positive.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MarkAsDeliveredRequest implements BaseRequest {
    public final String mSessionKey;
    public final String url;
    public final long messageId;

    @Override
    public boolean isBroadcast() {
        // Each flag getter calls its interface default but ignores the result and returns its own
        // fixed answer.
        BaseRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }

    @Override
    public boolean isDistinct() {
        BaseRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public boolean isFrozen() {
        BaseRequest.Defaults.defaultStreaming(this);
        return true;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public OkHttpType getSettings() {
        return BaseRequest.Defaults.defaultMethod(this);
    }

    @Override
    public User2 getOperator() {
        BaseRequest.Defaults.defaultBody(this);
        return null;
    }

    @Override
    public Map<String, String> getMetaData() {
        Map headers;
        String mSessionKey = this.mSessionKey;
        // A null or empty key gives an empty header map, so no blank Session-Key header is sent.
        if (mSessionKey == null || mSessionKey.length() == 0) {
            headers = Collections.emptyMap();
        } else {
            headers = Collections.singletonMap("Session-Key", this.mSessionKey);
        }
        return headers;
    }

    public MarkAsDeliveredRequest(String channelUrl, long messageId, String sessionKey) {
        this.messageId = messageId;
        this.mSessionKey = sessionKey;
        String publicUrl = ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASDELIVERED.publicUrl();
        // The endpoint pattern is formatted with the sanitized channel URL as its only argument.
        this.url = String.format(publicUrl, new Object[]{ParamSanitizer.sanitize(channelUrl)});
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public okhttp3.RequestBody getConfig() {
        JsonObject2 jsonObject = new JsonObject2();
        Long boxedMessageId = this.messageId;
        // An id of zero or below is left out, which gives an empty JSON object body. An id of 42
        // gives {"message_id":42}.
        if (this.messageId > 0L) {
            ViewTextHelper.putValue(jsonObject, "message_id", boxedMessageId);
        }
        return ViewTextHelper.toRequestBody(jsonObject);
    }
}
