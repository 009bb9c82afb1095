/*
 * Builds the request that sends one text message. The constructor hands the shared send fields to
 * MessageSendRequest with command type MESG and keeps the text-specific fields itself. toParams
 * starts from the base JSON and adds those fields to it.
 */
package unnamed;

import java.util.List;

public final class SendUserMessageCommand extends MessageSendRequest {
    public final String message;
    public final AccessInfo sender;
    public final String mentionedMessageTemplate;
    public final List<String> targetLangs;
    public final boolean silent;
    public final Long pollId;

    public SendUserMessageCommand(String requestId, long parentMessageId, String channelUrl, String message, String data, String customType, MentionType mentionType, String mentionedMessageTemplate, List<String> mentionedUserIds, SuppressionMode pushOption, List<?> sortedMetaArrays, List<String> targetLangs, boolean silent, FileUploadResult fileInfo, Long pollId, boolean isReplyToChannel, AccessInfo sender) {
        // sender is not passed to the base constructor; it is stored here and returned by
        // getSender instead.
        super(CommandType.MESG, requestId, parentMessageId, channelUrl, data, customType, mentionType, mentionedUserIds, pushOption, sortedMetaArrays, fileInfo, isReplyToChannel, null);
        this.message = message;
        this.mentionedMessageTemplate = mentionedMessageTemplate;
        this.targetLangs = targetLangs;
        this.silent = silent;
        this.pollId = pollId;
        this.sender = sender;
    }

    @Override
    public AccessInfo getSender() {
        return this.sender;
    }

    @Override
    public JsonObject2 toParams() {
        JsonObject2 object = toJson();
        object.addStringProperty("message", this.message);
        ViewTextHelper.putCollectionIfNotEmpty(object, "target_langs", this.targetLangs);
        // silent is written only when true, so the params of an ordinary message carry no silent
        // key at all.
        if (silent) {
            ViewTextHelper.putValue(object, "silent", silent);
        }
        ViewTextHelper.putValue(object, "poll_id", pollId);
        ViewTextHelper.putValue(object, "mentioned_message_template", mentionedMessageTemplate);
        return object;
    }
}
