/*
 * Maintains a filtered, ordered window of one group channel's messages and reports changes to a
 * MessageCollectionHandler. The constructor wires the repository, pagers and four single-thread
 * executors, registers a channel handler and queues startup work; initialize then marks
 * INITIALIZE_STARTED and queues the init task. Live events go through classifyMessages, which
 * sorts each message into add, update, delete or none against the cached range and params, applies
 * that to cachedMessages, and returns a MessageCacheResults that notifyCacheUpsertResults2 turns
 * into callbacks. Until initialization finishes, an event passes only if init has started and its
 * source is local. hasNext, hasPrevious and the two timestamp holders bound the window; dispose3
 * tears it all down under lock.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageCollection extends BaseCollection {
    public static final Companion Companion = new Companion(null);

    public final GroupChannel channel;
    /**
     * Cleared by onReconnected. While set, adding the newest message also pushes latestTimestamp
     * forward, both in onMessageReceived and in the channel handler's succeeded case.
     */
    public final AtomicBoolean syncFlag;
    /**
     * Poll changelog sync token. saveSyncToken mirrors it into preferences under pollTokenKey, so
     * it survives a new collection on the same channel.
     */
    public String pollToken;

    /**
     * Newest edge of the window. classifyMessages uses it when the cache has no newest message.
     */
    public final AtomicLongHolder latestTimestamp;
    /**
     * True while newer messages may exist beyond the window. While it is true, received messages
     * are deferred to workExecutor instead of being classified directly, and added messages newer
     * than the window are left out.
     */
    public volatile boolean hasNext;
    /**
     * True while older messages may exist. classifyMessages leaves out added messages older than
     * the window while it is true.
     */
    public volatile boolean hasPrevious;

    public final Comparator<BaseMessage> messageComparator;
    public final ManagedExecutor hugeGapExecutor;
    public final ChannelOperations messageManager;
    public final MessageRepository repository;
    /**
     * Ordered ascending, or descending when params.reverse is set. Code that touches messageSet
     * directly synchronizes on this queue.
     */
    public final MessageQueue cachedMessages;
    public final MessageListParams params;
    /**
     * Oldest edge of the window. classifyMessages uses it when the cache has no oldest message.
     */
    public final AtomicLongHolder oldestTimestamp;
    public final ManagedExecutor workExecutor;
    public final PollChangeLogsPager pollChangeLogsPager;
    public final ManagedExecutor nextGapExecutor;
    public final ManagedExecutor prevGapExecutor;
    /**
     * Per-channel preference key: the fixed prefix followed by channel.url.
     */
    public final String pollTokenKey;
    /**
     * The identity hash makes the id unique per instance, so two collections on one channel
     * register separate handlers.
     */
    public final String handlerId;
    public final long startingPoint;
    /**
     * Message changelog token. It is kept in memory only, unlike pollToken.
     */
    public String changelogToken;
    /**
     * Newest message known on the server. confirmHasNext2 compares the cache against it.
     */
    public volatile BaseMessage latestMessage;
    public MessageCollectionHandler handler;

    public MessageCollection(SdkClient context,
                             ChannelManager eventDispatcher,
                             ChannelOperations messageManager,
                             GroupChannel channel,
                             MessageListParams params,
                             long startingPoint) {
        super(context, eventDispatcher, null);
        Intrinsics.requireNonNullParam(context, "context");
        Intrinsics.requireNonNullParam(messageManager, "messageManager");
        Intrinsics.requireNonNullParam(channel, "channel");
        this.messageManager = messageManager;
        this.channel = channel;
        this.params = params;
        this.startingPoint = startingPoint;
        // Key under which the channel handler is put in the dispatcher and later removed by
        // unregisterHandlers.
        this.handlerId = "MESSAGE_COLLECTION_CHANNEL_HANDLER_ID_" + System.identityHashCode(MessageCollection.this);
        Intrinsics.concat("COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID_", System.identityHashCode(MessageCollection.this));
        this.pollTokenKey = "LAST_SYNCED_POLL_TOKEN_" + channel.url;
        this.repository = new MessageRepository(context, channel, params, eventDispatcher, messageManager);
        this.pollChangeLogsPager = new PollChangeLogsPager(channel, context, eventDispatcher);
        this.syncFlag = new AtomicBoolean();
        // The queue's sort direction follows params.reverse.
        SortOrder order = params.reverse ? SortOrder.DESC : SortOrder.ASC;
        this.cachedMessages = new MessageQueue(order);
        this.workExecutor = new ManagedExecutor(Executors.newSingleThreadExecutor(
                new NamedThreadFactory("mc-w")));
        this.nextGapExecutor = new ManagedExecutor(Executors.newSingleThreadExecutor(
                new NamedThreadFactory("mc-ngap")));
        this.prevGapExecutor = new ManagedExecutor(Executors.newSingleThreadExecutor(
                new NamedThreadFactory("mc-pgap")));
        this.hugeGapExecutor = new ManagedExecutor(Executors.newSingleThreadExecutor(
                new NamedThreadFactory("mc-hgap")));
        // A startingPoint of Long.MAX_VALUE means starting at the newest message, so hasNext
        // starts false; any other start expects newer messages.
        this.hasNext = startingPoint != Long.MAX_VALUE;
        this.hasPrevious = true;
        // Initial bounds. A startingPoint of 1000 gives oldest 1000 and latest 1000. A
        // startingPoint of 0 gives oldest Long.MAX_VALUE and latest 0, and so does Long.MAX_VALUE.
        AtomicLongHolder oldestTimestamp = new AtomicLongHolder(Long.MAX_VALUE);
        oldestTimestamp.setValue(startingPoint == 0L ? Long.MAX_VALUE : startingPoint);
        this.oldestTimestamp = oldestTimestamp;
        AtomicLongHolder latestTimestamp = new AtomicLongHolder(0L);
        latestTimestamp.setValue(startingPoint == Long.MAX_VALUE
                ? 0L
                : startingPoint);
        this.latestTimestamp = latestTimestamp;
        // Performs the same two steps as this class's registerHandlers override: base
        // registration, then the channel handler under handlerId.
        super.registerHandlers();
        eventDispatcher.putChannel(this.handlerId, new MessageCollectionChannelHandler(this));
        this.setLifecycle(CollectionState.CREATED);
        ChannelCache cache = eventDispatcher.channelCache;
        // Marks the channel as cached in the shared cache; dispose3 clears the mark.
        cache.setCached(channel, true);
        Intrinsics.requireNonNullParam(this.pollTokenKey, "key");
        String token = null;
        // The stored poll token is read only when preferences exist and contain the key. Otherwise
        // token stays null and saveSyncToken leaves storage unchanged.
        if (Intrinsics.preferences != null
                && Intrinsics.preferences.contains(this.pollTokenKey)) {
            token = Intrinsics.preferences.getString(this.pollTokenKey, "");
        }
        this.saveSyncToken(token);
        // Startup is the first task on the single-thread workExecutor, so the init task that
        // initialize queues later runs after it.
        this.workExecutor.submit(new StartupRunnable(this, 16));
        this.messageComparator = new TimestampComparator(this);
    }

    /**
     * Static helper the channel handler uses to ignore events for other channels.
     */
    public static final boolean belongsToChannel(MessageCollection collection, String channelUrl) {

        return Intrinsics.areEqual(channelUrl, collection.channel.url);
    }

    /**
     * Applies the params filter to each message and delivers the list through
     * MessagesAddedDispatch on the handler. An empty list does nothing. Before initialization,
     * messages pass only after init has started and only from one of the four local sources.
     */
    public static final void dispatchMessages(MessageCollection collection, CollectionEventSource source, List<? extends BaseMessage> messages) {
        LogHelper.logFormatted("source: " + source + ", messages: " + messages.size());
        if (!messages.isEmpty()) {
            if (!collection.isInitialized()) {
                if (!collection.getLifecycle().initializeStarted()) {
                    return;
                }
                if (!collection.isLocalSource(source)) {
                    return;
                }
                LogHelper.logFormatted(Intrinsics.concat("init started. local source: ", source));
            }
            collection.applyParams(messages);
            collection.isLocalSource(source);
            ApiUtils.dispatchOnThread(collection.handler,
                    new MessagesAddedDispatch(source, messages, collection));
        }
    }

    /**
     * Same gating as dispatchMessages, but delivery goes through PendingMessagesDispatch, which is
     * used for newly created pending messages.
     */
    public static final void dispatchPendingMessages(MessageCollection collection, CollectionEventSource source, List<? extends BaseMessage> messages) {
        LogHelper.logFormatted("source: " + source + ", messages: " + messages.size());
        if (!messages.isEmpty()) {
            if (!collection.isInitialized()) {
                if (!collection.getLifecycle().initializeStarted()) {
                    return;
                }
                if (!collection.isLocalSource(source)) {
                    return;
                }
                LogHelper.logFormatted(Intrinsics.concat("init started. local source: ", source));
            }
            collection.applyParams(messages);
            collection.isLocalSource(source);
            ApiUtils.dispatchOnThread(collection.handler,
                    new PendingMessagesDispatch(source, messages, collection));
        }
    }

    /**
     * Synchronized, so two racing calls cannot both see a lifecycle before INITIALIZE_STARTED.
     * Disposal is checked first, so a disposed collection reports 800600 rather than 800100.
     */
    public final synchronized void initialize(FetchPolicy initPolicy,
                                              MessageCollectionInitHandler callback) {
        Intrinsics.requireNonNullParam(initPolicy, "initPolicy");
        LogHelper.logFormatted(Intrinsics.concat(
                ">> MessageCollection::init(), startingPoint=", Long.valueOf(this.startingPoint)));
        if (this.isDisposed()) {
            ApiUtils.dispatchOnThread(callback, DisposedInitCallback.INSTANCE);
            return;
        }
        if (this.getLifecycle().initializeStarted()) {
            ApiUtils.dispatchOnThread(callback, AlreadyInitializedInitCallback.INSTANCE);
            return;
        }
        // The state is set before the task is queued, so a second call made while init runs is
        // already rejected.
        this.setLifecycle(CollectionState.INITIALIZE_STARTED);
        this.workExecutor.submit(new DispatchTask(this, callback, initPolicy, 4));
    }

    /**
     * Returns false with a warning until the lifecycle reports initializeCache; after that it
     * returns hasPrevious, which dispose3 sets to false.
     */
    public final boolean canLoadPrevious() {
        if (!this.getLifecycle().initializeCache()) {
            LogHelper.logWarn("Collection is not initialized.");
            return false;
        }
        return this.hasPrevious;
    }

    /**
     * Applies params.messageFilter to each message in place. The field is read again on every
     * iteration.
     */
    public final void applyParams(List<? extends BaseMessage> messages) {

        for (BaseMessage message : messages) {
            MessagePayloadFilter messageFilter = this.params.messageFilter;
            message.applyFilter(messageFilter);
        }
    }

    /**
     * A null handler is accepted even after disposal, which lets dispose3 clear the field. A
     * non-null handler is refused once disposed.
     */
    public final void setHandler(MessageCollectionHandler handler) {

        if (handler != null) {
            if (this.isDisposed()) {
                LogHelper.logWarn(
                        "MessageCollectionHandler is not set because collection has been disposed");
                return;
            }
        }
        this.handler = handler;
    }

    @Override
    public void onReconnected() {
        syncFlag.set(false);
    }

    public final boolean canLoadNext() {
        if (!this.getLifecycle().initializeCache()) {
            LogHelper.logWarn("Collection is not initialized.");
            return false;
        }
        return this.hasNext;
    }

    /**
     * The four local send-state sources. Only these get through the pre-initialization gate in the
     * dispatch and notify methods.
     */
    public final boolean isLocalSource(CollectionEventSource source) {

        return MiscUtils.setOf(new CollectionEventSource[]{
                CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
                CollectionEventSource.LOCAL_MESSAGE_FAILED,
                CollectionEventSource.LOCAL_MESSAGE_CANCELED,
                CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED}).contains(source);
    }

    /** The same as confirmHasNext2, under the name the SDK's worker calls it by. */
    public final void confirmHasNext() {
        confirmHasNext2();
    }

    /**
     * Turns hasNext off once the cache has caught up with latestMessage. For example, a newest
     * cached createdAt of 500 against a latestMessage createdAt of 500 means nothing newer
     * remains. Does nothing while hasNext is already false or latestMessage is unknown.
     */
    public final void confirmHasNext2() {
        if (!hasNext) {
            return;
        }
        BaseMessage currentLastMessage = latestMessage;
        if (currentLastMessage == null) {
            return;
        }
        BaseMessage cachedLatest = cachedMessages.getNewest();
        Logger3.logWithCategory(
                LogHelper.defaultTag,
                "confirmHasNext(). currentLastMessage=" + currentLastMessage.describe()
                        + ", cachedMessages.latestMessage=" + (cachedLatest == null
                        ? null
                        : cachedLatest.describe()));
        BaseMessage newest = cachedMessages.getNewest();
        // Uses >= so that an equal timestamp also ends hasNext; an empty cache leaves it
        // unchanged.
        if (newest != null && newest.createdAt >= currentLastMessage.createdAt)
            hasNext = false;
        Logger3.logWithCategory(LogHelper.defaultTag,
                Intrinsics.concat("confirmHasNext() done. hasNext=", hasNext));
    }

    @Override
    public void unregisterHandlers() {
        super.unregisterHandlers();
        LogHelper.logFormatted("unregister");
        // Removes the channel handler added under handlerId in the constructor or in
        // registerHandlers.
        this.eventDispatcher.removeChannel(handlerId);
    }

    /**
     * Reports deleted messages to the handler with the same gate as dispatchMessages: empty lists
     * are dropped, and before initialization only local sources pass once init has started.
     */
    public final void notifyMessagesDeleted(CollectionEventSource source, List<? extends BaseMessage> messages) {
        LogHelper.logFormatted("source: " + source + ", messages: " + messages.size());
        if (messages.isEmpty()) {
            return;
        }
        if (!isInitialized()) {
            if (!getLifecycle().initializeStarted()) {
                return;
            }
            if (!isLocalSource(source)) {
                return;
            }
            LogHelper.logFormatted(Intrinsics.concat("init started. local source: ", source));
        }

        isLocalSource(source);
        List<BaseMessage> castMessages = (List<BaseMessage>) messages;
        ApiUtils.dispatchOnThread(handler, value -> {
            MessageCollectionHandler messageCollectionHandler = (MessageCollectionHandler) value;
            Intrinsics.requireNonNullParam(messageCollectionHandler, "it");
            messageCollectionHandler.onMessagesDeleted(
                    new EventSourceHolder(source, castMessages.get(0).getSendingStatus()),
                    channel, castMessages);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void notifyChannelDeleted(CollectionEventSource collectionEventSource, String channelUrl) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        LogHelper.logInfoFormatted(Intrinsics.concat(">> MessageCollection::onChannelDeleted() source=", collectionEventSource));
        // Deletions for other channels are ignored here. handleChannelDeleted does not repeat the
        // check.
        if (Intrinsics.areEqual(channelUrl, this.channel.url)) {
            this.handleChannelDeleted(collectionEventSource, channelUrl);
        }
    }

    public final boolean isCurrentChannel(String channelUrl) {
        return Intrinsics.areEqual(channelUrl, this.channel.url);
    }

    /**
     * Finds the cached message with msgId under the queue lock and removes the first match.
     * Notification happens after the lock is released and only when something was removed.
     */
    @Override
    public void onMessageDeleted2(CollectionEventSource collectionEventSource, GroupChannel groupChannel, long msgId) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        LogHelper.logInfoFormatted(">> MessageCollection::onMessageDeleted() source=" + collectionEventSource + ", msgId=" + msgId);
        if (isCurrentChannel(groupChannel.url)) {
            MessageQueue queue = cachedMessages;
            BaseMessage removed = null;
            synchronized (queue) {
                BaseMessage found = null;
                for (BaseMessage cached : queue.messageSet) {
                    if (cached.messageId == msgId) {
                        found = cached;
                        break;
                    }
                }
                if (found != null) {
                    queue.messageSet.remove(found);
                    removed = found;
                }
            }
            if (removed != null) {
                notifyMessagesDeleted(collectionEventSource, CollectionsKt.listOf(removed));
            }
        }
    }

    /**
     * For a joined member: refreshes the channel on a new thread, marks it cached again, requests
     * changelogs, queues a huge-gap check, and refreshes latestMessage and hasNext. For any other
     * member state, recovery is dispatched to ChannelRecoveryTask.
     */
    @Override
    public void onConnected() {
        LogHelper.logFormatted(Intrinsics.concat(
                ">> MessageCollection::checkChanges(), memberState: ", channel.myMemberState));
        GroupChannel groupChannel = channel;
        if (groupChannel.myMemberState == MemberState.JOINED) {
            ChannelManager channelManager = this.eventDispatcher;
            ChannelType groupType = ChannelType.GROUP;
            String channelUrl = groupChannel.url;
            // An empty URL skips the refresh. The exception is only logged, and
            // handleChannelDeleted runs only if its code is 400108 or 400201.
            if (channelUrl.length() == 0) {
                InvalidArgumentsException e = new InvalidArgumentsException("channelUrl shouldn't be empty.", null, 2);
                LogHelper.logWarn(e.getMessage());
                LogHelper.logFormatted(Intrinsics.concat(">> MessageCollection::checkChanges(). e: ", e.code));
                int code = e.code;
                if (code == 400108 || code == 400201) {
                    handleChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, channel.url);
                }
            } else {
                // Kotlin thread arguments: start immediately, not a daemon, default class loader
                // and name, and -1 for the default priority.
                kotlin.concurrent.ThreadsKt.thread(
                        true,
                        false,
                        null,
                        null,
                        -1,
                        new ChannelRefreshTask(channelManager, groupType, true, channelUrl, false, this));
            }
            this.eventDispatcher.channelCache.setCached(this.channel, true);
            requestChangeLogs4();
            LogHelper.logFormatted(Intrinsics.concat(
                    "checkHugeGapAndFillGap(). cachedMessages size=", cachedMessages.size()));
            // The huge-gap check runs only while its executor is still running (before dispose3)
            // and after initialization.
            if (hugeGapExecutor.isRunning() && isInitialized()) {
                hugeGapExecutor.submit(new DispatchRunnable3(this, 9));
            }
            // With newer messages possibly pending, fetches the server's newest message first so
            // confirmHasNext2 compares against fresh data.
            if (hasNext) {
                updateLatestMessage(null);
                confirmHasNext2();
            }
        } else {
            ApiUtils.dispatchOnThread(this, new ChannelRecoveryTask(this));
        }
    }

    /**
     * Does nothing once prevGapExecutor has stopped. Otherwise the loader is queued, so
     * previous-gap loads run one at a time.
     */
    public final void fillPreviousGap2(boolean hasMore, long oldestTs, long latestTs) {
        LogHelper.logFormatted(">> MessageCollection::fillPreviousGap(). " + "hasMore: "
                + hasMore + ", oldestTs=" + oldestTs + ", latestTs=" + latestTs);
        if (!prevGapExecutor.isRunning())
            return;
        prevGapExecutor.submit(new PreviousGapLoader(latestTs, hasMore, this, oldestTs));
    }

    /**
     * Adds the URL to deletedChannels in any lifecycle state, but notifies the handler only once
     * initialized.
     */
    public final void handleChannelDeleted(CollectionEventSource source, String channelUrl) {
        LogHelper.logFormatted(Intrinsics.concat("source: ", source));
        ChannelCache channelCache = this.eventDispatcher.channelCache;
        BaseChannel baseChannel = channel;

        Intrinsics.requireNonNullParam(baseChannel, "channel");
        channelCache.deletedChannels.addAll(CollectionsKt.listOf(baseChannel.url));
        if (isInitialized()) {
            ApiUtils.dispatchOnThread(this.handler, value -> {
                MessageCollectionHandler messageCollectionHandler = (MessageCollectionHandler) value;
                Intrinsics.requireNonNullParam(messageCollectionHandler, "it");
                messageCollectionHandler.onChannelDeleted(new ChannelSourceHolder(source), channelUrl);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Works on a copy of messages and removes every message whose status event moved it to
     * succeeded. For example, [a, b, c] with b PENDING_TO_SUCCEEDED gives [a, c]. The input list
     * is not modified.
     */
    public final List<BaseMessage> removeSucceededMessages(List<? extends BaseMessage> messages, List<StatusEvent> statusEventList) {
        List<BaseMessage> _messages = CollectionsKt.toMutableList(messages);
        for (StatusEvent event : statusEventList) {
            BaseMessage message = event.message;
            StatusEvent.StatusTransition status = event.status;

            if (MiscUtils.setOf(new StatusEvent.StatusTransition[]{
                    StatusEvent.StatusTransition.PENDING_TO_SUCCEEDED,
                    StatusEvent.StatusTransition.FAILED_TO_SUCCEEDED}).contains(status)) {
                ArrayList<BaseMessage> arrayList = (ArrayList<BaseMessage>) _messages;
                arrayList.remove(message);
            }
        }
        return _messages;
    }

    /**
     * checkInitialized throws for DISPOSED and CREATED. That error is posted to the callback on
     * the main handler with a null result; otherwise the removal runs on workExecutor.
     */
    public final void removeFailedMessages2(List<? extends BaseMessage> failedMessages, RemoveFailedCallback callback) {
        Intrinsics.requireNonNullParam(failedMessages, "failedMessages");
        LogHelper.logFormatted(">> MessageCollection::removeFailedMessages(). "
                + "size: " + failedMessages.size() + ". lifecycle: " + getLifecycle());
        try {
            checkInitialized();
        } catch (ApiException e) {
            ApiUtils.postOnMainHandler(callback, value -> {
                RemoveFailedCallback removeCallback = (RemoveFailedCallback) value;
                Intrinsics.requireNonNullParam(removeCallback, "it");
                removeCallback.onError(null, e);
                return Unit.INSTANCE;
            });
            return;
        }
        this.workExecutor.submit(new TaskRunnable(this, failedMessages, callback, 2));
    }

    /**
     * Reads from the shared channel message cache rather than cachedMessages, keeps messages that
     * match params, and sorts them with messageComparator. Returns an empty list before init has
     * started.
     */
    public final List<BaseMessage> getAllMessages() {
        if (!getLifecycle().initializeStarted()) {
            LogHelper.logWarn("Collection is not initialized.");
            return Collections.emptyList();
        }
        ChannelCache channelCache = eventDispatcher.channelCache;
        GroupChannel groupChannel = channel;

        Intrinsics.requireNonNullParam(groupChannel, "channel");

        Iterable<BaseMessage> iterable = channelCache.messageCache.getMessagesForChannel(groupChannel);
        Collection collection = new ArrayList<>();
        for (Object element : iterable) {
            BaseMessage message = (BaseMessage) element;
            if (params.belongsTo(message)) {
                collection.add(element);
            }
        }

        return CollectionsKt.sortedWith(((List) collection), messageComparator);
    }

    /**
     * Returns true only when latestMessage moves to a strictly newer createdAt. For example, a
     * current 100 against a candidate 150 replaces it, and a candidate of 100 does not. Returns
     * false at once when hasNext is false.
     */
    public final boolean updateLatestMessage(BaseMessage _message) {

        if (!hasNext)
            return false;
        Logger3.logWithCategory(
                LogHelper.defaultTag,
                "updateChannelLatestMessage(). message: " + (_message == null ? null : _message.describe())
        );

        try {
            // With no candidate, one message is fetched from before Long.MAX_VALUE (one previous,
            // none next, not inclusive), which is the newest on the server.
            if (_message == null) {
                ChannelOperations messageManager = this.messageManager;
                GroupChannel channel = this.channel;
                SyncToken.Right cursor = new SyncToken.Right<>(Long.MAX_VALUE);
                // A copy, so these page sizes and this filter do not change the collection's own
                // params.
                MessageListParams params = this.params.copy();
                params.previousResultSize = 1;
                params.nextResultSize = 0;
                params.inclusive = false;

                params.setMessageFilter(new MessagePayloadFilter(false, false, false, false, 15));

                _message = (BaseMessage) CollectionsKt.firstOrNull(
                        messageManager.fetchMessages(channel, cursor, params));
            }
            if (_message != null) {
                long createdAt = _message.createdAt;
                BaseMessage baseMessage = this.latestMessage;
                if (createdAt > (baseMessage == null ? 0L : baseMessage.createdAt)) {
                    this.latestMessage = _message;
                    Logger3.logWithCategory(
                            LogHelper.defaultTag,
                            Intrinsics.concat("new latestMessage=", this.latestMessage));
                    return true;
                }
            }
        } catch (Exception ignore) {
        }
        String str = Intrinsics.concat("latestMessage not changed; latestMessage=", this.latestMessage);
        Logger3.logWithCategory(LogHelper.defaultTag, str);
        return false;
    }

    /**
     * When hasNext is false the message is classified right away. When it is true, the message is
     * handed to workExecutor, whose tasks run in submission order.
     */
    @Override
    public void onMessageReceived(CollectionEventSource collectionEventSource, GroupChannel groupChannel, BaseMessage message) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        LogHelper.logInfoFormatted(Intrinsics.concat(">> MessageCollection::onMessageAdded() source=", collectionEventSource));
        if (isCurrentChannel(groupChannel.url)) {
            if (!hasNext) {
                MessageCacheResults result = classifyMessages(collectionEventSource, CollectionsKt.listOf(message));
                boolean flag = false;
                // latestTimestamp moves only when the message was added and syncFlag is set.
                if (!((List) result.extras).isEmpty()) {
                    if (syncFlag.get()) {
                        flag = true;
                    }
                }

                if (flag) {
                    latestTimestamp.increaseTo(((BaseMessage) ((List) result.extras).get(0)).createdAt);
                }
                notifyCacheUpsertResults2(result);
            } else {
                workExecutor.submit(new DeferredActionRunnable(this, message, 9));
            }
        }
    }

    /**
     * Always updates the in-memory token. Null removes the stored key if present; a non-null value
     * overwrites it. With no preferences, nothing is stored.
     */
    public final void saveSyncToken(String str) {
        this.pollToken = str;
        if (str == null) {
            String key = this.pollTokenKey;

            Intrinsics.requireNonNullParam(key, "key");

            if (Intrinsics.preferences != null && Intrinsics.preferences.contains(key))
                Intrinsics.preferences.edit().remove(key).apply();
        } else {
            String key = this.pollTokenKey;

            Intrinsics.requireNonNullParam(key, "key");

            if (Intrinsics.preferences != null)
                Intrinsics.preferences.edit().putString(key, str).apply();
        }
    }

    /**
     * Messages from other channels are ignored. Otherwise they are classified against the window
     * and the results are reported.
     */
    @Override
    public void onMessageUpdated2(CollectionEventSource collectionEventSource, GroupChannel groupChannel, List<? extends BaseMessage> messageList) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        LogHelper.logInfoFormatted(Intrinsics.concat(">> MessageCollection::onMessageUpdated() source=", collectionEventSource));
        if (isCurrentChannel(groupChannel.url)) {
            MessageCacheResults classifyResults = classifyMessages(collectionEventSource, messageList);
            notifyCacheUpsertResults2(classifyResults);
        }
    }

    /**
     * Decides how each message changes the window, applies that to cachedMessages, and returns
     * grouped results. The add list is the ADD group. The update list is the UPDATE group plus
     * cached children whose parent info changed. The delete list is the DELETE group. NONE
     * messages are dropped.
     */
    public final MessageCacheResults classifyMessages(CollectionEventSource source, List<? extends BaseMessage> messages) {
        LogHelper.logFormatted("source: " + source + ", messages: " + messages.size());
        Map map = new LinkedHashMap();
        for (Object element : messages) {
            BaseMessage message = (BaseMessage) element;
            boolean belongsTo = params.belongsTo(message);
            Object changeType;
            boolean shouldAdd = true;
            // With an empty cache there is no window to compare against, so any message matching
            // params is ADD.
            if (cachedMessages.messageSet.isEmpty()) {
                changeType = belongsTo ? ChangeType.ADD : ChangeType.NONE;
            } else {

                boolean contains;
                synchronized (cachedMessages) {
                    contains = cachedMessages.messageSet.contains(message);
                }

                LogHelper.logFormatted("++ contains = " + contains + ", belongsTo = " + belongsTo);
                if (belongsTo) {
                    long createdAt = message.createdAt;
                    BaseMessage oldest = cachedMessages.getOldest();
                    Long oldestCreatedAt = oldest == null ? null : oldest.createdAt;
                    // Falls back to the timestamp holders when the cache has no oldest or newest
                    // message.
                    long oldestTs = oldestCreatedAt == null
                            ? oldestTimestamp.getValue()
                            : oldestCreatedAt.longValue();
                    BaseMessage newest = cachedMessages.getNewest();
                    Long newestCreatedAt = newest == null ? null : newest.createdAt;
                    long latestTs = newestCreatedAt == null
                            ? latestTimestamp.getValue()
                            : newestCreatedAt.longValue();
                    // outside the cached range, only added when no more messages exist on that side
                    if (!(oldestTs <= createdAt && createdAt <= latestTs)
                            && (createdAt > oldestTs || hasPrevious)
                            && (createdAt < latestTs || hasNext)) {
                        // Example: the cache spans 100 to 200. A message at 150 is inside and
                        // kept. One at 50 is kept only if hasPrevious is false, and one at 250
                        // only if hasNext is false.
                        shouldAdd = false;
                    }
                    BaseMessage oldestForLog = cachedMessages.getOldest();
                    LogHelper.logFormatted(new StringBuilder("shouldAddMessageToView(). message: ")
                            .append(message.describe())
                            .append(", oldestMessage: ")
                            .append(oldestForLog == null
                                    ? (Object) null
                                    : oldestForLog.describe())
                            .append(", oldest/latestTs: [").append(oldestTs).append('/')
                            .append(latestTs).append("], shouldAdd: ")
                            .append(shouldAdd)
                            .toString());
                    // A kept message is UPDATE if already cached and ADD if not. One that no
                    // longer fits is DELETE if cached, else NONE.
                    if (shouldAdd) {
                        changeType = contains ? ChangeType.UPDATE : ChangeType.ADD;
                    } else {
                        changeType = contains ? ChangeType.DELETE : ChangeType.NONE;
                    }
                } else {
                    // A message that fails params is removed if cached and otherwise ignored.
                    changeType = contains ? ChangeType.DELETE : ChangeType.NONE;
                }
            }
            // Groups messages by change type. LinkedHashMap keeps input order within each group.
            Object list = map.get(changeType);
            if (list == null) {
                list = new ArrayList();
                map.put(changeType, list);
            }
            ((List) list).add(element);
        }

        List list2 = (List) map.get(ChangeType.ADD);
        List<BaseMessage> addMessages = list2 == null ? Collections.emptyList() : list2;

        List list3 = (List) map.get(ChangeType.UPDATE);
        // The UPDATE group is copied into a mutable list because child messages are appended to it
        // below. If there is no group, a fresh list is used.
        List<BaseMessage> updateMessages = list3 == null ? null : CollectionsKt.toMutableList(list3);

        List<BaseMessage> deleteMessages = updateMessages == null ? new ArrayList<>() : updateMessages;
        List list4 = (List) map.get(ChangeType.DELETE);
        List<BaseMessage> remMessages = list4 == null ? Collections.emptyList() : list4;

        boolean updateBoolean = false;
        // Parent info is pushed into cached replies only when replies are requested and the filter
        // includes parent message info.
        if (params.replyType != ReplyMode.NONE) {
            boolean flag = false;
            if (params.messageFilter.includeParentMessageInfo) {
                updateBoolean = true;
            }
            if (updateBoolean) {
                flag = true;
            }
            if (flag) {
                ArrayList<BaseMessage> parentMessages = new ArrayList<>();
                Iterator iterator = messages.iterator();
                BaseMessage message;
                while (iterator.hasNext()) {
                    message = (BaseMessage) iterator.next();
                    if (message.hasThreadReplies()) {
                        parentMessages.add(message);
                    }
                }

                ArrayList childMessages = new ArrayList();
                for (BaseMessage parentMessage : parentMessages) {
                    LogHelper.logFormatted(Intrinsics.concat(
                            "MessageCollection::updateParentMessageInChildMessages(). parentMessage: "
                            , parentMessage.messageId));
                    // For each incoming message that has thread replies, the cached children are
                    // collected, and those that accept the new parent data are added to the update
                    // list.
                    List<BaseMessage> children = cachedMessages.filter(new ChildMessageFilter(parentMessage));

                    ArrayList summarizedMessages = new ArrayList();
                    Iterator iterator2 = ((ArrayList) children).iterator();
                    BaseMessage summarizedMessage;
                    Object element;
                    while (iterator2.hasNext()) {
                        element = iterator2.next();
                        summarizedMessage = (BaseMessage) element;

                        if (summarizedMessage.applyParentMessage2(parentMessage)) {
                            summarizedMessages.add(element);
                        }
                    }

                    CollectionsKt.addAll(childMessages, summarizedMessages);
                }
                deleteMessages.addAll(childMessages);
            }
        }

        // ADD messages are inserted first, then each update is reinserted under the lock, and the
        // DELETE group is removed last.
        cachedMessages.reinsertAll(addMessages);
        synchronized (cachedMessages) {
            for (BaseMessage message : deleteMessages) {
                cachedMessages.reinsert(message);
            }
        }

        synchronized (cachedMessages) {
            cachedMessages.messageSet.removeAll(remMessages);
        }
        return new MessageCacheResults(source, addMessages, deleteMessages, remMessages, 3);
    }

    /**
     * Does nothing once nextGapExecutor has stopped. Otherwise the loader is queued, so next-gap
     * loads are serialized.
     */
    public final void fillNextGap2(boolean hasMore, long oldestTs, long latestTs) {
        LogHelper.logFormatted(">> MessageCollection::fillNextGap(). hasMore: " + hasMore + ", oldestTs=" + oldestTs + ", latestTs=" + latestTs);
        if (!nextGapExecutor.isRunning()) {
            return;
        }
        nextGapExecutor.submit(new NextGapLoader(oldestTs, hasMore, this, latestTs));
    }

    /**
     * Like getAllMessages but starts from the channel's sorted message cache. The result is still
     * re-sorted with messageComparator.
     */
    public final List<BaseMessage> getSortedMessages() {
        if (!getLifecycle().initializeStarted()) {
            LogHelper.logWarn("Collection is not initialized.");
            return Collections.emptyList();
        }
        ChannelCache channelCache = eventDispatcher.channelCache;
        GroupChannel groupChannel = channel;

        Intrinsics.requireNonNullParam(groupChannel, "channel");
        Iterable<BaseMessage> iterable = channelCache.messageCache.getSortedMessagesForChannel(groupChannel);
        Collection filtered = new ArrayList();
        BaseMessage message;
        boolean addToDestination;
        for (Object element : iterable) {
            message = (BaseMessage) element;
            if (params.belongsTo(message)) {
                addToDestination = true;
            } else {
                addToDestination = false;
            }
            if (addToDestination) {
                filtered.add(element);
            }
        }
        return CollectionsKt.sortedWith((List) filtered, messageComparator);
    }

    /**
     * Leaving the channel is reported the same way as a deletion of it.
     */
    @Override
    public void onUserLeft(CollectionEventSource collectionEventSource, GroupChannel groupChannel) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        notifyChannelDeleted(collectionEventSource, groupChannel.url);
    }

    @Override
    public void onChannelChanged(CollectionEventSource collectionEventSource, GroupChannel groupChannel) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        LogHelper.logInfoFormatted(Intrinsics.concat(">> MessageCollection::onChannelUpdated() source=", collectionEventSource));
        if (isCurrentChannel(groupChannel.url)) {
            notifyChannelUpdated(collectionEventSource, groupChannel);
        }
    }

    /**
     * Finds the first channel in the list with this collection's URL. An empty list or no match
     * means no notification.
     */
    @Override
    public void onMemberCountChanged(CollectionEventSource collectionEventSource, List<GroupChannel> list) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        LogHelper.logInfoFormatted(Intrinsics.concat(">> MessageCollection::onChannelsUpdated() source=", collectionEventSource));
        Iterator iterator = list.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!isCurrentChannel(((GroupChannel) candidate).url));
        GroupChannel groupChannel = (GroupChannel) candidate;
        if (groupChannel != null)
            notifyChannelUpdated(collectionEventSource, groupChannel);
    }

    /**
     * Forwards the updated channel to the handler only once initialized. There is no exception for
     * local sources here.
     */
    public final void notifyChannelUpdated(CollectionEventSource source, GroupChannel groupChannel) {
        LogHelper.logFormatted(Intrinsics.concat("source: ", source));
        if (!isInitialized())
            return;
        ApiUtils.dispatchOnThread(handler, value -> {
            Intrinsics.requireNonNullParam((MessageCollectionHandler) value, "it");
            ((MessageCollectionHandler) value).onChannelUpdated(new ChannelSourceHolder(source), groupChannel);
            return Unit.INSTANCE;
        });
    }

    /**
     * Only when initialized: starts the message changelog sync through the repository pager, keyed
     * by changelogToken, and the poll changelog sync, keyed by the persisted pollToken. Each
     * SessionStore supplies the token, how to clear it and a base timestamp.
     */
    public final void requestChangeLogs4() {
        LogHelper.logFormatted(">> MessageCollection::requestChangeLogs()");
        if (!isInitialized()) {
            return;
        }
        MessageRepository repo = repository;

        SessionStore tokenStore = new SessionStore() {
            @Override
            public void clear() {
                changelogToken = null;
            }

            @Override
            public String getToken() {
                return changelogToken;
            }

            // The base timestamp is the oldest cached createdAt, or context.expiryTime when the
            // cache is empty.
            @Override
            public Long getExpiresAt() {
                BaseMessage oldestMessage = cachedMessages.getOldest();
                Long ts;
                if (oldestMessage != null) {
                    LogHelper.logFormatted(new StringBuilder("oldestMessage=")
                            .append(oldestMessage.messageId)
                            .append(", ts=").append(oldestMessage.createdAt).toString());
                    ts = oldestMessage.createdAt;
                } else {
                    ts = context.expiryTime;
                    LogHelper.logFormatted(Intrinsics.concat("changelogBaseTs=", ts));
                }
                return ts;
            }
        };

        ChangeLogCallback changeLogCallback = new ChangeLogCallback() {
            @Override
            public final void onChangeLogs(List<? extends BaseMessage> updated,
                                           List<Long> deleted, String token) {
                Intrinsics.requireNonNullParam(updated, "updated");
                Intrinsics.requireNonNullParam(deleted, "deleted");
                changelogToken = token;
                MessageCacheResults cacheResult =
                        classifyMessages(CollectionEventSource.MESSAGE_CHANGELOG, updated);
                List<BaseMessage> mentionedMessages;
                synchronized (cachedMessages) {
                    mentionedMessages = new ArrayList<>();
                    for (Object element : cachedMessages.messageSet) {
                        BaseMessage message = (BaseMessage) element;

                        if (deleted.contains(message.messageId))
                            mentionedMessages.add(message);
                    }
                    cachedMessages.messageSet.removeAll(mentionedMessages);
                }
                if (!mentionedMessages.isEmpty()) {
                    Set<BaseMessage> messageSet = CollectionsKt.toMutableSet((List) cacheResult.results);
                    messageSet.addAll(mentionedMessages);
                    cacheResult.results = CollectionsKt.toList(messageSet);
                }
                notifyCacheUpsertResults2(cacheResult);
            }

            @Override
            public void onError(ApiException e) {
            }
        };
        LogHelper.logFormatted(">> MessageRepository::requestChangeLogs()");
        repo.changeLogsPager.requestChangeLogs(tokenStore, new ChangeLogResultHandler(repo, changeLogCallback));
        pollChangeLogsPager.requestChangeLogs(new SessionStore() {
            @Override
            public void clear() {
                saveSyncToken(null);
            }

            @Override
            public String getToken() {
                return pollToken;
            }

            // Returns the smallest poll updatedAt among cached user messages that carry a poll, or
            // null if there are none. For example, updatedAt values 300 and 120 give 120.
            @Override
            public Long getExpiresAt() {
                Iterable<BaseMessage> pollMessages = cachedMessages.filter(PollMessageFilter.INSTANCE);

                Collection updatedAts = new ArrayList();
                Iterator iterator = pollMessages.iterator();
                BaseMessage message;
                UserMessage userMessage;
                while (iterator.hasNext()) {
                    message = (BaseMessage) iterator.next();

                    if (message instanceof UserMessage) {
                        userMessage = (UserMessage) message;
                    } else {
                        userMessage = null;
                    }
                    Poll poll = userMessage == null ? null : userMessage.poll;

                    Long updatedAt = poll == null ? null : poll.updatedAt;
                    if (updatedAt != null) {
                        updatedAts.add(updatedAt);
                    }
                }

                Long minUpdatedAt = (Long) CollectionsKt
                        .minOrNull((Iterable<Long>) (List) updatedAts);
                Long expiresAt = null;
                if (minUpdatedAt != null) {
                    LogHelper.logFormatted(
                            Intrinsics.concat("minPollUpdatedAt=", minUpdatedAt));
                    expiresAt = minUpdatedAt;
                }
                return expiresAt;
            }
        }, new PollChangeLogCallback() {
            @Override
            public final void onChangeLogs(List<Poll> updatedPolls,
                                           List<Long> deletedIds, String syncToken) {
                Intrinsics.requireNonNullParam(updatedPolls, "updatedPolls");
                Intrinsics.requireNonNullParam(deletedIds, "$noName_1");
                saveSyncToken(syncToken);
                List<BaseMessage> updatedPollMessages = new ArrayList<>();
                for (Poll poll : updatedPolls) {
                    BaseMessage message = cachedMessages.findById(poll.messageId);
                    UserMessage pollMessage = message instanceof UserMessage ? (UserMessage) message : null;
                    if (pollMessage != null && pollMessage.applyPollUpdate(poll)) {
                        updatedPollMessages.add(pollMessage);
                    }
                }
                MessageCollection.dispatchMessages(MessageCollection.this,
                        CollectionEventSource.POLL_CHANGELOG, updatedPollMessages);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Holds lock for the whole teardown. DISPOSED is set first, so initialize and setHandler with
     * a handler are refused from then on. The channel is marked deleted and uncached, the
     * executors and pager executors are stopped, and both load flags go false, so canLoadNext and
     * canLoadPrevious return false.
     */
    public void dispose3() {
        synchronized (lock) {
            LogHelper.logInfoFormatted(">> MessageCollection::dispose()");
            setLifecycle(CollectionState.DISPOSED);
            unregisterHandlers();
            ChannelCache channelCache = eventDispatcher.channelCache;
            BaseChannel baseChannel = channel;
            Intrinsics.requireNonNullParam(baseChannel, "channel");
            channelCache.deletedChannels.addAll(CollectionsKt.listOf(baseChannel.url));
            eventDispatcher.channelCache.setCached(channel, false);
            workExecutor.shutdownNow();
            nextGapExecutor.shutdownNow();
            prevGapExecutor.shutdownNow();
            hugeGapExecutor.shutdownNow();
            MessageRepository repo = repository;
            LogHelper.logFormatted(">> MessageRepository::dispose()");
            ClogPipeline changeLogsPager = repo.changeLogsPager;
            LogHelper.logFormatted("dispose");
            changeLogsPager.executor.shutdown();
            PollChangeLogsPager pollPager = pollChangeLogsPager;
            LogHelper.logFormatted("PollChangeLogsPager dispose");
            pollPager.executor.shutdown();
            hasNext = false;
            hasPrevious = false;
            // Passing null works after disposal because setHandler refuses only non-null handlers.
            setHandler(null);
        }
    }

    @Override
    public void registerHandlers() {
        super.registerHandlers();
        eventDispatcher.putChannel(this.handlerId, new MessageCollectionChannelHandler(this));
    }

    /**
     * Tries the last message of the list as the new latestMessage. If it was newer, a server fetch
     * follows in case something newer still exists. An empty list does nothing.
     */
    public final void updateLatestFromList(List<? extends BaseMessage> list) {

        BaseMessage lastMessage = (BaseMessage) CollectionsKt.lastOrNull(list);
        if (lastMessage == null)
            return;
        if (updateLatestMessage(lastMessage)) {
            updateLatestMessage(null);
        }
    }

    public final void checkInitialized() throws ApiException {
        CollectionState collectionState = getLifecycle();

        // Only DISPOSED and CREATED throw; every other state passes.
        switch (collectionState) {
            case DISPOSED:
                throw new ApiException("Collection has been disposed.", 800600);
            case CREATED:
                throw new ApiException("Collection has not been initialized.", 800100);
            default:
        }
    }

    /**
     * Does nothing without a handler, and applies the same pre-initialization gate as
     * dispatchMessages. Non-empty added, updated and deleted lists are each dispatched separately
     * in that order. The sending status of the first message stands for each list.
     */
    public final void notifyCacheUpsertResults2(MessageCacheResults result) {
        LogHelper.logInfoFormatted(Intrinsics.concat(">> MessageCollection::notifyCacheUpsertResults(). live: ", isInitialized()));
        if (handler == null) {
            return;
        }
        if (!isInitialized()) {
            if (!getLifecycle().initializeStarted()) {
                return;
            }
            if (!isLocalSource((CollectionEventSource) result.source)) {
                return;
            }
            LogHelper.logFormatted(Intrinsics.concat("init started. local source: ", (CollectionEventSource) result.source));
        }
        LogHelper.logFormatted(new StringBuilder(">> MessageCollection::notifyCacheUpsertResults(). context: ")
                .append((CollectionEventSource) result.source).append(", added: ")
                .append(((List) result.extras).size()).append(", updated: ")
                .append(((List) result.callback).size()).append(", deleted: ")
                .append(((List) result.results).size())
                .toString());

        List list = (List) result.extras;
        if (!list.isEmpty()) {
            // The params filter is applied to added and updated messages but not to deleted ones.
            applyParams(list);
            EventSourceHolder orientation =
                    new EventSourceHolder((CollectionEventSource) result.source,
                            ((BaseMessage) list.get(0)).getSendingStatus());

            ApiUtils.dispatchOnThread(handler, value -> {
                Intrinsics.requireNonNullParam((MessageCollectionHandler) value, "it");
                ((MessageCollectionHandler) value).onMessagesAdded(orientation, channel, list);
                return Unit.INSTANCE;
            });
        }

        List list2 = (List) result.callback;
        if (!list2.isEmpty()) {
            applyParams(list2);
            EventSourceHolder orientation =
                    new EventSourceHolder((CollectionEventSource) result.source,
                            ((BaseMessage) list2.get(0)).getSendingStatus());

            ApiUtils.dispatchOnThread(handler, value -> {
                Intrinsics.requireNonNullParam((MessageCollectionHandler) value, "it");
                ((MessageCollectionHandler) value)
                        .onMessagesUpdated(orientation, channel, list2);
                return Unit.INSTANCE;
            });
        }

        List list3 = (List) result.results;
        if (!list3.isEmpty()) {
            EventSourceHolder orientation =
                    new EventSourceHolder((CollectionEventSource) result.source,
                            ((BaseMessage) list3.get(0)).getSendingStatus());

            ApiUtils.dispatchOnThread(handler, value -> {
                Intrinsics.requireNonNullParam((MessageCollectionHandler) value, "it");
                ((MessageCollectionHandler) value)
                        .onMessagesDeleted(orientation, channel, list3);
                return Unit.INSTANCE;
            });
        }
        if (result.hasChanges()) {
            final class LocalSourceCheck extends Lambda implements Function1 {
                public LocalSourceCheck() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    Intrinsics.requireNonNullParam((MessageCollection) o, "it");
                    isLocalSource((CollectionEventSource) result.source);
                    return Unit.INSTANCE;
                }
            }
            ApiUtils.dispatchOnThread(this, new LocalSourceCheck());
        }
    }

    /**
     * Holds a mutable copy of messages alongside the upserted list exactly as passed.
     */
    public static final class MessageLists {
        public final List<BaseMessage> upsertedMessages;
        public final List<BaseMessage> messages;

        public MessageLists(List<? extends BaseMessage> _messages, List<? extends BaseMessage> upsertToSentMessages) {
            Intrinsics.requireNonNullParam(_messages, "_messages");
            Intrinsics.requireNonNullParam(upsertToSentMessages, "upsertToSentMessages");
            this.upsertedMessages = (List<BaseMessage>) upsertToSentMessages;
            this.messages = CollectionsKt.toMutableList(_messages);
        }

        /**
         * Bit 1 of mask replaces messages with an empty list and bit 2 replaces upsertedMessages,
         * so the no-argument form, mask 3, starts both empty.
         */
        public MessageLists(List messages, List upsertedMessages, int mask) {
            this((mask & 1) != 0 ? Collections.emptyList() : messages,
                    (mask & 2) != 0 ? Collections.emptyList() : upsertedMessages);
        }

        public MessageLists() {
            this(null, null, 3);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
