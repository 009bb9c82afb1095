/*
 * Bridges okhttp socket callbacks to the client: opening marks it CONNECTED, received text is cut
 * at newlines into messages, and failure or closure releases the client and reports an error. Each
 * outcome is handed on as a dispatch runnable posted to the client's executor. The client's
 * messageBuffer is the shared state that carries a partial line from one onMessage call to the
 * next.
 */
package unnamed;

import java.util.Objects;

/**
 * Listener of the client's socket. Splits received text into newline-delimited messages and
 * hands them and the socket events to the client's executor.
 */
public final class ChatWebSocketListener extends okhttp3.WebSocketListener {
    public final WebSocketClientImpl client;

    public ChatWebSocketListener(WebSocketClientImpl client) {
        this.client = client;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        LogHelper.logInfoFormatted("onOpen instance : " + client);
        // The state is set before the runnable is posted, so the dispatched work already sees
        // CONNECTED.
        client.state.set(WebSocketClient.State.CONNECTED);
        final Handshake handshake = response.handshake;
        if (handshake != null) {
            String tlsVersion = handshake.tlsVersion.javaName();
            LogHelper.logTagged(LogCategory.CONNECTION, "Socket opened: TLS version = " + tlsVersion);
        }
        client.executor.execute(new DispatchRunnable9(client, 15));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Any received data counts as activity for the pinger.
        Pinger pinger = client.pinger;
        // Throws NullPointerException when the client's pinger is null, before any text is
        // buffered.
        Objects.requireNonNull(pinger);
        Logger3.traceCategory(LogCategory.PINGER, ">> Pinger::onActive()");
        pinger.lastActiveAt = System.currentTimeMillis();
        pinger.reschedule();
        // Text without a trailing newline stays buffered and is joined to the next frame. For
        // example, "a\nb" dispatches "a" and keeps "b" until a later newline arrives.
        client.messageBuffer.append(text);
        int delimIndex;
        while ((delimIndex = client.messageBuffer.indexOf("\n")) >= 0) {
            String message = client.messageBuffer.substring(0, delimIndex);
            // Removing the message together with its newline lets the next indexOf find the
            // following delimiter.
            client.messageBuffer.delete(0, delimIndex + 1);
            client.executor.execute(new DispatchRunnable4(client, message, 14));
        }
    }


    @Override
    public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        // identityHashCode of this listener tells apart log lines that come from different
        // listener instances.
        Logger3.logEntries(LogCategory.CONNECTION, new kotlin.Pair[]{new kotlin.Pair<>(LogLevel.DEBUG, "Socket closed"),
                new kotlin.Pair<>(LogLevel.DEV, "WebSocketClient[" + System.identityHashCode(this) + "] onFailed - disconnectCalled=" + client.disconnectCalled.get() + ", " + throwable + ", " + response)});
        client.release();
        // The error is flagged for reconnect only when disconnect was not called on the client, so
        // a socket dropped after a requested disconnect is not flagged.
        boolean needReconnect = !client.disconnectCalled.get();
        client.executor.execute(new DispatchRunnable10(client, needReconnect, new NetworkException("Socket onFailure() called by " + throwable, throwable, 1), 1));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Logger3.logEntries(LogCategory.CONNECTION, new kotlin.Pair[]{new kotlin.Pair<>(LogLevel.DEBUG, "Socket closed"),
                new kotlin.Pair<>(LogLevel.DEV, "WebSocketClient[" + System.identityHashCode(this) + "] onClosed(code: " + code + ", reason: " + reason + ") - disconnectCalled=" + client.disconnectCalled.get())});
        client.release();
        // Follows the same rule as the failure path, and the close code is put into the
        // ApiException message.
        boolean needReconnect = !client.disconnectCalled.get();
        client.executor.execute(new DispatchRunnable8(client, needReconnect,
                new ApiException("WS connection closed by server. " + code, 800200)));
    }
}
