package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the chat SDK's store of the session key, which is not served: its own preferences,
 * holding the seed and the encrypted session key of the last session.
 */
public final class SessionStorage {
    private static final String PREFERENCES = "com.sendbird.sdk.session";

    public final SharedPreferences preferences;

    public SessionStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Forgets the stored seed and session key. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
