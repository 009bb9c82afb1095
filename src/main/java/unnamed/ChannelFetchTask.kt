/*
 * Loads an OpenChannel by URL, either from the manager's channel cache or from the server, and
 * hands the outcome to the callback through ApiUtils.dispatchOnThread. A clean cached entry is
 * returned directly unless ignoreCache is set. Otherwise a request matching the channel type is
 * sent, and the response is merged into the manager's channels and cache while stateLock is held.
 * If the remote call fails, any cached OpenChannel is still returned, even a dirty one.
 */
package unnamed

internal class ChannelFetchTask(private val manager: ChannelManager,
                                private val type: ChannelType,
                                private val ignoreCache: Boolean,
                                private val channelUrl: String,
                                isPublic: Boolean,
                                private val callback: ChannelLoadCallback) : () -> Unit {
    override operator fun invoke() {

        val resultChannel: OpenChannel
        try {
            // An empty URL is rejected before the cache is consulted, so it never reaches the
            // cache or the server.
            if (channelUrl.isEmpty()) {
                val exception = InvalidArgumentsException("channelUrl shouldn't be empty.", null, 0)
                LogHelper.logWarn(exception.message)
                throw exception
            }

            val channel = manager.channelCache[channelUrl]
            // A cached entry is reused only when the cache is not ignored and it is an OpenChannel
            // not marked dirty. Otherwise the server is asked.
            if (!ignoreCache && channel is OpenChannel && !channel.isDirty) {
                // Return cached channel.
                LogHelper.logFormatted("fetching channel from cache: ${channel.url}")
                resultChannel = channel
            } else {
                val channelRequest: ChannelDescriptor = when (type) {
                    ChannelType.OPEN -> {
                        ChannelUrlRequest(channelUrl, false)
                    }
                    ChannelType.GROUP -> {
                        GroupChannelRequest(channelUrl, false)
                    }
                }
                LogHelper.logFormatted("fetching channel from api: $channelUrl")
                // The task waits on get() until the async fetch yields a Response3, so invoke does
                // not return before the server answers.
                val response = manager.dispatcher.fetchAsync(channelRequest).get()
                resultChannel = when (response) {
                    is Response3.Success -> {
                        LogHelper.logFormatted("return from remote")
                        val data = response.value as JsonObject2
                        // create or update channels
                        manager.stateLock.lock()
                        try {
                            val updatedChannel = manager.createOrUpdateChannel(type, data, false)
                            // Any exception from these two steps, including a failed cast to
                            // OpenChannel, is wrapped in an ApiException with code 0. It is then
                            // reported through the callback.
                            manager.channelCache.getOrPut(updatedChannel, true) as OpenChannel
                        } catch (e: Exception) {
                            throw ApiException(e, 0)
                        } finally {
                            manager.stateLock.unlock()
                        }
                    }
                    is Response3.Failure -> {
                        // Here channel is the earlier cache lookup. Reaching this branch with an
                        // OpenChannel means the entry was dirty or ignoreCache was set.
                        if (channel is OpenChannel) {
                            // If fetching from remote fails, just return the cached channel.
                            LogHelper.logFormatted("remote failed. return dirty cache ${channel.url}")
                            channel
                        } else {
                            throw response.error
                        }
                    }
                }
            }
        } catch (e: ApiException) {
            // Any ApiException raised inside the try is delivered with a null channel. The return
            // prevents a second, successful dispatch.
            ApiUtils.dispatchOnThread(callback, ChannelLoadResult(null, e))
            return
        }

        ApiUtils.dispatchOnThread(callback, ChannelLoadResult(resultChannel, null))
    }
}
