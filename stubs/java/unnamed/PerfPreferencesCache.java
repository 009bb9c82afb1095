package unnamed;

import android.content.SharedPreferences;

/**
 * Stand-in for firebase-perf's device cache (its shared preferences "FirebasePerfSharedPrefs"),
 * which is not served as the project needs it: the preferences, loaded once a context is known,
 * and the values kept in them.
 */
public class PerfPreferencesCache {
    /** Null until a context was given. */
    public SharedPreferences sharedPreferences;

    public String getString(String key, String fallback) {
        return sharedPreferences == null ? fallback : sharedPreferences.getString(key, fallback);
    }

    public boolean setValue(String key, String value) {
        if (sharedPreferences == null) {
            return false;
        }
        sharedPreferences.edit().putString(key, value).apply();
        return true;
    }
}
