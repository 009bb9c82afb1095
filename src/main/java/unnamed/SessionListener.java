/*
 * Callbacks a connection state receives over a session's life: creation, connect and reconnect,
 * socket open, close and failure, network and foreground changes, login results, errors, timeouts
 * and destruction. Two callbacks have default bodies. Each default forwards to DefaultImpls, which
 * forwards to Logs. Logs passes the context and any exception or command to
 * Intrinsics.requireNonNullParam and then writes one verbose line tagged with the listener's
 * getName(). Implementations can call the DefaultImpls methods to get the same logging for the
 * abstract callbacks. Several DefaultImpls entries share a log text, so the message shown does not
 * always match the callback's name.
 */
package unnamed;

public interface SessionListener {
    /**
     * Used as the bracketed tag in every Logs line for this listener.
     */
    String getName();
    void onCreate2(Connection2 context, Receiver msg);
    void onSessionRefreshed2(Connection2 context);
    /**
     * The default logs through the connectivity message with isActive fixed to true.
     */
    default void onNetworkConnected2(Connection2 context) { DefaultImpls.onNetworkConnected2(this, context); }
    /**
     * The default logs the onSessionTokenRevoked() text, not a text of its own.
     */
    default void onSessionRevoked(Connection2 context) { DefaultImpls.onSessionRevoked(this, context); }
    void connect2(Connection2 context);
    void onWebSocketOpened2(Connection2 context);
    void onSessionTokenRevoked2(Connection2 context);
    /**
     * The DefaultImpls body drops lazyCallNotAllowed, so it never shows up in the log line.
     */
    void reconnect2(Connection2 context, boolean lazyCallNotAllowed);
    void onNetworkDisconnected2(Connection2 context);
    void onEnterForeground2(Connection2 context);
    void onEnterBackground2(Connection2 context);
    void disconnect2(Connection2 context, CloseReason closeReason);
    void onWebSocketClosed2(Connection2 context);
    void onWebSocketFailed2(Connection2 context, ApiException e);
    void onDestroy2(Connection2 context);
    void onSessionError2(Connection2 context, ApiException e);
    void onLogiReceived2(Connection2 context, LoginResponse2 command);

    void onStateTimedOut2(Connection2 context);

    /**
     * Helper class that logs each callback.
     */
    final class Logs {

        /**
         * Uses the runtime class's simple name, so each implementing class is tagged with its own
         * name.
         */
        public static String defaultName(SessionListener listener) {
            return listener.getClass().getSimpleName();
        }

