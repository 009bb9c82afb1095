// Stand-in for the app's REST backend (test code, this machine only): the data of data.json,
// kept in memory. Each top-level section is one kind of record (users, properties, labels, ...);
// what the app posts is written into these sections, so a later read shows it. The file itself
// is never written back.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;

final class Store {
    static final String FALLBACK_LOCALE = "en";
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject data;
    /** The pictures the data names by "/media/..." paths (folder media beside data.json). */
    final Path media;
    /** The chat server stand-in the chat endpoints open channels on; null when none runs. */
    volatile ChatServer chat;

    Store(Path dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        media = dataFile.toAbsolutePath().normalize().resolveSibling("media");
    }

    /** Points every "/media/..." path in the data at the server that serves it (base ends with "/"). */
    void serveMediaAt(String base) {
        absoluteMedia(data, base);
    }

    /** e itself with its "/media/..." paths made absolute, or the absolute path when e is one. */
    private static JsonElement absoluteMedia(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/media/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absoluteMedia(a.get(i), base));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absoluteMedia(m.getValue(), base));
        }
        return e;
    }

    /** A top-level object section, created empty when data.json has none. */
    JsonObject object(String section) {
        if (!data.has(section) || !data.get(section).isJsonObject()) data.add(section, new JsonObject());
        return data.getAsJsonObject(section);
    }

    /** A top-level array section, created empty when data.json has none. */
    JsonArray array(String section) {
        if (!data.has(section) || !data.get(section).isJsonArray()) data.add(section, new JsonArray());
        return data.getAsJsonArray(section);
    }

    /** The first record of an array section whose member equals value (as a string). */
    JsonObject find(String section, String member, String value) {
        if (value == null) return null;
        for (JsonElement e : array(section)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(member) && value.equalsIgnoreCase(o.get(member).getAsString())) return o;
        }
        return null;
    }

    /** section[locale], else section["en"], else an empty object. */
    JsonObject localized(String section, String locale) {
        JsonObject all = object(section);
        JsonElement e = all.has(locale) ? all.get(locale) : all.get(FALLBACK_LOCALE);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    String message(String locale, String key) {
        JsonElement e = localized("messages", locale).get(key);
        if (e == null) e = localized("messages", FALLBACK_LOCALE).get(key);
        return e == null ? key : e.getAsString();
    }

    /** The user of a session token (section "sessions": token -> user_id), or null. */
    JsonObject userForToken(String token) {
        if (token == null) return null;
        JsonElement id = object("sessions").get(token);
        return id == null ? null : find("users", "user_id", id.getAsString());
    }

    static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    static String str(JsonObject o, String member) {
        JsonElement e = o == null ? null : o.get(member);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
