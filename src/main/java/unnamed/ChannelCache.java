package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat SDK's cache of channels (and of their messages and polls): an in-memory map of channels
 * by url, written through to the local database DAOs of {@link DbLock} once the database is open.
 * ChannelManager owns one; collections, queries and the auto-resender read and update it.
 */
public final class ChannelCache {
    public final SdkClient context;
    public final DataService dataService;
    public final ChannelManager channelManager;
    /** The local database and the lock the cache synchronizes on while opening or closing it. */
    public final DbLock lock;
    /** Told of every channel put into the cache. */
    public final Function1<? super BaseChannel, Unit> onChannel;

    /** Channels by url, in insertion order. */
    private final Map<String, BaseChannel> channels = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The urls of the cached channels (a live view). */
    public final Set<String> urlIndex = channels.keySet();
    /** Urls of channels deleted while a collection was open on them. */
    public final Set<String> deletedChannels = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Urls of channels whose messages are cached (an open message collection). */
    private final Set<String> cachedChannels = Collections.newSetFromMap(new ConcurrentHashMap<>());

    // The cache's parts; the channel-side parts are the cache itself.
    public final ChannelCache store = this;
    public final ChannelCache writer = this;
    public final ChannelCache itemStore = this;
    public final ChannelCache dbStore = this;
    public final ChannelCache cacheLoader = this;
    public final ChannelCache channelCache = this;
    public final MessageCache messageCache = new MessageCache();
    public final MessageCache messageStore = messageCache;
    public final MessageCache messageDb = messageCache;
    public final PollCache pollCache = new PollCache();
    public final PollCache pollStore = pollCache;
    public final MetaCache metaCache = new MetaCache();
    public final LocalSync localSync = new LocalSync();
    public final SyncState syncState = new SyncState();
    public final ChannelSyncManager syncManager;

    public ChannelCache(SdkClient context, DataService dataService, ChannelManager channelManager, DbLock lock,
                        Function1<? super BaseChannel, Unit> onChannel) {
        this.context = context;
        this.dataService = dataService;
        this.channelManager = channelManager;
        this.lock = lock;
        this.onChannel = onChannel;
        this.syncManager = new ChannelSyncManager(context, channelManager);
    }

    private MessageDao channelDao() {
        return lock == null ? null : lock.channelDao;
    }

    private MessageDao2 messageDao() {
        return lock == null ? null : lock.messageDao;
    }

    // ---- channels ----

    /** The cached channel with this url, or null. */
    public BaseChannel getChannel(String url) {
        return url == null ? null : channels.get(url);
    }

    /** Kotlin's {@code cache[url]}. */
    public BaseChannel get(String url) {
        return getChannel(url);
    }

    public BaseChannel lookup(String url) {
        return getChannel(url);
    }

    /** Looks the channel up before it is fetched again (the cached copy, or null). */
    public BaseChannel prepareChannel(String url) {
        return lookup(url);
    }

    public BaseChannel findByName(String url) {
        return getChannel(url);
    }

    /** The cached group channels with these urls, in the given order. */
    public List<GroupChannel> findByNames(List<String> urls) {
        List<GroupChannel> result = new ArrayList<>();
        for (String url : urls) {
            BaseChannel channel = getChannel(url);
            if (channel instanceof GroupChannel) {
                result.add((GroupChannel) channel);
            }
        }
        return result;
    }

    /** Every cached group channel. */
    public List<GroupChannel> getAll() {
        List<GroupChannel> result = new ArrayList<>();
        synchronized (channels) {
            for (BaseChannel channel : channels.values()) {
                if (channel instanceof GroupChannel) {
                    result.add((GroupChannel) channel);
                }
            }
        }
        return result;
    }

    public List<GroupChannel> values() {
        return getAll();
    }

    /**
     * Puts the channel into the cache. When one with the same url is already cached and
     * {@code merge} is set, the cached instance is kept (callers update it in place through
     * ChannelManager.createOrUpdateChannel) and returned. Group channels are written to the database.
     */
    public BaseChannel upsertChannel(BaseChannel channel, boolean merge) {
        if (channel == null) {
            return null;
        }
        BaseChannel result;
        synchronized (channels) {
            BaseChannel cached = channels.get(channel.url);
            if (cached != null && merge && cached != channel) {
                result = cached;
            } else {
                channels.put(channel.url, channel);
                result = channel;
            }
        }
        if (result instanceof GroupChannel) {
            MessageDao dao = channelDao();
            if (dao != null) {
                dao.insertAll(Collections.singletonList((GroupChannel) result));
            }
        }
        if (onChannel != null) {
            onChannel.invoke(result);
        }
        return result;
    }

