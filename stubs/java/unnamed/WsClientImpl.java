/*
 * Holds one OkHttp web socket per connect call, opened with a url built from the app, the user and
 * either the session key or the token, and keeps those values so that connect() can reopen it.
 * Incoming text is buffered and split on newlines, and each nonempty line is queued as a task on a
 * single-thread executor. That executor also delivers open, close and failure events to the
 * subscribed listeners. Close and failure events carry a reconnect flag, which is false only after
 * disconnect().
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Stand-in for the chat SDK's web socket client, which is not served: one OkHttp web socket to the
 * app's chat host. Received text is split into newline-delimited commands; each command and each
 * socket event is handed, in order on one thread, to the subscribed listeners.
 */
public class WsClientImpl implements WsClient {
    public final SdkClient context;
    public final SessionManager sessionManager;
    public final Listeners listeners = new Listeners();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ws-e"));
    public final AtomicBoolean disconnectCalled = new AtomicBoolean(false);
    public final StringBuilder messageBuffer = new StringBuilder();
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .pingInterval(0L, TimeUnit.MILLISECONDS)
            .readTimeout(0L, TimeUnit.MILLISECONDS)
            .build();
    private volatile WebSocket webSocket;
    private volatile String lastUserId;
    private volatile String lastAuthToken;
    private volatile String lastHostUrl;

    public WsClientImpl(SdkClient context, SessionManager sessionManager) {
        this.context = context;
        this.sessionManager = sessionManager;
    }

    /** Where each received command line goes: to every listener's onMessage. */
    public final Sink sink = new Sink();

    public final class Sink {
        public void emit(PayloadEvent event) {
            for (MutableBroadcast listener : listeners.all()) {
                listener.onMessage(event.payload);
            }
        }
    }

    /** The listeners of the socket's events. */
    public static final class Listeners {
        private final List<MutableBroadcast> list = new CopyOnWriteArrayList<>();

        public void subscribe(MutableBroadcast listener) {
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }

        public void unsubscribe(MutableBroadcast listener) {
            list.remove(listener);
        }

        public List<MutableBroadcast> all() {
            return list;
        }
    }

    /** The socket url: the host, then the app, the user and, when there is one, the token or session key. */
    public String buildUrl(String userId, String authToken, String wsHostUrl) {
        String host = ParamSanitizer.sanitize(wsHostUrl, context.appId);
        StringBuilder url = new StringBuilder(host).append("/?p=Android&pv=").append(ParamSanitizer.encode(context.osVersion))
                .append("&sv=").append(ParamSanitizer.encode(context.sdkVersion))
                .append("&ai=").append(ParamSanitizer.encode(context.appId))
                .append("&user_id=").append(ParamSanitizer.encode(userId));
        String sessionKey = sessionManager == null ? null : sessionManager.getSessionKey();
        if (sessionKey != null) {
            url.append("&key=").append(ParamSanitizer.encode(sessionKey));
        } else if (authToken != null) {
            url.append("&access_token=").append(ParamSanitizer.encode(authToken));
        }
        return url.toString();
    }

    @Override
    public synchronized void connect(String userId, String authToken, String wsHostUrl) throws ApiException {
        lastUserId = userId;
        lastAuthToken = authToken;
        lastHostUrl = wsHostUrl;
        closeSocket(1000, "reconnect");
        disconnectCalled.set(false);
        String url = buildUrl(userId, authToken, wsHostUrl);
        LogHelper.logInfoFormatted("WsClient connect: " + host(url));
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            throw new ApiException("Invalid web socket url", e, 800110);
        }
        webSocket = httpClient.newWebSocket(request, new SocketListener());
    }

    /** Opens the socket again with the last user, token and host; a socket still open is kept. */
    @Override
    public void connect() {
        String userId = lastUserId;
        if (userId == null || webSocket != null) {
            return;
        }
        try {
            connect(userId, lastAuthToken, lastHostUrl);
        } catch (ApiException e) {
            ApiException error = e;
            executor.execute(() -> {
                for (MutableBroadcast listener : listeners.all()) {
                    listener.onFailed(true, error);
                }
            });
        }
    }

    @Override
    public boolean send(BaseCommand command) {
        WebSocket socket = webSocket;
        if (socket == null) {
            return false;
        }
        String encoded = command.encode();
        LogHelper.logFormatted("WsClient send: " + command.commandType);
        return socket.send(encoded);
    }

    @Override
    public void disconnect() {
        disconnectCalled.set(true);
        closeSocket(1000, "disconnect");
    }

    @Override
    public void stop() {
        closeSocket(1000, "background");
    }

    @Override
    public void removeListener(MutableBroadcast listener) {
        listeners.unsubscribe(listener);
    }

    private synchronized void closeSocket(int code, String reason) {
        WebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) {
            socket.close(code, reason);
        }
        synchronized (messageBuffer) {
            messageBuffer.setLength(0);
        }
    }

    private static String host(String url) {
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }

    /** Hands the socket's events to the listeners on the client's thread. */
    private final class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            executor.execute(() -> {
                for (MutableBroadcast listener : listeners.all()) {
                    listener.onOpened();
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (messageBuffer) {
                // A frame may end inside a command; the rest waits for the next frame.
                messageBuffer.append(text);
                int end;
                while ((end = messageBuffer.indexOf("\n")) >= 0) {
                    String payload = messageBuffer.substring(0, end);
                    messageBuffer.delete(0, end + 1);
                    if (payload.isEmpty()) {
                        continue;
                    }
                    executor.execute(new TaskRunner(WsClientImpl.this, payload, 14));
                }
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (socket != webSocket && webSocket != null) {
                return;
            }
            boolean reconnect = !disconnectCalled.get();
            ApiException error = new ApiException("WS connection closed by server. " + code, 800200);
            executor.execute(() -> {
                for (MutableBroadcast listener : listeners.all()) {
                    listener.onClosed(reconnect, error);
                }
            });
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (socket != webSocket && webSocket != null) {
                return;
            }
            webSocket = null;
            boolean reconnect = !disconnectCalled.get();
            ApiException error = new NetworkException("Socket onFailure() called by " + t, t, 800120);
            executor.execute(() -> {
                for (MutableBroadcast listener : listeners.all()) {
                    listener.onFailed(reconnect, error);
                }
            });
        }
    }
}
