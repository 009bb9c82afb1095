/*
 * Describes one API request for a channel's messages around a cursor. The constructor fixes the
 * URL from the cursor's channel URL. getParams and getMultiValueParams turn the message-list
 * filters and cursor timestamps into query values, and the remaining overrides return fixed
 * settings. Both parameter maps use the custom_types key: the type list goes in the multi-value
 * map and the "*" wildcard in the single-value map.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageListRequest implements ApiRequest {
   public final MessageListParams messageListParams;
   public final PageRequest cursor;
   public final User2 callback;
   public final String url;

   /**
    * cursor must be non-null, since its channelUrl is read here to fill the endpoint template;
    * callback is stored and returned by getOperator.
    */
   public MessageListRequest(MessageListParams messageListParams, PageRequest cursor, User2 callback) {
      super();
      Intrinsics.requireNonNullParam(messageListParams, "messageListParams");
      this.messageListParams = messageListParams;
      this.cursor = cursor;
      this.callback = callback;
      String urlTemplate = ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl();
      this.url = String.format(urlTemplate, new Object[]{cursor.channelUrl});
   }

   @Override
   public User2 getOperator() {
      return this.callback;
   }

   @Override
   public Map<String, Collection<String>> getMultiValueParams() {
      // Null filter lists are skipped before putIf; each non-null one is paired with a predicate
      // that is true only when that list is non-empty.
      LinkedHashMap filters = new LinkedHashMap();
      List senderIds = this.messageListParams.senderIds;
      if (senderIds != null) {
         MapExtensions.putIf(filters, "sender_user_id", senderIds, new SenderIdsNotEmpty(senderIds));
      }

      Collection customTypes = this.messageListParams.getCustomTypes();
      if (customTypes != null) {
         MapExtensions.putIf(filters, "custom_types", customTypes, new CustomTypesNotEmpty(customTypes));
      }

      return filters;
   }

   /**
    * These overrides call the matching ApiRequest.Defaults helper, disregard anything it gives
    * back, and return a fixed value instead.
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
      return Collections.emptyMap();
   }

   @Override
   public OkHttpType getSettings() {
      return ApiRequest.Defaults.defaultMethod(this);
   }

   @Override
   public String getUrl() {
      return this.url;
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

   @Override
   public Map<String, String> getParams() {
      // LinkedHashMap keeps insertion order; custom params go in first, so any fixed key written
      // after them, such as reverse, replaces a custom entry of the same name.
      Map params = new LinkedHashMap();
      Map customParams = this.messageListParams.customParams;
      MapExtensions.putAll(params, customParams);
      params.put("include_poll_details", "true");
      params.put("message_type", this.messageListParams.messageType.getValue());
      params.put("reverse", String.valueOf(this.messageListParams.reverse));
      // show_subchannel_messages_only is sent only for OPEN channels; other channel types omit it.
      if (this.cursor.channelType == ChannelType.OPEN) {
         params.put("show_subchannel_messages_only", String.valueOf(this.messageListParams.showSubchannelMessagesOnly));
      }

      // "*" is sent as custom_types only when no custom types are set
      final class NoCustomTypes extends Lambda implements Action {
         @Override
         public Object invoke() {
            Collection<String> customTypes = MessageListRequest.this.messageListParams.getCustomTypes();
            return customTypes == null || customTypes.isEmpty();
         }

         public NoCustomTypes() {
            super(0);
         }
      }
      MapExtensions.putIf(params, "custom_types", "*", new NoCustomTypes());
      params.put("include_reply_type", this.messageListParams.replyType.getValue());
      // The six cursor fields for the previous and next windows are sent as their String.valueOf
      // text.
      params.put("prev_start_ts", String.valueOf(this.cursor.prevStartTs));
      params.put("prev_end_ts", String.valueOf(this.cursor.prevEndTs));
      params.put("prev_cache_count", String.valueOf(this.cursor.prevCacheCount));
      params.put("next_start_ts", String.valueOf(this.cursor.nextStartTs));
      params.put("next_end_ts", String.valueOf(this.cursor.nextEndTs));
      params.put("next_cache_count", String.valueOf(this.cursor.nextCacheCount));
      return params;
   }
}