        public static void onCreate(SessionListener listener, Connection2 context) {
            // The context goes through the requireNonNullParam check before anything is logged.
            // The same order holds in every method below.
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

        public static void onSessionError(SessionListener listener, Connection2 context, ApiException e) {
            Intrinsics.requireNonNullParam(context, "context");
            Intrinsics.requireNonNullParam(e, "e");
            // The exception appears through string concatenation, so the line shows its
            // toString().
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onSessionError(e: " + e + ")");
        }

        public static void onSessionTokenRevoked(SessionListener listener, Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onSessionTokenRevoked()");
        }

        public static void onNetworkConnected(SessionListener listener,
                                       Connection2 context,
                                       boolean isActive) {
            Intrinsics.requireNonNullParam(context, "context");
            // Unlike the other entries, this line includes a flag value, so callers decide what
            // isActive shows.
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onNetworkConnected(isActive: "
                    + isActive + ")");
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

        public static void disconnect(SessionListener listener,
                               Connection2 context,
                               CloseReason handler) {
            // Only the context is checked. The close reason is concatenated as is, so a null one
            // prints as "null".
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

        public static void onLogiReceived(SessionListener listener,
                                   Connection2 context,
                                   LoginResponse2 command) {
            Intrinsics.requireNonNullParam(context, "context");
            // The command is checked but not printed; the line names only the callback.
            Intrinsics.requireNonNullParam(command, "command");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onLogiReceived()");
        }

        public static void onStateTimedOut(SessionListener listener,Connection2 context) {
            Intrinsics.requireNonNullParam(context, "context");
            LogHelper.logVerboseFormatted("[" + listener.getName() + "] onStateTimedOut()");
        }
    }

    /**
     * The logging bodies of the callbacks under the names the states call them by.
     */
    final class DefaultImpls {
        public static String getName(SessionListener listener) { return Logs.defaultName(listener); }
        /**
         * Gives the same value as getName, the runtime class's simple name.
         */
        public static String getStateName(SessionListener listener) { return Logs.defaultName(listener); }
        public static void onCreate2(SessionListener listener, Connection2 context) { Logs.onCreate(listener, context); }
        public static void onSessionRefreshed2(SessionListener listener, Connection2 context) { Logs.onSessionRefreshed(listener, context); }
        /**
         * Always reports isActive as true; onConnectivityChanged2 below passes the real value
         * through.
         */
        public static void onNetworkConnected2(SessionListener listener, Connection2 context) { Logs.onNetworkConnected(listener, context, true); }
        public static void onConnectivityChanged2(SessionListener listener, Connection2 context, boolean isActive) { Logs.onNetworkConnected(listener, context, isActive); }
        public static void connect2(SessionListener listener, Connection2 context) { Logs.connect(listener, context); }
        public static void onWebSocketOpened2(SessionListener listener, Connection2 context) { Logs.onWebSocketOpened(listener, context); }
        public static void onSessionTokenRevoked2(SessionListener listener, Connection2 context) { Logs.onSessionTokenRevoked(listener, context); }
        /**
         * Logs under the onSessionTokenRevoked() text, as does onSessionRevoked below.
         */
        public static void onLogout2(SessionListener listener, Connection2 context) { Logs.onSessionTokenRevoked(listener, context); }
        public static void onSessionRevoked(SessionListener listener, Connection2 context) { Logs.onSessionTokenRevoked(listener, context); }
        /**
         * Writes the same reconnect() line whatever lazyCallNotAllowed is, and the same line as
         * onReconnectRequested2.
         */
        public static void reconnect2(SessionListener listener, Connection2 context, boolean lazyCallNotAllowed) { Logs.reconnect(listener, context); }
        public static void onReconnectRequested2(SessionListener listener, Connection2 context) { Logs.reconnect(listener, context); }
        public static void onNetworkDisconnected2(SessionListener listener, Connection2 context) { Logs.onNetworkDisconnected(listener, context); }
        public static void onEnterForeground2(SessionListener listener, Connection2 context) { Logs.onEnterForeground(listener, context); }
        public static void onEnterBackground2(SessionListener listener, Connection2 context) { Logs.onEnterBackground(listener, context); }
        /**
         * Passes the close reason on as the handler, which is printed unchecked.
         */
        public static void disconnect2(SessionListener listener, Connection2 context, CloseReason handler) { Logs.disconnect(listener, context, handler); }
        public static void onWebSocketClosed2(SessionListener listener, Connection2 context) { Logs.onWebSocketClosed(listener, context); }
        public static void onWebSocketFailed2(SessionListener listener, Connection2 context, ApiException e) { Logs.onWebSocketFailed(listener, context, e); }
        public static void onDestroy2(SessionListener listener, Connection2 context) { Logs.onDestroy(listener, context); }
        public static void onSessionError2(SessionListener listener, Connection2 context, ApiException e) { Logs.onSessionError(listener, context, e); }
        /**
         * A login failure is logged with the onSessionError text and the exception.
         */
        public static void onLogiFailed(SessionListener listener, Connection2 context, ApiException e) { Logs.onSessionError(listener, context, e); }
        public static void onLogiReceived2(SessionListener listener, Connection2 context, LoginResponse2 command) { Logs.onLogiReceived(listener, context, command); }
        /**
         * Logs the timeout line with nothing beyond the listener's name.
         */
        public static void onStateTimedOut2(SessionListener listener, Connection2 context) { Logs.onStateTimedOut(listener, context); }
    }
}
