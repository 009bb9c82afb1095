package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class ChannelEventHandler(
    private val apiClient: SdkClient,
    private val dispatcher: DataService,
    private val channelCache: ChannelCache,
    private val config: ChannelOperations,

    private val afterListeners: Broadcaster<ChannelEventListener>,
    private val channelDeletes: Broadcaster<ChannelEventListener2>,
    private val eventListeners: Broadcaster<ChannelHandler>,

    private val closed: AtomicBoolean,
    /**
     * Held while a channel fetched from the server is written to the cache.
     */
    private val stateLock: ReentrantLock,
) : CommandSink {
    override fun onCommand(
        command: Sendable,
        onAckReceived: () -> Unit,
    ) {
        // Only ackable BaseCommands resolve a channel. Every other command is dispatched with a
        // null channel and cacheExisted false.
        val (channel, cacheExisted) = if (command is BaseCommand && command.isAckable) {
            // A missing, non-string or unparseable "channel_url" becomes an empty string, which is
            // rejected below.
            val url: String = command.json?.let { json ->
                if (json.has("channel_url")) {
                    try {
                        when (val element = json.get("channel_url")) {
                            is JsonPrimitive -> try {
                                element.asString
                            } catch (e: Exception) {
                                DmLog.i("Json parse expected : ${String::class.java.simpleName}, actual: $element")
                                null
                            }

                            is JsonObject, is JsonArray -> element as String

                            else -> null
                        }
                    } catch (e: Exception) {
                        DmLog.e(e)
                        null
                    }
                } else {
                    null
                }
            } ?: ""
            // This is checked before any fetch, so it tells whether the cache held the channel
            // before this command arrived, not after the refresh.
            val channelExisted = channelCache.urlIndex.contains(url)
            val channelType = ChannelType.fromValue(
                command.json?.let { json ->
                    if (json.has("channel_type")) {
                        try {
                            when (val element = json.get("channel_type")) {
                                is JsonPrimitive -> try {
                                    element.asString
                                } catch (e: Exception) {
                                    DmLog.i("Json parse expected : ${String::class.java.simpleName}, actual: $element")
                                    null
                                }

                                is JsonObject, is JsonArray -> element as String

                                else -> null
                            }
                        } catch (e: Exception) {
                            DmLog.e(e)
                            null
                        }
                    } else {
                        null
                    }
                } ?: ""
            )
            try {
                // An empty URL stops channel resolution before any cache lookup or network
                // request.
                if (url.isEmpty()) {
                    val e: Exception = InvalidArgumentException("channelUrl shouldn't be empty.", null, 2)
                    DmLog.w(e.message)
                    throw e
                }
                var channel: BaseChannel? = channelCache.getChannel(url)
                // A clean cached channel is used as is. A dirty or absent one is refetched from
                // the server.
                if (channel != null && !channel.isDirty) {
                    DmLog.i("fetching channel from cache: " + channel.url)
                } else {
                    val request = when (channelType) {
                        ChannelType.OPEN ->
                            ChannelUrlRequest(url, true)

                        ChannelType.GROUP ->
                            GroupChannelRequest(url, true)
                    }
                    DmLog.i("fetching channel from api: " + url)
                    // get() blocks the calling thread until the fetch finishes.
                    when (val response = dispatcher.fetchAsync(request).get()) {
                        is Response3.Success -> {
                            DmLog.i("return from remote")
                            val json = response.value
                            // Replace the local channel instance with server response before processing the command.
                            channel = stateLock.withLock {
                                try {
                                    // The server copy replaces the cached instance under
                                    // stateLock, so handlers see the refreshed state.
                                    channelCache.putChannel(createOrUpdateChannel2(channelType, json, false), true) as BaseChannel
                                } catch (e: Exception) {
                                    // Wrapping as SdkException lets the catch below turn a cache
                                    // or parse failure into a null channel instead of aborting the
                                    // command.
                                    throw SdkException(e, 0)
                                }
                            }
                        }

                        is Response3.Failure -> {
                            // The error propagates only when there is nothing cached. Otherwise
                            // the stale dirty channel is used.
                            if (channel == null) {
                                throw response.error
                            }
                            DmLog.i("remote failed. return dirty cache " + channel.url)
                        }
                    }
                }
                channel to channelExisted
            } catch (e: SdkException) {
                // When resolution fails, the command is still dispatched, with a null channel.
                DmLog.e(e)
                null to false
            }
        } else {
            null to false
        }

        DmLog.i("onEvent(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")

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
                    handleChannelEvent2(command, this, cacheExisted)
                } ?: onChannelEvent(command.pair)
            }

            is FileCommand -> {
                handleNewMessage2(command, channel, cacheExisted)
            }

            is MessageData2 -> {
                handleUpdatedMessage2(command, channel, cacheExisted)
            }

            is MessageIdParser -> {
                handleDeletedMessage2(command, channel)
            }

            is ChannelListResponse -> {
                onMemberCountUpdated(command)
            }

            is PollCommand -> {
                handlePollUpdate(command, channel)
            }

            is PollVoteCommand -> {
                handlePollVoteEvent2(command, channel)
            }

            is ContextTask -> {
                onUserEvent(command)
            }
        }

        // Called only after the matching handler returns, so the ack follows processing.
        onAckReceived()
    }

    /**
     * Iterates the handlers registered in eventListeners.
     */
    fun forEachChannelHandler(action: (ChannelHandler) -> Unit) {
        eventListeners.forEach(action)
    }

}
