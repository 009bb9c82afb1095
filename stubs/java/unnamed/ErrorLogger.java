package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Timber (timber.log.Timber), the logging facade the code plants its trees into and
 * which is not served. INSTANCE (also reachable as instance and debug) hands every entry to each
 * planted tree; with no tree planted, entries go nowhere, as in Timber.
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
