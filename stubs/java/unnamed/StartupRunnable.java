package unnamed;

/**
 * Stand-in for a chat SDK task (the SDK is not served), queued by kind. Kind 16: a new
 * MessageCollection's first job on its work executor, before any load: it takes the channel's
 * last message as the latest known one (asking the server for the newest one when the channel
 * holds none), so that hasNext can be confirmed against it.
 */
public final class StartupRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public StartupRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 16) {
            MessageCollection collection = (MessageCollection) target;
            LogHelper.logFormatted(">> MessageCollection::startup()");
            collection.updateLatestMessage(collection.channel.lastMessage);
        }
    }
}
