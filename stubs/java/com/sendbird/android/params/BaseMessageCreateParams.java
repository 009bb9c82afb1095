/* Stand-in for the chat SDK (com.sendbird.android), which is not served: only the members the project calls. */
package com.sendbird.android.params;

import java.util.ArrayList;
import java.util.List;

/**
 * What every new message carries besides its body: data, custom type, the users it mentions, and
 * the message it replies to (with whether the reply is also shown in the channel).
 */
public abstract class BaseMessageCreateParams {
    private String data;
    private String customType;
    private List<String> mentionedUserIds = new ArrayList<>();
    private long parentMessageId;
    private boolean replyToChannel;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public List<String> getMentionedUserIds() {
        return mentionedUserIds;
    }

    public void setMentionedUserIds(List<String> mentionedUserIds) {
        this.mentionedUserIds = mentionedUserIds != null ? new ArrayList<>(mentionedUserIds) : new ArrayList<>();
    }

    public long getParentMessageId() {
        return parentMessageId;
    }

    public void setParentMessageId(long parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    public boolean getReplyToChannel() {
        return replyToChannel;
    }

    public void setReplyToChannel(boolean replyToChannel) {
        this.replyToChannel = replyToChannel;
    }
}
