/*
 * Base for message-send API requests: the constructor passes the command type and endpoint up and
 * stores the message fields. toJson then turns those fields into the request body, adding most
 * optional keys only when they carry a value worth sending. toJson is final, so subclasses share
 * this body layout.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MessageSendRequest extends BaseApiRequest {
    /**
     * Zero or negative means there is no parent; toJson writes parent_message_id only when this is
     * positive.
     */
    public final long parentMessageId;
    public final String channelUrl;
    public final String data;
    public final String customType;
    public final MentionType mentionType;
    public final List<String> mentionedUserIds;
    public final SuppressionMode pushOption;
    public final List<MessageMetaArray> metaArrays;
    public final FileUploadResult appleCriticalAlertOptions;
    public final boolean replyToChannel;

    public MessageSendRequest(CommandType commandType, String endpoint, long parentMessageId, String channelUrl, String data, String customType, MentionType mentionType, List mentionedUserIds, SuppressionMode pushOption, List metaArrays, FileUploadResult appleCriticalAlertOptions, boolean replyToChannel, DefaultConstructorMarker context) {
        super(commandType, endpoint);
        this.parentMessageId = parentMessageId;
        this.channelUrl = channelUrl;
        this.data = data;
        this.customType = customType;
        this.mentionType = mentionType;
        this.mentionedUserIds = mentionedUserIds;
        this.pushOption = pushOption;
        this.metaArrays = metaArrays;
        this.appleCriticalAlertOptions = appleCriticalAlertOptions;
        this.replyToChannel = replyToChannel;
    }

    public final JsonObject2 toJson() {
        JsonObject2 jsonObject = new JsonObject2();
        Long parentIdValue = Long.valueOf(this.parentMessageId);
        // For example, 0 leaves the key out and 42 writes parent_message_id 42.
        if (this.parentMessageId > 0) {
            ViewTextHelper.putValue(jsonObject, "parent_message_id", parentIdValue);
        }
        // channel_url, data and custom_type are added whatever their values.
        jsonObject.addStringProperty("channel_url", this.channelUrl);
        jsonObject.addStringProperty("data", this.data);
        jsonObject.addStringProperty("custom_type", this.customType);
        // mention_type holds the enum's getValue() string, or null when no mention type is set.
        ViewTextHelper.putValue(jsonObject, "mention_type", this.mentionType == null ? null : this.mentionType.getValue());
        // Other mention types never send mentioned_user_ids, even when the list is filled.
        if (this.mentionType == MentionType.USERS) {
            ViewTextHelper.putCollectionIfNotEmpty(jsonObject, "mentioned_user_ids", this.mentionedUserIds);
        }
        // suppressPush starts true and is cleared for any option other than SUPPRESS, null
        // included, so push_option suppress is written only for SUPPRESS.
        boolean suppressPush = true;
        // Each meta array is converted by its own toJson, and the results are wrapped into a
        // single JSON array under metaarray.
        if (this.metaArrays != null && !this.metaArrays.isEmpty()) {
            List list = this.metaArrays;
            ArrayList arrayList = new ArrayList(CollectionSliceKt.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((MessageMetaArray) it.next()).toJson());
            }
            JsonArrayWrapper metaArrayJson = ViewTextHelper.toJsonArray(arrayList);
            jsonObject.members.put("metaarray", metaArrayJson);
        }
        if (this.pushOption != SuppressionMode.SUPPRESS) {
            suppressPush = false;
        }
        if (suppressPush) {
            ViewTextHelper.putValue(jsonObject, "push_option", "suppress");
        }
        // "metaarray" is written once more after the push option
        if (this.metaArrays != null && !this.metaArrays.isEmpty()) {
            List list2 = this.metaArrays;
            ArrayList arrayList2 = new ArrayList(CollectionSliceKt.sizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((MessageMetaArray) it2.next()).toJson());
            }
            JsonArrayWrapper repeatedMetaArrayJson = ViewTextHelper.toJsonArray(arrayList2);
            jsonObject.members.put("metaarray", repeatedMetaArrayJson);
        }
        FileUploadResult fileUploadResult = this.appleCriticalAlertOptions;
        // apple_critical_alert_options is nested as an object and added only when options are
        // present.
        if (fileUploadResult != null) {
            JsonObject2 alertOptions = fileUploadResult.toJsonObject();
            jsonObject.members.put("apple_critical_alert_options", alertOptions);
        }
        Boolean replyValue = Boolean.valueOf(this.replyToChannel);
        // reply_to_channel is written only when true; false is left out instead of being sent.
        if (this.replyToChannel) {
            ViewTextHelper.putValue(jsonObject, "reply_to_channel", replyValue);
        }
        return jsonObject;
    }
}
