/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.log;

import android.util.Log;

/** The kit's trace log: a line per step of a screen's life, under the kit's tag. */
public final class Logger {
    public static final String TAG = "SBUIKIT";

    private Logger() {
    }

    /** A trace line. */
    public static void t(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    /** A debug line built from a format and its values. */
    public static void d(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }

    /** A trace line built from a format and its values. */
    public static void td(String format, Object... args) {
        Log.v(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }
}
