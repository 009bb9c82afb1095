package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the chat SDK's CurrentUserManager, which is not served: holds the SDK context the
 * connection writes the logged-in user and app info into (sessionManager, also reached as context),
 * and listens to the commands about the current user (user events), keeping the last one.
 */
public final class UnreadCountController implements CommandSink {
    public final SdkClient sessionManager;
    public final SdkClient context;
    public final EventDispatcher eventDispatcher;
    /** The last user event (USEV) received, null before the first. */
    public volatile ContextStore lastUserEvent;

    public UnreadCountController(SdkClient context, EventDispatcher eventDispatcher) {
        this.sessionManager = context;
        this.context = context;
        this.eventDispatcher = eventDispatcher;
    }

    /** Kotlin's defaults constructor: the third argument (a handler list) was left to its default. */
    public UnreadCountController(SdkClient context, EventDispatcher eventDispatcher, Object unused, int mask) {
        this(context, eventDispatcher);
    }

    @Override
    public void onCommand(Sendable command, Function0<Unit> onAckReceived) {
        if (command instanceof ContextTask) {
            lastUserEvent = ((ContextTask) command).store;
            LogHelper.logInfoFormatted("user event: " + lastUserEvent);
        }
        onAckReceived.invoke();
    }
}
