/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.model.configurations;

/**
 * How mentions work in the composer: the trigger character, how many users one message may
 * mention, the delimiter after a mention, how many suggestions show, and the typing debounce.
 */
public class UserMentionConfig {
    public final String trigger;
    public final int maxMentionCount;
    public String delimiter;
    public int maxSuggestionCount = 15;
    public long debounceTime = 300L;

    /** A null delimiter means a space. */
    public UserMentionConfig(String trigger, int maxMentionCount, String delimiter) {
        this.trigger = trigger;
        this.maxMentionCount = maxMentionCount;
        this.delimiter = delimiter == null ? " " : delimiter;
    }
}
