/* Stand-in for the chat SDK (com.sendbird.android), which is not served: only the members the project calls. */
package com.sendbird.android.params;

import java.util.ArrayList;
import java.util.List;

/**
 * A new user message: its text, the template its mentions are written in, the languages the
 * server should translate it to and the poll it carries.
 */
public class UserMessageCreateParams extends BaseMessageCreateParams {
    private String message;
    private String mentionedMessageTemplate;
    private List<String> translationTargetLanguages = new ArrayList<>();
    private Long pollId;
    private boolean useFallbackApi;
    private unnamed.MentionType mentionType = unnamed.MentionType.USERS;
    private unnamed.SuppressionMode pushNotificationDeliveryOption;
    private List<?> metaArrays;
    private unnamed.FileUploadResult appleCriticalAlertOptions;

    /** Whether the send falls back to the REST API when the socket can't take it. */
    public boolean getUseFallbackApi() {
        return useFallbackApi;
    }

    public void setUseFallbackApi(boolean useFallbackApi) {
        this.useFallbackApi = useFallbackApi;
    }

    public unnamed.MentionType getMentionType() {
        return mentionType;
    }

    public void setMentionType(unnamed.MentionType mentionType) {
        this.mentionType = mentionType;
    }

    /** Whether the message's push notification is suppressed. */
    public unnamed.SuppressionMode getPushNotificationDeliveryOption() {
        return pushNotificationDeliveryOption;
    }

    public void setPushNotificationDeliveryOption(unnamed.SuppressionMode option) {
        this.pushNotificationDeliveryOption = option;
    }

    /** The message's meta arrays (the SDK's MessageMetaArray, a project class built after this one). */
    public List<?> getMetaArrays() {
        return metaArrays;
    }

    public void setMetaArrays(List<?> metaArrays) {
        this.metaArrays = metaArrays;
    }

    public unnamed.FileUploadResult getAppleCriticalAlertOptions() {
        return appleCriticalAlertOptions;
    }

    public void setAppleCriticalAlertOptions(unnamed.FileUploadResult options) {
        this.appleCriticalAlertOptions = options;
    }

    public UserMessageCreateParams() {
        this("");
    }

    /** Params that send message again: its text, data, custom type, mentions and reply target. */
    public UserMessageCreateParams(unnamed.BaseMessage message) {
        this(message.message);
        setData(message.data);
        setCustomType(message.customType);
        setMentionedUserIds(new ArrayList<>(message.mentionedUserIds));
        setParentMessageId(message.parentMessageId);
        setReplyToChannel(message.isReplyToChannel);
        mentionType = message.mentionType;
    }

    public UserMessageCreateParams(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMentionedMessageTemplate() {
        return mentionedMessageTemplate;
    }

    public void setMentionedMessageTemplate(String mentionedMessageTemplate) {
        this.mentionedMessageTemplate = mentionedMessageTemplate;
    }

    public List<String> getTranslationTargetLanguages() {
        return translationTargetLanguages;
    }

    public void setTranslationTargetLanguages(List<String> languages) {
        this.translationTargetLanguages = languages != null ? new ArrayList<>(languages) : new ArrayList<>();
    }

    public Long getPollId() {
        return pollId;
    }

    public void setPollId(Long pollId) {
        this.pollId = pollId;
    }
}
