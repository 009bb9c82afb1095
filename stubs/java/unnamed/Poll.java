package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the chat SDK's Poll, which is not served: a poll attached to a user message, kept as
 * the server's JSON with the fields the SDK reads out of it. Vote and update events are applied in
 * place when they are newer than what is held.
 */
public final class Poll {
    public final SdkClient context;
    public long id;
    public long messageId;
    public String title = "";
    public String status = "open";
    public long createdAt;
    public long updatedAt;
    public int voterCount;
    /** Option id to the number of votes it has. */
    public final Map<Long, Integer> voteCounts = new LinkedHashMap<>();
    private JsonObject2 json;

    private Poll(SdkClient context, JsonObject2 json) {
        this.context = context;
        apply(json);
    }

    public static Poll fromJson(SdkClient context, JsonObject2 json) {
        return new Poll(context, json);
    }

    private void apply(JsonObject2 obj) {
        json = obj;
        id = SdkJson.longValue(obj, "id", id);
        messageId = SdkJson.longValue(obj, "message_id", messageId);
        title = SdkJson.string(obj, "title", title);
        status = SdkJson.string(obj, "status", status);
        createdAt = SdkJson.longValue(obj, "created_at", createdAt);
        updatedAt = SdkJson.longValue(obj, "updated_at", updatedAt);
        voterCount = SdkJson.intValue(obj, "voter_count", voterCount);
        JsonArrayWrapper options = SdkJson.array(obj, "options");
        if (options != null) {
            voteCounts.clear();
            for (JsonElement2 element : options) {
                if (element instanceof JsonObject2) {
                    JsonObject2 option = (JsonObject2) element;
                    voteCounts.put(SdkJson.longValue(option, "id", 0L), SdkJson.intValue(option, "vote_count", 0));
                }
            }
        }
    }

    /** Applies a poll update event for this poll; true when it was newer and changed the poll. */
    public synchronized boolean applyUpdate(PollUpdateEvent event) {
        if (event == null || event.id != id) {
            return false;
        }
        long eventUpdatedAt = SdkJson.longValue(event.rawJson, "updated_at", 0L);
        if (eventUpdatedAt < updatedAt) {
            return false;
        }
        apply(event.rawJson);
        return true;
    }

    /** Same as applyUpdate, for callers that don't need the result. */
    public void removeVote(PollUpdateEvent event) {
        applyUpdate(event);
    }

    /** Applies the vote counts a vote event carries ("updated_vote_counts": option id, count). */
    public synchronized void addVote(PollVoteEvent event) {
        if (event == null || event.pollId != id || event.json == null) {
            return;
        }
        JsonArrayWrapper counts = SdkJson.array(event.json, "updated_vote_counts");
        if (counts == null) {
            return;
        }
        for (JsonElement2 element : counts) {
            if (element instanceof JsonObject2) {
                JsonObject2 count = (JsonObject2) element;
                voteCounts.put(SdkJson.longValue(count, "option_id", 0L), SdkJson.intValue(count, "vote_count", 0));
            }
        }
        updatedAt = Math.max(updatedAt, SdkJson.longValue(event.json, "ts", updatedAt));
    }

    /** The poll's id (the SDK's pollId). */
    public long getPollId() {
        return id;
    }

    /** The poll as json (the SDK's toJsonObject). */
    public JsonObject2 toJsonObject() {
        return toJson();
    }

    public JsonObject2 toJson() {
        return json != null ? json : new JsonObject2();
    }

    @Override
    public String toString() {
        return "Poll{id=" + id + ", messageId=" + messageId + ", title='" + title + "', status=" + status
                + ", updatedAt=" + updatedAt + '}';
    }
}
