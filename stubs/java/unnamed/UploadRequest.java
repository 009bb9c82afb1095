package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Stand-in for a chat SDK request (the SDK is not served): the REST fallback of sending a file
 * message whose file is already uploaded, POST /v3/{open|group}_channels/{url}/messages with the
 * file's url, name, size, type and thumbnails and the message's options (the fields the FILE
 * command carries) plus the sender and request id.
 */
public final class UploadRequest extends UserPostRequest {
    public final JsonObject2 body;

    public UploadRequest(boolean isOpenChannel, String requestId, long createdAt, String channelUrl, String fileUrl,
                         String fileName, int fileSize, String mimeType, String customType, String data,
                         String thumbnails, boolean requireAuth, MentionType mentionType, List<String> mentionedUserIds,
                         SuppressionMode pushOption, List<MessageMetaArray> metaArrays,
                         FileUploadResult appleCriticalAlertOptions, boolean replyToChannel, User2 currentUser) {
        super(messagesUrl(isOpenChannel, channelUrl), currentUser);
        JsonObject2 json = new JsonObject2();
        json.addStringProperty("message_type", "FILE");
        json.addStringProperty("user_id", currentUser == null ? null : currentUser.userId);
        json.addStringProperty("req_id", requestId);
        json.addNumberProperty("created_at", createdAt);
        json.addStringProperty("url", fileUrl);
        json.addStringProperty("file_name", fileName);
        json.addNumberProperty("file_size", fileSize);
        json.addStringProperty("file_type", mimeType);
        json.addStringProperty("custom_type", customType);
        json.addStringProperty("data", data);
        if (thumbnails != null) {
            json.members.put("thumbnails", JsonParser.parse(thumbnails));
        }
        if (requireAuth) {
            json.addBooleanProperty("require_auth", true);
        }
        if (mentionType != null) {
            json.addStringProperty("mention_type", mentionType.getValue());
            if (mentionType == MentionType.USERS) {
                ViewTextHelper.putCollectionIfNotEmpty(json, "mentioned_user_ids", mentionedUserIds);
            }
        }
        if (pushOption == SuppressionMode.SUPPRESS) {
            json.addStringProperty("push_option", "suppress");
        }
        if (metaArrays != null && !metaArrays.isEmpty()) {
            List<JsonObject2> metaJson = new ArrayList<>();
            for (MessageMetaArray metaArray : metaArrays) {
                metaJson.add(metaArray.toJson());
            }
            json.members.put("sorted_metaarray", ViewTextHelper.toJsonArray(metaJson));
        }
        if (appleCriticalAlertOptions != null) {
            json.members.put("apple_critical_alert_options", appleCriticalAlertOptions.toJsonObject());
        }
        if (replyToChannel) {
            json.addBooleanProperty("reply_to_channel", true);
        }
        this.body = json;
    }

    @Override
    public RequestBody getBody() {
        return ViewTextHelper.toRequestBody(body);
    }
}
