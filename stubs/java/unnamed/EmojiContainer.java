package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat SDK's EmojiContainer, which is not served: the app's emoji categories as
 * the server sends them, with the hash that tells whether they changed.
 */
public final class EmojiContainer {
    public final String emojiHash;
    /** Each category as the server's JSON ("id", "name", "url", "emojis"). */
    public final List<JsonObject2> emojiCategories = new ArrayList<>();

    public EmojiContainer(JsonObject2 obj) {
        emojiHash = SdkJson.string(obj, "emoji_hash", "");
        JsonArrayWrapper categories = SdkJson.array(obj, "emoji_categories");
        if (categories != null) {
            for (JsonElement2 element : categories) {
                if (element instanceof JsonObject2) {
                    emojiCategories.add((JsonObject2) element);
                }
            }
        }
    }

    public JsonObject2 toJson() {
        JsonObject2 obj = new JsonObject2();
        obj.addStringProperty("emoji_hash", emojiHash);
        JsonArrayWrapper categories = new JsonArrayWrapper(emojiCategories.size());
        for (JsonObject2 category : emojiCategories) {
            categories.add(category);
        }
        obj.add("emoji_categories", categories);
        return obj;
    }
}
