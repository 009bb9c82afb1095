package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the chat SDK's store of stats not yet sent, which is not served: each stat is kept
 * as JSON text in the SDK's own preferences (one entry a stat), so that stats collected before a
 * restart are sent later. It also keeps the id the stats are uploaded under.
 */
public final class StatStorage {
    private static final String PREFERENCES = "com.sendbird.sdk.stats";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String STAT_PREFIX = "stat:";

    public final SharedPreferences preferences;

    public StatStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The decompiled default-arguments form; mask is ignored. */
    public StatStorage(Context context, int mask) {
        this(context);
    }

    /** The JSON text of every stored stat. */
    public Iterable<String> getAll() {
        List<String> stats = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(STAT_PREFIX) && entry.getValue() instanceof String) {
                stats.add((String) entry.getValue());
            }
        }
        return stats;
    }

    public void save(JsonObject2 stat) {
        String json = stat.toString();
        preferences.edit().putString(STAT_PREFIX + Integer.toHexString(json.hashCode()) + ':' + UUID.randomUUID(), json).apply();
    }

    /** Removes the stored entries of the given stats (matched by their JSON text). */
    public void removeAll(List<JsonObject2> stats) {
        List<String> texts = new ArrayList<>();
        for (JsonObject2 stat : stats) {
            texts.add(stat.toString());
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(STAT_PREFIX) && texts.contains(entry.getValue())) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }

    public int count() {
        int count = 0;
        for (String ignored : getAll()) {
            count++;
        }
        return count;
    }

    /** The id the stats of this install are uploaded under, made once. */
    public String getDeviceId() {
        String id = preferences.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