    public BaseChannel upsertChannel(BaseChannel channel) {
        return upsertChannel(channel, true);
    }

    public BaseChannel putChannel(BaseChannel channel, boolean merge) {
        return upsertChannel(channel, merge);
    }

    public BaseChannel cacheChannel(BaseChannel channel, boolean merge) {
        return upsertChannel(channel, merge);
    }

    public BaseChannel getOrPut(BaseChannel channel, boolean merge) {
        return upsertChannel(channel, merge);
    }

    public BaseChannel getOrCreate(BaseChannel channel, boolean merge) {
        return upsertChannel(channel, merge);
    }

    public List<BaseChannel> upsertChannels(List<? extends BaseChannel> list, boolean merge) {
        List<BaseChannel> result = new ArrayList<>();
        for (BaseChannel channel : list) {
            result.add(upsertChannel(channel, merge));
        }
        return result;
    }

    /** Caches a page of group channels from a channel list response. */
    public List<BaseChannel> handleChannelListResponse(List<GroupChannel> list, boolean merge) {
        return upsertChannels(list, merge);
    }

    /** Builds (or updates the cached) channel of this type from its json. */
    public BaseChannel createChannel(ChannelType type, JsonObject2 json, boolean dirty) {
        return ChannelManager.Companion.createOrUpdateChannel(channelManager, type, json, dirty);
    }

    /** Writes the channel to the database (and the memory cache). */
    public void save(BaseChannel channel) {
        upsertChannel(channel, true);
    }

    public void saveAll(List<? extends BaseChannel> list) {
        upsertChannels(list, true);
    }

    /** Saves the channels; merge as in upsertChannel. */
    public void saveAll(List<? extends BaseChannel> list, boolean merge) {
        upsertChannels(list, merge);
    }

    /** Sets the channel's last message from the newest of these messages and saves it. */
    public void updateLastMessages(BaseChannel channel, List<? extends BaseMessage> messages) {
        if (!(channel instanceof GroupChannel)) {
            return;
        }
        boolean changed = false;
        for (BaseMessage message : messages) {
            changed |= ((GroupChannel) channel).updateLastMessage(message);
        }
        if (changed) {
            save(channel);
        }
    }

    /** Drops the channel (and its cached messages) from the memory cache and the database. */
    public BaseChannel deleteChannel(String url) {
        return removeChannel(url, false);
    }

    public BaseChannel removeChannel(String url, boolean keepMessages) {
        if (url == null) {
            return null;
        }
        BaseChannel removed = channels.remove(url);
        cachedChannels.remove(url);
        MessageDao dao = channelDao();
        if (dao != null) {
            dao.deleteAll(Collections.singletonList(url));
        }
        if (!keepMessages) {
            messageCache.removeChannelMessages(url);
        }
        return removed;
    }

    /** Kotlin default-argument form: bit 1 of mask leaves keepMessages at false. */
    public static BaseChannel removeChannel(ChannelCache cache, String url, boolean keepMessages, int mask) {
        if ((mask & 2) != 0) {
            keepMessages = false;
        }
        return cache.removeChannel(url, keepMessages);
    }

    public static BaseChannel clearChannel(ChannelCache cache, String url, boolean keepMessages, int mask) {
        return removeChannel(cache, url, keepMessages, mask);
    }

    public int deleteAll(List<String> urls) {
        int count = 0;
        for (String url : urls) {
            if (removeChannel(url, false) != null) {
                count++;
            }
        }
        return count;
    }

    /** Removes the channel from the memory cache under the channel's own lock. */
    public void evictChannel(String url, ReentrantLock stateLock) {
        stateLock.lock();
        try {
            channels.remove(url);
        } finally {
            stateLock.unlock();
        }
    }

    /** Marks whether the channel's messages are kept in the cache (an open collection). */
    public void setCached(BaseChannel channel, boolean cached) {
        if (cached) {
            cachedChannels.add(channel.url);
        } else {
            cachedChannels.remove(channel.url);
        }
    }

