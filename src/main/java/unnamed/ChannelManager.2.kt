package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// This excerpt is one slice of ChannelManager: the routine that takes an incoming channel command,
// refreshes the cached channel when needed, applies the event to that channel and notifies listeners.
// Members used here but declared elsewhere in the class:
//   fun createOrUpdateChannel2(manager: ChannelManager, channelType: ChannelType2, json: JsonObject2, flag: Boolean): BaseChannel
class ChannelManager(
    val context: ApiContext,
    val dispatcher: RequestClient,
    val cache: ChannelCache,
) : CommandSink {

    /**
     * Receives open channel enter and exit events plus the shared events. Group-only events
     * (invite, decline, join, leave, typing, hidden) are never sent here.
     */
    val afterListeners = ObserverRegistry<ThreadInfoListener>()
    val channelDeletes = ObserverRegistry<ReadStateListener>()
    val eventListeners = ObserverRegistry<ChannelEventListener>()
    /**
     * Guards the refresh-and-cache step in handleChannelEvent.
     */
    val stateLock = ReentrantLock()

    /**
     * Applies one channel command to a channel and notifies listeners. When useCache is true and
     * category.useWithoutCache() holds, the channel is first refetched, and the rest of the
     * handler works on that refreshed instance. If the refetch fails with a ApiException, the
     * command is dropped: no state changes and no listener is told.
     */
    fun handleChannelEvent(
        command: ChannelCommand,
        channel: BaseChannel,
        useCache: Boolean = true,
    ) {
        // This is reassigned by the refresh below, so every later branch must read this variable
        // and not the parameter.
        var channel = channel
        val category = command.event.type
        Logger.logDebug("handleChannelEvent(command: $command, category: $category, channel: ${channel.toDebugString()})")

        // Without both conditions the channel passed in is used as is, with no network call.
        if (useCache && category.useWithoutCache()) {
            try {
                val channelType = channel.channelType
                val channelUrl = channel.url
                // An empty url is rejected before any request is built.
                if (channelUrl.isEmpty()) {
                    val exception = InvalidArgumentsException("channelUrl shouldn't be empty.")
                    Logger.logWarn(exception.message)
                    throw exception
                } else {
                    cache.lookup(channelUrl)
                    val request = when (channelType) {
                        ChannelType2.OPEN -> ChannelUrlRequest(channelUrl, true)
                        ChannelType2.GROUP -> GroupChannelRequest(channelUrl, true)
                    }
                    Logger.logDebug("fetching channel from api: $channelUrl")
                    // get() blocks the calling thread until the request completes, so this handler
                    // waits on the network whenever a refresh is taken.
                    val apiResult = dispatcher.fetchAsync(request).get()
                    when (apiResult) {
                        is ApiResult.Ok -> {
                            Logger.logDebug("return from remote")
                            val json = apiResult.value as JsonObject2
                            // Holding stateLock keeps concurrent handlers from interleaving the
                            // build-and-cache of the same channel. The instance returned by
                            // cacheChannel becomes the one this command is applied to.
                            stateLock.withLock {
                                try {
                                    channel = cache.cacheChannel(createOrUpdateChannel2(this, channelType, json, false), true) as BaseChannel
                                } catch (e: Exception) {
                                    // Any failure here is wrapped with code 0 so the catch below
                                    // treats it like an API error and drops the command.
                                    throw ApiException(e, 0)
                                }
                            }
                        }
                        is ApiResult.Err -> throw apiResult.error
                    }
                }
            } catch (e: ApiException) {
                // An early return on a failed refresh means listeners never see an event built
                // from a stale channel.
                return
            }
        }

        when (category) {
            ChannelEventType.CHANNEL_INVITE -> {
                Logger.logDebug("handleInviteEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val channel = channel as GroupChannel
                    if (channel.membersLoaded) {
                        command.event.userJson()?.let { channel.updateMembers(it, command.event.eventTimestamp) }
                    }
                    val inviter = command.event.inviter.value
                    val invitees = command.event.invitees.value
                    val m = invitees.map { member ->
                        val userId = member.userId
                        // When the current user is among the invitees, the channel is unhidden and
                        // marked INVITED. A JOINED state is never downgraded to INVITED.
                        if (context.currentPoll?.userId == userId) {
                            channel.hiddenState = HiddenState.UNHIDDEN
                            if (channel.myState != MemberState.JOINED) {
                                channel.myState = MemberState.INVITED
                            }
                            command.event.joinedAt.value?.let {
                                channel.joinedAt = it
                            }
                        }

                        // The member map is read under the channel's monitor, and a null userId
                        // counts as not present.
                        val inMap = synchronized(channel) {
                            userId != null && channel.memberMap.containsKey(userId)
                        }
                        // New invitees are only added while members are not loaded. Otherwise the
                        // updateMembers call above has applied the user payload, and only a member
                        // still in NONE is moved to INVITED.
                        if (!inMap && !channel.membersLoaded) {
                            channel.addMember(member, command.event.eventTimestamp)
                        } else {
                            channel.getMember(userId)?.takeIf { it.state == MemberState.NONE }?.let {
                                it.state = MemberState.INVITED
                            }
                        }
                        // Listeners get the channel's stored member when one exists, else the
                        // member parsed from the event.
                        channel.getMember(userId) ?: member
                    }
                    ChannelSyncWorker.save(cache, channel)
                    ChannelInvitedEvent(channel, inviter, m).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_DECLINE_INVITE -> {
                Logger.logDebug("handleDeclineInviteEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val inviter = command.event.inviter.value
                    // A decline without a member payload is dropped with no state change and no
                    // broadcast.
                    val member = command.event.member.value ?: return
                    val channel = channel as GroupChannel
                    if (channel.membersLoaded) {
                        command.event.userJson()?.let { channel.updateMembers(it, command.event.eventTimestamp) }
                    } else {
                        channel.removeMember(member)
                    }
                    // When the current user declined, the channel is reset and evicted from the
                    // cache instead of saved.
                    if (context.currentPoll?.userId == member.userId) {
                        channel.myState = MemberState.NONE
                        channel.joinedAt = 0
                        cache.evictChannel(channel.url, channel.stateLock)
                    } else {
                        ChannelSyncWorker.save(cache, channel)
                    }
                    BroadcastChannelAction(channel, inviter, member).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_JOIN -> {
                Logger.logDebug("handleJoinEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    // A join with an empty member list is dropped entirely.
                    val joinedMembers = command.event.joinedMembers.value.takeIf { it.isNotEmpty() } ?: return
                    val channel = channel as GroupChannel
                    if (channel.membersLoaded) {
                        command.event.userJson()?.let { channel.updateMembers(it, command.event.eventTimestamp) }
                    }
                    joinedMembers.forEach {
                        // With members loaded, the updateMembers call above already covers the
                        // joiners. The count is recomputed after each add, so three joiners cause
                        // three recounts.
                        if (!channel.membersLoaded) {
                            channel.addMember(it, command.event.eventTimestamp)
                            channel.updateMemberCount()
                        }
                        if (context.currentPoll?.userId == it.userId) {
                            channel.myState = MemberState.JOINED
                        }
                    }
                    ChannelSyncWorker.save(cache, channel)
                    ChannelJoinEvent(joinedMembers, channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                    if (channel.needsRefresh) {
                        ChannelRefreshEvent(channel).run {
                            eventListeners.broadcast(this)
                            channelDeletes.broadcast(this)
                        }
                    }
                }
            }

            ChannelEventType.CHANNEL_LEAVE -> {
                Logger.logDebug("handleLeaveEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val channel = channel as GroupChannel
                    val json = command.event.userJson() ?: return
                    val leaver = Member(context, json)
                    val actor = command.event.actorJson.value
                    // An actor payload takes precedence over the leaver payload for removing the
                    // member.
                    if (actor != null) {
                        channel.removeMemberJson(actor)
                    } else if (channel.membersLoaded) {
                        channel.updateMembers(json, command.event.eventTimestamp)
                    } else {
                        channel.removeMember(leaver)
                        channel.updateMemberCount()
                    }

                    // When the current user left, every unread counter is zeroed and the channel
                    // is evicted rather than saved.
                    if (context.currentPoll?.userId == leaver.userId) {
                        channel.myState = MemberState.NONE
                        channel.unreadMentionCount = 0
                        channel.unreadMessageCount = 0
                        channel.joinedAt = 0
                        channel.unreadCount = 0
                        cache.evictChannel(channel.url, channel.stateLock)
                    } else {
                        ChannelSyncWorker.save(cache, channel)
                    }
                    // The flag returned here decides whether ParticipantRemovedEvent is also sent
                    // below.
                    val isOperator = channel.applyUser(leaver, false)
                    BroadcastGroupChannelAction(channel, leaver).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                    if (channel.needsRefresh) {
                        ChannelLeftStatusEvent(channel).run {
                            eventListeners.broadcast(this)
                            channelDeletes.broadcast(this)
                        }
                    }
                    if (isOperator) {
                        ParticipantRemovedEvent(channel).run {
                            eventListeners.broadcast(this)
                            channelDeletes.broadcast(this)
                        }
                    }
                }
            }

            ChannelEventType.TYPING_START,
            ChannelEventType.TYPING_END -> {
                Logger.logDebug("handleTypingEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val json = command.event.userJson() ?: return
                    val user = BaseModel2(context, json)
                    // TYPING_START yields true and TYPING_END yields false. Both reach the same
                    // TypingEvent.
                    val isTyping: Boolean = category == ChannelEventType.TYPING_START
                    val chan = channel as GroupChannel
                    chan.applyUser(user, isTyping)
                    TypingEvent(channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_ENTER,
            ChannelEventType.CHANNEL_EXIT -> {
                Logger.logDebug("handleEnterExitEvent(event: ${command.event}, channel: ${channel.toDebugString()}) " +
                    "participantCount: ${command.event.participantCount.value}")
                // Enter and exit only touch open channels, and they notify afterListeners alone.
                if (channel is OpenChannel) {
                    val user = command.event.userJson()?.let {
                        BaseModel2(context, it)
                    } ?: return

                    // The participant count is kept as is when the event carries none.
                    command.event.participantCount.value?.let {
                        (channel as OpenChannel).participantCount = it
                    }

                    val enter = command.event.type == ChannelEventType.CHANNEL_ENTER
                    if (enter) {
                        ParticipantEnterEvent(channel, user).run {
                            afterListeners.broadcast(this)
                        }
                    } else {
                        BroadcastChannelLambda(channel, user).run {
                            afterListeners.broadcast(this)
                        }
                    }
                    // Sent after both enter and exit, following the specific event.
                    BroadcastOpenChannelAction(channel).run {
                        afterListeners.broadcast(this)
                    }
                }
            }

            ChannelEventType.USER_CHANNEL_MUTE,
            ChannelEventType.USER_CHANNEL_UNMUTE -> {
                Logger.logDebug("handleMuteEvent(event: ${command.event}, channel: ${channel.toDebugString()})")

                val muted = command.event.type == ChannelEventType.USER_CHANNEL_MUTE
                // Only a mute builds a BannedUser, so the restriction info further down is read
                // only when muting.
                val user = (command.event.userJson()?.let {
                    if (muted) BannedUser(context, it, NoticeType.MUTED)
                    else BaseModel2(context, it)
                }) ?: return

                // Non-group channels skip the state update but still get the mute or unmute
                // broadcast below.
                if (channel is GroupChannel) {
                    (channel as GroupChannel).apply {
                        synchronized(this) {
                            // the channel's own view of the current user decides its mute state
                            val me = this.context.currentPoll
                            // The mute state of the channel changes only when the event targets
                            // the current user.
                            if (me != null && me.userId == user.userId) {
                                muteState = if (muted) MuteState.MUTED else MuteState.UNMUTED
                            }
                            val member = memberList().find {
                                it.userId == user.userId
                            }

                            member?.let {
                                // On unmute the user is a plain model and the notice is cleared.
                                if (user is BannedUser) {
                                    val mutedNotice = user.restrictionInfo
                                    it.isMuted = muted
                                    if (muted) {
                                        it.mutedNotice = mutedNotice
                                    } else {
                                        it.mutedNotice = null
                                    }
                                } else {
                                    it.isMuted = muted
                                    if (muted) {
                                        it.mutedNotice = null
                                    } else {
                                        it.mutedNotice = null
                                    }
                                }
                            }
                        }
                    }
                    ChannelSyncWorker.save(cache, channel)
                }

                if (muted) {
                    MuteUpdateEvent(channel, user).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                } else {
                    BroadcastBinding(channel, user).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
            }

            ChannelEventType.USER_CHANNEL_BAN,
            ChannelEventType.USER_CHANNEL_UNBAN -> {
                Logger.logDebug("handleBanEvent(event: ${command.event}, channel: ${channel.toDebugString()})")

                val banned = command.event.type == ChannelEventType.USER_CHANNEL_BAN
                val json = command.event.userJson() ?: return
                val user = if (banned) BannedUser(context, json, NoticeType.BANNED)
                    else BaseModel2(context, json)

                // An unban changes no channel state. It is only broadcast.
                if (banned) {
                    if (channel is GroupChannel) {
                        val channel = (channel as GroupChannel)
                        if (channel.membersLoaded) {
                            channel.updateMembers(json, command.event.eventTimestamp)
                        } else {
                            channel.removeMember(user)
                            channel.updateMemberCount()
                        }
                        if (context.currentPoll?.userId == user.userId) {
                            channel.myState = MemberState.NONE
                            channel.unreadMentionCount = 0
                            channel.unreadMessageCount = 0
                            channel.joinedAt = 0
                            channel.unreadCount = 0
                            cache.evictChannel(channel.url, channel.stateLock)
                        } else {
                            ChannelSyncWorker.save(cache, channel)
                        }
                    } else {
                        // In an open channel, only a ban of the current user removes the channel,
                        // and it goes through OpenChannel rather than this cache.
                        if (context.currentPoll?.userId == user.userId) {
                            OpenChannel.removeChannel(channel.url)
                        }
                    }
                }

                if (banned) {
                    BanEvent(channel, user).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                } else {
                    UnbanEvent(channel, user).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_FREEZE,
            ChannelEventType.CHANNEL_UNFREEZE -> {
                Logger.logDebug("handleFreezeEvent(event: ${command.event}, channel: ${channel.toDebugString()})")

                // A missing frozen value leaves the flag and the saved state untouched. The event
                // is still broadcast, chosen by category and not by the value.
                val frozen = command.event.frozen.value
                if (frozen != null) {
                    channel.isFrozen = frozen
                    ChannelSyncWorker.save(cache, channel)
                }

                val broadcast: Boolean = category == ChannelEventType.CHANNEL_FREEZE

                if (broadcast) {
                    BroadcastEventLambda(channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                } else {
                    BroadcastLambda(channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_PROP_CHANGED -> {
                Logger.logDebug("handleChannelPropChanged(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val channel = channel as GroupChannel
                    val option = channel.pushTriggerOption
                    // Unread message count is zeroed for every push trigger option except ALL and
                    // UNREAD_MENTION_COUNT_ONLY.
                    if (option != PushTriggerOption.ALL && option != PushTriggerOption.UNREAD_MENTION_COUNT_ONLY) {
                        channel.unreadMessageCount = 0
                        ChannelSyncWorker.save(cache, channel)
                    }
                }

                // Sent for every channel type, even when nothing changed.
                BroadcastAction(channel).run {
                    eventListeners.broadcast(this)
                    channelDeletes.broadcast(this)
                    afterListeners.broadcast(this)
                }
            }

            ChannelEventType.CHANNEL_META_DATA_CHANGED -> {
                Logger.logDebug("handleMetaDataEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                val updatedData = command.event.metaData.value
                val otherData = command.event.metaDataOther.value
                val updatedDataKeys = command.event.metaDataKeys.value

                // Both maps are stored with the same event timestamp.
                channel.cacheMetaData(updatedData, command.event.eventTimestamp)
                channel.cacheMetaData(otherData, command.event.eventTimestamp)
                val now = command.event.eventTimestamp
                if (updatedDataKeys.isNotEmpty()) {
                    val store = channel.cachedMetaData
                    // entries dropped from the local metadata cache
                    val removed = LinkedHashMap<String, Any>()
                    // Removals are done as one batch under the store's lock. distinct() makes a
                    // repeated key a single removal, and a key that was absent adds nothing.
                    synchronized(store.lock) {
                        for (key in updatedDataKeys.distinct()) {
                            val previous = store.remove(key, now)
                            if (previous != null) {
                                removed[key] = previous
                            }
                        }
                    }
                }

                // Saved only when at least one of the three collections is non-empty.
                if (updatedData.isNotEmpty() || otherData.isNotEmpty() || updatedDataKeys.isNotEmpty()) {
                    ChannelSyncWorker.save(cache, channel)
                }

                // Each non-empty collection gets its own event, in the order updated, other,
                // removed keys.
                if (updatedData.isNotEmpty()) {
                    MetaDataChangedEvent(channel, updatedData).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }

                if (otherData.isNotEmpty()) {
                    BroadcastExtrasLambda(channel, otherData).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }

                if (updatedDataKeys.isNotEmpty()) {
                    BroadcastLambda2(channel, updatedDataKeys).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
            }

            // Counter changes alter no channel state. Each non-empty list is only broadcast.
            ChannelEventType.CHANNEL_META_COUNTERS_CHANGED -> {
                Logger.logDebug("handleMetaCountersEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                val incremented = command.event.metaCountersIncremented.value
                val decremented = command.event.metaCountersDecremented.value
                val deleted = command.event.metaCountersRemoved.value

                if (incremented.isNotEmpty()) {
                    MetaCountersIncrementedEvent(channel, incremented).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
                if (decremented.isNotEmpty()) {
                    MetaCountersDecrementedEvent(channel, decremented).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
                if (deleted.isNotEmpty()) {
                    MetaCountersRemovedEvent(channel, deleted).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_HIDDEN -> {
                Logger.logDebug("handleHiddenEvent(event: ${command.event}, channel: ${channel.toDebugString()})")

                if (channel is GroupChannel) {
                    // When this flag is true, unread counts are zeroed and syncHidden is awaited.
                    // Any failure of that wait is swallowed, so the hidden state is still applied
                    // and broadcast.
                    val isAutoUnhidden: Boolean = command.event.hidden.value

                    if (isAutoUnhidden) {
                        val channel = (channel as GroupChannel)
                        channel.unreadMentionCount = 0
                        channel.unreadMessageCount = 0
                        try {
                            channel.syncHidden(command.event.hiddenTimestamp).get()
                        } catch (e: Exception) {
                        }
                    }

                    val channel = channel as GroupChannel
                    // A missing autoUnhide value is treated the same as true.
                    when (command.event.autoUnhide.value) {
                        true -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                        false -> HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE
                        null -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                    }.also {
                        channel.hiddenState = it
                    }
                    ChannelSyncWorker.save(cache, channel)

                    ChannelHiddenEvent(channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_UNHIDDEN -> {
                Logger.logDebug("handleUnhiddenEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    (channel as GroupChannel).hiddenState = HiddenState.UNHIDDEN
                    ChannelSyncWorker.save(cache, channel)

                    UnhiddenEvent(channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_OPERATOR_CHANGED -> {
                Logger.logDebug("handleOperatorChanged(event: ${command.event}, channel: ${channel.toDebugString()})")
                val operators = command.event.operators.value

                when (channel) {
                    is GroupChannel -> {
                        // The role is set only while a current user exists. OPERATOR requires the
                        // current user's id to be in the operator list.
                        context.currentPoll?.let { me ->
                            (channel as GroupChannel).myRole = if (operators.any { it.userId == me.userId }) {
                                MemberRole.OPERATOR
                            } else {
                                MemberRole.NONE
                            }
                        }
                        channel.updateOperators(operators, command.event.eventTimestamp)
                    }
                    is OpenChannel -> {
                        channel.updateOperators(operators, command.event.eventTimestamp)
                    }
                }

                // Saved and broadcast for every channel type, including types matched by neither
                // branch.
                ChannelSyncWorker.save(cache, channel)
                OperatorChangedEvent(channel).run {
                    eventListeners.broadcast(this)
                    channelDeletes.broadcast(this)
                    afterListeners.broadcast(this)
                }
            }

            else -> {
                // ignored
            }
        }
    }

}
