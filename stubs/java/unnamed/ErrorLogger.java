package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Timber (timber.log.Timber), the logging facade the code plants its trees into and
 * which is not served. INSTANCE (also reachable as instance and debug) hands every entry to each
 * planted tree; with no tree planted, entries go nowhere, as in Timber. The static members are
 * Timber's own (d, e, tag) under the names the code calls them by.
 */
public final class ErrorLogger {

    /** The planted trees; add under its lock and rebuild treeArray. */
    public static final List<Tree> trees = new ArrayList<>();

    /** A snapshot of trees, read without locking while logging. */
    public static volatile Tree[] treeArray = new Tree[0];

    /** Dispatches every entry to the planted trees. */
    public static final Tree INSTANCE = new Tree() {
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            for (Tree tree : treeArray) {
                tree.log(priority, tag, message, t);
            }
        }
    };

    public static final Tree instance = INSTANCE;

    public static final Tree debug = INSTANCE;

    private ErrorLogger() {
    }

    /** Logs an error with its stack trace. */
    public static void log(Throwable t) {
        INSTANCE.error(t);
    }

    /** Timber.e(t), under the names the callers use. */
    public static void logException(Throwable t) {
        INSTANCE.error(t);
    }

    public static void logError(Throwable t) {
        INSTANCE.error(t);
    }

    public static void report(Throwable t) {
        INSTANCE.error(t);
    }

    public static void e(Throwable t) {
        INSTANCE.error(t);
    }

    /** Timber.d(message, args). */
    public static void log(String message, Object... args) {
        INSTANCE.log(message, args);
    }

    public static void logDebug(String message) {
        INSTANCE.log(message);
    }

    /** Timber.tag(tag): a tree that hands its entries, under that tag, to the planted trees. */
    public static Tree withTag(final String tag) {
        return new Tree() {
            @Override
            public void log(int priority, String ignored, String message, Throwable t) {
                INSTANCE.log(priority, tag, message, t);
            }
        };
    }

    public static Tree forTag(String tag) {
        return withTag(tag);
    }

    /** A receiver of log entries. */
    public abstract static class Tree {

        public abstract void log(int priority, String tag, String message, Throwable t);

        /** A debug entry; the message is formatted with args when there are any. */
        public void log(String message, Object... args) {
            prepare(Log.DEBUG, null, message, args);
        }

        public void logFormat(String message, Object... args) {
            prepare(Log.DEBUG, null, message, args);
        }

        public void d(String message, Object... args) {
            prepare(Log.DEBUG, null, message, args);
        }

        public void debug(String message, Object... args) {
            prepare(Log.DEBUG, null, message, args);
        }

        public void info(String message, Object... args) {
            prepare(Log.INFO, null, message, args);
        }

        public void error(String message, Object... args) {
            prepare(Log.ERROR, null, message, args);
        }

        public void error(Throwable t) {
            prepare(Log.ERROR, t, null);
        }

        private void prepare(int priority, Throwable t, String message, Object... args) {
            if (message != null && message.isEmpty()) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return;
                }
                message = Log.getStackTraceString(t);
            } else {
                if (args != null && args.length > 0) {
                    message = String.format(message, args);
                }
                if (t != null) {
                    message += "\n" + Log.getStackTraceString(t);
                }
            }
            log(priority, null, message, t);
        }
    }
}
