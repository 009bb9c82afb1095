package unnamed;

import android.content.SharedPreferences;

/**
 * Holds a shared preferences instance for reuse; it is null until assigned.
 */
public final class PreferencesHolder {
    /**
     * Shared process-wide through a static field; callers read null until something assigns it.
     */
    public static SharedPreferences sharedPreferences;
}
