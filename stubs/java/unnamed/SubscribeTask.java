package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's request queue, which is not served: sends one command
 * over the web socket on the queue's socket thread; a lazy command waits until the socket queue is
 * unblocked (the connection is made).
 */
public final class SubscribeTask implements Runnable {
    public final RequestDispatcher dispatcher;
    public final boolean lazy;
    public final ResponseCallback3 listener;
    public final BaseCommand command;

    public SubscribeTask(RequestDispatcher dispatcher, boolean lazy, ResponseCallback3 listener, BaseCommand command) {
        this.dispatcher = dispatcher;
        this.lazy = lazy;
        this.listener = listener;
        this.command = command;
    }

    @Override
    public void run() {
        Runnable send = () -> dispatcher.transport.send(command, listener);
        if (lazy) {
            dispatcher.wsCommandQueue.submit(send);
        } else {
            send.run();
        }
    }
}
