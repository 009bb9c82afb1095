/*
 * Describes one request for a page of channel messages. The constructor fixes every input and
 * derives the endpoint URL and the cache flag, and the ApiRequest overrides then report these
 * values. getParams and getMultiValueParams each build a new insertion-ordered map from the stored
 * MessageListParams on every call. The two must agree on custom types: the single-value map sends
 * "*" exactly when the multi-value map leaves custom_types out.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageListRequest2 implements ApiRequest {
    public final boolean reverse;
    public final long parentMessageId;
    public final SyncToken<Long, Long> idOrTimestamp;
    public final MessageListParams messageListParams;
    public final ReplyMode replyType;
    public final boolean includeSubchannelOnly;
    public final boolean includePollDetails;
    public final OkHttpType okHttpType;
    public final String url;
    public final boolean useCache;

    public MessageListRequest2(boolean isOpenChannel, String channelUrl, long parentMessageId, SyncToken<Long, Long> idOrTimestamp,
                              MessageListParams messageListParams, ReplyMode replyType,
                              boolean includeSubchannelOnly, boolean includePollDetails,
                              OkHttpType okHttpType) {
        // Each null check throws before any field is assigned, so a partly built request is never
        // seen.
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        Intrinsics.requireNonNullParam(idOrTimestamp, "idOrTimestamp");
        Intrinsics.requireNonNullParam(messageListParams, "messageListParams");
        Intrinsics.requireNonNullParam(replyType, "replyType");
        Intrinsics.requireNonNullParam(okHttpType, "okHttpType");
        // The field reverse holds isOpenChannel and is read again in getParams to decide on the
        // subchannel-only flag.
        this.reverse = isOpenChannel;
        this.parentMessageId = parentMessageId;
        this.idOrTimestamp = idOrTimestamp;
        this.messageListParams = messageListParams;
        this.replyType = replyType;
        this.includeSubchannelOnly = includeSubchannelOnly;
        this.includePollDetails = includePollDetails;
        this.okHttpType = okHttpType;
        // The channel URL is sanitized and then substituted into the open-channel or group-channel
        // endpoint template, chosen by isOpenChannel.
        this.url = isOpenChannel
                ? String.format(ApiEndpoints.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl(), new Object[]{ParamSanitizer.sanitize(channelUrl)})
                : String.format(ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl(), new Object[]{ParamSanitizer.sanitize(channelUrl)});
        // Only BACK_SYNC turns caching off; DEFAULT and every other client type leave it on.
        this.useCache = okHttpType != OkHttpType.BACK_SYNC;
    }

    /** Kotlin's defaults constructor without poll details and with the default HTTP client. */
    public MessageListRequest2(boolean isOpenChannel, String channelUrl, long parentMessageId, SyncToken<Long, Long> idOrTimestamp,
                              MessageListParams messageListParams, ReplyMode replyType, boolean includeSubchannelOnly) {
        this(isOpenChannel, channelUrl, parentMessageId, idOrTimestamp, messageListParams, replyType, includeSubchannelOnly, false, OkHttpType.DEFAULT);
    }

    /**
     * Extra constructor that takes a bit mask saying which trailing arguments to replace with
     * their defaults before delegating.
     */
    public MessageListRequest2(boolean isOpenChannel, String channelUrl, long parentMessageId, SyncToken idOrTimestamp, MessageListParams messageListParams, ReplyMode replyType, boolean includeSubchannelOnly, boolean includePollDetails, OkHttpType newestReplyType, int defaultFlags) {
        // Bit 128 uses the default for poll details, which is off. Bit 256 replaces the reply type with DEFAULT. For
        // example, 384 does both.
        this(isOpenChannel, channelUrl, parentMessageId, idOrTimestamp, messageListParams, replyType, includeSubchannelOnly, (defaultFlags & 128) != 0 ? false : includePollDetails, (defaultFlags & 256) != 0 ? OkHttpType.DEFAULT : newestReplyType);
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public User2 getOperator() {
        // The default body helper is called for its effect, and this request then reports no
        // operator.
        ApiRequest.Defaults.defaultBody(this);
        return null;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public OkHttpType getSettings() {
        return this.okHttpType;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isDistinct() {
        // isDistinct reports the cache flag derived from the client type in the constructor.
        return this.useCache;
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        Map multiParams = new LinkedHashMap<>();
        // customTypes() is called without a null check, so it must return a collection, possibly
        // empty.
        Collection customTypes = this.messageListParams.customTypes();
        // Channel ids are sent only when the list is non-null and non-empty.
        Collection senderIds = this.messageListParams.senderIds == null ? null : kotlin.collections.CollectionsKt.toList(this.messageListParams.senderIds);
        if (!customTypes.isEmpty()) {
            multiParams.put("custom_types", customTypes);
        }
        // The sender ids are copied to a list before the empty check; a null source skips the key
        // entirely.
        if (senderIds != null && !senderIds.isEmpty()) {
            multiParams.put("sender_ids", senderIds);
        }
        return multiParams;
    }

    @Override
    public boolean isBroadcast() {
        // isBroadcast reports the includePollDetails flag given to the constructor.
        return this.includePollDetails;
    }

    @Override
    public Map<String, String> getParams() {
        Map params = new LinkedHashMap<>();
        params.put("is_sdk", "true");
        // A parent id of zero or less is treated as absent, and the key is left out.
        if (this.parentMessageId > 0) {
            params.put("parent_message_id", String.valueOf(this.parentMessageId));
        }

        // A Left token anchors the page at a message id and a Right token at a timestamp; any
        // other token sends neither key.
        if (this.idOrTimestamp instanceof SyncToken.Left) {
            params.put("message_id", String.valueOf(((Number) ((SyncToken.Left) this.idOrTimestamp).value).longValue()));
        } else if (this.idOrTimestamp instanceof SyncToken.Right) {
            params.put("message_ts", String.valueOf(((Number) ((SyncToken.Right) this.idOrTimestamp).value).longValue()));
        }

        params.put("prev_limit", String.valueOf(this.messageListParams.previousResultSize));
        params.put("next_limit", String.valueOf(this.messageListParams.nextResultSize));
        params.put("reverse", String.valueOf(this.messageListParams.reverse));
        // include is true when inclusive is set or when both limits are positive; for example,
        // prev 0 and next 20 with inclusive false gives "false", while prev 10 and next 20 gives
        // "true".
        params.put("include", String.valueOf(
                this.messageListParams.inclusive || (this.messageListParams.previousResultSize > 0 && this.messageListParams.nextResultSize > 0)
        ));

        // Filter ALL maps to null, so putIfNotNull leaves message_type out and no type filter is
        // sent.
        MapExtensions.putIfNotNull(params, "message_type", this.messageListParams.messageType == MessageTypeFilter.ALL ? null :this.messageListParams.messageType.getValue());

        // With no custom types, "*" is sent. Otherwise the types go through getMultiValueParams.
        if (this.messageListParams.customTypes().isEmpty()) {
            params.put("custom_types", "*");
        }

        params.put("include_reply_type", this.replyType.getValue());
        // The subchannel-only flag is sent only for open channels, because reverse holds
        // isOpenChannel.
        if (this.includeSubchannelOnly && this.reverse) {
            params.put("show_subchannel_messages_only", "true");
        }

        // The payload parameters from MessageListParams are added after the fixed keys.
        MapExtensions.putAll(params, this.messageListParams.payloadParams());
        params.put("include_poll_details", "true");

        return params;
    }

}
