package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * Applies incoming channel commands to the cache, then notifies eventListeners, channelDeletes and
 * afterListeners in that order.
 */
class ChannelManager(
    val apiClient: SdkClient,
    val dispatcher: RequestClient,
    val channelCache: ChannelCache,
    val afterListeners: Broadcaster<ThreadInfoListener>,
    val channelDeletes: Broadcaster<ReadStateListener>,
    val eventListeners: Broadcaster<ChannelUpdateListener>,
    val stateLock: ReentrantLock
) : CommandSink {

    fun onThreadInfoReceived(command: ThreadInfoCommand, channel: BaseChannel?) {
        Logger.log("handleReceivedThreadInfoCommand(command: $command, channel: ${channel?.toDebugString()})")

        // A missing channel ends handling before the cache update and the broadcasts.
        if (channel == null) return

        // The message cache is updated only when the channel supports it. Listeners are notified
        // either way.
        if (channel.isMessageCacheSupported()) {
            channelCache.messageCache.updateThreadInfo(command.contextHelper)
        }

        val result = BroadcastChannelInsertAction(channel,  command)

        // Broadcast to applications.
        eventListeners.broadcast(result)
        channelDeletes.broadcast(result)
        afterListeners.broadcast(result)
    }

    fun onReactionReceived(command: ReactionCommand, channel: BaseChannel?) {
        Logger.log("handleReactionCommand(command: $command, channel: ${channel?.toDebugString()})")
        if (channel == null) return

        if (channel.isMessageCacheSupported()) {
            channelCache.messageCache.updateReaction(command.event)
        }

        val result = BroadcastReactionAction(channel, command)

        // Broadcast to applications.
        eventListeners.broadcast(result)
        channelDeletes.broadcast(result)
        afterListeners.broadcast(result)
    }

    fun onUserEvent(event: UserEvent) {
        Logger.log("handleUserEvent(command: $event)")

        when (event.store.type) {
            UserEventType.USER_BLOCK,
            UserEventType.USER_UNBLOCK -> {
                // An event missing either user is dropped without changing the cache.
                val blocker = event.store.user1.value ?: return
                val blockee = event.store.user2.value ?: return
                val blocked = event.store.type == UserEventType.USER_BLOCK
                val cachedUsers = channelCache.getAll()
                // A set, so a channel touched by both the blocker pass and the blockee pass is
                // saved only once.
                val blockRelatives: MutableSet<GroupChannel> =
                        mutableSetOf()

                if (apiClient.currentUser?.userId == blocker.userId) {
                    apiClient.currentUser?.updateFrom(blocker)

                    cachedUsers.forEach { channel ->
                        val member = channel.getMember(blockee.userId) ?: return@forEach

                        // Update blocked info
                        member.updateFrom(blockee)
                        member.isBlocked = blocked
                        blockRelatives.add(channel)
                    }
                }

                // This is not an else branch. When the blocker and the blockee are both the
                // current user, both passes run.
                if (apiClient.currentUser?.userId == blockee.userId) {
                    apiClient.currentUser?.updateFrom(blockee)

                    cachedUsers.forEach { channel ->
                        val member = channel.getMember(blocker.userId) ?: return@forEach

                        // Update blocked info
                        member.updateFrom(blocker)
                        member.isBlockedBy = blocked
                        blockRelatives.add(channel)
                    }
                }

                if (!blockRelatives.isEmpty()) {
                    channelCache.saveAll(CollectionUtils.toList(blockRelatives))
                }
            }
            else -> {}
        }
    }

    fun onDeliveryEvent(
        command: DeliveryEventCommand,
        channel: BaseChannel?,
        cacheExisted: Boolean
    ) {
        Logger.log("handleDeliveryEventCommand(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")
        if (channel == null || channel !is GroupChannel) return

        // Timestamps are applied only onto a cached channel. The save below depends only on
        // whether the update map is non-empty.
        if (cacheExisted) {
            command.parseUpdatedLongs().forEach { (userId, timestamp) ->
                channel.updateDeliveryTimestamp(userId, timestamp)
            }
        }

        if (command.parseUpdatedLongs().isNotEmpty()) {
            channelCache.save(channel)
        }

        // With no current user, handling stops after the save, so no delivery broadcast is sent.
        val poll = apiClient.currentUser ?: return
        // True only when the current user is the sole entry. For example, {me: 100} skips the
        // broadcast, but {me: 100, other: 90} sends it.
        val deliverySelf = command.parseUpdatedLongs()
            .containsKey(poll.userId) && command.parseUpdatedLongs().size == 1

        if (!deliverySelf) {
            // Notify the update
            val result = GroupChannelDeleteAction(channel)

            // Broadcast to applications.
            eventListeners.broadcast(result)
            channelDeletes.broadcast(result)
        }
    }

    fun onMemberCountUpdated(command: MemberCountCommand) {
        Logger.log("handleMemberCountUpdated(command: $command)")

        val updatedCachedGroupChannels: MutableList<GroupChannel> = mutableListOf()
        command.groupChannels.forEach { groupChannel ->
            val cachedChannel = channelCache.findByName(groupChannel.channelUrl) as? GroupChannel
            // A group channel is reported only if it is cached, passes isNewerThan for the
            // incoming data, and is still valid.
            if (cachedChannel != null
                && cachedChannel.isNewerThan(groupChannel.obj, groupChannel.timestamp)
                && cachedChannel.isCacheValid
            ) {
                updatedCachedGroupChannels.add(cachedChannel)
            }
        }

        val updatedCachedOpenChannels: MutableList<ChannelState2> = mutableListOf()
        command.openChannels.forEach { openChannel ->
            val cachedChannel = channelCache.findByName(openChannel.channelUrl) as? ChannelState2 ?: return@forEach

            // The open channel count is overwritten with no freshness check, unlike the group
            // channel path above.
            cachedChannel.participantCount = openChannel.participantCount
            updatedCachedOpenChannels.add(cachedChannel)
        }

        if (updatedCachedGroupChannels.isNotEmpty()) {
            val result = GroupChannelListAction(updatedCachedGroupChannels)

            // Broadcast to applications.
            eventListeners.broadcast(result)
            channelDeletes.broadcast(result)
        }
        // Open channel updates go only to afterListeners.
        if (updatedCachedOpenChannels.isNotEmpty()) {
            val result = OpenChannelListAction(updatedCachedOpenChannels)

            // Broadcast to applications.
            afterListeners.broadcast(result)
        }
    }

    fun onChannelEvent(event: ChannelEvent) {
        Logger.log("handleChannelEventCommandIfChannelNotExist(event: $event)")

        when (event.type) {
            ChannelEventType.CHANNEL_DELETED -> {
                // Static removal happens only for events marked cached. The cache row is deleted
                // in every case.
                if (event.isCached) {
                    ChannelState2.removeChannel(event.channelUrl)
                }

                channelCache.deleteChannel(event.channelUrl)
                forEachChannel(BroadcastChannelFieldsAction(event))
            }
            else -> {}
        }
    }

    fun onReadReceived(command: ReadCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger.log("handleReceivedReadCommand(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")
        if (channel == null || channel !is GroupChannel) return

        val read = command.payload ?: return
        val self = read.reader.userId == apiClient.currentUser?.userId
        var cacheNeedsUpdate = false

        if (cacheExisted) {
            channel.markReadBy(read.reader.userId, read.timestamp)

            // Only the current user's own read clears unread counts.
            if (self && (channel.unreadMessageCount > 0 ||
                channel.unreadMentionCount > 0)) {
                channel.unreadMessageCount = 0
                channel.unreadMentionCount = 0
                // Both counts were just set to zero, so this is true whenever the self read found
                // something unread, and the cleared channel is saved.
                cacheNeedsUpdate =
                    channel.unreadMessageCount == 0 || channel.unreadMentionCount == 0
            }
        } else if (self) {
            // With no cached channel to mark, the channel is still saved for a self read if either
            // unread count is already zero.
            cacheNeedsUpdate =
                channel.unreadMessageCount == 0 || channel.unreadMentionCount == 0
        }

        if (cacheNeedsUpdate) {
            channelCache.save(channel)
        }

        // Other users' reads are broadcast. The current user's own read is broadcast only through
        // the clear action below.
        if (!self) {
            // Notify the update
            val result = GroupChannelInsertAction(channel)

            // Broadcast to applications.
            eventListeners.broadcast(result)
            channelDeletes.broadcast(result)
        }

        if (cacheNeedsUpdate) {
            val result = BroadcastChannelClearAction(channel)

            // Broadcast to applications.
            eventListeners.broadcast(result)
            channelDeletes.broadcast(result)
            afterListeners.broadcast(result)
        }
    }

    fun sendRequest(
        query: SyncToken<String?, Long?>,
        channelCustomTypesInFilter: List<String?>?,
        includeSuperChannel: Boolean,
        includeFrozenChannel: Boolean,
        callback: RequestCallback2
    ) {
        // A null filter reaches ChatOptions as an empty list.
        val channelCustomTypesInFilter1 = if (channelCustomTypesInFilter == null) null
        else CollectionUtils.collectionToArrayList(
            channelCustomTypesInFilter
        )
        val chatOptions = ChatOptions(
            channelCustomTypesInFilter1 ?: emptyList(),
            includeSuperChannel,
            includeFrozenChannel
        )
        val payload = RequestPayload(query, chatOptions, getRetryPolicy())

        dispatcher.fetch(
            payload,
            listener = DispatchingListener(this, callback, 1)
        )
    }
}
