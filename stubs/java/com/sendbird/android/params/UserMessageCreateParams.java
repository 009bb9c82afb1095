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

    public UserMessageCreateParams() {
        this("");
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
