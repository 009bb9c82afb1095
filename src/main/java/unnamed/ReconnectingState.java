/*
 * Drives a connection through repeated reconnect attempts. scheduleReconnect arms a Timer whose
 * task calls tryConnect, and failures from that task, the socket or the network all go through
 * handleFailure. handleFailure counts attempts and either notifies listeners and reschedules, or
 * moves the connection to a closing or disconnected state once the limit is hit or a StopRetry
 * reason is given. reconnectAttempts and reconnectTimer are shared between callers and the timer
 * thread, so the methods that change them are synchronized on the instance. Receivers collected in
 * onCreate2 are told through HandlerDispatcher about success, retries and final failures.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Connection state that schedules reconnect attempts at intervals taken from the reconnect configuration.
 */
public final class ReconnectingState implements SessionListener {
    public final boolean lazyCallNotAllowed;
    /**
     * Read only by onDestroy2, to decide whether to broadcast the connected state, and by
     * toString.
     */
    public final boolean callReconnectionStated;
    /**
     * Filled in onCreate2 and passed to HandlerDispatcher for every notification; the list is
     * never cleared here.
     */
    public final List<Receiver> listeners;
    /**
     * At most one pending timer is kept, since scheduleReconnect cancels the previous one before
     * replacing it.
     */
    public Timer reconnectTimer;
    /**
     * Reset to 0 by onCreate2, onEnterBackground2, onNetworkConnected2 and reconnect2, and raised
     * by one on each handleFailure; it sets both the next delay and when retrying stops.
     */
    public int reconnectAttempts;

    public ReconnectingState(boolean lazyCallNotAllowed, boolean callReconnectionStated) {
        this.lazyCallNotAllowed = lazyCallNotAllowed;
        this.callReconnectionStated = callReconnectionStated;
        this.listeners = new ArrayList<>();
    }

    public ReconnectingState(boolean lazyCallNotAllowed, boolean callReconnectionStated, int defaultsMask) {
        // bit 2 of the mask selects the default value of callReconnectionStated
        boolean reconnectionStated = (defaultsMask & 2) != 0 ? true : callReconnectionStated;
        this.lazyCallNotAllowed = lazyCallNotAllowed;
        this.callReconnectionStated = reconnectionStated;
        this.listeners = new ArrayList<>();
    }

    @Override
    public synchronized void onCreate2(Connection2 handler, Receiver listener) {
        SessionListener.DefaultImpls.onCreate2(this, handler);
        if (listener != null) {
            listeners.add(listener);
        }
        // Resetting first makes the initial attempt run without delay.
        reconnectAttempts = 0;
        scheduleReconnect(handler);
    }

    @Override
    public void onSessionRefreshed2(Connection2 handler) {
        SessionListener.DefaultImpls.onSessionRefreshed2(this, handler);
    }

    @Override
    public void onSessionError2(Connection2 handler, ApiException exception) {
        SessionListener.DefaultImpls.onSessionError2(this, handler, exception);
        handleFailure(handler, new UnexpectedFailureException("onWebSocketFailedUnexpectedly() called when in ReconnectingState.", null, 2, 0), null);
    }

    @Override
    public void connect2(Connection2 connectionStateManager) {
        SessionListener.DefaultImpls.connect2(this, connectionStateManager);
    }

