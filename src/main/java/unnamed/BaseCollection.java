/*
 * Base for collections that keep a local view of group channels or messages in step with live chat
 * events. Each instance builds two handler ids that share one random suffix. registerHandlers adds
 * a connection listener and a channel listener under those ids, and unregisterHandlers removes
 * both by the same ids. The channel listener drops events for non-group channels and funnels the
 * rest into a few overridable hooks and the abstract notifyChannelDeleted, while connect and
 * reconnect both lead to checkChanges. A lifecycle state guarded by lock starts at CREATED and is
 * checked by ensureInitialized before the collection is used.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Subclasses must implement notifyChannelDeleted and may override the empty hooks; by default a
 * leave ends up in onChannelDeleted and most channel-level events end up in onChannelUpdated.
 */
public abstract class BaseCollection {
    /**
     * Client whose connectionHandlers registry holds the connection listener, keyed by
     * connectionHandlerId.
     */
    public final SdkClient context;
    /**
     * Holds the channel listener under channelHandlerId; putChannel and removeChannel must be
     * given the same id for removal to find it.
     */
    public final ChannelManager eventDispatcher;
    /**
     * Fixed at construction so that unregisterHandlers removes exactly the listener
     * registerHandlers added; a fresh suffix per instance gives different instances different
     * keys.
     */
    public final String connectionHandlerId;
    public final String channelHandlerId;
    /**
     * Read and written through getLifecycle and setLifecycle, which both hold lock; starts as
     * CREATED.
     */
    public CollectionState lifecycle;
    /**
     * Monitor used only to guard reads and writes of lifecycle.
     */
    public final Object lock;

