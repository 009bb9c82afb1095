/*
 * Turns commands from onCommand into channel state changes and listener notifications. onCommand
 * resolves the channel a command names: it reuses a cached instance that is not dirty, or fetches
 * the channel and stores it under stateLock. It then passes the command, the channel and whether
 * the URL was already indexed to the handler for the command's type. Handlers update the channel,
 * persist it through channelCache or ChannelSyncWorker, and broadcast typed actions to some of
 * three ObserverRegistry instances. The companion's createOrUpdateChannel turns server JSON into
 * cached or new channel objects, and onAckReceived runs only after the handler returns.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.reflect.KClass
import unnamed.LogHelper.logFormatted
import unnamed.LogHelper.logDebugThrowable
import unnamed.ViewTextHelper.missingKeyMessage

/**
 * The manager passes itself into ChannelCache, FileMessageSender and ResendManager. commandRouter
 * is not kept as a field; it goes only into the ChannelCache constructor.
 */
class ChannelManager(
    @JvmField internal val apiClient: SdkClient,
    internal val dispatcher: DataService,
    commandRouter: DbLock
) : ChannelCacheListener, CommandSink {
    /**
     * Property initializers run in declaration order. When ChannelCache's constructor receives
     * this manager, config, the three registries, stateLock and channelState are not yet assigned,
     * so that constructor must not read them through it. The lambda forwards each channel the
     * cache reports to onChannelFunction.
     */
    @JvmField
    internal val channelCache: ChannelCache = ChannelCache(
        apiClient,
        dispatcher,
        this,
        commandRouter,
        { onChannelFunction(it) }
    )
    /**
     * Passed as the third constructor argument of every OpenChannel and GroupChannel that
     * createOrUpdateChannel builds, so all those channels share one sender and one ResendManager.
     */
    @JvmField internal val config: ChannelOperations = FileMessageSender(
        apiClient,
        this,
        ResendManager(this)
    )
    /**
     * Receives the handlers that putChannel finds to be ChannelEventListener. It is the only
     * registry told about open-channel enter and exit and about open-channel participant counts.
     * It also gets the actions sent for events that both channel classes share. get() with
     * isChannelEventListener false falls back to it after channelDeletes.
     */
    private val afterListeners = ObserverRegistry<ThreadInfoListeningLocalCacheListener>(
        true
    )
    /**
     * Receives the ChannelListener handlers from putChannel. Most broadcasts in this class include
     * it, and broadcast() sends only here. Open-channel enter, exit and participant-count actions
     * skip it.
     */
    private val channelDeletes = ObserverRegistry<ReadStateListeningLocalCacheListener>(
        true
    )
    /**
     * Receives the ChannelHandler handlers from putChannel. It is the only registry that get()
     * searches when isChannelEventListener is true and the only one forEachChannelHandler walks.
     * It is built with false, where the other two get true.
     */
    internal val eventListeners = ObserverRegistry<SendbirdLocalCacheListener>(
        false
    )
    @JvmField internal val closed = AtomicBoolean(false)
    /**
     * Held while createOrUpdateChannel runs and its result is stored, on the change-log,
     * event-refetch and command-fetch paths, so those three create-and-store steps don't
     * interleave. lock and channelLock return this same instance.
     */
    internal val stateLock = ReentrantLock()
    /**
     * The scheduler that handleSyncEvent starts; it stays null until the first LogiEventState or
     * LogiEventHolder. Each restart cancels the previous scheduler before replacing the reference.
     */
    private var channelState: TimeoutScheduler? = null

    // Saves the "updated" group channels, removes the "deleted" ones and reports both with
    // "has_more" and "next" to the callback.
    private fun handleChannelListResponse(
        callback: ChannelFilterCallback?,
        response: Response3<JsonObject2>
    ) {
        // A response that is neither Success nor Failure matches no branch, so the callback is not
        // called at all.
        if (response is Response3.Success) {
            val jsonObject = response.value
            // Holds the GroupChannels that were created or updated from "updated" and then saved;
            // it becomes the first list passed to the callback on success.
            val existingChannelCache = try {
                // Any value under "updated" that is not a JSON array ends as null, through a
                // logged parse failure or the final else. The null becomes an empty list below, so
                // a page without "updated" saves nothing.
                val updatedArray: JsonArrayWrapper? = if (!jsonObject.has("updated")) {
                    null
                } else {
                    try {
                        val value = jsonObject.get("updated")
                        if (value is JsonPrimitive) {
                            val element = jsonObject.get("updated")
                            try {
                                // The type is fixed, so only the JsonArrayWrapper branch ever runs. A
                                // primitive value makes asJsonArray throw. The catch below logs it
                                // and yields null.
                                val type: KClass<*> = JsonArrayWrapper::class
                                when (type) {
                                    Byte::class -> element.asByte as JsonArrayWrapper
                                    Short::class -> element.asShort as JsonArrayWrapper
                                    Int::class -> element.asInt as JsonArrayWrapper
                                    Long::class -> element.asLong as JsonArrayWrapper
                                    Float::class -> element.asFloat as JsonArrayWrapper
                                    Double::class -> element.asDouble as JsonArrayWrapper
                                    BigDecimal::class -> element.asBigDecimal as JsonArrayWrapper
                                    BigInteger::class -> element.asBigInteger as JsonArrayWrapper
                                    Char::class -> element.asCharacter as JsonArrayWrapper
                                    String::class -> element.asString as JsonArrayWrapper
                                    Boolean::class -> element.asBoolean as JsonArrayWrapper
                                    JsonObject2::class -> element.asJsonObject as JsonArrayWrapper
                                    JsonPrimitive::class -> element.asJsonPrimitive as JsonArrayWrapper
                                    JsonArrayWrapper::class -> element.asJsonArray
                                    JsonNull::class -> element.asJsonNull as JsonArrayWrapper
                                    JsonElement2::class -> element as JsonArrayWrapper
                                    else -> null
                                }
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    LogHelper.logFormatted(
                                        "Json parse expected : " + JsonArrayWrapper::class.java.simpleName +
                                            ", actual: " + element
                                    )
                                }
                                null
                            }
                        } else if (value is JsonObject2) {
                            jsonObject.get("updated") as JsonArrayWrapper
                        } else if (value is JsonArrayWrapper) {
                            jsonObject.get("updated") as JsonArrayWrapper
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        LogHelper.logDebugThrowable(e)
                        null
                    }
                }
                // Each array element is converted with asJsonObject. An element that throws is
                // logged unless it is JsonNull, then dropped by mapNotNull. Example: [{...}, 5,
                // {...}] yields two objects, and a missing or unreadable array yields an empty
                // list.
                val previousState: List<JsonObject2> = updatedArray?.mapNotNull { element ->
                    try {
                        val type: KClass<*> = JsonObject2::class
                        when (type) {
                            Byte::class -> element.asByte as JsonObject2
                            Short::class -> element.asShort as JsonObject2
                            Int::class -> element.asInt as JsonObject2
                            Long::class -> element.asLong as JsonObject2
                            Float::class -> element.asFloat as JsonObject2
                            Double::class -> element.asDouble as JsonObject2
                            BigDecimal::class -> element.asBigDecimal as JsonObject2
                            BigInteger::class -> element.asBigInteger as JsonObject2
                            Char::class -> element.asCharacter as JsonObject2
                            String::class -> element.asString as JsonObject2
                            Boolean::class -> element.asBoolean as JsonObject2
                            JsonObject2::class -> element.asJsonObject
                            JsonPrimitive::class -> element.asJsonPrimitive as JsonObject2
                            JsonArrayWrapper::class -> element.asJsonArray as JsonObject2
                            JsonNull::class -> element.asJsonNull as JsonObject2
                            JsonElement2::class -> element as JsonObject2
                            else -> null
                        }
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            LogHelper.logFormatted(
                                "Json parse expected : " + JsonObject2::class.java.simpleName +
                                    ", actual: " + element
                            )
                        }
                        null
                    }
                } ?: emptyList()

                // Each object goes through createOrUpdateChannel as GROUP with dirty false, so a
                // cached channel is updated in place and the update is never skipped. Results that
                // are null or not a GroupChannel are discarded by filterIsInstance before saveAll.
                stateLock.withLock {
                    try {
                        val groupChannels = previousState.map {
                            createOrUpdateChannel(ChannelType.GROUP, it, false)
                        }.filterIsInstance<GroupChannel>()
                        // messageCache is a getter for channelCache, so this saveAll writes to the
                        // same cache that deleteAll uses below.
                        messageCache.saveAll(groupChannels, true)
                        groupChannels
                    } catch (e: Exception) {
                        // Every failure here is rethrown as ApiException so the catch below
                        // handles it. The callback then gets only the error. The method returns
                        // before "deleted", "has_more" and "next" are read, so no deletions are
                        // applied.
                        throw ApiException(e)
                    }
                }
            } catch (e: ApiException) {
                // The error path passes null for both lists, false for has_more and null for the
                // token.
                callback?.onResult(null, null, false, null, e)
                return
            }

            // "deleted" is read the same way as "updated": only an array value survives, and
            // anything else becomes null and then an empty list.
            val deletedArray: JsonArrayWrapper? = if (!jsonObject.has("deleted")) {
                null
            } else {
                try {
                    val value = jsonObject.get("deleted")
                    if (value is JsonPrimitive) {
                        val element = jsonObject.get("deleted")
                        try {
                            val type: KClass<*> = JsonArrayWrapper::class
                            when (type) {
                                Byte::class -> element.asByte as JsonArrayWrapper
                                Short::class -> element.asShort as JsonArrayWrapper
                                Int::class -> element.asInt as JsonArrayWrapper
                                Long::class -> element.asLong as JsonArrayWrapper
                                Float::class -> element.asFloat as JsonArrayWrapper
                                Double::class -> element.asDouble as JsonArrayWrapper
                                BigDecimal::class -> element.asBigDecimal as JsonArrayWrapper
                                BigInteger::class -> element.asBigInteger as JsonArrayWrapper
                                Char::class -> element.asCharacter as JsonArrayWrapper
                                String::class -> element.asString as JsonArrayWrapper
                                Boolean::class -> element.asBoolean as JsonArrayWrapper
                                JsonObject2::class -> element.asJsonObject as JsonArrayWrapper
                                JsonPrimitive::class -> element.asJsonPrimitive as JsonArrayWrapper
                                JsonArrayWrapper::class -> element.asJsonArray
                                JsonNull::class -> element.asJsonNull as JsonArrayWrapper
                                JsonElement2::class -> element as JsonArrayWrapper
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted(
                                    "Json parse expected : " + JsonArrayWrapper::class.java.simpleName +
                                        ", actual: " + element
                                )
                            }
                            null
                        }
                    } else if (value is JsonObject2) {
                        jsonObject.get("deleted") as JsonArrayWrapper
                    } else if (value is JsonArrayWrapper) {
                        jsonObject.get("deleted") as JsonArrayWrapper
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    LogHelper.logDebugThrowable(e)
                    null
                }
            }
            // Each element is read with asString. A failing element is logged unless it is
            // JsonNull, then dropped. The resulting URL list goes to deleteAll even when empty and
            // is also handed to the callback.
            val list: List<String> = deletedArray?.mapNotNull { element ->
                try {
                    val type: KClass<*> = String::class
                    when (type) {
                        Byte::class -> element.asByte as String
                        Short::class -> element.asShort as String
                        Int::class -> element.asInt as String
                        Long::class -> element.asLong as String
                        Float::class -> element.asFloat as String
                        Double::class -> element.asDouble as String
                        BigDecimal::class -> element.asBigDecimal as String
                        BigInteger::class -> element.asBigInteger as String
                        Char::class -> element.asCharacter as String
                        String::class -> element.asString as String
                        Boolean::class -> element.asBoolean as String
                        JsonObject2::class -> element.asJsonObject as String
                        JsonPrimitive::class -> element.asJsonPrimitive as String
                        JsonArrayWrapper::class -> element.asJsonArray as String
                        JsonNull::class -> element.asJsonNull as String
                        JsonElement2::class -> element as String
                        else -> null
                    }
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        LogHelper.logFormatted(
                            "Json parse expected : " + String::class.java.simpleName +
                                ", actual: " + element
                        )
                    }
                    null
                }
            } ?: emptyList()

            // Runs after the updated channels were saved. A URL present in both "updated" and
            // "deleted" is therefore saved first and then passed to deleteAll.
            channelCache.deleteAll(list)

            // A missing key, an unreadable value or a failed asBoolean all end as null, which the
            // elvis turns into false. A page without "has_more" therefore reports no further
            // pages.
            val boolean_has_more: Boolean = (if (!jsonObject.has("has_more")) {
                null
            } else {
                try {
                    val value = jsonObject.get("has_more")
                    if (value is JsonPrimitive) {
                        val element = jsonObject.get("has_more")
                        try {
                            val type: KClass<*> = Boolean::class
                            when (type) {
                                Byte::class -> element.asByte as Boolean
                                Short::class -> element.asShort as Boolean
                                Int::class -> element.asInt as Boolean
                                Long::class -> element.asLong as Boolean
                                Float::class -> element.asFloat as Boolean
                                Double::class -> element.asDouble as Boolean
                                BigDecimal::class -> element.asBigDecimal as Boolean
                                BigInteger::class -> element.asBigInteger as Boolean
                                Char::class -> element.asCharacter as Boolean
                                String::class -> element.asString as Boolean
                                Boolean::class -> element.asBoolean
                                JsonObject2::class -> element.asJsonObject as Boolean
                                JsonPrimitive::class -> element.asJsonPrimitive as Boolean
                                JsonArrayWrapper::class -> element.asJsonArray as Boolean
                                JsonNull::class -> element.asJsonNull as Boolean
                                JsonElement2::class -> element as Boolean
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted(
                                    "Json parse expected : " + Boolean::class.java.simpleName +
                                        ", actual: " + element
                                )
                            }
                            null
                        }
                    } else if (value is JsonObject2) {
                        jsonObject.get("has_more") as Boolean
                    } else if (value is JsonArrayWrapper) {
                        jsonObject.get("has_more") as Boolean
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    LogHelper.logDebugThrowable(e)
                    null
                }
            }) ?: false

            // The token for the next change-log request. It is null when the key is missing or its
            // value cannot be read as a string.
            val string_next: String? = if (!jsonObject.has("next")) {
                null
            } else {
                try {
                    val value = jsonObject.get("next")
                    if (value is JsonPrimitive) {
                        val element = jsonObject.get("next")
                        try {
                            val type: KClass<*> = String::class
                            when (type) {
                                Byte::class -> element.asByte as String
                                Short::class -> element.asShort as String
                                Int::class -> element.asInt as String
                                Long::class -> element.asLong as String
                                Float::class -> element.asFloat as String
                                Double::class -> element.asDouble as String
                                BigDecimal::class -> element.asBigDecimal as String
                                BigInteger::class -> element.asBigInteger as String
                                Char::class -> element.asCharacter as String
                                String::class -> element.asString as String
                                Boolean::class -> element.asBoolean as String
                                JsonObject2::class -> element.asJsonObject as String
                                JsonPrimitive::class -> element.asJsonPrimitive as String
                                JsonArrayWrapper::class -> element.asJsonArray as String
                                JsonNull::class -> element.asJsonNull as String
                                JsonElement2::class -> element as String
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted(
                                    "Json parse expected : " + String::class.java.simpleName +
                                        ", actual: " + element
                                )
                            }
                            null
                        }
                    } else if (value is JsonObject2) {
                        jsonObject.get("next") as String
                    } else if (value is JsonArrayWrapper) {
                        jsonObject.get("next") as String
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    LogHelper.logDebugThrowable(e)
                    null
                }
            }

            // The success callback receives the saved channels, the deleted URLs, has_more, the
            // token and a null error.
            callback?.onResult(existingChannelCache, list, boolean_has_more, string_next, null)
        } else if (response is Response3.Failure) {
            // The failure's own error is forwarded, with the same empty values as the error path
            // above.
            callback?.onResult(null, null, false, null, response.error)
        }
    }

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
        // A local var shadows the parameter so a refetched instance can replace it. The branches
        // below shadow it again with typed vals after their class checks.
        var channel = channel
        val category = command.event.type
        LogHelper.logDebug(LogHelper.defaultTag, "handleChannelEvent(command: $command, category: $category, channel: ${channel.toDebugString()})")

        // onCommand passes its cacheExisted flag as useCache. The refetch therefore runs only when
        // the URL was already indexed before the command arrived and the event type's
        // useWithoutCache() is true. After a successful refetch, every branch below sees the
        // server's copy.
        if (useCache && category.useWithoutCache()) {
            try {
                val channelType = channel.channelType
                val channelUrl = channel.url
                // An empty URL is logged and thrown before any request is built, so no server call
                // is attempted for it.
                if (channelUrl.isEmpty()) {
                    val exception = InvalidArgumentsException("channelUrl shouldn't be empty.", null, 0)
                    LogHelper.logWarn(exception.message)
                    throw exception
                } else {
                    channelCache.lookup(channelUrl)
                    // The same request classes that onCommand uses: ChannelUrlRequest for open
                    // channels and GroupChannelRequest for group channels, both with true.
                    val request = when (channelType) {
                        ChannelType.OPEN -> ChannelUrlRequest(channelUrl, true)
                        ChannelType.GROUP -> GroupChannelRequest(channelUrl, true)
                    }
                    LogHelper.logDebug(LogHelper.defaultTag, "fetching channel from api: $channelUrl")
                    // The calling thread waits on get() until the dispatcher delivers the
                    // response.
                    val apiResult = dispatcher.fetchAsync(request).get()
                    when (apiResult) {
                        is Response3.Success -> {
                            LogHelper.logDebug(LogHelper.defaultTag, "return from remote")
                            val json = apiResult.value as JsonObject2
                            stateLock.withLock {
                                try {
                                    // Under stateLock, the JSON updates or builds the channel with
                                    // dirty false, and cacheChannel stores it. The stored instance
                                    // is the channel that every later step of this method uses.
                                    channel = channelCache.cacheChannel(createOrUpdateChannel(this, channelType, json, false), true) as BaseChannel
                                } catch (e: Exception) {
                                    // Any create or cache failure becomes an ApiException, which
                                    // the catch below turns into a silent return.
                                    throw ApiException(e, 0)
                                }
                            }
                        }
                        is Response3.Failure -> throw apiResult.error
                    }
                }
            } catch (e: ApiException) {
                return
            }
        }

        // Each branch changes only the channel classes it checks for and chooses its registries.
        // Group-only events mostly go to eventListeners and channelDeletes, open-only ones to
        // afterListeners, and shared ones to all three.
        when (category) {
            ChannelEventType.CHANNEL_INVITE -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleInviteEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val channel = channel as GroupChannel
                    // A loaded member list is refreshed from the event's user JSON before the
                    // invitees are processed. An unloaded list is only patched per invitee below.
                    if (channel.membersLoaded) {
                        command.event.userJson()?.let { channel.updateMembers(it, command.event.eventTimestamp) }
                    }
                    val inviter = command.event.inviter.value
                    val invitees = command.event.invitees.value
                    // For the current user's invitee entry, the channel is unhidden, myState
                    // becomes INVITED unless it is already JOINED, and joinedAt is copied when the
                    // event has one. m collects the channel's own member object when getMember
                    // finds one, otherwise the invitee from the event.
                    val m = invitees.map { member ->
                        val userId = member.userId
                        if (apiClient.currentUser?.userId == userId) {
                            channel.hiddenState = HiddenState.UNHIDDEN
                            if (channel.myState != MemberState.JOINED) {
                                channel.myState = MemberState.INVITED
                            }
                            command.event.joinedAt.value?.let {
                                channel.joinedAt = it
                            }
                        }

                        // Locks on the channel object, the same monitor that the mute branch and
                        // handleUpdatedMessage use. A null userId counts as absent.
                        val inMap = synchronized(channel) {
                            userId != null && channel.memberMap.containsKey(userId)
                        }
                        // An invitee is added only to an unloaded member list that lacks them.
                        // Otherwise an existing member in state NONE is promoted to INVITED, and
                        // any other state is left alone.
                        if (!inMap && !channel.membersLoaded) {
                            channel.addMember(member, command.event.eventTimestamp)
                        } else {
                            channel.getMember(userId)?.takeIf { it.state == MemberState.NONE }?.let {
                                it.state = MemberState.INVITED
                            }
                        }
                        channel.getMember(userId) ?: member
                    }
                    // The channel is saved before the invite action is broadcast; afterListeners
                    // are not told.
                    ChannelSyncWorker.save(channelCache, channel)
                    ChannelInvitedEvent(channel, inviter, m).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_DECLINE_INVITE -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleDeclineInviteEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val inviter = command.event.inviter.value
                    // A missing member ends the handler with nothing changed, saved or broadcast.
                    val member = command.event.member.value ?: return
                    val channel = channel as GroupChannel
                    // A loaded member list is refreshed from the event JSON; an unloaded one only
                    // drops the declining member.
                    if (channel.membersLoaded) {
                        command.event.userJson()?.let { channel.updateMembers(it, command.event.eventTimestamp) }
                    } else {
                        channel.removeMember(member)
                    }
                    // If the current user declined, their state and joinedAt are reset and the
                    // channel is evicted instead of saved. The broadcast below still carries the
                    // evicted instance.
                    if (apiClient.currentUser?.userId == member.userId) {
                        channel.myState = MemberState.NONE
                        channel.joinedAt = 0
                        channelCache.evictChannel(channel.url, channel.stateLock)
                    } else {
                        ChannelSyncWorker.save(channelCache, channel)
                    }
                    BroadcastUserInvitedAction(channel, inviter, member).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_JOIN -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleJoinEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    // A missing or empty joined list returns before anything changes.
                    val joinedMembers = command.event.joinedMembers.value.takeIf { it.isNotEmpty() } ?: return
                    val channel = channel as GroupChannel
                    if (channel.membersLoaded) {
                        command.event.userJson()?.let { channel.updateMembers(it, command.event.eventTimestamp) }
                    }
                    // With an unloaded member list, each joiner is added and the member count is
                    // recomputed after every add. With a loaded list, no member is added here. A
                    // joiner who is the current user sets myState to JOINED.
                    joinedMembers.forEach {
                        if (!channel.membersLoaded) {
                            channel.addMember(it, command.event.eventTimestamp)
                            channel.updateMemberCount()
                        }
                        if (apiClient.currentUser?.userId == it.userId) {
                            channel.myState = MemberState.JOINED
                        }
                    }
                    ChannelSyncWorker.save(channelCache, channel)
                    ChannelJoinEvent(joinedMembers, channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                    // When needsRefresh is set, a ChannelRefreshEvent follows the join event to
                    // the same two registries.
                    if (channel.needsRefresh) {
                        ChannelRefreshEvent(channel).run {
                            eventListeners.broadcast(this)
                            channelDeletes.broadcast(this)
                        }
                    }
                }
            }

            ChannelEventType.CHANNEL_LEAVE -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleLeaveEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val channel = channel as GroupChannel
                    // The leaver is built from the user JSON; without it the handler returns with
                    // nothing changed.
                    val json = command.event.userJson() ?: return
                    val leaver = Member(apiClient, json)
                    val actor = command.event.actorJson.value
                    // Only one of three updates runs. An actor JSON goes to removeMemberJson;
                    // otherwise a loaded list is refreshed from the leaver JSON; otherwise the
                    // leaver is removed and the count recomputed.
                    if (actor != null) {
                        channel.removeMemberJson(actor)
                    } else if (channel.membersLoaded) {
                        channel.updateMembers(json, command.event.eventTimestamp)
                    } else {
                        channel.removeMember(leaver)
                        channel.updateMemberCount()
                    }

                    // When the current user left, both unread counts, unreadCount and joinedAt are
                    // zeroed, and the channel is evicted rather than saved.
                    if (apiClient.currentUser?.userId == leaver.userId) {
                        channel.myState = MemberState.NONE
                        channel.unreadMentionCount = 0
                        channel.unreadMessageCount = 0
                        channel.joinedAt = 0
                        channel.unreadCount = 0
                        channelCache.evictChannel(channel.url, channel.stateLock)
                    } else {
                        ChannelSyncWorker.save(channelCache, channel)
                    }
                    // applyUser is called with false. Its returned Boolean decides whether
                    // ParticipantRemovedEvent is sent last, after the leave event and the optional
                    // ChannelLeftStatusEvent.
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
                LogHelper.logDebug(LogHelper.defaultTag, "handleTypingEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val json = command.event.userJson() ?: return
                    val user = User2(apiClient, json)
                    // TYPING_START gives true and TYPING_END false. Nothing is saved, and only
                    // eventListeners and channelDeletes hear of it.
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
                LogHelper.logDebug(LogHelper.defaultTag, "handleEnterExitEvent(event: ${command.event}, channel: ${channel.toDebugString()}) " +
                    "participantCount: ${command.event.participantCount.value}")
                // Only open channels are handled: a group channel gets neither a change nor a
                // broadcast for these events. A missing user JSON returns early.
                if (channel is OpenChannel) {
                    val user = command.event.userJson()?.let {
                        User2(apiClient, it)
                    } ?: return

                    // participantCount is overwritten only when the event carries a count;
                    // otherwise the old count is kept and still broadcast.
                    command.event.participantCount.value?.let {
                        (channel as OpenChannel).participantCount = it
                    }

                    // Two actions follow each other, on afterListeners only: the enter or exit
                    // action, then BroadcastOpenChannelAction for the channel as a whole.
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
                    BroadcastOpenChannelAction(channel).run {
                        afterListeners.broadcast(this)
                    }
                }
            }

            ChannelEventType.USER_CHANNEL_MUTE,
            ChannelEventType.USER_CHANNEL_UNMUTE -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleMuteEvent(event: ${command.event}, channel: ${channel.toDebugString()})")

                // A mute builds a BannedUser with the MUTED restriction and an unmute a plain
                // User2. A missing user JSON returns before any change.
                val muted = command.event.type == ChannelEventType.USER_CHANNEL_MUTE
                val user = (command.event.userJson()?.let {
                    if (muted) BannedUser(apiClient, it, RestrictionType.MUTED)
                    else User2(apiClient, it)
                }) ?: return

                // Only group channels change state. The current user's mute state and the member's
                // flags are updated together under the channel's monitor, then the channel is
                // saved.
                if (channel is GroupChannel) {
                    (channel as GroupChannel).apply {
                        synchronized(this) {
                            // the channel's own view of the current user decides its mute state
                            val me = this.apiClient.currentUser
                            if (me != null && me.userId == user.userId) {
                                muteState = if (muted) MuteState.MUTED else MuteState.UNMUTED
                            }
                            val member = memberList().find {
                                it.userId == user.userId
                            }

                            // Unmute always builds a User2, so the BannedUser branch runs only for
                            // mutes and sets mutedNotice to restrictionInfo. Every other path
                            // leaves mutedNotice null. Example: unmuting a member clears both
                            // isMuted and mutedNotice.
                            member?.let {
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
                    ChannelSyncWorker.save(channelCache, channel)
                }

                // The mute or unmute action goes to all three registries for either channel class,
                // after any group-channel save.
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
                LogHelper.logDebug(LogHelper.defaultTag, "handleBanEvent(event: ${command.event}, channel: ${channel.toDebugString()})")

                // Only bans change state; an unban just broadcasts UnbanEvent. Both need the user
                // JSON.
                val banned = command.event.type == ChannelEventType.USER_CHANNEL_BAN
                val json = command.event.userJson() ?: return
                val user = if (banned) BannedUser(apiClient, json, RestrictionType.BANNED)
                    else User2(apiClient, json)

                // For a group channel, a loaded member list is refreshed and an unloaded one drops
                // the user. A ban of the current user also zeroes the counts and joinedAt, and
                // evicts the channel instead of saving it.
                if (banned) {
                    if (channel is GroupChannel) {
                        val channel = (channel as GroupChannel)
                        if (channel.membersLoaded) {
                            channel.updateMembers(json, command.event.eventTimestamp)
                        } else {
                            channel.removeMember(user)
                            channel.updateMemberCount()
                        }
                        if (apiClient.currentUser?.userId == user.userId) {
                            channel.myState = MemberState.NONE
                            channel.unreadMentionCount = 0
                            channel.unreadMessageCount = 0
                            channel.joinedAt = 0
                            channel.unreadCount = 0
                            channelCache.evictChannel(channel.url, channel.stateLock)
                        } else {
                            ChannelSyncWorker.save(channelCache, channel)
                        }
                    } else {
                        // In an open channel, only a ban of the current user removes the channel,
                        // and it goes through OpenChannel rather than this channelCache.
                        if (apiClient.currentUser?.userId == user.userId) {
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
                LogHelper.logDebug(LogHelper.defaultTag, "handleFreezeEvent(event: ${command.event}, channel: ${channel.toDebugString()})")

                // isFrozen changes, and the channel is saved, only when the event carries a frozen
                // value. The action sent below depends on the event type alone.
                val frozen = command.event.frozen.value
                if (frozen != null) {
                    channel.isFrozen = frozen
                    ChannelSyncWorker.save(channelCache, channel)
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
                LogHelper.logDebug(LogHelper.defaultTag, "handleChannelPropChanged(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    val channel = channel as GroupChannel
                    val option = channel.pushTriggerOption
                    // Unless the push trigger option is ALL or UNREAD_MENTION_COUNT_ONLY, the
                    // unread message count is zeroed and the channel saved. With those two
                    // options, or for open channels, nothing is saved; the action is broadcast in
                    // every case.
                    if (option != PushTriggerOption.ALL && option != PushTriggerOption.UNREAD_MENTION_COUNT_ONLY) {
                        channel.unreadMessageCount = 0
                        ChannelSyncWorker.save(channelCache, channel)
                    }
                }

                BroadcastAction(channel).run {
                    eventListeners.broadcast(this)
                    channelDeletes.broadcast(this)
                    afterListeners.broadcast(this)
                }
            }

            ChannelEventType.CHANNEL_META_DATA_CHANGED -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleMetaDataEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                val updatedData = command.event.metaData.value
                val otherData = command.event.metaDataOther.value
                val updatedDataKeys = command.event.metaDataKeys.value

                // Both maps are cached with the event timestamp, and the key removals below run
                // only after that.
                channel.cacheMetaData(updatedData, command.event.eventTimestamp)
                channel.cacheMetaData(otherData, command.event.eventTimestamp)
                val now = command.event.eventTimestamp
                if (updatedDataKeys.isNotEmpty()) {
                    val store = channel.cachedMetaData
                    // entries dropped from the local metadata cache
                    val removed = LinkedHashMap<String, Any>()
                    // Removals hold store.lock, and distinct() keeps a repeated key from being
                    // removed twice.
                    synchronized(store.lock) {
                        for (key in updatedDataKeys.distinct()) {
                            val previous = store.remove(key, now)
                            if (previous != null) {
                                removed[key] = previous
                            }
                        }
                    }
                }

                // The channel is saved once if any of the three collections is non-empty.
                if (updatedData.isNotEmpty() || otherData.isNotEmpty() || updatedDataKeys.isNotEmpty()) {
                    ChannelSyncWorker.save(channelCache, channel)
                }

                // Up to three separate actions follow, in the order updated data, other data,
                // removed keys. Each is sent only when its collection is non-empty.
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

            ChannelEventType.CHANNEL_META_COUNTERS_CHANGED -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleMetaCountersEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                // Counter changes are neither applied to the channel nor saved here. Each
                // non-empty map only triggers its own action to all three registries.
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
                LogHelper.logDebug(LogHelper.defaultTag, "handleHiddenEvent(event: ${command.event}, channel: ${channel.toDebugString()})")

                if (channel is GroupChannel) {
                    // When the hidden flag is true, the unread counts are zeroed and syncHidden is
                    // awaited with the event's hidden timestamp. Any exception from it is
                    // swallowed, so the state update and broadcast still run.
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
                    // autoUnhide false gives HIDDEN_PREVENT_AUTO_UNHIDE; true or a missing value
                    // gives HIDDEN_ALLOW_AUTO_UNHIDE.
                    when (command.event.autoUnhide.value) {
                        true -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                        false -> HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE
                        null -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                    }.also {
                        channel.hiddenState = it
                    }
                    ChannelSyncWorker.save(channelCache, channel)

                    ChannelHiddenEvent(channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_UNHIDDEN -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleUnhiddenEvent(event: ${command.event}, channel: ${channel.toDebugString()})")
                if (channel is GroupChannel) {
                    (channel as GroupChannel).hiddenState = HiddenState.UNHIDDEN
                    ChannelSyncWorker.save(channelCache, channel)

                    // CHANNEL_HIDDEN skips afterListeners, but the unhide action goes to all three
                    // registries.
                    UnhiddenEvent(channel).run {
                        eventListeners.broadcast(this)
                        channelDeletes.broadcast(this)
                        afterListeners.broadcast(this)
                    }
                }
            }

            ChannelEventType.CHANNEL_OPERATOR_CHANGED -> {
                LogHelper.logDebug(LogHelper.defaultTag, "handleOperatorChanged(event: ${command.event}, channel: ${channel.toDebugString()})")
                val operators = command.event.operators.value

                when (channel) {
                    is GroupChannel -> {
                        // myRole becomes OPERATOR when the current user is in the operator list
                        // and NONE otherwise. With no current user, the role is left as it is.
                        apiClient.currentUser?.let { me ->
                            (channel as GroupChannel).myRole = if (operators.any { it.userId == me.userId }) {
                                RoleType.OPERATOR
                            } else {
                                RoleType.NONE
                            }
                        }
                        channel.updateOperators(operators, command.event.eventTimestamp)
                    }
                    is OpenChannel -> {
                        channel.updateOperators(operators, command.event.eventTimestamp)
                    }
                }

                // The save and broadcast run for every channel class, even one that is neither
                // group nor open.
                ChannelSyncWorker.save(channelCache, channel)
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

    /**
     * Without a channel the command is dropped. Otherwise the message cache gets the thread info
     * only when the channel supports it, and all three registries are told either way.
     */
    fun onThreadInfoReceived(command: ThreadInfoCommand, channel: BaseChannel?) {
        LogHelper.logFormatted("handleReceivedThreadInfoCommand(command: $command, channel: ${channel?.toDebugString()})")

        if (channel == null) return

        if (channel.isMessageCacheSupported()) {
            channelCache.messageCache.updateThreadInfo(command.contextHelper)
        }

        val result = BroadcastChannelInsertAction(channel,  command)

        // Broadcast to applications.
        eventListeners.broadcast(result)
        channelDeletes.broadcast(result)
        afterListeners.broadcast(result)
    }

    /**
     * Follows the same flow as thread info: the message cache is updated only for channels that
     * support it, and the action always goes to all three registries.
     */
    fun onReactionReceived(command: ChannelFeed, channel: BaseChannel?) {
        LogHelper.logFormatted("handleReactionCommand(command: $command, channel: ${channel?.toDebugString()})")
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

    fun onUserEvent(event: ContextTask) {
        LogHelper.logFormatted("handleUserEvent(command: $event)")

        when (event.store.type) {
            UserEventType.USER_BLOCK,
            UserEventType.USER_UNBLOCK -> {
                // Both users must be present. The method then works only on cached channels and
                // never broadcasts.
                val blocker = event.store.user1.value ?: return
                val blockee = event.store.user2.value ?: return
                val blocked = event.store.type == UserEventType.USER_BLOCK
                // cachedUsers holds every channel that channelCache.getAll() returns.
                val cachedUsers = channelCache.getAll()
                val blockRelatives: MutableSet<GroupChannel> =
                        mutableSetOf()

                // When the current user is the blocker, each cached channel that contains the
                // blockee updates that member and sets isBlocked. The check below covers the
                // current user being blocked, setting isBlockedBy on the blocker's member.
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

                // The set keeps each channel once, so a channel touched by both passes is saved
                // once. Nothing is saved when no cached channel held the other user.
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
        LogHelper.logFormatted("handleDeliveryEventCommand(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")
        if (channel == null || channel !is GroupChannel) return

        // Timestamps are applied only when the channel was indexed before the command. The save
        // below runs whenever the command lists any user.
        if (cacheExisted) {
            command.parseUpdatedLongs().forEach { (userId, timestamp) ->
                channel.updateDeliveryTimestamp(userId, timestamp)
            }
        }

        if (command.parseUpdatedLongs().isNotEmpty()) {
            channelCache.save(channel)
        }

        val poll = apiClient.currentUser ?: return
        // deliverySelf is true only when the single entry belongs to the current user. Example:
        // {me: 100} broadcasts nothing, while {me: 100, other: 120} or an empty map broadcasts.
        // With no current user, the method returns before broadcasting.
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
        LogHelper.logFormatted("handleMemberCountUpdated(command: $command)")

        val updatedCachedGroupChannels: MutableList<GroupChannel> = mutableListOf()
        // A cached group channel joins the list only when isNewerThan accepts the command's data
        // and the cache is valid. Uncached URLs and channels of the other class are skipped, and
        // no field is written here.
        command.groupChannels.forEach { groupChannel ->
            val cachedChannel = channelCache.findByName(groupChannel.channelUrl) as? GroupChannel
            if (cachedChannel != null
                && cachedChannel.isNewerThan(groupChannel.obj, groupChannel.timestamp)
                && cachedChannel.isCacheValid
            ) {
                updatedCachedGroupChannels.add(cachedChannel)
            }
        }

        val updatedCachedOpenChannels: MutableList<OpenChannel> = mutableListOf()
        // A cached open channel's participantCount is overwritten with the command's value, with
        // no timestamp check.
        command.openChannels.forEach { openChannel ->
            val cachedChannel = channelCache.findByName(openChannel.channelUrl) as? OpenChannel ?: return@forEach

            cachedChannel.participantCount = openChannel.participantCount
            updatedCachedOpenChannels.add(cachedChannel)
        }

        // Group channels are reported to eventListeners and channelDeletes, and open channels only
        // to afterListeners, each as one list action.
        if (updatedCachedGroupChannels.isNotEmpty()) {
            val result = GroupChannelListAction(updatedCachedGroupChannels)

            // Broadcast to applications.
            eventListeners.broadcast(result)
            channelDeletes.broadcast(result)
        }
        if (updatedCachedOpenChannels.isNotEmpty()) {
            val result = OpenChannelListAction(updatedCachedOpenChannels)

            // Broadcast to applications.
            afterListeners.broadcast(result)
        }
    }

    fun onChannelEvent(event: ChannelEvent) {
        LogHelper.logFormatted("handleChannelEventCommandIfChannelNotExist(event: $event)")

        when (event.type) {
            ChannelEventType.CHANNEL_DELETED -> {
                // onCommand calls this for a ChannelCommand whose channel it could not resolve.
                // isCached decides only whether OpenChannel's own cache drops the URL;
                // channelCache deletes it in every case.
                if (event.isCached) {
                    OpenChannel.removeChannel(event.channelUrl)
                }

                channelCache.deleteChannel(event.channelUrl)
                // The action goes to forEachChannel, which hands it to add on all three
                // registries.
                forEachChannel(BroadcastChannelFieldsAction(event))
            }
            else -> {}
        }
    }

    fun onReadReceived(command: ReadCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        LogHelper.logFormatted("handleReceivedReadCommand(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")
        if (channel == null || channel !is GroupChannel) return

        val read = command.readStatus ?: return
        val self = read.reader.userId == apiClient.currentUser?.userId
        var cacheNeedsUpdate = false

        // Example: an indexed channel, read by the current user, with unread 3 and mentions 0.
        // Both counts are zeroed, the flag becomes true, the channel is saved and
        // BroadcastChannelClearAction goes out. With both counts already 0, nothing is saved.
        if (cacheExisted) {
            channel.markReadBy(read.reader.userId, read.timestamp)

            if (self && (channel.unreadMessageCount > 0 ||
                channel.unreadMentionCount > 0)) {
                channel.unreadMessageCount = 0
                channel.unreadMentionCount = 0
                cacheNeedsUpdate =
                    channel.unreadMessageCount == 0 || channel.unreadMentionCount == 0
            }
        } else if (self) {
            // For a channel not indexed before the command, a self read sets the flag when either
            // count is already 0, without marking the read or changing counts. Example: unread 5
            // and mentions 0 saves and sends the clear action; unread 5 and mentions 2 does
            // nothing.
            cacheNeedsUpdate =
                channel.unreadMessageCount == 0 || channel.unreadMentionCount == 0
        }

        if (cacheNeedsUpdate) {
            channelCache.save(channel)
        }

        // A read by someone else is announced to eventListeners and channelDeletes. The current
        // user's own read is announced only through the clear action below.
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
        // A null filter becomes an empty list in ChatOptions; a non-null one is first copied into
        // an ArrayList.
        val channelCustomTypesInFilter1 = if (channelCustomTypesInFilter == null) null
        else CollectionUtils.collectionToArrayList(
            channelCustomTypesInFilter
        )
        val chatOptions = ChatOptions(
            channelCustomTypesInFilter1 ?: emptyList(),
            includeSuperChannel,
            includeFrozenChannel
        )
        // The payload carries the change-log token, the filter options and the current user from
        // getRetryPolicy. The callback is wrapped in a DispatchingListener.
        val payload = RequestPayload(query, chatOptions, getRetryPolicy())

        dispatcher.fetch(
            payload,
            DispatchingListener(this, callback, 1)
        )
    }

    companion object {
        /**
         * Returns the cached channel for the "channel_url" of [obj], updated from [obj],
         * or a new channel of [type] built from it.
         */
        @JvmStatic
        @Throws(MissingFieldException::class)
        fun createOrUpdateChannel(
            manager: ChannelManager,
            type: ChannelType,
            obj: JsonObject2,
            dirty: Boolean,
        ): BaseChannel? {
            var channelUrl: String? = null
            // A missing key, an unreadable value or a thrown parse error all leave channelUrl
            // null, which ends in the MissingFieldException below.
            if (obj.has("channel_url")) {
                try {
                    val element = obj.get("channel_url")
                    // Only a primitive read with asString supplies the URL. An object or array
                    // value is cast, and any failure is logged and leaves the URL null.
                    if (element is JsonPrimitive) {
                        val primitive = obj.get("channel_url")
                        try {
                            channelUrl = primitive.asString as String
                        } catch (e: Exception) {
                            if (primitive !is JsonNull) {
                                logFormatted(
                                    "Json parse expected : " + String::class.java.simpleName +
                                            ", actual: " + primitive
                                )
                            }
                        }
                    } else if (element is JsonObject2) {
                        channelUrl = obj.get("channel_url") as String
                    } else if (element is JsonArrayWrapper) {
                        channelUrl = obj.get("channel_url") as String
                    }
                } catch (e: Exception) {
                    logDebugThrowable(e)
                    channelUrl = null
                }
            }
            if (channelUrl == null) {
                // The message is built from the expected type name, the key and the payload.
                val message = missingKeyMessage(String::class.java.simpleName, "channel_url", obj)
                throw MissingFieldException(message)
            }

            logFormatted(
                ">> LocalCacheManager::createOrUpdateChannel() channel url=" +
                        channelUrl + ", dirty=" + dirty
            )

            // The cache is looked up by URL, so an existing instance is updated in place and keeps
            // its identity. A new instance is returned without being stored here.
            var channel: BaseChannel? = manager.channelCache[channelUrl]
            if (channel == null) {
                // Create a new one.
                channel = when (type) {
                    // A new channel is built from the whole payload, without the dirty checks that
                    // updates go through.
                    ChannelType.OPEN -> OpenChannel(
                        manager.apiClient,
                        manager,
                        manager.config,
                        obj
                    )
                    ChannelType.GROUP -> GroupChannel(
                        manager.apiClient,
                        manager,
                        manager.config,
                        obj
                    )
                }
            } else if (type == ChannelType.OPEN) {
                // Update the cached channel.
                if (dirty && !channel.isDirty) {
                    // A dirty payload never overwrites a clean cached channel. Example: a cached
                    // channel with isDirty false and dirty true is returned unchanged. A cached
                    // dirty channel with dirty true is updated and stays dirty, and dirty false
                    // always updates and clears the flag.
                    return channel
                }
                channel.updateFromJson(obj)
                channel.isDirty = dirty
            } else if (type == ChannelType.GROUP) {
                // The cast throws ClassCastException if the URL is cached as another channel
                // class. The locked callers in this class convert such failures into ApiException.
                val groupChannel = channel as GroupChannel
                if (dirty && !groupChannel.isDirty) {
                    return channel
                }

                // Read the same way as channel_url. A missing or unreadable value is null and
                // counts as false below.
                var isEphemeral: Boolean? = null
                if (obj.has("is_ephemeral")) {
                    try {
                        val element = obj.get("is_ephemeral")

                        if (element is JsonPrimitive) {
                            val primitive = obj.get("is_ephemeral")
                            try {
                                isEphemeral = primitive.asBoolean
                            } catch (e: Exception) {
                                if (primitive !is JsonNull) {
                                    logFormatted(
                                        "Json parse expected : " + Boolean::class.javaObjectType.simpleName +
                                                ", actual: " + primitive
                                    )
                                }
                                isEphemeral = null
                            }
                        } else if (element is JsonObject2) {
                            isEphemeral = obj.get("is_ephemeral") as Boolean
                        } else if (element is JsonArrayWrapper) {
                            isEphemeral = obj.get("is_ephemeral") as Boolean
                        }
                    } catch (e: Exception) {
                        logDebugThrowable(e)
                        isEphemeral = null
                    }
                }

                // Ephemeral channels keep their local last message and unread counts.
                if ((isEphemeral ?: false) && !dirty) {
                    // The payload object is changed in place, so after this call the caller's JSON
                    // also carries the local last message and counts.
                    val lastMessage = groupChannel.lastMessage
                    if (lastMessage != null) {
                        val lastMessageJson = lastMessage.toJsonObject()
                        // A last message that serializes to null is stored as JsonNull.
                        obj.add("last_message", lastMessageJson ?: JsonNull.INSTANCE)
                    }
                    obj.addProperty("unread_message_count", groupChannel.unreadMessageCount)
                    obj.addProperty("unread_mention_count", groupChannel.unreadMentionCount)
                }

                groupChannel.updateFromJson(obj)
                groupChannel.isDirty = dirty
            }

            return channel
        }
    }

    /**
     * Passes [block] to every handler of all three broadcasters.
     */
    fun forEachChannel(block: (ChannelEventHandler2) -> Unit) {
        // The block goes to add on eventListeners, channelDeletes and afterListeners, in that
        // order.
        eventListeners.add(block)
        channelDeletes.add(block)
        afterListeners.add(block)
    }

    /**
     * Returns the handler registered under [key]. If [isChannelEventListener] is true only the
     * [ChannelHandler] broadcaster is searched, otherwise the other two are.
     */
    operator fun get(isChannelEventListener: Boolean, key: String): ChannelEventHandler2? {
        val handler: ChannelEventHandler2?
        if (isChannelEventListener) {
            handler = eventListeners[key]
        } else {
            // When a key is in both registries, the channelDeletes handler wins.
            handler = channelDeletes[key] ?: afterListeners[key]
        }
        return handler
    }

    /** Drops the handler registered under [key] from whichever broadcaster holds it and returns it. */
    fun removeChannel(key: String): ChannelEventHandler2? =
        (eventListeners.removeListener(key) ?: channelDeletes.removeListener(key) ?: afterListeners.removeListener(key)) as? ChannelEventHandler2

    fun handleUpdatedMessage(command: UpdatedMessageCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        logFormatted(
            "handleUpdatedMessage(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")
        if (channel == null) {
            return
        }

        val messageCompanion = BaseMessage.Companion
        // A command that yields no message ends the handler with nothing changed.
        val message = messageCompanion.fromSendable(apiClient, this, command) ?: return
        val currentUser = apiClient.currentUser
        // When isSameTarget holds for the message and the current user, the current user's record
        // is updated from the sender through updateFromChannel.
        if (messageCompanion.isSameTarget(message, currentUser)) {
            val sender = message.sender
            if (sender != null && currentUser != null) {
                currentUser.updateFromChannel(sender)
            }
        }

        if (channel is GroupChannel) {
            var shouldUpdateLastMessage = true
            // Set when this update newly mentions the current user.
            var mentioned = false
            // Mention handling runs only with a current user. It needs a message created after the
            // current user's read timestamp (0 when none is stored) and a command carrying data.
            // The command's mention type and mentioned ids take precedence over the message's own.
            if (currentUser != null) {
                val createdAt = message.createdAt
                val contextUser = channel.context.currentUser
                val readTimestamp: Long =
                    if (contextUser != null) channel.readTimestamps[contextUser.userId] ?: 0L else 0L

                if (createdAt > readTimestamp && command.data != null) {
                    val mentionType = command.mentionType
                    if ((mentionType
                            ?: message.getMentionType()) == MentionType.USERS) {
                        val mentionedUserIds = command.mentionedUserIds

                        if (!(mentionedUserIds
                                ?: message.getMentionedUserIds()).contains(currentUser.userId) && message.isMentioned) {
                            // The unread mention count rises only for a channel indexed before the
                            // command and a non-silent message; mentioned is set either way.
                            if (cacheExisted && !message.silent) {
                                channel.unreadMentionCount = channel.unreadMentionCount + 1
                            }
                            mentioned = true
                        }
                    }
                }
            }

            // A silent message updates the last message only when isSameTarget holds. Otherwise a
            // mention always updates it, and a non-mention does so when shouldReplace holds or
            // when it is a newer edit of the current last message. Example: last message id 7 at
            // updatedAt 100 is replaced by id 7 at 150, but not by id 7 at 90.
            if (!message.silent || messageCompanion.isSameTarget(message, currentUser)) {
                if (!mentioned) {
                    if (!MiscUtils.shouldReplace(message, channel)) {
                        val lastMessage = channel.lastMessage
                        if (!(lastMessage != null && message.messageId == lastMessage.messageId &&
                                    message.updatedAt > lastMessage.updatedAt)) {
                            shouldUpdateLastMessage = false
                        }
                    }
                }
            } else {
                shouldUpdateLastMessage = false
            }

            val sender = message.sender
            val member = channel.getMember(if (sender != null) sender.userId else null)
            if (sender != null && member != null) {
                if (member.matches(sender)) {
                    member.blocked = sender.isBlockedByMe
                }
            }

            if (shouldUpdateLastMessage) {
                // Written under the channel's monitor, the same one the invite and mute branches
                // use, then saved.
                synchronized(channel) {
                    channel.lastMessage = message
                }
                channelCache.save(channel)
            }

            // Runs for every update, even when the channel's last message stayed unchanged.
            channelCache.updateLastMessages(channel, listOf(message))

            // Each action is handed to add on all three registries, as forEachChannel does. The
            // relay action always goes; the channel action goes when the last message changed, and
            // the patch action when mentioned.
            val relayAction = BroadcastPairRelayAction(channel, message)
            eventListeners.add(relayAction)
            channelDeletes.add(relayAction)
            afterListeners.add(relayAction)

            if (shouldUpdateLastMessage) {
                val channelAction = BroadcastChannelAction(channel)
                eventListeners.add(channelAction)
                channelDeletes.add(channelAction)
                afterListeners.add(channelAction)
            }

            if (mentioned) {
                val patchAction = BroadcastPairPatchAction(channel, message)
                eventListeners.add(patchAction)
                channelDeletes.add(patchAction)
                afterListeners.add(patchAction)
            }
        } else {
            // For any other channel class only the update action is handed over, and nothing is
            // cached.
            val updateAction = BroadcastPairUpdateAction(channel, message)
            eventListeners.add(updateAction)
            channelDeletes.add(updateAction)
            afterListeners.add(updateAction)
        }
    }

    /**
     * Registers [handler] under [key] with the broadcaster that matches its type.
     */
    fun putChannel(key: String, handler: ChannelEventHandler2?) {
        // The checks run in order, so a handler implementing several of these types lands only in
        // the first matching registry. A null handler or any other type registers nothing.
        if (handler is ChannelHandler) {
            eventListeners.plus(key, handler)
        } else if (handler is ChannelEventListener) {
            afterListeners.plus(key, handler)
        } else if (handler is ChannelListener) {
            channelDeletes.plus(key, handler)
        }
    }

    override fun onCommand(
        command: Sendable,
        onAckReceived: () -> Unit,
    ) {
        // Only BaseCommands that name a channel ("channel_url") resolve it. Every other command is
        // dispatched with a null channel and cacheExisted false.
        val (channel, cacheExisted) = if (command is BaseCommand && command.json?.has("channel_url") == true) {
            // A missing or unreadable channel_url ends as an empty URL, which the check below
            // throws on.
            val url: String = command.json?.let { json ->
                if (json.has("channel_url")) {
                    try {
                        when (val element = json.get("channel_url")) {
                            is JsonPrimitive -> try {
                                element.asString
                            } catch (e: Exception) {
                                LogHelper.logInfoFormatted("Json parse expected : ${String::class.java.simpleName}, actual: $element")
                                null
                            }

                            is JsonObject2, is JsonArrayWrapper -> element as String

                            else -> null
                        }
                    } catch (e: Exception) {
                        LogHelper.logErrorThrowable(e)
                        null
                    }
                } else {
                    null
                }
            } ?: ""
            // Read from urlIndex before any fetch, so a channel fetched for this command is
            // reported to the handlers as not previously cached.
            val channelExisted = channelCache.urlIndex.contains(url)
            // Parsed like the URL; the resulting type chooses the request class when a fetch is
            // needed.
            val channelType = ChannelType.fromValue(
                command.json?.let { json ->
                    if (json.has("channel_type")) {
                        try {
                            when (val element = json.get("channel_type")) {
                                is JsonPrimitive -> try {
                                    element.asString
                                } catch (e: Exception) {
                                    LogHelper.logInfoFormatted("Json parse expected : ${String::class.java.simpleName}, actual: $element")
                                    null
                                }

                                is JsonObject2, is JsonArrayWrapper -> element as String

                                else -> null
                            }
                        } catch (e: Exception) {
                            LogHelper.logErrorThrowable(e)
                            null
                        }
                    } else {
                        null
                    }
                } ?: ""
            )
            try {
                if (url.isEmpty()) {
                    val e: Exception = InvalidArgumentsException("channelUrl shouldn't be empty.", null, 2)
                    LogHelper.logWarn(e.message)
                    throw e
                }
                var channel: BaseChannel? = channelCache.getChannel(url)
                // A cached channel that is not dirty is used without a request; a missing or dirty
                // one is fetched.
                if (channel != null && !channel.isDirty) {
                    LogHelper.logInfoFormatted("fetching channel from cache: " + channel.url)
                } else {
                    val request = when (channelType) {
                        ChannelType.OPEN ->
                            ChannelUrlRequest(url, true)

                        ChannelType.GROUP ->
                            GroupChannelRequest(url, true)
                    }
                    LogHelper.logInfoFormatted("fetching channel from api: " + url)
                    // The calling thread waits on get() for the response.
                    when (val response = dispatcher.fetchAsync(request).get()) {
                        is Response3.Success -> {
                            LogHelper.logInfoFormatted("return from remote")
                            val json = response.value
                            // Replace the local channel instance with server response before processing the command.
                            channel = stateLock.withLock {
                                try {
                                    channelCache.putChannel(createOrUpdateChannel(this, channelType, json, false), true) as BaseChannel
                                } catch (e: Exception) {
                                    // Wrapping as ApiException lets the catch below turn a cache
                                    // or parse failure into a null channel instead of aborting the
                                    // command.
                                    throw ApiException(e, 0)
                                }
                            }
                        }

                        is Response3.Failure -> {
                            // With no cached copy the failure is rethrown. A dirty cached copy is
                            // kept and used as it is.
                            if (channel == null) {
                                throw response.error
                            }
                            LogHelper.logInfoFormatted("remote failed. return dirty cache " + channel.url)
                        }
                    }
                }
                channel to channelExisted
            } catch (e: ApiException) {
                // The failure is logged, and the command still goes to its handler with a null
                // channel and false, so handlers that need a channel return early.
                LogHelper.logErrorThrowable(e)
                null to false
            }
        } else {
            null to false
        }

        LogHelper.logInfoFormatted("onEvent(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")

        // Branches are tested in order and only the first matching type runs, so a command
        // implementing several of these types is handled once. A command matching none is only
        // acknowledged.
        when (command) {
            is SyncEvent -> {
                handleSyncEvent(command)
            }

            is ChannelFeed -> {
                onReactionReceived(command, channel)
            }

            is ReadCommand -> {
                onReadReceived(command, channel, cacheExisted)
            }

            is UpdatedLongsParser -> {
                onDeliveryEvent(command, channel, cacheExisted)
            }

            is NamedContextHolder -> {
                onThreadInfoReceived(command, channel)
            }

            is ChannelCommand -> {
                // Without a known channel only the command's pair is passed on.
                channel?.run {
                    // cacheExisted becomes handleChannelEvent's useCache, which decides whether it
                    // refetches. A null channel routes the event to onChannelEvent instead.
                    handleChannelEvent(command, this, cacheExisted)
                } ?: onChannelEvent(command.pair)
            }

            is FileCommand -> {
                handleNewMessage(command, channel, cacheExisted)
            }

            is MessageData2 -> {
                handleUpdatedMessage(command, channel, cacheExisted)
            }

            is MessageIdParser -> {
                handleDeletedMessage(command, channel)
            }

            is ChannelListResponse -> {
                onMemberCountUpdated(command)
            }

            is PollCommand -> {
                handlePollUpdate(command, channel)
            }

            is VoteCommand -> {
                handlePollVoteEvent(command, channel)
            }

            is ContextTask -> {
                onUserEvent(command)
            }
        }

        // Runs after any handler returns normally, even when no branch matched. An exception
        // thrown by a handler skips it.
        onAckReceived()
    }

    fun forEachChannelHandler(action: (ChannelHandler) -> Unit) {
        // Only eventListeners are walked; handlers in the other two registries are not visited.
        eventListeners.forEach(action)
    }

    fun handlePollVoteEvent(command: VoteCommand, channel: BaseChannel?) {
        LogHelper.logFormatted("handlePollVoteEvent(command: $command)")
        if (channel !is GroupChannel) {
            return
        }

        val json = command.json

        // Typed lookup of "poll_id"; falls back to -1 when absent or not readable as a Long
        var parsedPollId: Long? = null
        if (json.has("poll_id")) {
            // Only a primitive read by asLong gives a value; every failure is logged, except for
            // JsonNull in the inner catch.
            parsedPollId = try {
                when (json.get("poll_id")) {
                    is JsonPrimitive -> {
                        val element = json.get("poll_id")
                        try {
                            val type: KClass<*> = Long::class
                            when (type) {
                                Byte::class -> element.asByte as Long
                                Short::class -> element.asShort as Long
                                Int::class -> element.asInt as Long
                                Long::class -> element.asLong
                                Float::class -> element.asFloat as Long
                                Double::class -> element.asDouble as Long
                                BigDecimal::class -> element.asBigDecimal as Long
                                BigInteger::class -> element.asBigInteger as Long
                                Char::class -> element.asCharacter as Long
                                String::class -> element.asString as Long
                                Boolean::class -> element.asBoolean as Long
                                JsonObject2::class -> element.asJsonObject as Long
                                JsonPrimitive::class -> element.asJsonPrimitive as Long
                                JsonArrayWrapper::class -> element.asJsonArray as Long
                                JsonNull::class -> element.asJsonNull as Long
                                JsonElement2::class -> element as Long
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted("Json parse expected : " + Long::class.javaObjectType.simpleName + ", actual: " + element)
                            }
                            null
                        }
                    }
                    is JsonObject2 -> json.get("poll_id") as Long
                    is JsonArrayWrapper -> json.get("poll_id") as Long
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }
        }
        val pollId = parsedPollId ?: -1L

        // Typed lookup of "message_id"; falls back to 0 when absent or not readable as a Long
        var parsedMessageId: Long? = null
        if (json.has("message_id")) {
            parsedMessageId = try {
                when (json.get("message_id")) {
                    is JsonPrimitive -> {
                        val element = json.get("message_id")
                        try {
                            val type: KClass<*> = Long::class
                            when (type) {
                                Byte::class -> element.asByte as Long
                                Short::class -> element.asShort as Long
                                Int::class -> element.asInt as Long
                                Long::class -> element.asLong
                                Float::class -> element.asFloat as Long
                                Double::class -> element.asDouble as Long
                                BigDecimal::class -> element.asBigDecimal as Long
                                BigInteger::class -> element.asBigInteger as Long
                                Char::class -> element.asCharacter as Long
                                String::class -> element.asString as Long
                                Boolean::class -> element.asBoolean as Long
                                JsonObject2::class -> element.asJsonObject as Long
                                JsonPrimitive::class -> element.asJsonPrimitive as Long
                                JsonArrayWrapper::class -> element.asJsonArray as Long
                                JsonNull::class -> element.asJsonNull as Long
                                JsonElement2::class -> element as Long
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted("Json parse expected : " + Long::class.javaObjectType.simpleName + ", actual: " + element)
                            }
                            null
                        }
                    }
                    is JsonObject2 -> json.get("message_id") as Long
                    is JsonArrayWrapper -> json.get("message_id") as Long
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }
        }
        val messageId = parsedMessageId ?: 0L

        // The vote is applied to the poll cache before listeners are told; only eventListeners and
        // channelDeletes receive it.
        val vote = PollVoteEvent(pollId, messageId, json)
        channelCache.pollCache.applyVote(vote)

        val action = GroupChannelMemberAction(channel, vote)
        eventListeners.broadcast(action)
        channelDeletes.broadcast(action)
    }

    /**
     * An alias of channelCache; handleChannelListResponse saves through it.
     */
    val messageCache: ChannelCache
        get() = channelCache

    fun handleDeletedMessage(command: MessageIdParser, channel: BaseChannel?) {
        LogHelper.logFormatted("handleDeletedMessage(command: $command, channel: ${channel?.toDebugString()})")
        if (channel == null) {
            return
        }

        // A command without a message id returns before touching the cache.
        val mid = command.messageId ?: return
        val id = mid
        channelCache.removeMessagesByIds(listOf(id))

        // Sent to all three registries for any channel class.
        val action = BroadcastTimestampAction(channel, id)
        eventListeners.broadcast(action)
        channelDeletes.broadcast(action)
        afterListeners.broadcast(action)
    }

    fun handleNewMessage(command: FileCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        LogHelper.logFormatted("handleNewMessage(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")
        if (channel == null) {
            return
        }

        val message = BaseMessage.fromSendable(apiClient, this, command) ?: return
        val currentUser = apiClient.currentUser
        // This path uses updateFrom, where handleUpdatedMessage calls updateFromChannel.
        if (BaseMessage.isSameTarget(message, currentUser)) {
            val sender = message.sender
            if (sender != null && currentUser != null) {
                currentUser.updateFrom(sender)
            }
        }

        if (channel is GroupChannel) {
            val cache = channel

            var updateMessage = false
            // For a channel indexed before the command, the channel is unhidden first.
            // updateMessage is false for silent messages from others, and also when
            // lastMessageUpdated is false and shouldReplace rejects the message.
            if (cacheExisted) {
                cache.updateHiddenState(HiddenState.UNHIDDEN)

                updateMessage = !(message.silent && !BaseMessage.isSameTarget(message, apiClient.currentUser) ||
                        !cache.lastMessageUpdated && !MiscUtils.shouldReplace(message, cache))

                // Example: a message from another user that mentions the current user adds 1 to
                // both unread counts. The current user's own message adds to neither unless it is
                // mentioned.
                if (updateMessage) {
                    cache.updateLastMessage(message)
                    if (!BaseMessage.isSameTarget(message, apiClient.currentUser)) {
                        cache.updateUnreadMessageCount(cache.unreadMessageCount + 1)
                    }
                    if (message.isMentioned()) {
                        cache.updateUnreadMentionCount(cache.unreadMentionCount + 1)
                    }
                    // Once set, the flag makes later messages skip the shouldReplace check, so
                    // only silence from others can stop an update.
                    cache.lastMessageUpdated = true
                }
            } else {
                // For a channel not indexed before, any non-silent message sets updateMessage.
                // Only ephemeral channels get the last message and counts changed here, but the
                // save and channel action below follow the flag either way.
                updateMessage = !(message.silent && !BaseMessage.isSameTarget(message, apiClient.currentUser))
                if (cache.isEphemeral && updateMessage) {
                    cache.updateLastMessage(message)
                    if (!BaseMessage.isSameTarget(message, apiClient.currentUser)) {
                        cache.updateUnreadMessageCount(cache.unreadMessageCount + 1)
                    }
                    if (message.isMentioned()) {
                        cache.updateUnreadMentionCount(cache.unreadMentionCount + 1)
                    }
                }
            }

            // A forced update replaces the flag with updateLastMessage's own Boolean result.
            if (message.forceUpdateLastMessage && !updateMessage) {
                updateMessage = cache.updateLastMessage(message)
            }

            val sender = message.sender
            val member = cache.findMember(sender?.userId)

            var senderChanged = false
            if (sender != null && member != null) {
                // isBlocked is copied from the sender only when updateFrom reports a change.
                senderChanged = member.updateFrom(sender)
                if (senderChanged) {
                    member.isBlocked = sender.isBlockedByMe
                }
            }

            LogHelper.logFormatted(">> SendbirdPushHelper::messageDelivered(). messageId: ${message.messageId}, handler: ${PushHelper.handler}")
            // The message id is recorded in PushHelper.messageMap only while a handler is set.
            if (PushHelper.handler != null) {
                PushHelper.messageMap[message.messageId] = message.messageId
            }

            // The channel is saved only when updateMessage is true; upsertMessages below stores
            // the message itself every time.
            if (updateMessage) {
                channelCache.save(channel)
            }

            channelCache.upsertMessages(channel, listOf(message))

            // Delivery receipts are not sent in this configuration
            val delivered = cache.isSuper && (!cache.isBroadcast && (apiClient.pollStore?.skipDeliveryReceipt ?: false))
            // delivered is true only for a super channel that is not broadcast and has
            // skipDeliveryReceipt set; a missing pollStore counts as false. Otherwise a
            // MessageDelivery goes out unless the sender is the current user, and when both ids
            // are null they compare equal, so nothing is sent.
            if (!delivered) {
                val currentUser = apiClient.currentUser
                if (currentUser?.userId != sender?.userId) {
                    dispatcher.sendCommand(
                        false,
                        MessageDelivery(message.channelUrl, message.messageId, 0),
                        DeliveryType.MESSAGE
                    )
                }
            }

            // The message action goes to all three registries. The channel action follows when
            // updateMessage is true, and the mention action when the message is mentioned.
            val action = BroadcastPairListAction(channel, message)
            eventListeners.broadcast(action)
            channelDeletes.broadcast(action)
            afterListeners.broadcast(action)

            if (updateMessage) {
                val changedAction = BroadcastChannelRemoveAction(channel)
                eventListeners.broadcast(changedAction)
                channelDeletes.broadcast(changedAction)
                afterListeners.broadcast(changedAction)
            }

            if (message.isMentioned()) {
                val mentionAction = BroadcastPairRemoveAction(channel, message)
                eventListeners.broadcast(mentionAction)
                channelDeletes.broadcast(mentionAction)
                afterListeners.broadcast(mentionAction)
            }
        } else if (channel is OpenChannel) {
            val url = channel.url

            // For open channels, the message action is sent only when OpenChannel.channelCache2
            // holds the URL. The mention action does not depend on it, and nothing is saved.
            if (OpenChannel.channelCache2.containsKey(url)) {
                val action = BroadcastPairSyncAction(channel, message)
                eventListeners.broadcast(action)
                channelDeletes.broadcast(action)
                afterListeners.broadcast(action)
            }

            if (message.isMentioned()) {
                val action = BroadcastPairAction(channel, message)
                eventListeners.broadcast(action)
                channelDeletes.broadcast(action)
                afterListeners.broadcast(action)
            }
        }
    }

    fun handleSyncEvent(event: SyncEvent) {
        if (event is LogiEvent) {
            val ce = event
            // State and holder events both restart the scheduler: the previous one is cancelled,
            // then a fresh one is stored and scheduled, so channelState keeps only the latest.
            if (ce is LogiEventState || ce is LogiEventHolder) {
                if (channelState != null) {
                    channelState!!.cancelAll2(false)
                }

                val scheduler = TimeoutScheduler("cm-tss", 1000L, 1000L, true, RefreshListener(this, 12), null)
                channelState = scheduler
                scheduler.schedule()
            } else if (ce is LogiEventEnd) {
                // An end event cancels the scheduler but keeps the reference, so a later restart
                // cancels it again before replacing it.
                if (channelState != null) {
                    channelState!!.cancelAll2(false)
                }
            } else if (ce is LogiEventPending || ce is LogiEventOther || ce is LogiEventFlag) {
                // nothing to do for these states
            }
        } else if (event is ConfigPair) {
            // For a ConfigPair, each cached channel that has the keyProvider's user as a member
            // gets that member's profile and metadata from valueSource. Nothing is saved or
            // broadcast.
            for (cache in channelCache.getAll()) {
                val sub = cache.findMember(event.keyProvider.userId)
                if (sub == null) {
                    continue
                }

                sub.updateProfile(event.valueSource)
                sub.updateMetadata(event.valueSource)
            }
        }
    }

    /**
     * Applies a poll update to the poll cache of a group channel, then tells the listeners. Other
     * channel types, and a missing channel, are ignored.
     */
    fun handlePollUpdate(command: PollCommand, channel: BaseChannel?) {
        LogHelper.logFormatted("handlePollUpdate(command: $command)")
        if (channel !is GroupChannel) {
            return
        }
        // Parsed from the command JSON and applied to the poll cache before the broadcast;
        // afterListeners are not told.
        val update = PollUpdateEvent.fromJson(command.json)
        channelCache.pollCache.applyUpdate(update)
        val action = GroupChannelUpdateAction(channel, update)
        eventListeners.broadcast(action)
        channelDeletes.broadcast(action)
    }

    /** Told each channel the cache takes in (ChannelCache's onChannel). */
    private fun onChannelFunction(channel: BaseChannel) {
        // Only logs; the channel stays as the cache holds it.
        LogHelper.logFormatted("channel cached: ${channel.toDebugString()}")
    }

    /** [createOrUpdateChannel] of the companion for this manager. */
    fun createOrUpdateChannel(type: ChannelType, obj: JsonObject2, dirty: Boolean): BaseChannel? =
        createOrUpdateChannel(this, type, obj, dirty)

    /** The connected user (SendbirdChat's getRetryPolicy is the same look-up). */
    private fun getRetryPolicy(): User2? = apiClient.currentUser

    /** A change-log page answered: saves it and tells [callback] (see handleChannelListResponse). */
    internal fun onChannelListResponse(callback: RequestCallback2?, response: Response3<JsonObject2>) {
        // A non-null RequestCallback2 is wrapped in a ChannelFilterCallback that forwards all five
        // values unchanged. A null one stays null, so the page is still saved and applied but
        // nobody is told.
        handleChannelListResponse(
            callback?.let { cb -> ChannelFilterCallback { updated, deleted, hasMore, token, e -> cb.onResult(updated, deleted, hasMore, token, e) } },
            response
        )
    }

    /** The request dispatcher the manager sends through. */
    val requestQueue: DataService
        get() = dispatcher

    /** The lock channel creation and cache updates run under (the same as stateLock). */
    val lock: ReentrantLock
        get() = stateLock

    /** Another name of [lock]. */
    val channelLock: ReentrantLock
        get() = stateLock

    /** [createOrUpdateChannel] under the parameter names its Kotlin callers use. */
    fun createOrUpdateChannel2(channelType: ChannelType, json: JsonObject2, isAmbiguous: Boolean): BaseChannel? =
        createOrUpdateChannel(this, channelType, json, isAmbiguous)

    /** The channel cache (the name its open channel callers use). */
    val channelCacheManager: ChannelCache
        get() = channelCache

    /** The key file urls that require auth carry ("ekey" of the LOGI reply). */
    val accessToken: String
        get() = apiClient.baseUrl

    /**
     * Assigns a shared value on BaseChannel, so each new manager replaces the previous one's
     * actions. init runs in declaration order among the property initializers, so context and the
     * aliases declared below are still unset while ChannelActionRequests is built.
     */
    init {
        // The stand-in channels send leave, unban and freeze through this manager.
        BaseChannel.actions = ChannelActionRequests(this)
    }

    /** The SDK context (the name the message senders use). */
    @JvmField
    val context: SdkClient = apiClient

    /** The registries and the cache under the names the SDK's Java tasks read. */
    @JvmField
    internal val localChannelHandlers = eventListeners

    /**
     * The same registry object as channelDeletes and internalBroadcaster.
     */
    @JvmField
    internal val internalChannelHandlers = channelDeletes

    /**
     * The same object as channelCache, messageCache and channelCacheManager.
     */
    @JvmField
    internal val cache = channelCache

    /** The application's channel handlers. */
    internal val channelBroadcaster: ObserverRegistry<SendbirdLocalCacheListener>
        get() = eventListeners

    /** The SDK's internal channel handlers. */
    internal val internalBroadcaster: ObserverRegistry<ReadStateListeningLocalCacheListener>
        get() = channelDeletes

    /** The handlers that follow open channels too (the collections'). */
    internal val collectionBroadcaster: ObserverRegistry<ThreadInfoListeningLocalCacheListener>
        get() = afterListeners

    /** Tells the SDK's internal handlers (its collections) [action]. */
    fun broadcast(action: ChannelBroadcast) {
        channelDeletes.broadcast(action)
    }

    /** Tells [action] to the application's handlers and the SDK's internal ones (as typing events go). */
    fun broadcastToAll(action: ChannelBroadcast) {
        eventListeners.broadcast(action)
        channelDeletes.broadcast(action)
    }
}
