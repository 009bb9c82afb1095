package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the chat SDK's connection state machine context (implemented by
 * ConnectionStateManager): what a connection state (ConnectingState, SessionCallbacks,
 * ReconnectingState, DisconnectedState, ClosingEvent, ...) may ask of the machine it runs in.
 */
public interface Connection2 {
    SdkClient getConfig();

    boolean changeState2(SessionListener destination);

    void onLoginCommand(LoginResponse2.LoginSuccess command);

    void runOnHeartbeat(Function0<Unit> task);

    UnreadCountController getCurrentUserManager();

    void broadcastConnected();

    void broadcastUserChanged();

    void broadcastConnectionFailed();

    void broadcastDisconnected();

    void broadcastLoggedIn();

    void startStateTimer2(long timeout);

    void stopStateTimer2();

    void tryConnect() throws ApiException;

    void tryDisconnect();

    boolean isConnected();

    long getReconnectTimeout();

    MessageRequestSender getStatCollector();
}
