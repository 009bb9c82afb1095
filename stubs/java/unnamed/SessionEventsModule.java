package unnamed;

/**
 * Stand-in for the chat UI kit's banned participant list module of an open channel
 * (com.sendbird.uikit.modules), which is not served: the screen's own loading indicator, when one
 * is set, is used instead of the kit's shared progress dialog.
 */
public class SessionEventsModule extends UserActionModule {
}
