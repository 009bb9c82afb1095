package unnamed;

import android.content.Context;

/**
 * Stand-in for a lambda of the chat SDK's initialization, which is not served: loads the SDK's
 * own preferences (the saved user, app info, connection config and sync tokens) once per process,
 * before the local cache is set up.
 */
public final class LocalCachePreloadTask implements Runnable {
    public static final String PREFERENCES = "com.sendbird.sdk.local_cache";

    public final Context context;
    public final int kind;

    public LocalCachePreloadTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (Intrinsics.preferences == null) {
            Intrinsics.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
    }
}
