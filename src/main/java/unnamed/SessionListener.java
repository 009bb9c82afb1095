package unnamed;

/**
 * Lifecycle callbacks for one Connection2, covering session, network, socket and foreground state
 * changes.
 */
public interface SessionListener {
    /**
     * Used as the bracketed prefix of every log line written by Logs.
     */
    default String getName() { return Logs.defaultName(this); }
    default void onCreate2(Connection2 context, Receiver msg) { Logs.onCreate(this, context); }
    default void onSessionRefreshed2(Connection2 context) { Logs.onSessionRefreshed(this, context); }
    default void onNetworkConnected2(Connection2 context) { Logs.onNetworkConnected(this, context); }
    default void connect2(Connection2 context) { Logs.connect(this, context); }
    default void onWebSocketOpened2(Connection2 context) { Logs.onWebSocketOpened(this, context); }
    default void onSessionTokenRevoked2(Connection2 context) { Logs.onSessionTokenRevoked(this, context); }
    default void reconnect2(Connection2 context, boolean lazyCallNotAllowed) { Logs.reconnect(this, context); }
    default void onNetworkDisconnected2(Connection2 context) { Logs.onNetworkDisconnected(this, context); }
    default void onEnterForeground2(Connection2 context) { Logs.onEnterForeground(this, context); }
    default void onEnterBackground2(Connection2 context) { Logs.onEnterBackground(this, context); }
    default void disconnect2(Connection2 context, CloseReason closeReason) { Logs.disconnect(this, context, closeReason); }
    default void onWebSocketClosed2(Connection2 context) { Logs.onWebSocketClosed(this, context); }
    default void onWebSocketFailed2(Connection2 context, ApiException e) { Logs.onWebSocketFailed(this, context, e); }
    default void onDestroy2(Connection2 context) { Logs.onDestroy(this, context); }
    default void onSessionError2(Connection2 context, ApiException e) { Logs.onSessionError(this, context, e); }
    default void onLogiReceived2(Connection2 context, LoginResponse2 command) { Logs.onLogiReceived(this, context, command); }

    default void onStateTimedOut2(Connection2 context) { Logs.onStateTimedOut(this, context); }

    /**
     * Helper class that logs each callback.
     */
    final class Logs {

        /**
         * Returns the simple class name, so a listener class FooListener yields "FooListener".
         */
        public static String defaultName(SessionListener listener) {
            return listener.getClass().getSimpleName();
        }

        /**
         * Takes no Receiver, unlike onCreate2, so the message is not logged.
         */
        public static void onCreate(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onCreate()");
        }

        public static void onSessionRefreshed(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onSessionRefreshed()");
        }

        public static void reconnect(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] reconnect()");
        }

        public static void connect(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] connect()");
        }

        public static void onWebSocketOpened(SessionListener listener,Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onWebSocketOpened()");
        }

        /**
         * Both context and e must be non-null; the line includes e's string form.
         */
        public static void onSessionError(SessionListener listener, Connection2 context, ApiException e) {
            Intrinsics.requireNonNullParam(context, "context");
            Intrinsics.requireNonNullParam(e, "e");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onSessionError(e: " + e + ")");
        }

        public static void onSessionTokenRevoked(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onSessionTokenRevoked()");
        }

        public static void onNetworkConnected(SessionListener listener,
                                       Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onNetworkConnected()");
        }

        public static void onNetworkDisconnected(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onNetworkDisconnected()");
        }

        public static void onEnterBackground(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onEnterBackground()");
        }

        public static void onEnterForeground(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onEnterForeground()");
        }

        /**
         * handler is not null-checked; a null value prints as "null".
         */
        public static void disconnect(SessionListener listener,
                               Connection2 context,
                               CloseReason handler) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] disconnect(handler: " + handler + ")");
        }

        public static void onWebSocketFailed(SessionListener listener,
                                      Connection2 context,
                                      ApiException e) {
            Intrinsics.requireNonNullParam(context, "context");
            Intrinsics.requireNonNullParam(e, "e");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onWebSocketFailed(e: " + e + ")");
        }

        public static void onWebSocketClosed(SessionListener listener,Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onWebSocketClosed()");
        }

        public static void onDestroy(SessionListener listener,Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onDestroy()");
        }

        /**
         * command must be non-null, but only the callback name is logged, never its content.
         */
        public static void onLogiReceived(SessionListener listener,
                                   Connection2 context,
                                   LoginResponse2 command) {
            Intrinsics.requireNonNullParam(context, "context");
            Intrinsics.requireNonNullParam(command, "command");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onLogiReceived()");
        }

        public static void onStateTimedOut(SessionListener listener,Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onStateTimedOut()");
        }
    }
}
