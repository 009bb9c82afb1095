/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.model;

import android.content.SharedPreferences;
import android.util.Base64;

import com.sendbird.uikit.utils.PreferenceUtils;

import java.nio.charset.StandardCharsets;

import unnamed.EmojiContainer;
import unnamed.JsonObject2;

/**
 * The kit's emoji cache: the app's emoji container (categories and their hash). upsertEmojiContainer
 * replaces it and, when asked, stores it in the kit's preferences (KEY_EMOJI_CONTAINER) in the form
 * the kit reads back at start: the container's JSON with the SDK version, Base64, each byte XORed
 * with its index, then Base64 again as preference text.
 */
public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();
    private volatile EmojiContainer emojiContainer;

    private EmojiManager() {
    }

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public String getEmojiHash() {
        EmojiContainer container = emojiContainer;
        return container == null ? null : container.emojiHash;
    }

    /** Every emoji of every category of the container (the "emojis" of each category); empty without one. */
    public java.util.List<unnamed.JsonElement2> getAllEmojis() {
        java.util.List<unnamed.JsonElement2> emojis = new java.util.ArrayList<>();
        EmojiContainer container = emojiContainer;
        if (container == null) {
            return emojis;
        }
        for (JsonObject2 category : container.emojiCategories) {
            if (category.has("emojis") && category.get("emojis") instanceof unnamed.JsonArrayWrapper) {
                for (unnamed.JsonElement2 emoji : (unnamed.JsonArrayWrapper) category.get("emojis")) {
                    emojis.add(emoji);
                }
            }
        }
        return emojis;
    }

    public synchronized void upsertEmojiContainer(EmojiContainer container, boolean saveToPref) {
        if (container == null) {
            return;
        }
        emojiContainer = container;
        SharedPreferences preferences = PreferenceUtils.preferences;
        if (!saveToPref || preferences == null) {
            return;
        }
        JsonObject2 tree = container.toJson();
        tree.addStringProperty("version", "4.1.3");
        byte[] encoded = Base64.encode(tree.toString().getBytes(StandardCharsets.UTF_8), 0);
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] = (byte) (encoded[i] ^ (byte) (i & 255));
        }
        preferences.edit().putString("KEY_EMOJI_CONTAINER", Base64.encodeToString(encoded, 0)).apply();
    }
}
