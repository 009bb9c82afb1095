package unnamed;

/**
 * Stand-in for the chat SDK's command router, which is not served: it sends API requests through
 * the API client and commands over the web socket, keeps the commands that wait for their ack, and
 * turns each received line into a command: the awaited ack completes its command; any other
 * command (and its event) goes to the event dispatcher.
 */
public class TransportLayer {
    /** How long a command waits for its ack. */
    public static final long ACK_TIMEOUT_MS = 10000L;

    public final SdkClient context;
    public final ApiClient requestSender;
    public final WsClient wsClient;
    public final EventDispatcher eventDispatcher;
    public final CommandCreator commandFactory;
    public final PendingAckMap ackMap = new PendingAckMap();

    public TransportLayer(SdkClient context, ApiClient requestSender, WsClient wsClient,
                          EventDispatcher eventDispatcher, CommandCreator commandFactory) {
        this.context = context;
        this.requestSender = requestSender;
        this.wsClient = wsClient;
        this.eventDispatcher = eventDispatcher;
        this.commandFactory = commandFactory;
        if (wsClient instanceof WsClientImpl) {
            ((WsClientImpl) wsClient).listeners.subscribe(new MutableBroadcast() {
                @Override
                public void onOpened() {
                }

                @Override
                public void onClosed(boolean reconnect, ApiException e) {
                }

                @Override
                public void onFailed(boolean reconnect, ApiException e) {
                }

                @Override
                public void onMessage(String payload) {
                    onReceived(payload);
                }
            });
        }
    }

    /** A received line: the ack of a waiting command completes it; anything else is dispatched. */
    public void onReceived(String payload) {
        BaseCommand command;
        try {
            command = commandFactory.createCommand(payload);
        } catch (RuntimeException e) {
            LogHelper.logWarn("could not read command: " + e);
            return;
        }
        if (command == null) {
            return;
        }
        if (command.requestId != null && ackMap.onAck(command)) {
            return;
        }
        eventDispatcher.dispatch(command);
    }

    /**
     * Sends a command; when it wants an ack and a handler waits, the handler gets the ack (or the
     * timeout); without an ack it gets the command itself once sent.
     */
    public void send(final BaseCommand command, final ResponseCallback3 handler) {
        if (command.isAckable && command.requestId != null && handler != null) {
            final PendingAckMap.PendingAck[] holder = new PendingAckMap.PendingAck[1];
            TimeoutScheduler timer = new TimeoutScheduler("ack-" + command.requestId, ACK_TIMEOUT_MS, ACK_TIMEOUT_MS, false,
                    payload -> {
                        PendingAckMap.PendingAck waiting = ackMap.remove(command.requestId);
                        if (waiting != null) {
                            waiting.complete(new Response3.Failure(new AckTimeoutException(
                                    "Command received no ack from the server: " + command.commandType), false), true);
                        }
                    }, null);
            holder[0] = new PendingAckMap.PendingAck(command.requestId, command, handler, timer);
            ackMap.put(holder[0]);
            if (!wsClient.send(command)) {
                ackMap.remove(command.requestId);
                holder[0].complete(new Response3.Failure(new ApiException("Connection must be made before you send a command.", 800101), false), true);
                return;
            }
            timer.schedule();
            return;
        }
        boolean sent = wsClient.send(command);
        if (handler != null) {
            handler.onResult(sent
                    ? new Response3.Success<>(command)
                    : new Response3.Failure(new ApiException("Connection must be made before you send a command.", 800101), false));
        }
    }
}
