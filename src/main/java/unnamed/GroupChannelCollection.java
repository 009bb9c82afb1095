/*
 * Keeps a live, ordered set of group channels matching a list query, and turns server changelogs
 * and channel events into added, updated and deleted notifications for a handler. Incoming
 * channels pass through calculateUpdates, which classifies each one against the query and the
 * oldest loaded channel. It then applies the result to the shared channel set and the local cache
 * and returns a change bundle that notifyChanges dispatches. checkChanges runs any pending page
 * load, then requests changelogs using a token and a base timestamp held in atomics across calls.
 * Paging runs on a dedicated single-thread executor, and dispose shuts down both executors and
 * detaches the handler.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupChannelCollection extends BaseCollection {
    /**
     * Changelog continuation token: starts empty, is replaced by each changelog response, and is
     * set to null when the repository calls the session store's clear.
     */
    public final AtomicReference<String> changelogToken;

    /**
     * Base timestamp offered as the changelog default; it starts at 0 and resetChangelogTimestamp
     * moves it through updateIfUnsetOrGreater.
     */
    public final AtomicLongHolder timestamps;
    public final ChannelRepository repository;
    /**
     * Built from the query order; calculateUpdates treats the last channel under this comparator
     * as the oldest loaded channel.
     */
    public final Comparator<GroupChannel> channelComparator;
    public final ManagedExecutor executor;
    public GroupChannelCollectionHandler handler;
    /**
     * Starts true and is cleared by dispose; hasMore() ignores it whenever isInitialized() is
     * false.
     */
    public final AtomicBoolean hasMore;
    public final GroupChannelListQuery query;
    /**
     * Loaded channels, keyed by GroupChannel equality; every mutation in this class locks on the
     * set itself.
     */
    public final HashSet<GroupChannel> channels;
    /**
     * Pending-load flag that starts false; checkChanges clears it atomically and loads one more
     * page if it was set.
     */
    public final AtomicBoolean needMore;

    /**
     * Requires a non-null context and a query whose order is non-null, because the comparator is
     * built from that order.
     */
    public GroupChannelCollection(final SdkClient context, final ChannelManager applicationEventHandler, final GroupChannelListQuery query) {
        super(context, applicationEventHandler, null);
        Intrinsics.requireNonNullParam(context, "context");
        this.hasMore = new AtomicBoolean(true);
        this.changelogToken = new AtomicReference<String>("");
        this.timestamps = new AtomicLongHolder(0L);
        this.channels = new HashSet<GroupChannel>();
        this.needMore = new AtomicBoolean();
        this.query = query;
        this.repository = new ChannelRepository(context, applicationEventHandler, query);
        // Paging work runs on one worker thread, so submitted loads execute one at a time, in
        // submission order.
        final ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory("gcc-w"));
        Intrinsics.checkNotNullMessage(service, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        this.executor = new ManagedExecutor(service);
        // The lifecycle is INITIALIZED before handlers are registered, so callbacks reached after
        // registration see an initialized collection.
        this.setLifecycle(CollectionState.INITIALIZED);
        this.registerHandlers();
        final MessageOrder groupChannelListQueryOrder = query.order;
        Intrinsics.requireNonNullParam(groupChannelListQueryOrder, "groupChannelListQueryOrder");
        this.channelComparator = new OrderComparator(groupChannelListQueryOrder, 1);
    }

    /**
     * A null handler is always accepted, which lets dispose detach the handler after the state is
     * DISPOSED; a non-null handler is dropped with a warning once the collection is disposed.
     */
    public final void setHandler(final GroupChannelCollectionHandler handler) {
        if (handler == null || !this.isDisposed()) {
            this.handler = handler;
        }
        else {
            LogHelper.logWarn("GroupChannelCollectionHandler is not set because collection has been disposed");
        }
    }

    public final boolean hasMore() {
        if (!this.isInitialized()) {
            return false;
        }
        return this.hasMore.get();
    }

    @Override
    public void notifyChannelDeleted(final CollectionEventSource collectionEventSource, final String channelUrl) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        GroupChannel groupChannel = null;
        synchronized (this.channels) {
            for (final GroupChannel candidate : this.channels) {
                if (Intrinsics.areEqual(candidate.url, channelUrl)) {
                    groupChannel = candidate;
                    break;
                }
            }
        }
        if (groupChannel != null) {
            this.onChannelDeleted(collectionEventSource, groupChannel);
        }
    }

    @Override
    public void checkChanges() {
        LogHelper.logInfoFormatted(Intrinsics.concat("++ GroupChannelCollection::checkChanges(). needMore: ", this.needMore.get()));
        // getAndSet makes a pending page load run once even if checkChanges is called repeatedly;
        // changelogs are requested on every call, after the load is submitted.
        if (this.needMore.getAndSet(false)) {
            this.loadMore(new ChangelogUpdateListener(this));
        }

        requestChangeLogs();
    }

    /**
     * Raises the changelog base timestamp from the first channel of a list. With
     * LATEST_LAST_MESSAGE ordering it uses that channel's last-message createdAt; otherwise, or
     * when there is no last message, it uses the channel's own createdAt. For an empty list it
     * falls back to the stored KEY_CHANGELOG_BASE_TS.
     */
    public final void resetChangelogTimestamp(final List<GroupChannel> list) {
        if (!list.isEmpty()) {
            final GroupChannel groupChannel = list.get(0);
            // Example: with LATEST_LAST_MESSAGE and a first channel whose last message was created
            // at 500, the value 500 is offered rather than the channel's createdAt.
            if (this.query.order == MessageOrder.LATEST_LAST_MESSAGE) {
                final BaseMessage lastMessage = groupChannel.lastMessage;
                if (lastMessage != null) {
                    final StringBuilder append = new StringBuilder("===== last message=").append(lastMessage.getMessage());
                    append.append(", createdAt=");
                    append.append(lastMessage.createdAt);
                    LogHelper.logInfoFormatted(append.toString());
                    this.timestamps.updateIfUnsetOrGreater(lastMessage.createdAt);
                    // Returning here skips the fallback to the channel's createdAt below.
                    return;
                }
            }
            this.timestamps.updateIfUnsetOrGreater(groupChannel.createdAt);
        }
        else {
            Long obj = null;
            if (Intrinsics.preferences != null) {
                final SharedPreferences preferences = Intrinsics.preferences;
                if (preferences == null) {
                    Intrinsics.throwUninitialized("preferences");
                    throw null;
                }
                if (preferences.contains("KEY_CHANGELOG_BASE_TS")) {
                    final SharedPreferences preferences2 = Intrinsics.preferences;
                    if (preferences2 == null) {
                        Intrinsics.throwUninitialized("preferences");
                        throw null;
                    }
                    obj = preferences2.getLong("KEY_CHANGELOG_BASE_TS", 0L);
                }
            }
            LogHelper.logFormatted("changelogBaseTs=%s", new Object[] { obj });
            // A stored 0 counts as no value, as do unset preferences and a missing key.
            if (obj != null && obj != 0L) {
                this.timestamps.updateIfUnsetOrGreater(obj);
            }
        }
    }

    /**
     * Sends the three change lists to the handler as separate callbacks, each only when it is
     * non-empty: added from source, updated from extras and deleted from callback. Nothing is sent
     * before initialization or when there is no handler.
     */
    public final void notifyChanges(final MessageCacheResults messageCacheResults) {
        if (this.isInitialized()) {
            if (this.handler == null) {
                return;
            }
            final List<Object> source = (List<Object>)messageCacheResults.source;
            if (!source.isEmpty()) {
                final StringBuilder append = new StringBuilder("notify added[").append(((ChannelSourceHolder)messageCacheResults.results).source);
                append.append("]: ");
                append.append(((List)messageCacheResults.source).size());
                Logger3.logVerbose(append.toString());
                ApiUtils.dispatchOnThread(this.handler, new NotifyAddedAction(messageCacheResults));
            }
            if (!((List<?>)messageCacheResults.extras).isEmpty()) {
                final StringBuilder append2 = new StringBuilder("notify updated[").append(((ChannelSourceHolder)messageCacheResults.results).source);
                append2.append("]: ");
                append2.append(((List)messageCacheResults.extras).size());
                Logger3.logVerbose(append2.toString());
                ApiUtils.dispatchOnThread(this.handler, new NotifyUpdatedAction(messageCacheResults));
            }
            if (!((List<?>)messageCacheResults.callback).isEmpty()) {
                final StringBuilder append3 = new StringBuilder("notify deleted[").append(((ChannelSourceHolder)messageCacheResults.results).source);
                append3.append("]: ");
                append3.append(((List)messageCacheResults.callback).size());
                Logger3.logVerbose(append3.toString());
                final ChannelSourceHolder channelSourceHolder = (ChannelSourceHolder)messageCacheResults.results;
                // Deleted channels reach the handler as URLs only.
                final Iterable<Object> iterable = (Iterable<Object>)(List)messageCacheResults.callback;
                final List<String> urls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                final Iterator<Object> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    urls.add(((GroupChannel)iterator.next()).url);
                }
                // Checked again so that a disposal since the check at the top suppresses the
                // deletion callback.
                if (this.isInitialized()) {
                    ApiUtils.dispatchOnThread(this.handler, new ListUpdateCallback(channelSourceHolder, urls));
                }
            }
            messageCacheResults.hasChanges();
        }
    }

    /**
     * Classifies each incoming channel, applies the result to the loaded set and the cache, and
     * returns the added, updated and deleted lists for notifyChanges. A channel's place relative
     * to the oldest loaded channel decides whether it falls inside the loaded range.
     */
    public final MessageCacheResults calculateUpdates(final CollectionEventSource collectionEventSource, final List<GroupChannel> list) {
        LogHelper.logInfoFormatted("source: " + collectionEventSource + ", channels: " + list.size());
        final GroupChannel baseChannel;
        synchronized (this.channels) {
            // Sorts a copy of the whole set under the lock and takes its last element, which is
            // the oldest loaded channel, or null when the set is empty.
            baseChannel = CollectionsKt.lastOrNull(CollectionsKt.sortedWith(this.channels, this.channelComparator));
        }
        LogHelper.logInfoFormatted(Intrinsics.concat("oldest channel: ", (baseChannel == null) ? null : baseChannel.url));
        final Map<ChangeType, List<GroupChannel>> linkedHashMap = new LinkedHashMap<ChangeType, List<GroupChannel>>();
        for (final GroupChannel channel : list) {
            LogHelper.logInfoFormatted(new StringBuilder("++ calculateUpdateAction(). channel: ").append(channel.url)
                    .append(", baseChannel: ").append(baseChannel == null ? null : baseChannel.url).toString());
            final boolean matchesQuery = this.query.channelMatches(channel);
            ChangeType setOperation;
            // When nothing is loaded, each query match is added and anything else is ignored.
            if (!this.channels.isEmpty() && baseChannel != null) {
                final boolean contains = this.channels.contains(channel);
                LogHelper.logInfoFormatted("++ contains = " + contains + ", belongsTo = " + matchesQuery);
                boolean inLoadedRange = false;
                if (matchesQuery) {
                    final String baseChannelText = String.valueOf(baseChannel);
                    final boolean hasMoreChannels = this.hasMore();
                    final MessageOrder order = this.query.order;
                    LogHelper.logInfoFormatted("\n            baseChannel=" + baseChannelText + ",\n            hasMore=" + hasMoreChannels
                            + ",\n            compareTo="
                            + GroupChannel.compare(channel, baseChannel, order, order.getChannelSortOrder())
                            + ",\n            order=" + this.query.order + "\"\n            ");
                    // While more pages remain, only channels ordered up to the oldest loaded one are in range
                    if (this.hasMore()) {
                        final MessageOrder currentOrder = this.query.order;
                        // Example: with loaded A, B, C (C oldest) and more pages pending, a
                        // matching channel is in range only when its comparison with C is 0 or
                        // less; otherwise it belongs to a page not yet loaded.
                        inLoadedRange = GroupChannel.compare(channel, baseChannel, currentOrder, currentOrder.getChannelSortOrder()) <= 0;
                    }
                    else {
                        // Once every page is loaded, any query match is in range.
                        inLoadedRange = true;
                    }
                }
                // In range gives UPDATE if the channel is loaded, else ADD; out of range gives
                // DELETE if it is loaded, else NONE. For example, a loaded channel that stopped
                // matching the query becomes DELETE.
                if (inLoadedRange) {
                    if (contains) {
                        setOperation = ChangeType.UPDATE;
                    }
                    else {
                        setOperation = ChangeType.ADD;
                    }
                }
                else if (contains) {
                    setOperation = ChangeType.DELETE;
                }
                else {
                    setOperation = ChangeType.NONE;
                }
            }
            else if (matchesQuery) {
                setOperation = ChangeType.ADD;
            }
            else {
                setOperation = ChangeType.NONE;
            }
            // Channels are grouped by outcome, and each group keeps the input order.
            List<GroupChannel> value = linkedHashMap.get(setOperation);
            if (value == null) {
                value = new ArrayList<GroupChannel>();
                linkedHashMap.put(setOperation, value);
            }
            value.add(channel);
        }
        List<GroupChannel> added;
        // Missing outcomes become empty lists, so neither the later steps nor the result carries
        // null.
        if ((added = linkedHashMap.get(ChangeType.ADD)) == null) {
            added = CollectionsKt.emptyList();
        }
        final List<GroupChannel> updateList = linkedHashMap.get(ChangeType.UPDATE);
        List<GroupChannel> updated;
        if (updateList == null) {
            updated = CollectionsKt.emptyList();
        }
        else {
            updated = updateList;
        }
        final List<GroupChannel> deleteList = linkedHashMap.get(ChangeType.DELETE);
        List<GroupChannel> deleted;
        if (deleteList == null) {
            deleted = CollectionsKt.emptyList();
        }
        else {
            deleted = deleteList;
        }
        this.addChannels(added);
        LogHelper.logInfoFormatted(Intrinsics.concat("updating channels: ", updated.size()));
        // HashSet.addAll keeps an existing equal element, so the stale instances are removed
        // first; re-adding is skipped when none of them is still in the set.
        if (!updated.isEmpty()) {
            synchronized (this.channels) {
                if (this.channels.removeAll(updated)) {
                    this.channels.addAll(updated);
                }
            }
        }
        // Deletion runs last, after adds and updates, on the channels classified DELETE.
        this.deleteChannels(deleted);
        return new MessageCacheResults(collectionEventSource, added, updated, deleted, 2);
    }

    /**
     * Replaces equal channels in the set with the given instances, removing first because addAll
     * would keep the old ones, then upserts them to the cache. An empty list changes nothing.
     */
    public final void addChannels(final List<GroupChannel> list) {
        LogHelper.logInfoFormatted("adding channels: " + list.size());
        if (list.isEmpty()) {
            return;
        }
        synchronized (this.channels) {
            this.channels.removeAll(list);
            this.channels.addAll(list);
        }
        final ChannelCache channelCache = this.eventDispatcher.channelCache;
        Objects.requireNonNull(channelCache);
        channelCache.writer.upsert(list, 100);
    }

    /**
     * Writes the sorted current set to the cache, then asks the repository for changes since the
     * stored token or base timestamp. The reply is applied through calculateUpdates, and deleted
     * URLs are removed before the handler is notified.
     */
    public final void requestChangeLogs() {
        LogHelper.logInfoFormatted("++ GroupChannelCollection::requestChangeLogs()");
        final HashSet<GroupChannel> channels = this.channels;
        final Collection<GroupChannel> snapshot;
        synchronized (channels) {
            // Copied under the lock so that the sort and the cache write work on a stable
            // snapshot.
            snapshot = CollectionsKt.toList(channels);
        }
        if (!snapshot.isEmpty()) {
            final ChannelCache channelCache = this.eventDispatcher.channelCache;
            final List<GroupChannel> sorted = CollectionsKt.sortedWith(snapshot, this.channelComparator);
            Objects.requireNonNull(channelCache);
            channelCache.writer.upsert(sorted, 100);
        }
        final ChannelRepository repository = this.repository;
        // Session state handed to the repository: the token is read and cleared through
        // changelogToken, and the default timestamp comes from timestamps.
        final SessionStore sessionStore = new SessionStore() {
            @Override
            public void clear() {
                GroupChannelCollection.this.changelogToken.set(null);
            }

            @Override
            public String getToken() {
                return GroupChannelCollection.this.changelogToken.get();
            }

            @Override
            public Long getDefaultTimestamp() {
                final Long value = GroupChannelCollection.this.timestamps.getValue();
                LogHelper.logInfoFormatted(Intrinsics.concat(">> GroupChannelCollection::getDefaultTimestamp() ts=", value.longValue()));
                return value;
            }
        };
        final ResponseCallback2 responseCallback2 = new ResponseCallback2() {
            @Override
            public void onError(final ApiException ex) {
            }

            @Override
            public final void onResult(final List<GroupChannel> updatedChannels, final List<String> deletedChannelUrls, final String token, final boolean hasMore) {
                LogHelper.logInfoFormatted("++ updatedChannels size=" + updatedChannels.size() + ", deletedChannelUrls size=" + deletedChannelUrls.size()
                        + ", token=" + token + ", hasMore=" + hasMore);
                // The token is stored before processing, so the next request resumes from this
                // response.
                GroupChannelCollection.this.changelogToken.set(token);
                // Updated channels go through the same classification as live events, tagged as
                // coming from the changelog.
                final MessageCacheResults calculateUpdates = GroupChannelCollection.this.calculateUpdates(CollectionEventSource.CHANNEL_CHANGELOG, updatedChannels);
                final GroupChannelCollection collection = GroupChannelCollection.this;
                Objects.requireNonNull(collection);
                LogHelper.logInfoFormatted(Intrinsics.concat("deleting channels: ", deletedChannelUrls.size()));
                List<GroupChannel> removed;
                // Deleted URLs are removed from the cache even when none of them is loaded; only
                // loaded channels are collected for the notification.
                if (deletedChannelUrls.isEmpty()) {
                    removed = CollectionsKt.emptyList();
                } else {
                    final ChannelCache channelCache = collection.eventDispatcher.channelCache;
                    Objects.requireNonNull(channelCache);
                    channelCache.writer.remove(deletedChannelUrls);
                    synchronized (collection.channels) {
                        final List<GroupChannel> matching = new ArrayList<GroupChannel>();
                        for (final GroupChannel channel : collection.channels) {
                            if (deletedChannelUrls.contains(channel.url)) {
                                matching.add(channel);
                            }
                        }
                        if (!matching.isEmpty()) {
                            collection.channels.removeAll(CollectionsKt.toSet(matching));
                            removed = matching;
                        }
                        else {
                            removed = CollectionsKt.emptyList();
                        }
                    }
                }
                // Loaded channels removed by URL are appended to the deleted list from
                // calculateUpdates, so one notification covers both.
                calculateUpdates.callback = CollectionsKt.toList(CollectionsKt.plus((List)calculateUpdates.callback, removed));
                GroupChannelCollection.this.notifyChanges(calculateUpdates);
            }
        };
        Objects.requireNonNull(repository);
        LogHelper.logTagged(LogHelper.defaultTag, ">> ChannelRepository::requestChangeLogs()");
        repository.cache.requestChangeLogs(sessionStore, responseCallback2);
    }

    @Override
    public void onChannelDeleted(final CollectionEventSource collectionEventSource, final GroupChannel groupChannel) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        Logger3.logVerbose(Intrinsics.concat(">> GroupChannelCollection::onChannelDeleted() source : ", collectionEventSource));
        if (this.deleteChannels(CollectionsKt.listOf(groupChannel))) {
            final ChannelSourceHolder channelSourceHolder = new ChannelSourceHolder(collectionEventSource);
            final List<String> urls = CollectionsKt.listOf(groupChannel.url);
            if (this.isInitialized()) {
                ApiUtils.dispatchOnThread(this.handler, new ListUpdateCallback(channelSourceHolder, urls));
            }
        }
    }

    @Override
    public void onChannelsUpdated(final CollectionEventSource collectionEventSource, final List<GroupChannel> list) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        Logger3.logVerbose(Intrinsics.concat(">> GroupChannelCollection::onChannelsUpdated() source : ", collectionEventSource));
        this.notifyChanges(this.calculateUpdates(collectionEventSource, list));
    }

    /**
     * Runs under the collection lock. The state becomes DISPOSED before teardown; then handlers
     * are unregistered and this collection's executor and the repository cache's executor are shut
     * down.
     */
    public void dispose() {
        synchronized (this.lock) {
            Logger3.logVerbose(">> GroupChannelCollection::dispose()");
            this.setLifecycle(CollectionState.DISPOSED);
            this.unregisterHandlers();
            this.executor.setDisposed(true);
            this.executor.shutdown();
            final ChannelRepository repository = this.repository;
            Objects.requireNonNull(repository);
            LogHelper.logTagged(LogHelper.defaultTag, ">> ChannelRepository::dispose()");
            final TaskRunner2 cache = repository.cache;
            Objects.requireNonNull(cache);
            LogHelper.logInfoFormatted("dispose");
            final ManagedExecutor executor = (ManagedExecutor) cache.executor;
            executor.shutdown();
            // Null passes setHandler's disposed check, so this detaches the handler even though
            // the state is already DISPOSED.
            this.hasMore.set(false);
            this.setHandler(null);
        }
    }

    /**
     * Loads the next page on the worker thread. When there is nothing more or the collection is
     * not initialized, it answers through the callback instead: with a disposal ApiException if it
     * is not initialized, otherwise with an empty list.
     */
    public final void loadMore(final ResultCallback16 resultCallback16) {
        LogHelper.logInfoFormatted(">> GroupChannelCollection::loadMore()");
        if (!this.hasMore() || !this.isInitialized()) {
            final class LoadMoreReply extends Lambda implements Function1 {
                LoadMoreReply() {
                    super(1);
                }

                @Override
                public Object invoke(final Object o) {
                    final ResultCallback16 callback = (ResultCallback16)o;
                    Intrinsics.requireNonNullParam(callback, "it");
                    // Initialization is checked again when the reply runs, so the state at reply
                    // time picks between the error and the empty result.
                    if (!GroupChannelCollection.this.isInitialized()) {
                        callback.onResult(null, new ApiException("Collection has been disposed.", 800600));
                    }
                    else {
                        callback.onResult(CollectionsKt.emptyList(), null);
                    }
                    return Unit.INSTANCE;
                }
            }
            ApiUtils.dispatchOnThread(resultCallback16, new LoadMoreReply());
            return;
        }
        // Goes to the single worker, so overlapping loadMore calls run in order.
        this.executor.submit(new MultiTaskRunnable(this, resultCallback16, 9));
    }

    @Override
    public void onChannelUpdated(final CollectionEventSource collectionEventSource, final GroupChannel groupChannel) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        Logger3.logVerbose(Intrinsics.concat(">> GroupChannelCollection::onChannelUpdated() source : ", collectionEventSource));
        this.notifyChanges(this.calculateUpdates(collectionEventSource, CollectionsKt.listOf(groupChannel)));
    }

    /**
     * Removes each channel's URL from the cache one call at a time, then drops the channels from
     * the set. It returns true only when the set changed, and returns false without doing any work
     * for an empty list. Cache removal also happens for channels that are not in the set.
     */
    public final boolean deleteChannels(final List<GroupChannel> list) {
        LogHelper.logInfoFormatted("deleting channels: " + list.size());
        if (list.isEmpty()) {
            return false;
        }
        final Iterator<GroupChannel> iterator = list.iterator();
        while (iterator.hasNext()) {
            final BaseChannel baseChannel = (BaseChannel)iterator.next();
            final ChannelCache channelCache = this.eventDispatcher.channelCache;
            final String url = baseChannel.url;
            Objects.requireNonNull(channelCache);
            Intrinsics.requireNonNullParam(url, "channelUrl");
            channelCache.writer.remove(CollectionsKt.listOf(url));
        }
        synchronized (this.channels) {
            return this.channels.removeAll(CollectionsKt.toSet(list));
        }
    }

    /**
     * Receives the handler as its argument and passes it the event source and the added channels.
     */
    public static final class NotifyAddedAction extends Lambda implements Function1 {
        public final MessageCacheResults changes;

        @Override
        public Object invoke(Object o) {
            GroupChannelCollectionHandler it = (GroupChannelCollectionHandler) o;
            Intrinsics.requireNonNullParam(it, "it");
            MessageCacheResults changes = this.changes;
            it.onChannelsAdded((ChannelSourceHolder) changes.results, (List) changes.source);
            return Unit.INSTANCE;
        }

        public NotifyAddedAction(MessageCacheResults changes) {
            super(1);
            this.changes = changes;
        }
    }

    /**
     * Receives the handler as its argument and passes it the event source and the updated
     * channels.
     */
    public static final class NotifyUpdatedAction extends Lambda implements Function1 {
        public final MessageCacheResults changes;

        @Override
        public Object invoke(Object o) {
            GroupChannelCollectionHandler it = (GroupChannelCollectionHandler) o;
            Intrinsics.requireNonNullParam(it, "it");
            MessageCacheResults changes = this.changes;
            it.onChannelsUpdated((ChannelSourceHolder) changes.results, (List) changes.extras);
            return Unit.INSTANCE;
        }

        public NotifyUpdatedAction(MessageCacheResults changes) {
            super(1);
            this.changes = changes;
        }
    }
}