    public boolean isCached(String url) {
        return cachedChannels.contains(url);
    }

    /** Loads the cached channels from the database into memory. */
    public void load() {
        MessageDao dao = channelDao();
        if (dao == null) {
            return;
        }
        for (GroupChannel channel : dao.getAll()) {
            channels.put(channel.url, channel);
        }
    }

    /** Loads the cached messages from the database into memory. */
    public void loadAll() {
        MessageDao2 dao = messageDao();
        if (dao == null) {
            return;
        }
        messageCache.putAll(dao.getAllMessages());
    }

    /** Empties the memory cache; the database stays. */
    public void clearMemoryCache() {
        channels.clear();
        cachedChannels.clear();
        deletedChannels.clear();
        messageCache.clearMemory();
        pollCache.clear();
        metaCache.clear();
    }

    /** Forgets the database's sync state and empties its tables. */
    public void clearDbState() {
        syncState.clear();
        MessageDao channelDao = channelDao();
        if (channelDao != null) {
            channelDao.clear();
        }
        MessageDao2 messageDao = messageDao();
        if (messageDao != null) {
            messageDao.clear();
        }
    }

    // ---- channel sync ----

    /** Starts syncing the channels of a channel list query (by its order). */
    public void startSync(Object query) {
        syncState.start(query);
    }

    /** Queues the channels' messages for background sync. */
    public void upsert(List<GroupChannel> list, int loadLimit) {
        syncManager.addChannels(list, loadLimit);
    }

    /** Stops the background sync of these channels. */
    public void remove(List<String> urls) {
        syncManager.dispose(urls);
    }

    // ---- messages ----

    /** Caches the channel's messages and moves its last message; returns the upsert results. */
    public List<StatusEvent> upsertMessages(BaseChannel channel, List<? extends BaseMessage> messages) {
        List<StatusEvent> results = messageCache.upsert(channel, messages);
        updateLastMessages(channel, messages);
        return results;
    }

    public List<StatusEvent> cacheMessages(BaseChannel channel, List<? extends BaseMessage> messages) {
        return upsertMessages(channel, messages);
    }

    public List<String> deleteMessagesByIds(List<Long> ids) {
        return messageCache.removeByIds(ids);
    }

    public List<String> removeMessagesByIds(List<Long> ids) {
        return deleteMessagesByIds(ids);
    }

    /** Messages of the cached channels, by channel url and message key (id or request id). */
    public final class MessageCache {
        private final Map<String, Map<String, BaseMessage>> byChannel = new ConcurrentHashMap<>();

        private String keyOf(BaseMessage message) {
            return message.messageId != 0L ? "id:" + message.messageId : "req:" + message.requestId;
        }

