/*
 * Opens a private SharedPreferences file for each sign-in session, named by the session id, and
 * removes every key from a given preferences file through one batched editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionPreferences {
    public static final SessionPreferences INSTANCE = new SessionPreferences();

    public static final SharedPreferences getSessionPreferences(Context context, String sessionId) {
        SharedPreferences preferences = context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", sessionId), 0);
        return preferences;
    }

    public static void clear(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : sharedPreferences.getAll().keySet()) {
            editor.remove(key);
        }
        // All removals are committed together by a single asynchronous apply.
        editor.apply();
    }
}
