/*
 * Sends API requests on a pool of five threads and socket commands on a single thread, and tracks
 * the ids of requests it owns in a concurrent set. fetch, fetchAsync and sendFallback hand task
 * objects to the API pool, and subscribe hands them to the socket thread. onCommand reacts to
 * connection events by blocking or unblocking the two command queues and setting
 * sessionEstablished. A reset event also drops tracked ids, queued commands and pending sends, and
 * fails every request still awaiting an ack. sendApiRequest performs one request on the calling
 * thread and turns every ApiException into a Failure result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Responsible for sending API requests and real-time events.
 */
public final class RequestDispatcher implements DataService, CommandSink {

    /**
     * Set to false by the connected, closed, reconnected and reset events; a session event copies
     * its established flag here.
     */
    public boolean sessionEstablished;

    /**
     * Set by addListener, which replaces any earlier listener; invoked only through
     * fireConnectCallback.
     */
    public Function0<Unit> connectCallback;

    public final SdkClient connectionManager;

    public final TransportLayer transport;

    public final SessionManager sessionManager;

    /**
     * Of the events handled in onCommand, only LogiEventPaused unblocks the API queue, while the
     * socket queue is unblocked by the connected and reconnected events.
     */
    public final CommandQueue wsCommandQueue;
    public final CommandQueue apiCommandQueue;

    /**
     * Five "rq-at" threads run API fetches, retries and fallbacks concurrently; the single "rq-wt"
     * thread runs subscribe tasks one at a time in submission order.
     */
    public final ExecutorService apiTaskExecutor;
    public final ExecutorService wsTaskExecutor;

    /**
     * A copy-on-write set lets isSupported read while pool threads add and remove ids; adding an
     * id twice keeps one entry.
     */
    public final Set<String> requestIds;