        private Map<String, BaseMessage> of(String url) {
            return byChannel.computeIfAbsent(url, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        }

        /** Caches the messages; each result tells how the write moved the message's sending status. */
        List<StatusEvent> putAll(List<? extends BaseMessage> messages) {
            List<StatusEvent> results = new ArrayList<>();
            for (BaseMessage message : messages) {
                Map<String, BaseMessage> map = of(message.channelUrl);
                BaseMessage previous = map.remove("req:" + message.requestId);
                if (message.messageId != 0L) {
                    BaseMessage byId = map.get("id:" + message.messageId);
                    if (byId != null) {
                        previous = byId;
                    }
                }
                map.put(keyOf(message), message);
                results.add(new StatusEvent(message, previous, transition(previous, message)));
            }
            return results;
        }

        private StatusEvent.StatusTransition transition(BaseMessage previous, BaseMessage message) {
            SendStatus from = previous == null ? SendStatus.NONE : previous.sendingStatus;
            SendStatus to = message.sendingStatus;
            if (to == SendStatus.PENDING && (from == SendStatus.NONE)) {
                return StatusEvent.StatusTransition.PENDING_CREATED;
            } else if (to == SendStatus.PENDING && from == SendStatus.FAILED) {
                return StatusEvent.StatusTransition.FAILED_TO_PENDING;
            } else if (to == SendStatus.SUCCEEDED && from == SendStatus.PENDING) {
                return StatusEvent.StatusTransition.PENDING_TO_SUCCEEDED;
            } else if (to == SendStatus.SUCCEEDED && from == SendStatus.FAILED) {
                return StatusEvent.StatusTransition.FAILED_TO_SUCCEEDED;
            } else if (to == SendStatus.SUCCEEDED && from == SendStatus.SUCCEEDED) {
                return StatusEvent.StatusTransition.TRANSLATED;
            } else if (to == SendStatus.FAILED && from == SendStatus.PENDING) {
                return StatusEvent.StatusTransition.PENDING_TO_FAILED;
            }
            return StatusEvent.StatusTransition.NOTHING;
        }

        /** Caches the messages of the channel (in memory and, for group channels, the database). */
        public List<StatusEvent> upsert(BaseChannel channel, List<? extends BaseMessage> messages) {
            List<StatusEvent> results = putAll(messages);
            MessageDao2 dao = messageDao();
            if (dao != null && channel instanceof GroupChannel) {
                for (BaseMessage message : messages) {
                    dao.insertMessage(message);
                }
            }
            return results;
        }

        public void add(BaseMessage message) {
            putAll(Collections.singletonList(message));
        }

        public BaseMessage find(long messageId) {
            for (Map<String, BaseMessage> map : byChannel.values()) {
                BaseMessage message = map.get("id:" + messageId);
                if (message != null) {
                    return message;
                }
            }
            MessageDao2 dao = messageDao();
            return dao == null ? null : dao.getMessageById(messageId);
        }

        public BaseMessage findById(long messageId) {
            return find(messageId);
        }

        /** The cached message of the channel with this request id, or null. */
        public BaseMessage getMessage(String channelUrl, String requestId) {
            Map<String, BaseMessage> map = byChannel.get(channelUrl);
            if (map == null || requestId == null) {
                return null;
            }
            synchronized (map) {
                for (BaseMessage message : map.values()) {
                    if (requestId.equals(message.requestId)) {
                        return message;
                    }
                }
            }
            return null;
        }

        public List<BaseMessage> getMessagesForChannel(BaseChannel channel) {
            Map<String, BaseMessage> map = byChannel.get(channel.url);
            if (map == null) {
                return new ArrayList<>();
            }
            synchronized (map) {
                return new ArrayList<>(map.values());
            }
        }

        public List<BaseMessage> getSortedMessagesForChannel(BaseChannel channel) {
            List<BaseMessage> list = getMessagesForChannel(channel);
            list.sort(Comparator.comparingLong(m -> m.createdAt));
            return list;
        }

        /** How many messages of the channel are cached (in the database when open). */
        public int countCached(GroupChannel channel) {
            MessageDao2 dao = messageDao();
            if (dao != null) {
                return dao.countMessages(channel);
            }
            Map<String, BaseMessage> map = byChannel.get(channel.url);
            return map == null ? 0 : map.size();
        }

        /** Removes these messages of the channel; returns their request ids. */
        public List<String> removeMessages(BaseChannel channel, List<? extends BaseMessage> messages) {
            List<String> removed = new ArrayList<>();
            Map<String, BaseMessage> map = byChannel.get(channel.url);
            for (BaseMessage message : messages) {
                if (map != null) {
                    map.remove(keyOf(message));
                }
                removed.add(message.requestId);
            }
            MessageDao2 dao = messageDao();
            if (dao != null) {
                dao.deleteByIds(removed);
            }
            return removed;
        }

        /** Removes the messages with these ids from every channel; returns their request ids. */
        public List<String> removeByIds(List<Long> ids) {
            List<String> removed = new ArrayList<>();
            for (Map<String, BaseMessage> map : byChannel.values()) {
                for (Long id : ids) {
                    BaseMessage message = map.remove("id:" + id);
                    if (message != null) {
                        removed.add(message.requestId);
                    }
                }
            }
            MessageDao2 dao = messageDao();
            if (dao != null) {
                dao.deleteByRowIds(ids);
            }
            return removed;
        }

        void removeChannelMessages(String url) {
            byChannel.remove(url);
        }

        /** Cached messages of the channel in the params' window around ts, oldest first. */
        public List<BaseMessage> loadFromCache(long ts, BaseChannel channel, MessageListParams params) {
            MessageDao2 dao = messageDao();
            if (dao != null) {
                return dao.queryPage(ts, channel, params);
            }
            return getSortedMessagesForChannel(channel);
        }

        /** Messages registered for auto resend (pending or failed, kept in the cache). */
        public List<BaseMessage> loadAutoResendMessages() {
            List<BaseMessage> result = new ArrayList<>();
            MessageDao2 dao = messageDao();
            if (dao != null) {
                result.addAll(dao.getPendingMessages());
            } else {
                for (Map<String, BaseMessage> map : byChannel.values()) {
                    synchronized (map) {
                        for (BaseMessage message : map.values()) {
                            if (message.autoResendRegistered) {
                                result.add(message);
                            }
                        }
                    }
                }
            }
            result.sort(Comparator.comparingLong(m -> m.createdAt));
            return result;
        }

        /** Drops these auto-resend messages from the cache; returns their request ids. */
        public List<String> deleteAutoResendMessages(List<? extends BaseMessage> messages) {
            List<String> removed = new ArrayList<>();
            for (BaseMessage message : messages) {
                Map<String, BaseMessage> map = byChannel.get(message.channelUrl);
                if (map != null) {
                    map.remove(keyOf(message));
                }
                removed.add(message.requestId);
            }
            MessageDao2 dao = messageDao();
            if (dao != null) {
                dao.deleteByIds(removed);
            }
            return removed;
        }

        public void updateThreadInfo(ThreadInfoUpdateEvent event) {
            BaseMessage message = find(event.messageId);
            if (message != null && message.applyThreadInfoUpdateEvent(event)) {
                upsertDb(message);
            }
        }

        public void updateReaction(ReactionEvent event) {
            BaseMessage message = find(event.messageId);
            if (message != null && message.applyReactionEvent(event)) {
                upsertDb(message);
            }
        }

        private void upsertDb(BaseMessage message) {
            MessageDao2 dao = messageDao();
            if (dao != null) {
                dao.insertMessage(message);
            }
        }

        void clearMemory() {
            byChannel.clear();
        }
    }

