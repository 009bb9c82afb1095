package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat SDK's received message-update command (not served): the base of the
 * socket commands that carry an updated message (MEDI, FEDI, AEDI). Besides the message, the
 * payload tells which fields the update set: data, mention_type, mentioned_user_ids (null when the
 * update left them out).
 */
public abstract class MessageData2 extends BaseCommand {
    protected MessageData2(CommandType type, String payload, boolean isAckRequired) {
        super(type, payload, isAckRequired);
    }

    /** The message's data as updated, or null when the update left it out. */
    public String getData() {
        return json != null && json.has("data") ? SdkJson.string(json, "data", null) : null;
    }

    /** The mention type as updated, or null when the update left it out. */
    public MentionType getMentionType() {
        return json != null && json.has("mention_type") ? MentionType.fromValue(SdkJson.string(json, "mention_type", null)) : null;
    }

    /** The mentioned user ids as updated, or null when the update left them out. */
    public List<String> getMentionedUserIds() {
        JsonArrayWrapper array = json == null ? null : SdkJson.array(json, "mentioned_user_ids");
        if (array == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement2 element : array) {
            ids.add(element.getAsString());
        }
        return ids;
    }
}