    /**
     * Only context and eventDispatcher are stored, and no listener is registered here, so
     * registerHandlers has to be called separately before any event reaches this collection.
     */
    public BaseCollection(SdkClient context, ChannelManager eventDispatcher, Object params) {
        this.context = context;
        this.eventDispatcher = eventDispatcher;
        // Handler ids share a random 10-character alphanumeric suffix
        CharRange lowerCase = new CharRange('a', 'z');
        CharRange upperCase = new CharRange('A', 'Z');
        List letters;
        // CharRange is a Kotlin Iterable; if it is also a Collection the two ranges are joined
        // directly, otherwise both are copied into a new list, giving a to z followed by A to Z
        // either way.
        if ((Object) lowerCase instanceof Collection) {
            letters = kotlin.collections.CollectionsKt.plus((Collection) (Object) lowerCase, upperCase);
        } else {
            ArrayList combined = new ArrayList<>();
            kotlin.collections.CollectionsKt.addAll(combined, lowerCase);
            kotlin.collections.CollectionsKt.addAll(combined, upperCase);
            letters = combined;
        }
        // Adding 0 to 9 gives a 62-character alphabet: 26 lowercase letters, 26 uppercase letters
        // and 10 digits.
        List alphabet = kotlin.collections.CollectionsKt.plus(letters, new CharRange('0', '9'));
        CharSupplier supplier = new CharSupplier(alphabet);
        // generateSequence calls the supplier for each next element and ends the sequence when it
        // returns null; constrainOnce makes a second iteration throw instead of starting over.
        Sequence sequence = kotlin.sequences.SequencesKt.generateSequence(supplier);
        sequence = kotlin.sequences.SequencesKt.constrainOnce(sequence);
        // take stops after ten elements, and joinToString with empty separator, prefix and postfix
        // and a limit of -1 concatenates all of them, e.g. a, B, 3, x, Y, 9, k, L, m, 0 becomes
        // aB3xY9kLm0.
        String suffix = kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.take(sequence, 10), "", "", "", -1,
                "...", null);
        // Both ids end in the same suffix, e.g. COLLECTION_CONNECTION_HANDLER_ID_aB3xY9kLm0 and
        // COLLECTION_CHANNEL_HANDLER_ID_aB3xY9kLm0.
        connectionHandlerId = Intrinsics.concat("COLLECTION_CONNECTION_HANDLER_ID_", suffix);
        channelHandlerId = Intrinsics.concat("COLLECTION_CHANNEL_HANDLER_ID_", suffix);
        // Initial state; ensureInitialized rejects it with code 800100 until the state is moved
        // on.
        lifecycle = CollectionState.CREATED;
        lock = new Object();
    }

    // A leave that concerns the current user is reported as the user leaving; otherwise as a channel change
    public static final void dispatchUserLeave(BaseCollection collection, CollectionEventSource collectionEventSource, GroupChannel channel, User2 user) {
        // A null collection throws at once; this method serves the leave, ban and
        // declined-invitation events, each passing its own source.
        Objects.requireNonNull(collection);
        LogHelper.logFormatted("onLeaveChannel() source: " + collectionEventSource + ", channel: " + channel.url + ", user: " + user.userId);
        // When no current user is returned, every such event is treated as a channel change rather
        // than a leave.
        User2 currentUser = SendbirdChat.getCurrentUser();
        if (currentUser != null && Intrinsics.areEqual(currentUser.userId, user.userId)) {
            // By default onUserLeft forwards to onChannelDeleted, so a channel that the current
            // user left, was banned from or declined is removed rather than updated.
            collection.onUserLeft(collectionEventSource, channel);
        } else {
            collection.onChannelChanged(collectionEventSource, channel);
        }
    }

    /**
     * Logs the state on every call, then reads it again under the lock for the comparison.
     */
    public final boolean isInitialized() {
        LogHelper.logInfoFormatted(Intrinsics.concat("BaseCollection lifecycle: ", getLifecycle()));
        // True only for INITIALIZED; INITIALIZED_CACHE counts as not initialized here.
        return getLifecycle() == CollectionState.INITIALIZED;
    }

    public final boolean isDisposed() {
        return getLifecycle() == CollectionState.DISPOSED;
    }

    /**
     * Undoes registerHandlers: the connection listener is removed from context and the channel
     * listener from eventDispatcher, each by the id built in the constructor.
     */
    public void unregisterHandlers() {
        LogHelper.logFormatted("unregister");
        context.connectionHandlers.removeListener(connectionHandlerId);
        eventDispatcher.removeChannel(channelHandlerId);
    }

    /**
     * A null state is rejected before the lock is taken, so null never reaches the field.
     */
    public final void setLifecycle(CollectionState collectionLifecycle) {
        Intrinsics.requireNonNullParam(collectionLifecycle, "collectionLifecycle");
        synchronized (lock) {
            LogHelper.logFormatted(Intrinsics.concat("set lifeCycle: ", collectionLifecycle));
            lifecycle = collectionLifecycle;
        }
    }

    /**
     * Copying the field while holding lock means a read on one thread sees the value last written
     * by setLifecycle on another.
     */
    public final CollectionState getLifecycle() {
        CollectionState state;
        synchronized (lock) {
            state = lifecycle;
        }
        return state;
    }

    /**
     * Registers both listeners under this instance's ids; each channel event is tagged with a
     * CollectionEventSource and passed to a hook on this collection.
     */
    public void registerHandlers() {
        context.connectionHandlers.addListener(connectionHandlerId, new ConnectionHandler() {
            // Disconnect and reconnect start or failure do nothing here; only onConnected and
            // onReconnectSucceeded reach the collection.
            @Override
            public void onDisconnected(String userId) {
            }

            @Override
            public void onReconnectStarted() {
            }

            @Override
            public void onReconnectFailed() {
            }

            // A fresh connection and a successful reconnect both end in checkChanges by default.
            @Override
            public void onConnected(String userId) {
                BaseCollection.this.onConnected();
            }

            @Override
            public void onReconnectSucceeded() {
                BaseCollection.this.onReconnected();
            }
        }, true);
        // Handlers that take a BaseChannel forward only when it is a GroupChannel and drop the
        // event otherwise; handlers typed to GroupChannel forward without a check.
        eventDispatcher.putChannel(channelHandlerId, new ChannelUpdateListener() {
            @Override
            public void onChannelUnfrozen(BaseChannel baseChannel) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_UNFROZEN, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onMemberCountChanged(List<GroupChannel> groupChannels) {
                Intrinsics.requireNonNullParam(groupChannels, "groupChannels");
                // All channels in one event go on together, and by default the whole list reaches
                // onChannelsUpdated in a single call rather than one call per channel.
                BaseCollection.this.onMemberCountChanged(CollectionEventSource.EVENT_CHANNEL_MEMBER_COUNT_CHANGED, groupChannels);
            }

            @Override
            public void onReadStatusUpdated(GroupChannel channel) {
                Intrinsics.requireNonNullParam(channel, "channel");
                BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_READ_STATUS_UPDATED, channel);
            }

            @Override
            public void onTypingStatusUpdated(GroupChannel channel) {
                Intrinsics.requireNonNullParam(channel, "channel");
                BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_TYPING_STATUS_UPDATED, channel);
            }

            @Override
            public void onDeliveryStatusUpdated(GroupChannel channel) {
                Intrinsics.requireNonNullParam(channel, "channel");
                BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_DELIVERY_STATUS_UPDATED, channel);
            }

            @Override
            public void onChannelChanged(BaseChannel baseChannel) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_CHANGED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onMessagePending(BaseChannel baseChannel, BaseMessage message) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(message, "message");
            }

            @Override
            public void onOperatorUpdated(BaseChannel baseChannel) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_OPERATOR_UPDATED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onMentionReceived(BaseChannel baseChannel, BaseMessage message) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(message, "message");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_MENTION, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onMessageUpdated(BaseChannel baseChannel, BaseMessage message) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(message, "message");
                if (baseChannel instanceof GroupChannel) {
                    // The message is passed through fromMessage, and a null result drops the
                    // event; the update hook takes a list, so the single message is wrapped in a
                    // one-element list.
                    BaseMessage baseMessage = BaseMessage.Companion.fromMessage(message);
                    if (baseMessage != null) {
                        BaseCollection.this.onMessageUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, (GroupChannel) baseChannel, kotlin.collections.CollectionsKt.listOf(baseMessage));
                    }
                }
            }

            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage message) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(message, "message");
                if (baseChannel instanceof GroupChannel) {
                    // Same conversion as for updates, but a received message goes to its hook as a
                    // single message, not a list.
                    BaseMessage baseMessage = BaseMessage.Companion.fromMessage(message);
                    if (baseMessage != null) {
                        BaseCollection.this.onMessageReceived(CollectionEventSource.EVENT_MESSAGE_RECEIVED, (GroupChannel) baseChannel, baseMessage);
                    }
                }
            }

            @Override
            public void onMessageDeleted(BaseChannel baseChannel, long messageId) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                if (baseChannel instanceof GroupChannel) {
                    // Only the message id is carried, and it travels through onMessageDeleted to
                    // onMessageDeleted2.
                    BaseCollection.this.onMessageDeleted(CollectionEventSource.EVENT_MESSAGE_DELETED, (GroupChannel) baseChannel, messageId);
                }
            }

            @Override
            public void onUserMuted(BaseChannel baseChannel, BannedUser restrictedUser) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(restrictedUser, "restrictedUser");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_USER_MUTED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onUserUnmuted(BaseChannel baseChannel, User2 user) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(user, "user");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_USER_UNMUTED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onUserJoined(GroupChannel channel, User2 user) {
                Intrinsics.requireNonNullParam(channel, "channel");
                Intrinsics.requireNonNullParam(user, "user");
                BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_USER_JOINED, channel);
            }

            @Override
            public void onUserLeft(GroupChannel channel, User2 user) {
                Intrinsics.requireNonNullParam(channel, "channel");
                Intrinsics.requireNonNullParam(user, "user");
                // Leave, ban and declined invitation share dispatchUserLeave, so an event about
                // the current user removes the channel while one about another member only updates
                // it.
                BaseCollection.dispatchUserLeave(BaseCollection.this, CollectionEventSource.EVENT_USER_LEFT, channel, user);
            }

            @Override
            public void onChannelDeleted(String channelUrl, ChannelType channelType) {
                Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
                Intrinsics.requireNonNullParam(channelType, "channelType");
                // Only group channel deletions are forwarded, identified by URL alone since no
                // channel object is passed.
                if (channelType == ChannelType.GROUP) {
                    BaseCollection.this.notifyChannelDeleted(CollectionEventSource.EVENT_CHANNEL_DELETED, channelUrl);
                }
            }

            @Override
            public void onUserBanned(BaseChannel baseChannel, BannedUser restrictedUser) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(restrictedUser, "restrictedUser");
                if (baseChannel instanceof GroupChannel) {
                    // The banned user is passed as the leaving user, so banning the current user
                    // is handled as the current user leaving.
                    BaseCollection.dispatchUserLeave(BaseCollection.this, CollectionEventSource.EVENT_USER_BANNED, (GroupChannel) baseChannel, restrictedUser);
                }
            }

            @Override
            public void onUserUnbanned(BaseChannel baseChannel, User2 user) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(user, "user");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_USER_UNBANNED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onChannelMetaDataUpdated(BaseChannel baseChannel, Map<String, String> metaDataMap) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(metaDataMap, "metaDataMap");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METADATA_UPDATED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onChannelMetaDataCreated(BaseChannel baseChannel, Map<String, String> metaDataMap) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(metaDataMap, "metaDataMap");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METADATA_CREATED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onChannelMetaDataDeleted(BaseChannel baseChannel, List<String> keys) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(keys, "keys");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METADATA_DELETED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onChannelMetaCounterUpdated(BaseChannel baseChannel, Map<String, Integer> metaCounterMap) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(metaCounterMap, "metaCounterMap");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_UPDATED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onUserReceivedInvitation(GroupChannel channel, User2 inviter, List<? extends User2> invitees) {
                Intrinsics.requireNonNullParam(channel, "channel");
                Intrinsics.requireNonNullParam(invitees, "invitees");
                BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_USER_RECEIVED_INVITATION, channel);
            }

            @Override
            public void onUserDeclinedInvitation(GroupChannel channel, User2 declinedBy, User2 invitee) {
                Intrinsics.requireNonNullParam(channel, "channel");
                Intrinsics.requireNonNullParam(invitee, "invitee");
                // The invitee, not the user who declined, decides whether this counts as the
                // current user leaving.
                BaseCollection.dispatchUserLeave(BaseCollection.this, CollectionEventSource.EVENT_USER_DECLINED_INVITATION, channel, invitee);
            }

            @Override
            public void onChannelFrozen(BaseChannel baseChannel) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_FROZEN, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onChannelHidden(GroupChannel channel) {
                Intrinsics.requireNonNullParam(channel, "channel");
                // A hidden channel is reported as a change, not routed to onChannelDeleted.
                BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_HIDDEN, channel);
            }

            @Override
            public void onChannelMetaCounterCreated(BaseChannel baseChannel, Map<String, Integer> metaCounterMap) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(metaCounterMap, "metaCounterMap");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_CREATED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onChannelMetaCounterDeleted(BaseChannel baseChannel, List<String> keys) {
                Intrinsics.requireNonNullParam(baseChannel, "channel");
                Intrinsics.requireNonNullParam(keys, "keys");
                if (baseChannel instanceof GroupChannel) {
                    BaseCollection.this.onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_DELETED, (GroupChannel) baseChannel);
                }
            }

            @Override
            public void onChannelReset(GroupChannel channel) {
                Intrinsics.requireNonNullParam(channel, "channel");
            }

            @Override
            public void onMessageCanceled(BaseMessage canceledMessage) {
                Intrinsics.requireNonNullParam(canceledMessage, "canceledMessage");
            }

            @Override
            public void onUpsertResult(StatusEvent upsertResult) {
                Intrinsics.requireNonNullParam(upsertResult, "upsertResult");
            }
        });
    }

    /**
     * Returns normally for INITIALIZED and for any state the switch does not name; a disposed
     * collection throws code 800600, and CREATED or INITIALIZED_CACHE throws 800100.
     */
    public final void ensureInitialized() throws ApiException {
        if (!isInitialized()) {
            CollectionState state = getLifecycle();
            switch (state) {
                case DISPOSED:
                    throw new ApiException("Collection has been disposed.", 800600);
                case INITIALIZED_CACHE:
                case CREATED:
                    throw new ApiException("Collection has not been initialized.", 800100);
                default:
                    break;
            }
        }
    }

    /**
     * Both connection events lead to the same catch-up step, so a single override of checkChanges
     * covers each of them.
     */
    public void onReconnected() {
        checkChanges();
    }

    public void onConnected() {
        checkChanges();
    }

    /**
     * Catches up with what changed while the collection was not connected (the channel collection
     * requests its change logs); does nothing by default.
     */
    public void checkChanges() {
    }

    /**
     * By default a leave is passed to onChannelDeleted with the same source, so the channel is
     * handled as removed.
     */
    public void onUserLeft(CollectionEventSource collectionEventSource, GroupChannel channel) {
        onChannelDeleted(collectionEventSource, channel);
    }

    /**
     * By default this only rejects a null source and otherwise does nothing.
     */
    public void onMessageReceived(CollectionEventSource collectionEventSource, GroupChannel channel, BaseMessage message) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
    }

    /**
     * Checks the source for null, then delegates to onMessageDeleted2 with the same arguments, so
     * a subclass can override either the checked entry point or the hook.
     */
    public void onMessageDeleted(CollectionEventSource collectionEventSource, GroupChannel channel, long messageId) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        onMessageDeleted2(collectionEventSource, channel, messageId);
    }

    /** The message collection's hook for a deleted message; does nothing by default. */
    public void onMessageDeleted2(CollectionEventSource collectionEventSource, GroupChannel channel, long messageId) {
    }

    /**
     * Checks the source for null, then passes the list unchanged to onMessageUpdated2; from the
     * channel listener the list always holds exactly one message.
     */
    public void onMessageUpdated(CollectionEventSource collectionEventSource, GroupChannel channel, List<? extends BaseMessage> messages) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        onMessageUpdated2(collectionEventSource, channel, messages);
    }

    /** The message collection's hook for updated messages; does nothing by default. */
    public void onMessageUpdated2(CollectionEventSource collectionEventSource, GroupChannel channel, List<? extends BaseMessage> messages) {
    }

    /**
     * Gets only the URL of a deleted group channel; each concrete collection decides how to remove
     * it.
     */
    public abstract void notifyChannelDeleted(CollectionEventSource collectionEventSource, String channelUrl);

    /**
     * Forwards the list in one call, e.g. three channels in one event give one onChannelsUpdated
     * call with three entries.
     */
    public void onMemberCountChanged(CollectionEventSource collectionEventSource, List<GroupChannel> channel) {
        onChannelsUpdated(collectionEventSource, channel);
    }

    /**
     * Most channel-level events, such as read, typing and delivery status, metadata, mute, freeze,
     * join and invitation, land here and by default become onChannelUpdated with the same source.
     */
    public void onChannelChanged(CollectionEventSource collectionEventSource, GroupChannel channel) {
        onChannelUpdated(collectionEventSource, channel);
    }

    /*
     * The channel collection's hooks (a channel to drop from the list, channels and a channel to
     * update in it); they do nothing by default.
     */
    public void onChannelDeleted(CollectionEventSource collectionEventSource, GroupChannel channel) {
    }

    public void onChannelsUpdated(CollectionEventSource collectionEventSource, List<GroupChannel> channels) {
    }

    public void onChannelUpdated(CollectionEventSource collectionEventSource, GroupChannel channel) {
    }
}
