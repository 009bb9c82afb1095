package unnamed;

/**
 * Stand-in for the chat SDK's marker type of the events that ChannelManager.handleSyncEvent takes
 * (not served): the session events and a user's profile update (ConfigPair). It has no members;
 * the handler tells the kinds apart by type.
 */
public interface SyncEvent extends Sendable {
}
