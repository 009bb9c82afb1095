package unnamed;

import android.content.SharedPreferences;

/**
 * Stand-in for the chat SDK's local-cache preferences, which are not served: typed reads and writes
 * of the SharedPreferences the SDK loads at initialization (Intrinsics.preferences). Before they
 * are loaded every read gives null/0/false and every write is dropped.
 */
public final class ColorPrefs {
    public static final ColorPrefs defaultInstance = new ColorPrefs();

    private ColorPrefs() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public boolean isUninitialized() {
        return Intrinsics.preferences == null;
    }

    public SharedPreferences.Editor edit() {
        return Intrinsics.preferences.edit();
    }

    public boolean contains(String key) {
        return !isUninitialized() && Intrinsics.preferences.contains(key);
    }

    public String getString(String key) {
        return isUninitialized() ? null : Intrinsics.preferences.getString(key, null);
    }

    public int getInt(String key) {
        return isUninitialized() ? 0 : Intrinsics.preferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return isUninitialized() ? 0L : Intrinsics.preferences.getLong(key, 0L);
    }

    public boolean getBoolean(String key) {
        return !isUninitialized() && Intrinsics.preferences.getBoolean(key, false);
    }

    public void putString2(String key, String value) {
        if (!isUninitialized()) {
            Intrinsics.preferences.edit().putString(key, value).apply();
        }
    }

    public void putLong2(String key, long value) {
        if (!isUninitialized()) {
            Intrinsics.preferences.edit().putLong(key, value).apply();
        }
    }

    public void remove2(String key) {
        if (!isUninitialized()) {
            Intrinsics.preferences.edit().remove(key).apply();
        }
    }
}
