package unnamed;

import com.sendbird.android.params.UserMessageCreateParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Stand-in for a chat SDK request (the SDK is not served): the REST fallback of sending a user
 * message, POST /v3/{open|group}_channels/{url}/messages with the message's text and options (the
 * same fields the MESG command carries) and the sender and request id.
 */
public final class SendUserMessageRequest extends UserPostRequest {
    public final String requestId;
    public final UserMessageCreateParams params;

    public SendUserMessageRequest(boolean isOpenChannel, String channelUrl, String requestId,
                                  UserMessageCreateParams params, User2 currentUser) {
        super(messagesUrl(isOpenChannel, channelUrl), currentUser);
        this.requestId = requestId;
        this.params = params;
    }

    @Override
    public RequestBody getBody() {
        JsonObject2 json = new JsonObject2();
        json.addStringProperty("message_type", "MESG");
        json.addStringProperty("user_id", currentUser == null ? null : currentUser.userId);
        json.addStringProperty("req_id", requestId);
        json.addStringProperty("message", params.getMessage());
        json.addStringProperty("data", params.getData());
        json.addStringProperty("custom_type", params.getCustomType());
        if (params.getParentMessageId() > 0) {
            json.addNumberProperty("parent_message_id", params.getParentMessageId());
        }
        MentionType mentionType = params.getMentionType();
        if (mentionType != null) {
            json.addStringProperty("mention_type", mentionType.getValue());
            if (mentionType == MentionType.USERS) {
                ViewTextHelper.putCollectionIfNotEmpty(json, "mentioned_user_ids", params.getMentionedUserIds());
            }
        }
        if (params.getMentionedMessageTemplate() != null) {
            json.addStringProperty("mentioned_message_template", params.getMentionedMessageTemplate());
        }
        if (params.getPushNotificationDeliveryOption() == SuppressionMode.SUPPRESS) {
            json.addStringProperty("push_option", "suppress");
        }
        List<?> metaArrays = params.getMetaArrays();
        if (metaArrays != null && !metaArrays.isEmpty()) {
            List<JsonObject2> metaJson = new ArrayList<>();
            for (Object metaArray : metaArrays) {
                metaJson.add(((MessageMetaArray) metaArray).toJson());
            }
            json.members.put("sorted_metaarray", ViewTextHelper.toJsonArray(metaJson));
        }
        ViewTextHelper.putCollectionIfNotEmpty(json, "translation_target_languages", params.getTranslationTargetLanguages());
        if (params.getAppleCriticalAlertOptions() != null) {
            json.members.put("apple_critical_alert_options", params.getAppleCriticalAlertOptions().toJsonObject());
        }
        if (params.getPollId() != null) {
            json.addNumberProperty("poll_id", params.getPollId());
        }
        if (params.getReplyToChannel()) {
            json.addBooleanProperty("reply_to_channel", true);
        }
        return ViewTextHelper.toRequestBody(json);
    }
}