    public final synchronized void scheduleReconnect(final Connection2 connection) {
        ReconnectConfig rc = connection.getConfig().settings.reconnectConfig;
        // no delay before the first attempt, later ones are capped by the maximum delay
        float delaySeconds = Math.min(reconnectAttempts == 0 ? 0.0F : rc.maxDelay, rc.baseDelay + reconnectAttempts * rc.increment);
        // Seconds become milliseconds, and any fraction of a millisecond is dropped by the cast.
        long delayMs = (long) (delaySeconds * 1000);

        if (reconnectTimer != null) {
            reconnectTimer.cancel();
        }
        // A fresh Timer is needed because a cancelled java.util.Timer refuses new tasks.
        reconnectTimer = new Timer();
        reconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // Runs on the timer's thread; an ApiException here counts as a retryable
                    // failure and may schedule the next attempt.
                    connection.tryConnect();
                } catch (ApiException e) {
                    ReconnectingState.this.handleFailure(connection, e, ReconnectReason.RetryableFailure.INSTANCE);
                }
            }
        }, delayMs);
    }

    @Override
    public void onWebSocketOpened2(Connection2 connection) {
        SessionListener.DefaultImpls.onWebSocketOpened2(this, connection);
    }

    @Override
    public synchronized void onEnterBackground2(Connection2 connection) {
        SessionListener.DefaultImpls.onEnterBackground2(this, connection);
        reconnectAttempts = 0;
        scheduleReconnect(connection);
    }

    @Override
    public void disconnect2(Connection2 handler, CloseReason reason) {
        SessionListener.DefaultImpls.disconnect2(this, handler, reason);
        // move to the closing state with a normal close code
        ClosingEvent closingState = new ClosingEvent(CloseCode.NORMAL);
        ConnectionStateManager connection = (ConnectionStateManager) handler;
        connection.changeState2(closingState);
        // notify the listeners of the failure
        HandlerDispatcher.dispatchToHandlers(listeners, handler, null,
                new ConnectionException("disconnect() called when in ReconnectingState.", null, 2, 0));
        // run the disconnect callback
        CallbackAction dg = new CallbackAction(reason);
        // The callback built from the close reason runs on the connection's heartbeatExecutor, not
        // on the caller's thread.
        connection.heartbeatExecutor.execute(new DispatchRunnable6(dg, 15));
    }

    @Override
    public synchronized void onNetworkConnected2(Connection2 connection) {
        SessionListener.DefaultImpls.onNetworkConnected2(this, connection);
        reconnectAttempts = 0;
        scheduleReconnect(connection);
    }

    @Override
    public void onSessionTokenRevoked2(Connection2 connection) {
        SessionListener.DefaultImpls.onSessionTokenRevoked2(this, connection);
        handleFailure(connection, new SessionRevokedException("Revoked when trying to reconnect.", null, 2, 1),
                new ReconnectReason.StopRetry(CloseCode.SESSION_TOKEN_REVOKED));
    }

    @Override
    public void onWebSocketClosed2(Connection2 connection) {
        SessionListener.DefaultImpls.onWebSocketClosed2(this, connection);
        // immediately move to the disconnected state
        DisconnectedState disconnectedState = new DisconnectedState(null, null, 3);
        ConnectionStateManager connectionStateManager = (ConnectionStateManager) connection;
        // The state changes at once, without going through handleFailure, so no further attempt is
        // scheduled here.
        connectionStateManager.changeState2(disconnectedState);
        // notify the listeners of the failure
        HandlerDispatcher.dispatchToHandlers(listeners, connection, null,
                new ConnectionException("Moved to background when in ReconnectingState.", null, 2, 0));
    }

    @Override
    public synchronized void reconnect2(Connection2 connection, boolean sticky) {
        SessionListener.DefaultImpls.reconnect2(this, connection, sticky);
        reconnectAttempts = 0;
        scheduleReconnect(connection);
    }

    @Override
    public String getName() {
        return SessionListener.DefaultImpls.getName(this);
    }

    @Override
    public void onLogiReceived2(Connection2 connection, LoginResponse2 response) {
        SessionListener.DefaultImpls.onLogiReceived2(this, connection, response);
        // perform state transitions
        if (response instanceof LoginResponse2.LoginSuccess) {
            LoginResponse2.LoginSuccess success = (LoginResponse2.LoginSuccess) response;
            SessionCallbacks sessionCallbacks = new SessionCallbacks(success);
            ConnectionStateManager connectionStateManager = (ConnectionStateManager) connection;
            connectionStateManager.changeState2(sessionCallbacks);
            connectionStateManager.broadcastConnectionFailed();
            // notify listeners of the successful connection
            HandlerDispatcher.dispatchToHandlers(listeners, connection, success.user, null);
            
        } else if (response instanceof LoginResponse2.LoginFailure) {
            LoginResponse2.LoginFailure failure = (LoginResponse2.LoginFailure) response;
            // Fatal or invalid-token errors disconnect and stop the state timer with no retry and
            // no listener call. Other failures count as one retryable attempt.
            if (failure.error.isFatal() || failure.error.isTokenInvalid()) {
                ConnectionStateManager connectionStateManager = (ConnectionStateManager) connection;
                connectionStateManager.tryDisconnect();
                connectionStateManager.stopStateTimer2();
            } else {
                // reschedule the connection
                handleFailure(connection, failure.error, null);
            }
        }

    }

    @Override
    public void onWebSocketFailed2(Connection2 connectionStateManager, ApiException exception) {
        SessionListener.DefaultImpls.onWebSocketFailed2(this, connectionStateManager, exception);
        handleFailure(connectionStateManager, exception, ReconnectReason.RetryableFailure.INSTANCE);
    }

    @Override
    public void onDestroy2(Connection2 connection) {
        SessionListener.DefaultImpls.onDestroy2(this, connection);
        // Only a state built with callReconnectionStated true broadcasts the connected state here.
        if (callReconnectionStated) {
            ConnectionStateManager connectionStateManager = (ConnectionStateManager) connection;
            connectionStateManager.broadcastConnected();
        }
        // reconnectAttempts is not reset here, so the delay follows the current count.
        scheduleReconnect(connection);
        LogHelper.logTagged(LogCategory.CONNECTION, "reconnect timer start(delay: "
                + ((ConnectionStateManager) connection).getReconnectTimeout() + ')');
        ((ConnectionStateManager) connection).startStateTimer2(((ConnectionStateManager) connection).getReconnectTimeout());
    }

    /**
     * Every failure path ends here. It records the error, drops the current socket and stops the
     * state timer before deciding between another attempt and giving up. A null or
     * RetryableFailure reason retries while attempts remain; StopRetry always gives up.
     */
    public final synchronized void handleFailure(Connection2 connection, ApiException error, ReconnectReason stopRetry) {
        LogHelper.logFormatted(
                Intrinsics.concat("onConnectionFailed(stopRetry: ", stopRetry));
        // record the failure and drop the current connection
        MessageRequestSender statCollector = connection.getStatCollector();
        // The error is recorded before disconnecting, so the stat collector sees every failure,
        // including the one that ends retrying.
        statCollector.record(error);
        connection.tryDisconnect();
        connection.stopStateTimer2();

        int maxAttempts = connection.getConfig().settings.reconnectConfig.maxAttempts;
        // A maxAttempts of -1 means no limit.
        int maxTries = (maxAttempts == -1) ? Integer.MAX_VALUE : maxAttempts;
        // Counting happens before the check, so with maxAttempts 3 the first two failures retry
        // and the third gives up.
        reconnectAttempts++;

        // Retrying continues unless a StopRetry reason is passed. A StopRetry reason takes the
        // give-up branch.
        if (reconnectAttempts < maxTries && !(stopRetry instanceof ReconnectReason.StopRetry)) {
            // try again if we can
            notifyListeners(connection, error, false);
            scheduleReconnect(connection);

        } else {
            // give up and notify the listeners
            boolean softFail = (stopRetry instanceof ReconnectReason.StopRetry);
            // A soft failure closes with the StopRetry close code, while a hard one moves to a
            // disconnected state that carries the error.
            connection.changeState2(softFail
                    ? new ClosingEvent(((ReconnectReason.StopRetry) stopRetry).reason)
                    : new DisconnectedState(null, error, 1));
            connection.broadcastDisconnected();
            notifyListeners(connection, error, softFail);
        }
    }

    @Override
    public void onEnterForeground2(Connection2 connection) {
        SessionListener.DefaultImpls.onEnterForeground2(this, connection);
        handleFailure(connection, new UnexpectedFailureException("onWebSocketClosedUnexpectedly() called when in ReconnectingState.", null, 2, 0), null);
    }

    @Override
    public synchronized void onStateTimedOut2(Connection2 connection) {
        SessionListener.DefaultImpls.onStateTimedOut2(this, connection);
        if (reconnectTimer != null) {
            // Cancelling without rescheduling stops attempts until another event calls
            // scheduleReconnect.
            reconnectTimer.cancel();
        }
        ((ConnectionStateManager) connection).stopStateTimer2();
    }

    public final void notifyListeners(
            Connection2 handler,
            ApiException exception,
            boolean softFail
    ) {
        // while connected, errors that are neither fatal nor a soft failure carry the reconnect policy
        if (handler.isConnected()) {
            // E.g. a non-fatal code with softFail false on a connected handler sends the current
            // user along with the error.
            if (!ConnectingState.FATAL_ERROR_CODES.contains(exception.code) && !softFail) {
                HandlerDispatcher.dispatchToHandlers(listeners, handler, handler.getConfig().currentUser, exception);
                return;
            }
        }

        // Every other case (not connected, fatal code or soft failure) reports the error with no
        // user.
        HandlerDispatcher.dispatchToHandlers(listeners, handler, null, exception);
    }

    @Override
    public void onNetworkDisconnected2(Connection2 connection) {
        SessionListener.DefaultImpls.onNetworkDisconnected2(this, connection);
        // treat as network timeout
        handleFailure(connection, new ApiException("WebSocket Connection failure [TIMEOUT]", 800190), null);
    }

    @Override
    public String toString(){
        return SessionListener.DefaultImpls.getName(this) + "(lazyCallNotAllowed=" + lazyCallNotAllowed + ",callReconnectionStated=" + callReconnectionStated + ')';
    }

    public abstract static class ReconnectReason {
        public ReconnectReason(DefaultConstructorMarker context) {
        }

        public static final class RetryableFailure extends ReconnectReason {
            public static final ReconnectReason.RetryableFailure INSTANCE = new ReconnectReason.RetryableFailure();

            public RetryableFailure() {
                super(null);
            }
        }

        public static final class StopRetry extends ReconnectReason {
            public final CloseCode reason;

            public StopRetry() {
                // Without an explicit code, stopping uses RECONNECTION_FAILED.
                this(CloseCode.RECONNECTION_FAILED);
            }

            public StopRetry(CloseCode reason) {
                super(null);
                // Rejects a null close code, because the give-up branch of handleFailure passes it
                // to ClosingEvent.
                Intrinsics.requireNonNullParam(reason, "reason");
                this.reason = reason;
            }
        }

    }

}
