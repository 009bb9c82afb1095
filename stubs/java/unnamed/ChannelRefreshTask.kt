package unnamed

/**
 * Stand-in for a chat SDK task (the SDK is not served): a MessageCollection's channel refresh on
 * (re)connect, run on its own thread. It reads the group channel from the server (or from the
 * cache when [useCache] and the cached copy is clean), caches it and tells the collection that the
 * channel changed; a 400108/400201 answer (channel gone, not a member) ends in the collection's
 * channel-deleted handling.
 */
class ChannelRefreshTask(
    private val manager: ChannelManager,
    private val type: ChannelType,
    private val internal: Boolean,
    private val channelUrl: String,
    private val useCache: Boolean,
    private val collection: MessageCollection
) : () -> Unit {
    override operator fun invoke() {
        try {
            val cached = manager.channelCache[channelUrl]
            val channel: BaseChannel = if (useCache && cached != null && !cached.isDirty) {
                cached
            } else {
                val request: ChannelDescriptor = when (type) {
                    ChannelType.OPEN -> ChannelUrlRequest(channelUrl, internal)
                    ChannelType.GROUP -> GroupChannelRequest(channelUrl, internal)
                }
                LogHelper.logFormatted("fetching channel from api: $channelUrl")
                when (val response = manager.dispatcher.fetchAsync(request).get()) {
                    is Response3.Success -> {
                        manager.stateLock.lock()
                        try {
                            manager.channelCache.getOrPut(
                                manager.createOrUpdateChannel(type, response.value as JsonObject2, false), true
                            ) as BaseChannel
                        } catch (e: Exception) {
                            throw ApiException(e, 0)
                        } finally {
                            manager.stateLock.unlock()
                        }
                    }
                    is Response3.Failure -> throw response.error
                    else -> throw ApiException("Unknown response: $response", 0)
                }
            }
            if (channel is GroupChannel) {
                collection.notifyChannelUpdated(CollectionEventSource.CHANNEL_CHANGELOG, channel)
            }
        } catch (e: ApiException) {
            LogHelper.logFormatted(">> MessageCollection::checkChanges(). e: ${e.code}")
            if (e.code == 400108 || e.code == 400201) {
                collection.handleChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, channelUrl)
            }
        } catch (e: Exception) {
            LogHelper.logThrowable(LogHelper.defaultTag, e)
        }
    }
}
