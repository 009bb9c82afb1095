/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The kit's logger: writes to logcat under one tag, formatting with String.format. */
public final class Logger {
    public enum Level { VERBOSE, DEBUG, INFO, WARN, ERROR }

    public static final String TAG = "SBUIKIT";

    private Logger() {}

    public static void log(Level level, String format, Object... args) {
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        switch (level) {
            case VERBOSE: Log.v(TAG, msg); break;
            case DEBUG: Log.d(TAG, msg); break;
            case INFO: Log.i(TAG, msg); break;
            case WARN: Log.w(TAG, msg); break;
            default: Log.e(TAG, msg); break;
        }
    }

    public static void d(String format, Object... args) { log(Level.DEBUG, format, args); }

    public static void i(String format, Object... args) { log(Level.INFO, format, args); }

    public static void dev(String format, Object... args) { log(Level.DEBUG, format, args); }

    public static void w(String format, Object... args) { log(Level.WARN, format, args); }

    public static void e(String format, Object... args) { log(Level.ERROR, format, args); }

    public static void w(Throwable t) { log(Level.WARN, "%s", getStackTraceString(t)); }

    public static void e(Throwable t) { log(Level.ERROR, "%s", getStackTraceString(t)); }

    public static String getStackTraceString(Throwable t) {
        if (t == null) return "";
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
