/* Stand-in for the chat SDK (com.sendbird.android), which is not served: only the members the project calls. */
package com.sendbird.android.params;

import java.util.ArrayList;
import java.util.List;

import unnamed.User2;

/**
 * The new text of a user message being edited, with the template and the users it mentions.
 */
public class UserMessageUpdateParams {
    private String message;
    private String mentionedMessageTemplate;
    private final List<User2> mentionedUsers = new ArrayList<>();

    public UserMessageUpdateParams(String message) {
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

    public List<User2> getMentionedUsers() {
        return mentionedUsers;
    }

    public void setMentionedUsers(List<User2> users) {
        mentionedUsers.clear();
        if (users != null) {
            mentionedUsers.addAll(users);
        }
    }
}