    /** Polls by id. */
    public static final class PollCache {
        private final Map<Long, Poll> polls = new ConcurrentHashMap<>();

        public void put(List<Poll> list) {
            for (Poll poll : list) {
                polls.put(poll.id, poll);
            }
        }

        public Poll get(long pollId) {
            return polls.get(pollId);
        }

        public void applyVote(PollVoteEvent vote) {
            Poll poll = polls.get(vote.pollId);
            if (poll != null) {
                poll.addVote(vote);
            }
        }

        public boolean applyUpdate(PollUpdateEvent update) {
            Poll poll = polls.get(update.id);
            return poll != null && poll.applyUpdate(update);
        }

        void clear() {
            polls.clear();
        }
    }

    /** Small per-channel values (e.g. a channel's last-seen timestamp) by key. */
    public static final class MetaCache {
        private final Map<String, Long> longs = new ConcurrentHashMap<>();

        public void putLong(String key, long value) {
            longs.put(key, value);
        }

        public long getLong(String key, long defaultValue) {
            Long value = longs.get(key);
            return value == null ? defaultValue : value;
        }

        void clear() {
            longs.clear();
        }
    }

    /** Whether the local (database) sync is running. */
    public static final class LocalSync {
        public final AtomicBoolean running = new AtomicBoolean();

        public void start() {
            running.set(true);
        }

        public void stop() {
            running.set(false);
        }
    }

    /** Which channel list orders are syncing or synced, and the urls synced for each. */
    public static final class SyncState {
        private final Set<Object> running = Collections.newSetFromMap(new ConcurrentHashMap<>());
        private final Map<Object, Set<String>> synced = new ConcurrentHashMap<>();
        private volatile boolean completed;

        void start(Object order) {
            if (order != null) {
                running.add(order);
            }
        }

        public boolean isRunning(Object order) {
            return running.contains(order);
        }

        public boolean isSyncCompleted() {
            return completed;
        }

        /** Records urls synced for this order; done ends its run. */
        public void addSynced(Object order, Collection<String> urls, boolean done) {
            synced.computeIfAbsent(order, k -> Collections.synchronizedSet(new LinkedHashSet<>())).addAll(urls);
            if (done) {
                running.remove(order);
                completed = true;
            }
        }

        public Set<String> getSyncedUrls(Object order) {
            Set<String> urls = synced.get(order);
            if (urls == null) {
                return new LinkedHashSet<>();
            }
            synchronized (urls) {
                return new LinkedHashSet<>(urls);
            }
        }

        void clear() {
            running.clear();
            synced.clear();
            completed = false;
        }
    }
}
