/*
 * Loads one page of group channels for a list query, either from a locally synced channel cache or
 * straight from the API, and reports whether more pages remain. When the client is started, the
 * constructor starts a background sync for the query, and load2 reads the cache, filters it by the
 * query, sorts it and slices a page from the given offset. While sync is unfinished and the page
 * is short, load2 polls every 500 ms until the page fills or sync completes or stops. When the
 * client is not started, load2 fetches the next API page and saves it into the same cache.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ChannelRepository {

    /**
     * Its isStarted flag chooses cache or API loading, and its retryOnFailure flag, read on every
     * pass, decides polling and the final hasMore.
     */
    public final SdkClient settings;
    /**
     * Holds channelCache, which owns the sync state and the stored channels, and runs the sync
     * that load2 starts or restarts.
     */
    public final ChannelManager forceWorkWithAccountKey;
    /**
     * Supplies the filter (channelMatches), the order, the page limit and, on the API path, the
     * blocking next page and its hasMore.
     */
    public final GroupChannelListQuery loadRequest;
    public final TaskRunner2 cache;

    public ChannelRepository(SdkClient settings2, ChannelManager channelSyncManager, GroupChannelListQuery groupChannelListQuery) {
        this.settings = settings2;
        this.forceWorkWithAccountKey = channelSyncManager;
        this.loadRequest = groupChannelListQuery;

        // Built only from the query's custom types and its include-empty and include-frozen flags.
        ChatOptions chatOptions = new ChatOptions(groupChannelListQuery.getCustomTypes(), groupChannelListQuery.getIncludeEmpty(), groupChannelListQuery.getIncludeFrozen());
        this.cache = new TaskRunner2(chatOptions);

        // Sync starts only for a started client, which is also the only case in which load2 reads
        // from the cache.
        if(settings2.isStarted()){
            this.forceWorkWithAccountKey.channelCache.startSync(groupChannelListQuery);
        }

    }

    /**
     * Returns (hasMore, channels) for the page that starts at index i of the sorted, filtered
     * cache list. Throws whatever the blocking API call throws, or InterruptedException from the
     * polling sleep.
     */
    public final kotlin.Pair<Boolean, List<GroupChannel>> load2(int i) throws Exception {
        List<GroupChannel> loadedChannels;
        if (this.settings.isStarted()) {

            LogHelper.logTagged(LogHelper.defaultTag, ">> ChannelRepository::load() from cache");
            boolean shouldLoadMore = true;
            boolean networkConnected;
            int loopCount = 1;

            while (true) {


                // Read again on every pass, so a pass after the 500 ms sleep sees any sync
                // progress.
                boolean isSyncCompleted = this.forceWorkWithAccountKey.channelCache.syncState.isSyncCompleted();

                LogHelper.logTagged(LogHelper.defaultTag, ">> ChannelRepository::loadFromCache() initialOffset: " + i + ", syncCompleted: " + isSyncCompleted);

                List<GroupChannel> syncedChannels;
                // Once sync has finished, every stored channel is a candidate; until then only
                // channels whose URLs the sync state lists for this order are used.
                if (isSyncCompleted) {
                    Iterator<GroupChannel> allChannels = this.forceWorkWithAccountKey.channelCache.getAll().iterator();
                    Collection<GroupChannel> destination = new ArrayList<>();

                    while (allChannels.hasNext()) {
                        Object next = allChannels.next();
                        GroupChannel channelsWithUrl = (GroupChannel) next;
                        if (loadRequest.channelMatches(channelsWithUrl)) {
                            destination.add((GroupChannel) next);
                        }
                    }


                    syncedChannels = (List<GroupChannel>) destination;
                } else {
                    ChannelManager channelCache = this.forceWorkWithAccountKey;
                    MessageOrder order = loadRequest.getOrder();
                    Intrinsics.requireNonNullParam(order, "order");
                    Set<String> syncedUrls = channelCache.channelCache.syncState.getSyncedUrls(order);
                    LogHelper.logTagged(LogHelper.defaultTag, Intrinsics.concat(">> syncedChannels : ", syncedUrls));
                    List<GroupChannel> byUrls = channelCache.channelCache.itemStore.findByNames(CollectionsKt.toList(syncedUrls));
                    Iterator<GroupChannel> keyList = byUrls.iterator();
                    Collection<GroupChannel> destination = new ArrayList<>();
                    while (keyList.hasNext()) {
                        Object next = keyList.next();
                        GroupChannel channel = (GroupChannel) next;
                        if (loadRequest.channelMatches(channel)) {
                            destination.add((GroupChannel) next);
                        }
                    }

                    syncedChannels = (List<GroupChannel>) destination;
                }


                // The offset indexes this sorted list, not the raw cache.
                List<GroupChannel> sortedChannels = CollectionsKt.sortedWith(syncedChannels, new ChannelComparator(this));
                LogHelper.logTagged(LogHelper.defaultTag, "++ syncedChannels size: " + sortedChannels.size());
                // An offset past the end returns CollectionsKt.emptyList() with hasMore true.
                if (i <= sortedChannels.size()) {
                    int pageSize = loadRequest.getLimit();
                    List<GroupChannel> filteredChannels = new ArrayList();
                    LogHelper.logTagged(LogHelper.defaultTag, "++ current offset=" + i + ", limit=" + pageSize);
                    int index;
                    int count = 0;
                    int j = i;
                    int channelCounter = i;
                    int size = sortedChannels.size();
                    // Walks from the offset and stops as soon as pageSize channels have matched,
                    // so at most pageSize are returned. Channels that fail this second
                    // channelMatches check are skipped and only logged.
                    while (j < size) {
                        index = j + 1;
                        GroupChannel originalChannel = ((GroupChannel) sortedChannels.get(j));

                        if (this.loadRequest.channelMatches(originalChannel)) {
                            filteredChannels.add(originalChannel);
                            count++;
                        } else {
                            BaseMessage lastMessage = originalChannel.lastMessage;
                            String message = lastMessage != null ? lastMessage.describe() : null;
                            if (message == null) {
                                message = "last message is null";
                            }
                            LogHelper.logVerboseFormatted(Intrinsics.concat("__ skip lastMessage=", message));
                        }

                        channelCounter++;
                        if (count >= pageSize) {
                            break;
                        }

                        j = index;
                    }


                    // A short page ends the list only once sync has finished. For example, with
                    // limit 20: 12 results with sync complete give hasMore false, 12 results with
                    // sync still running give hasMore true, and 20 results give hasMore true
                    // either way.
                    boolean isEndOfList = filteredChannels.size() < pageSize && isSyncCompleted;

                    LogHelper.logTagged(LogHelper.defaultTag, "++ offset=" + channelCounter + ", results.size=" + filteredChannels.size() + ", isSyncCompleted=" + isSyncCompleted + ", hasMore=" + (!isEndOfList));
                    shouldLoadMore = !isEndOfList;

                    loadedChannels = filteredChannels;
                } else {
                    shouldLoadMore = true;
                    List<GroupChannel> loadedChannels2 = CollectionsKt.emptyList();
                    loadedChannels = loadedChannels2;
                }

                List<GroupChannel> channels = loadedChannels;

                networkConnected = this.settings.retryOnFailure;
                // Polling continues only while sync is unfinished, the page is shorter than the
                // limit and retryOnFailure is set. For example, with limit 20 and 12 channels
                // while sync runs, the loop sleeps 500 ms and rebuilds the page; if sync then
                // completes with 15 matching channels, the next pass returns those 15 with hasMore
                // false.
                boolean shouldLoadNext = !isSyncCompleted && channels.size() < this.loadRequest.getLimit() && networkConnected;
                int loopCount2 = loopCount + 1;
                LogHelper.logVerboseFormatted("++ loop count=" + loopCount2 + ", hasMore=" + shouldLoadMore + ", channelsSize=" + channels.size() + ", isSyncCompleted=" + isSyncCompleted + ", networkConnected=" + this.settings.retryOnFailure + ", shouldLoadNext=" + shouldLoadNext);
                if (shouldLoadNext) {
                    ChannelManager channelCache2 = this.forceWorkWithAccountKey;
                    MessageOrder order2 = this.loadRequest.getOrder();
                    Intrinsics.requireNonNullParam(order2, "order");
                    // If no sync is running for this order, the loop does not wait: it restarts
                    // sync and returns the current short page with hasMore forced to true.
                    if (!channelCache2.channelCache.syncState.isRunning(order2)) {
                        LogHelper.logTagged(LogHelper.defaultTag, "ChannelSyncManager is not running this order. Manually changing hasMore=true to let it load again.");
                        this.forceWorkWithAccountKey.channelCache.startSync(this.loadRequest);
                        shouldLoadMore = true;
                        break;
                    }
                    Thread.sleep(500);
                }
                loopCount = loopCount2;
                if (!shouldLoadNext) {
                    break;
                }
            }
            // With retryOnFailure off, hasMore is always true, whatever the page held.
            boolean hasMore2 = !networkConnected ? true : shouldLoadMore;
            return new kotlin.Pair(hasMore2, loadedChannels);
        }

        LogHelper.logTagged(LogHelper.defaultTag, ">> ChannelRepository::load() from API");
        // hasMore on this path comes from the query's hasMore after the load.
        List<GroupChannel> channels2 = this.loadRequest.nextBlocking(true);
        // Stores the API page in the same channel cache that the started path reads.
        this.forceWorkWithAccountKey.channelCache.saveAll(channels2, true);


        Boolean hasMore = this.loadRequest.getHasMore();
        return new kotlin.Pair(hasMore, channels2);
    }


}
