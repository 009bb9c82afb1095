package unnamed;

import java.util.Set;

/**
 * Stand-in for the chat SDK's channel sync manager contract, which is not served: starts the
 * background sync of the user's group channels for a list query's order, tells whether an order's
 * sync runs or all of it completed and which channel urls were synced, and stops it.
 */
public interface ChannelSyncApi {
    boolean isSyncCompleted();

    void startSync2(GroupChannelListQuery request);

    boolean isSyncRunning(MessageOrder order);

    Set<String> getSyncedUrls(MessageOrder order);

    void syncChannels2();

    void stop();
}
