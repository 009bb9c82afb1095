/*
 * Tracks channel sync for several message orders: each registered list query runs on its own
 * single-thread executor while change logs are fetched for the same order, and the results feed
 * per-order sets of synced channel URLs. Those sets live in syncedUrlsByOrder and, for three
 * orders, are mirrored as comma-joined strings in shared preferences that the constructor
 * restores. Tokens sit in per-order preference slots until setSyncCompleted2 marks the sync done,
 * then in one global slot, and isSyncCompleted picks the slot on every read and write. stop drops
 * in-memory state but keeps preferences.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ChannelSyncManager2 implements ChannelSyncApi {
    public final SdkClient context;

    public final ChannelManager channelManager;
    public final ChannelStore channelDataSource;
    /**
     * Lower bound on the page size in buildSyncRequest; a query with a smaller limit is widened to
     * this value, 40 by default.
     */
    public int minPageSize;

    /*
    * first : order by
    * second : ListQuery to request to server
    * */
    public final Map<MessageOrder, GroupChannelListQuery> syncRequests;
    /**
     * Per-order sets of channel URLs seen so far; updateSyncedUrls only touches orders that
     * already have a set, which the constructor or startSync2 creates, and the inner sets are
     * plain HashSets changed inside synchronized methods.
     */
    public final Map<MessageOrder, Set<String>> syncedUrlsByOrder;
    /**
     * Executors created by syncChannels2, kept so stop can interrupt them.
     */
    public final List<ExecutorService> executors;
    /**
     * Orders whose list request has been submitted; as a list it gets the same order again on each
     * syncChannels2 call, which the contains check in isSyncRunning does not mind.
     */
    public final List<MessageOrder> runningOrders;

    public ChannelSyncManager2(SdkClient context, ChannelManager channelManager,
            ChannelStore channelDataSource) {
        Intrinsics.requireNonNullParam(context, "context");
        Intrinsics.requireNonNullParam(channelManager, "channelManager");
        Intrinsics.requireNonNullParam(channelDataSource, "channelDataSource");
        this.context = context;
        this.channelManager = channelManager;
        this.channelDataSource = channelDataSource;
        this.minPageSize = 40;
        this.syncRequests = new ConcurrentHashMap<>();
        this.syncedUrlsByOrder = new ConcurrentHashMap<>();
        this.executors = new ArrayList<>();
        this.runningOrders = new ArrayList<>();

        // Restores each of the three persisted URL sets; a missing or empty stored string leaves
        // that order without a set, so its URLs are not tracked until startSync2 adds one.
        ColorPrefs prefs = ColorPrefs.defaultInstance;
        String lastMessageUrls = prefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
        if (lastMessageUrls != null) {
            if (lastMessageUrls.isEmpty()) {
                lastMessageUrls = null;
            }
            if (lastMessageUrls != null) {
                // Example: the stored string "a,b,a" splits into [a, b, a] and becomes the set {a,
                // b}.
                List<String> urls = StringsKt.split(lastMessageUrls, new String[]{","}, false, 0);
                LogHelper.logFormatted(Intrinsics.concat("last message : ", CollectionsKt.joinToString(urls,
                        ", ", "[", "]", -1, "...", null)));
                this.syncedUrlsByOrder.put(MessageOrder.LATEST_LAST_MESSAGE, CollectionsKt.toHashSet(urls));
            }
        }

        String chronologicalUrls = prefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
        if (chronologicalUrls != null) {
            if (chronologicalUrls.isEmpty()) {
                chronologicalUrls = null;
            }
            if (chronologicalUrls != null) {
                List<String> urls = StringsKt.split(chronologicalUrls, new String[]{","}, false, 0);
                LogHelper.logFormatted(Intrinsics.concat("chronological : ", CollectionsKt.joinToString(urls,
                        ", ", "[", "]", -1, "...", null)));
                this.syncedUrlsByOrder.put(MessageOrder.CHRONOLOGICAL, CollectionsKt.toHashSet(urls));
            }
        }

        String alphaUrls = prefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
        if (alphaUrls != null) {
            if (alphaUrls.isEmpty()) {
                alphaUrls = null;
            }
            if (alphaUrls != null) {
                List<String> urls = StringsKt.split(alphaUrls, new String[]{","}, false, 0);
                LogHelper.logFormatted(Intrinsics.concat("alpha: ", CollectionsKt.joinToString(urls, ", ",
                        "[", "]", -1, "...", null)));
                this.syncedUrlsByOrder.put(MessageOrder.CHANNEL_NAME_ALPHABETICAL, CollectionsKt.toHashSet(urls));
            }
        }
    }

    /**
     * Writes the global change-log token that getSyncToken reads; nothing is stored when
     * preferences are not set up, and the manager argument is only null-checked.
     */
    public static final void saveSyncToken(ChannelSyncManager2 manager,
            final String value) {
        Objects.requireNonNull(manager);
        SharedPreferences preferences = Intrinsics.preferences;
        if (preferences != null) {
            preferences.edit().putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", value).apply();
        }
    }

    /**
     * Writes the per-order change-log token under SyncKeys.tokenKey, the same key
     * getSyncTokenForOrder reads; this slot is used only while the sync is not yet complete.
     */
    public static final void saveSyncTokenForOrder(ChannelSyncManager2 manager,
            MessageOrder order, final String value) {
        Objects.requireNonNull(manager);
        String key = SyncKeys.tokenKey(order);
        SharedPreferences preferences = Intrinsics.preferences;
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }


    /**
     * Picks the base time for change-log requests from the channel the store returns for this
     * order. Example: with LATEST_LAST_MESSAGE, a channel whose last message has createdAt 500
     * yields 500, and with no last message it yields the channel's own createdAt. A null channel
     * yields context.expiryTime as it is.
     */
    public static final long getChangeLogTimestamp(ChannelSyncManager2 manager,
            MessageOrder order) {
        GroupChannel groupChannel = manager.channelDataSource.fetch(order);
        long changelogBaseTs;
        if (groupChannel == null) {
            LogHelper.logTagged(LogHelper.defaultTag, Intrinsics.concat(
                    "__ changeLogs default timestamp(changelogBaseTs)=", manager.context.expiryTime));
            changelogBaseTs = manager.context.expiryTime;
        } else {
            switch (order) {
                case LATEST_LAST_MESSAGE: {
                    BaseMessage baseMessage = groupChannel.lastMessage;
                    Long lastMessageCreatedAt = baseMessage == null ? null : baseMessage.createdAt;
                    changelogBaseTs = lastMessageCreatedAt == null
                            ? groupChannel.createdAt : lastMessageCreatedAt;
                    LogHelper.logTagged(LogHelper.defaultTag,
                            ColorPrefs
                                    .concat("__ changeLogs default timestamp=", changelogBaseTs));
                    break;
                }
                case CHRONOLOGICAL:
                    changelogBaseTs = groupChannel.createdAt;
                    LogHelper.logTagged(LogHelper.defaultTag,
                            ColorPrefs
                                    .concat("__ changeLogs default timestamp=", changelogBaseTs));
                    break;
                // Other orders ignore the channel and use expiryTime, replacing Long.MAX_VALUE
                // with the current clock time.
                default:
                    changelogBaseTs = manager.context.expiryTime;
                    if (changelogBaseTs == Long.MAX_VALUE) {
                        changelogBaseTs = System.currentTimeMillis();
                    }
                    LogHelper.logTagged(LogHelper.defaultTag,
                            ColorPrefs
                                    .concat("__ changeLogs default timestamp=", changelogBaseTs));
                    break;
            }
        }
        return changelogBaseTs;
    }


    /**
     * Returns null when the key was never written, which differs from the empty string that the
     * change-log clear() callback stores.
     */
    public static final String getSyncToken(ChannelSyncManager2 manager) {
        Objects.requireNonNull(manager);
        SharedPreferences preferences = Intrinsics.preferences;
        String token = null;
        if (preferences != null && preferences.contains("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")) {
            token = preferences.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", "");
        }
        return token;
    }

    /**
     * Maps the stored int back to a MessageOrder by matching getNumValue. Returns null when
     * nothing is stored; a stored value that matches no order falls back to LATEST_LAST_MESSAGE.
     */
    public final MessageOrder getFastestCompletedOrder() {
        SharedPreferences preferences = Intrinsics.preferences;
        Integer fastestCompletedOrder = null;
        if (preferences != null && preferences.contains("KEY_FASTEST_COMPLETED_ORDER")) {
            fastestCompletedOrder = preferences.getInt("KEY_FASTEST_COMPLETED_ORDER", 0);
        }
        MessageOrder result;
        if (fastestCompletedOrder != null) {
            int orderInt = fastestCompletedOrder.intValue();
            MessageOrder.Companion companion = MessageOrder.Companion;
            Integer intVal = orderInt;
            Objects.requireNonNull(companion);
            MessageOrder[] values = MessageOrder.values();
            MessageOrder messageOrder = null;
            for (MessageOrder candidate : values) {
                int candidateValue = candidate.getNumValue();
                if ((intVal == null ? false : candidateValue == intVal.intValue())) {
                    messageOrder = candidate;
                    break;
                }

            }

            if (messageOrder == null) {
                messageOrder = MessageOrder.LATEST_LAST_MESSAGE;
            }
            result = messageOrder;
        } else {
            result = null;
        }
        return (MessageOrder) result;
    }

    /**
     * Marks the sync complete and moves state to the global slots: the order's change-log token
     * becomes the global token, the order is stored as the fastest completed one, and the login
     * time becomes the sync timestamp that getExpiresAt prefers. The persisted URL lists are
     * removed, while the in-memory sets stay as they are.
     */
    public final void setSyncCompleted2(final MessageOrder lastOrder) {
        LogHelper.logInfoFormatted(ColorPrefs
                .concat(">> ChannelSyncManager::setSyncCompleted() order=", lastOrder));
        ColorPrefs prefs = ColorPrefs.defaultInstance;
        if (!prefs.isUninitialized()) {
            Intrinsics.preferences.edit().putBoolean("KEY_CHANNEL_SYNC_COMPLETE", true).apply();
        }
        String currentSyncToken = getSyncTokenForOrder(lastOrder);
        // A null per-order token leaves any earlier global token in place.
        if (currentSyncToken != null) {
            prefs.putString2("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", currentSyncToken);
        }

        int orderInt = lastOrder.getNumValue();
        if (!prefs.isUninitialized()) {
            Intrinsics.preferences.edit().putInt("KEY_FASTEST_COMPLETED_ORDER", orderInt).apply();
        }
        prefs.putLong2("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS",
                this.context.settings.loginTs);
        prefs.remove2("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
        prefs.remove2("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
        prefs.remove2("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
    }

    /**
     * False when preferences are missing or the flag was never written.
     */
    @Override
    public boolean isSyncCompleted() {
        SharedPreferences preferences = Intrinsics.preferences;
        Boolean isCompleted = null;
        if (preferences != null && preferences.contains("KEY_CHANNEL_SYNC_COMPLETE")) {
            isCompleted = preferences.getBoolean("KEY_CHANNEL_SYNC_COMPLETE", false);
        }
        return isCompleted != null ? isCompleted : false;
    }

    /**
     * Stores the paging token under SyncKeys.lastTokenKey, which buildSyncRequest reads as the
     * next token; this key is separate from the change-log token slot.
     */
    public final void setSyncTokenForOrder(MessageOrder order, final String token) {
        String key = SyncKeys.lastTokenKey(order);
        Intrinsics.requireNonNullParam(token, "value");
        SharedPreferences preferences = Intrinsics.preferences;
        if (preferences != null) {
            preferences.edit().putString(key, token).apply();
        }
    }

    /**
     * Merges a batch into the order's URL set: added channels first, then deletions, so a URL that
     * appears in both lists ends up removed.
     */
    public final synchronized void updateSyncedUrls(MessageOrder order,
            List<GroupChannel> groupChannels, List<String> deleteChannelUrls) {
        LogHelper.logTagged(LogHelper.defaultTag, ("order : " + order + ", added : " + groupChannels
                .size() + ", deleted : " + (deleteChannelUrls == null ? -1 : deleteChannelUrls
                .size())));
        // No set means the order was never started or stop cleared it; the batch is then dropped.
        Set<String> syncedUrls = this.syncedUrlsByOrder.get(order);
        if (syncedUrls == null) {
            return;
        }

        for (GroupChannel groupChannel : groupChannels) {
            syncedUrls.add(groupChannel.url);
        }

        if (!(deleteChannelUrls == null ? true : deleteChannelUrls.isEmpty())) {
            syncedUrls.removeAll(deleteChannelUrls);
        }

        // Only the three persisted orders have a key; for any other order the set changes in
        // memory but nothing is written.
        String syncKey = null;
        switch (order) {
            case LATEST_LAST_MESSAGE: {
                syncKey = "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE";
                break;
            }
            case CHRONOLOGICAL: {
                syncKey = "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL";
                break;
            }
            case CHANNEL_NAME_ALPHABETICAL: {
                syncKey = "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL";
                break;
            }
        }
        // Null entries are skipped so the joined string holds only real URLs. Example: {a, null,
        // c} is written as "a,c" or "c,a", following the set's iteration order.
        ArrayList<String> filtered = new ArrayList<>();
        for (String element : syncedUrls) {
            if (element != null) {
                filtered.add(element);
            }
        }
        String syncUrls = CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", null);
        SharedPreferences preferences = Intrinsics.preferences;
        if (preferences != null && syncKey != null) {
            preferences.edit().putString(syncKey, syncUrls).apply();
        }
    }

    /**
     * Builds the query actually sent for an order. Example: a request limit of 20 gives a page
     * size of 40, and a limit of 100 keeps 100. The next token starts at the stored paging token,
     * or an empty string when none is stored.
     */
    public final GroupChannelListQuery buildSyncRequest(GroupChannelListQuery request) {
        String key = SyncKeys.lastTokenKey(request.order);
        SharedPreferences preferences = Intrinsics.preferences;
        String lastToken = null;
        if (preferences != null && preferences.contains(key)) {
            lastToken = preferences.getString(key, "");
        }
        if (lastToken == null) {
            lastToken = "";
        }
        int size = Math.max(request.getLimit(), minPageSize);
        GroupChannelListQueryParams query = new GroupChannelListQueryParams(request.order, true, false, false,
                null, null, null, null, null, null, null, null, null, null, size, 16380);
        // Only this order carries the caller's params token over into the new query.
        if (request.order == MessageOrder.METADATA_VALUE_ALPHABETICAL) {
            query.token = request.params.token;
        }
        GroupChannelListQuery request2 = new GroupChannelListQuery(this.context, this.channelManager, query);
        request2.setNextToken(lastToken);
        return request2;
    }

    /**
     * Starts a change-log fetch for one order. Its callbacks use the global slots after completion
     * and the per-order slots before it, so they follow the switch made by setSyncCompleted2 even
     * mid-request.
     */
    public final void requestChangeLogs3(final MessageOrder order) {
        LogHelper.logTagged(LogHelper.defaultTag, ">> ChannelSyncManager::requestChangeLogs()");
        new TaskRunner2(new ChangeLogsParams(null, true, false, 5)).submitTask(new SessionStore() {

            @Override
            public void clear() {
                LogHelper.logTagged(LogHelper.defaultTag, ColorPrefs
                        .concat("isChannelSyncCompleted: ", isSyncCompleted()));
                // Resets the active token to an empty string rather than removing it, so getToken
                // then returns "" instead of null.
                if (isSyncCompleted()) {
                    saveSyncToken(ChannelSyncManager2.this, "");
                    return;
                }
                saveSyncTokenForOrder(ChannelSyncManager2.this, order, "");
            }

            @Override
            public String getToken() {
                String token;
                if (isSyncCompleted()) {
                    LogHelper.logTagged(LogHelper.defaultTag, ColorPrefs
                            .concat("syncCompleted. lastToken: ", getSyncToken(ChannelSyncManager2.this)));
                    token = getSyncToken(ChannelSyncManager2.this);
                } else {
                    LogHelper.logTagged(LogHelper.defaultTag, ("lastToken order: " + order + ", " + getSyncTokenForOrder(order)));
                    token = getSyncTokenForOrder(order);
                }
                return token;
            }

            @Override
            public Long getExpiresAt() {
                long expiredTs;
                // After completion the stored sync timestamp wins; if it is absent, or before
                // completion, the time comes from getChangeLogTimestamp.
                if (isSyncCompleted()) {
                    Objects.requireNonNull(ChannelSyncManager2.this);
                    SharedPreferences preferences = Intrinsics.preferences;
                    Long syncTs = null;
                    if (preferences != null && preferences.contains("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")) {
                        syncTs = preferences.getLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", 0L);
                    }
                    expiredTs = syncTs == null
                            ? getChangeLogTimestamp(ChannelSyncManager2.this, order) : syncTs.longValue();
                } else {
                    expiredTs = getChangeLogTimestamp(ChannelSyncManager2.this, order);
                }
                return expiredTs;
            }
        }, new ResponseCallback2(){

            @Override
            public void onError(ApiException e) {
                // Errors change nothing here; tokens and URL sets stay as they were.
                Objects.requireNonNull(ChannelSyncManager2.this);
            }

            @Override
            public void onResult(List<GroupChannel> updatedGroupChannels,
                    List<String> deletedChannelUrls, String token, boolean fromServer) {
                LogHelper.logTagged(LogHelper.defaultTag, "++ updatedChannels size=" + updatedGroupChannels
                        .size() + ", deletedChannelUrls size=" + deletedChannelUrls.size() + ", token=" + token);
                Objects.requireNonNull(ChannelSyncManager2.this);

                // Empty batches skip updateSyncedUrls, which would otherwise rewrite the same list
                // to preferences.
                if (!updatedGroupChannels.isEmpty() || !deletedChannelUrls.isEmpty()) {
                    updateSyncedUrls(order, updatedGroupChannels, deletedChannelUrls);
                }

                // A null token keeps the previous one, so the next change-log request starts from
                // the last token received.
                if (token != null) {
                    if (isSyncCompleted()) {
                        saveSyncToken(ChannelSyncManager2.this, token);
                    } else {
                        saveSyncTokenForOrder(ChannelSyncManager2.this, order, token);
                    }
                }
            }
        });
    }

    /**
     * Registers the first query per order; later calls for an order already present keep the built
     * query and ignore the new one. It also makes sure the order has a URL set so results are
     * tracked, then runs syncChannels2.
     */
    @Override
    public synchronized void startSync2(final GroupChannelListQuery request) {
        LogHelper.logInfoFormatted(ColorPrefs
                .concat(">> ChannelSyncManager::startSync() order=", request.order));
        if (!this.syncRequests.containsKey(request.order)) {
            this.syncRequests.put(request.order, buildSyncRequest(request));
        }

        if (!this.syncedUrlsByOrder.containsKey(request.order)) {
            this.syncedUrlsByOrder.put(request.order, new HashSet<>());
        }

        syncChannels2();
    }

    /**
     * True once syncChannels2 has submitted this order, until stop clears the list.
     */
    @Override
    public synchronized boolean isSyncRunning(MessageOrder order) {
        boolean isRunning = this.runningOrders.contains(order);
        LogHelper.logTagged(LogHelper.defaultTag, ("sync running in order " + order + " : " + isRunning));
        return isRunning;
    }

    public final String getSyncTokenForOrder(MessageOrder order) {
        String key = SyncKeys.tokenKey(order);
        SharedPreferences preferences = Intrinsics.preferences;
        String token = null;
        if (preferences != null && preferences.contains(key)) {
            token = preferences.getString(key, "");
        }
        return token;
    }

    /**
     * Returns the stored set itself, so callers see later updates; an order with no set gets an
     * empty immutable set.
     */
    @Override
    public Set<String> getSyncedUrls(MessageOrder order) {
        Set<String> urls = this.syncedUrlsByOrder.get(order);
        return urls == null ? SetsKt.<String>emptySet() : urls;
    }

    /**
     * Does nothing until the client is started and a current user exists.
     */
    @Override
    public synchronized void syncChannels2() {
        LogHelper.logTagged(LogHelper.defaultTag, ">> ChannelSyncManager::syncChannels()");
        if (!this.context.isStarted()) {
            return;
        }

        if (this.context.isCurrentPollNull()) {
            LogHelper.logTagged(LogHelper.defaultTag, "-- return (A user is not exists. Connection "
                    + "must be made first.)");
            return;
        }

        // After completion only the stored fastest order is followed through change logs and no
        // list query runs; before it, every registered query is submitted.
        MessageOrder fastestOrder = getFastestCompletedOrder();
        if (isSyncCompleted() && fastestOrder != null) {
            requestChangeLogs3(fastestOrder);
        } else {
            for (GroupChannelListQuery request : this.syncRequests.values()) {
                LogHelper.logTagged(LogHelper.defaultTag, ">> ChannelSyncManager::requestMyGroupChannels()");

                // Waits until no other thread holds the request's lock.
                synchronized (request) {
                }
                String threadNamePrefix = "rq_my_gc";
                // Each request gets its own executor; shutdown right after submit lets the queued
                // task run but accepts no more, and the executor is kept so stop can interrupt it.
                ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadNamePrefix));
                Intrinsics.checkNotNullMessage(executor, "newSingleThreadExecutor(…actory(threadNamePrefix))");
                executor.submit(new TaskRunner(this, request, 11));
                executor.shutdown();
                this.executors.add(executor);
                this.runningOrders.add(request.order);

                // Change logs for the order are requested alongside its list query.
                requestChangeLogs3(request.order);
            }
        }
    }

    /**
     * Clears requests, URL sets and running orders and interrupts executors, but leaves tokens,
     * flags and URL lists in preferences; until startSync2 adds sets again, updateSyncedUrls drops
     * every batch.
     */
    @Override
    public synchronized void stop() {
        LogHelper.logInfoFormatted(">> ChannelSyncManager::disposeChannelSyncManager()");
        this.syncRequests.clear();
        this.syncedUrlsByOrder.clear();

        for (ExecutorService executor : this.executors) {
            executor.shutdownNow();
        }
        this.executors.clear();
        this.runningOrders.clear();
    }
}