    /**
     * Example: with i = 8 only the socket queue is created anew and the given API queue is kept;
     * with i = 24 both are created.
     */
    public RequestDispatcher(SdkClient context, TransportLayer transportLayer, SessionManager sessionManager, CommandQueue wsCommandQueue, CommandQueue apiCommandQueue, int i) {
        // bits 8 and 16 of i request freshly created queues instead of the given ones
        CommandQueue wsQueue = (i & 8) != 0 ? new CommandQueue(context) : wsCommandQueue;
        CommandQueue apiQueue = (i & 0x10) != 0 ? new CommandQueue(context) : apiCommandQueue;

        this.connectionManager = context;
        this.transport = transportLayer;
        this.sessionManager = sessionManager;
        this.wsCommandQueue = wsQueue;
        this.apiCommandQueue = apiQueue;

        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(5, new NamedThreadFactory("rq-at"));
        this.apiTaskExecutor = newFixedThreadPool;

        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("rq-wt"));
        this.wsTaskExecutor = newSingleThreadExecutor;
        this.requestIds = new CopyOnWriteArraySet<>();
        // The API queue starts blocked, whichever queue was chosen.
        this.apiCommandQueue.setBlocked(true);
    }

    /**
     * Returns false when the id was not tracked, but logs the removal either way.
     */
    public final boolean removeRequestId(String str) {
        boolean result = requestIds.remove(str);
        LogHelper.logFormatted("remove requestId: %s", str);
        return result;
    }

    /**
     * True only for ids added since the last reset and not yet removed.
     */
    @Override 
    public boolean isSupported(String requestId) {
        return requestIds.contains(requestId);
    }


    /**
     * Runs the listener on the caller's thread, and only when a session exists and logging is
     * enabled; a missing listener makes this a no-op.
     */
    public final void fireConnectCallback() {
        if (sessionManager.hasSession() && connectionManager.loggingEnabled) {
            Function0<Unit> function = connectCallback;
            if (function != null) {
                function.invoke();
            }
        }
    }

    @Override 
    public Future<Response3<JsonObject2>> fetchAsync(final ChannelDescriptor sessionHolder, final String str) {
        StringBuilder sb = new StringBuilder("send(request: ");
        sb.append(sessionHolder);
        sb.append("). requestId: ");
        sb.append(str);
        LogHelper.logFormatted(sb.toString());

        fireConnectCallback();
        if (str != null) {
            addRequestId(str);
        }

        final RequestDispatcher requestDispatcher = RequestDispatcher.this;

        Future submitted = apiTaskExecutor.submit(new RetryChangelogTask(requestDispatcher, sessionHolder, str, 1));

        return submitted;
    }

    @Override 
    public void onCommand(Sendable event, Function0<Unit> completion) {
        if (event instanceof LogiEvent) {
            LogiEvent logiEvent = (LogiEvent) event;

            if (logiEvent instanceof LogiEventState) {

                // Connected (the LOGI reply): the socket queue runs the lazy commands that waited; the
                // API queue is blocked and the session marked down before re-syncing.
                wsCommandQueue.setBlocked(false);

                apiCommandQueue.setBlocked(true);

                sessionEstablished = false;

                // The DEFAULT sync is always requested; BACK_SYNC is also requested only when the
                // client reports it has started.
                fetchAsync(new OkHttpSource(OkHttpType.DEFAULT), null);

                if (connectionManager.isStarted()) {
                    fetchAsync(new OkHttpSource(OkHttpType.BACK_SYNC), null);
                }

                
            } else if (logiEvent instanceof LogiEventClosed) {

                // Unlike a reset, closing keeps tracked ids, queued commands and pending acks.
                wsCommandQueue.setBlocked(true);

                apiCommandQueue.setBlocked(true);

                sessionEstablished = false;

            } else if (logiEvent instanceof LogiEventHolder) {
                // Reconnected: as when connected, the socket queue runs again.
                wsCommandQueue.setBlocked(false);
                apiCommandQueue.setBlocked(true);

                sessionEstablished = false;
            } else if (logiEvent instanceof LogiEventSession) {

                // The socket queue is left as it is; the established flag comes from the event and
                // buffered sends are flushed.
                apiCommandQueue.setBlocked(true);

                sessionEstablished = ((LogiEventSession) logiEvent).established;

                transport.requestSender.flush();

            } else if (logiEvent instanceof LogiEventReset) {
                wsCommandQueue.setBlocked(true);

                apiCommandQueue.setBlocked(true);

                sessionEstablished = false;

                // After this, isSupported returns false for every id until new ones are added.
                requestIds.clear();

                wsCommandQueue.clear();

                transport.requestSender.clearPending();
                transport.requestSender.flush();

                // fail every request still waiting for an ack
                PendingAckMap ackMap = transport.ackMap;
                LogHelper.logFormatted(">> AckMap::cancelAll");
                // Copying the values before clearing the map means the loop completes exactly the
                // acks pending at this moment.
                List pendingAcks = CollectionsKt.toList(ackMap.pending.values());
                ackMap.pending.clear();
                for (PendingAckMap.PendingAck pendingAck : (List<PendingAckMap.PendingAck>) pendingAcks) {
                    StringBuilder message = new StringBuilder("Request[");
                    message.append(pendingAck.requestId);
                    message.append("] was interrupted before receiving ack from the server. Maybe the connection was closed.");
                    // Each waiting request gets a Failure holding an AckInterruptedException that
                    // names its request id.
                    PendingAckMap.PendingAck.complete$default(pendingAck,
                            new Response3.Failure(new AckInterruptedException(message.toString(), null, 2, null), false),
                            false, 2);
                }
            } else if (logiEvent instanceof LogiEventPaused) {

                // Only the API queue changes here; sessionEstablished and the socket queue keep
                // their state.
                apiCommandQueue.setBlocked(false);
            }
        }

        // The completion is released for every event,
        // including non-LogiEvent ones.
        completion.invoke();

    }

    /**
     * Example: a request whose isFrozen() is true, sent while no session exists, returns a Failure
     * with code 0 and a message ending in the request URL, and nothing is sent.
     */
    public final Response3<JsonObject2> sendApiRequest(ChannelDescriptor sessionHolder) {
        StringBuilder sb = new StringBuilder("sendApiRequest. isSessionKeyRequired: ");
        sb.append(sessionHolder.isFrozen());
        sb.append(", hasSessionKey: ");
        sb.append(sessionManager.hasSession());
        LogHelper.logTagged(LogHelper.defaultTag, sb.toString());

        CommandQueue apiCommandQueue = this.apiCommandQueue;
        // Runs on every attempt, retries included, before the session check.
        apiCommandQueue.ensureRunning(true);

        if (sessionHolder.isFrozen() && !sessionManager.hasSession()) {
            StringBuilder sb2 = new StringBuilder("Connection required when sending a request. (");
            sb2.append(sessionHolder.getUrl());
            sb2.append(')');
            ApiException apiException = new ApiException(sb2.toString(), 0);

            LogHelper.logWarn(apiException.getMessage());

            return new Response3.Failure(apiException, false);

        } else {

            try {

                // The current session key from the session manager travels with every request.
                JsonObject2 response = transport.requestSender.send(sessionHolder, sessionManager.getSessionKey());
                return new Response3.Success<>(response);

            } catch (ApiException err) {

                try {

                    // When onRequestFailure returns true, the same request is sent again through
                    // this method, session-key check included.
                    return sessionManager.onRequestFailure(sessionHolder, err) ? 

                            sendApiRequest(sessionHolder) : 

                            new Response3.Failure(err, false);

                } catch (ApiException e) {
                    // If onRequestFailure throws, its exception replaces the original error in the
                    // Failure.
                    return new Response3.Failure(e, false);
                }
            }
        }
    }

    @Override
    public void fetch(ChannelDescriptor sessionHolder, String str, ResponseCallback3<JsonObject2> resultListener) {
        StringBuilder sb = new StringBuilder("send(request: ");
        sb.append(sessionHolder);
        sb.append("). requestId: ");
        sb.append(str);
        LogHelper.logFormatted(sb.toString());

        fireConnectCallback();

        if(str != null) {
            addRequestId(str);
        }

        final RequestDispatcher this$0 = RequestDispatcher.this;

        apiTaskExecutor.submit(new FetchTask(this$0, sessionHolder, str, resultListener));
    }

    /** Sends one API request on the calling thread (see sendApiRequest). */
    public final Response3<JsonObject2> execute(ChannelDescriptor request) {
        return sendApiRequest(request);
    }

    /** A tracked request failed: its id is no longer one of ours. */
    public final void onRequestFailed(String requestId) {
        removeRequestId(requestId);
    }

    /**
     * Returns false when the id was already tracked.
     */
    public final boolean addRequestId(String requestId) {
        boolean result = requestIds.add(requestId);
        LogHelper.logFormatted("add requestId: %s", new Object[]{requestId});
        return result;
    }

    @Override
    public void subscribe(boolean lazy, BaseCommand command, ResponseCallback3 resultListener) {
        LogHelper.logFormatted("send(lazy: " + lazy + ", command: " + command + ")");
        RequestDispatcher this$0 = RequestDispatcher.this;

        wsTaskExecutor.execute(new SubscribeTask(this$0, lazy, resultListener, command));
    }

    @Override
    public void addListener(Function0<Unit> function) {
        this.connectCallback = function;
    }

    /**
     * Example: a command with a fallback whose error code is not in retryableErrorCodes fails at
     * once with the original exception. A retryable code instead registers the command's id and
     * runs a FallbackTask on the API pool.
     */
    public final void sendFallback(ApiException apiException, BaseCommand requestCommand, ResponseCallback3 resultListener) {
        StringBuilder sb = new StringBuilder("sendFallback. command: [");
        sb.append(requestCommand.commandType);
        sb.append("], fallback: ");
        sb.append(requestCommand.getFallback());
        LogHelper.logFormatted(sb.toString());

        AccessInfo fallback = requestCommand.getFallback();

        if (fallback != null) {
            UrlInfo.Companion companion = UrlInfo.Companion;

            if (UrlInfo.retryableErrorCodes.contains(apiException.errorCode)) {

                addRequestId(requestCommand.requestId);

                apiTaskExecutor.submit(new FallbackTask(fallback, resultListener, this, requestCommand, apiException));
                return;
            }
        }

        // With no listener the failure is dropped silently.
        if(resultListener != null) {
            resultListener.onResult(new Response3.Failure(apiException, false));
        }
    }
}
