package unnamed;

import android.util.Log;

/**
 * Stand-in for the chat SDK's internal logger (the SDK is not served): dev() writes a formatted
 * debug line to the Android log.
 */
public final class Logger {
    public static final String TAG = "ChatSdk";

    private Logger() {
    }

    public static void dev(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }
}
