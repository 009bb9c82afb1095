/*
 * Keeps one group channel's local message store in step with the server by paging older and newer
 * messages on two single-thread executors. runSync reads the channel's chunk and decides which
 * directions to load. It then submits loadPrev and loadNext tasks and blocks until they finish,
 * one after the other or both at once. loadMessages does the blocking request, parse and cache
 * step for a single page. priority and createdAt order instances for a queue, while equality and
 * hashing rest on the channel URL alone.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import unnamed.LogCategory.MESSAGE_SYNC
import unnamed.OkHttpType.BACK_SYNC

internal class MessageSync(
    @JvmField val context: SdkClient,
    @JvmField val channel: GroupChannel,
    @JvmField val channelManager: ChannelManager,
    @JvmField val maxLoopCount: Pair<Int, Int>,
    @JvmField val loadLimit: Int) : Comparable<MessageSync>
{
    /**
     * A single thread per direction means older-page tasks run strictly one after another, never
     * overlapping each other.
     */
    @JvmField val prevExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory("m-sy-p"))
    @JvmField val nextExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory("m-sy-n"))
    /**
     * Holds 0 until promote sets it to 1. compareTo reads it first.
     */
    val priority = AtomicInteger(0)
    /**
     * Tie-breaker in compareTo when priorities match. promote can push it forward but never back.
     */
    val createdAt = AtomicLong(System.currentTimeMillis())

    /** The same objects under the names the sync manager copies on a re-queue: the loop range, the queue time, the priority. */
    @JvmField val range: Pair<Int, Int> = maxLoopCount
    @JvmField val progress: AtomicLong = createdAt
    @JvmField val status: AtomicInteger = priority

    /**
     * Once dispose clears this, loadPrev and loadNext throw instead of submitting.
     */
    var isLive = true

    /**
     * max keeps createdAt from moving backwards. With createdAt 5000 and a clock reading 4000 it
     * stays 5000, and with a clock of 6000 it becomes 6000.
     */
    fun promote()
    {
        this.priority.set(1)
        createdAt.set(max(System.currentTimeMillis(), this.createdAt.get()))
    }

    /**
     * Submits a ChunkWorkerTask for timestamp ts and direction 0 to the prev executor. It throws
     * once disposed, so runSync's callers see that ApiException.
     */
    @Throws(ApiException::class)
    fun loadPrev(ts: Long): Future<*>
    {
        if (!this.isLive)
        {
            throw ApiException("MessageSync is already disposed: ${channel.url}", 800100)
        }

        return prevExecutor.submit(ChunkWorkerTask(this, ts, 0))
    }

    /**
     * Synchronized, so a second call waits until the first call's futures have all completed.
     */
    @Throws(Exception::class)
    @Synchronized
    fun runSync(apiCallCount: Int)
    {
        LogHelper.logTagged(MESSAGE_SYNC, "run : ${channel.url}. apiCallCount: $apiCallCount, super: ${channel.isSuper}")

        // Super channels are never synced here.
        if (channel.isSuper)
        {
            return
        }

        // Refreshes the channel before reading its chunk, so the branches below see current state.
        channel.refreshState()

        val chunk = channel.chunk
        // Without a chunk there is nothing to extend forward, so only older messages load.
        // Long.MAX_VALUE as the start means paging from the newest end.
        if (chunk == null)
        {
            LogHelper.logTagged(MESSAGE_SYNC, "no chunk. loading only prev from ${Long.MAX_VALUE}")
            val future = loadPrev(Long.MAX_VALUE) ?: return
            future.get()
            return
        }

        LogHelper.logTagged(MESSAGE_SYNC, "starting chunk : ${chunk.describe()}")
        // With one allowed API call the next load finishes before the prev load starts. With any
        // other count both are submitted first and then awaited.
        if (apiCallCount == 1)
        {
            val shouldLoadNext = shouldLoadNext()

            LogHelper.logTagged(MESSAGE_SYNC, "loading both one by one. shouldLoadNext: $shouldLoadNext, prevSyncDone: ${chunk.prevSyncDone}")
            if (shouldLoadNext)
            {
                loadNext(chunk.nextTs)?.get()
            }
            if (!chunk.prevSyncDone)
            {
                loadPrev(chunk.prevTs)?.get()
            }
        }
        else
        {
            val shouldLoadNext = shouldLoadNext()
            LogHelper.logTagged(MESSAGE_SYNC, "loading both simultaneously. shouldLoadNext: $shouldLoadNext")

            // The two loads go to separate executors, so they can run at the same time before
            // either get() blocks.
            val nextLoader = if (shouldLoadNext) loadNext(chunk.nextTs) else null
            LogHelper.logTagged(MESSAGE_SYNC, "prevSyncDone : ${chunk.prevSyncDone}")

            val prevLoader = if (!chunk.prevSyncDone) loadPrev(chunk.prevTs) else null

            nextLoader?.get()
            prevLoader?.get()
        }
    }

    /**
     * Same as loadPrev but uses the next executor and a MessageLoadTask with direction 1.
     */
    @Throws(ApiException::class)
    fun loadNext(ts: Long): Future<*>
    {
        if (!this.isLive)
        {
            throw ApiException("MessageSync is already disposed: ${channel.url}", 800100)
        }

        return nextExecutor.submit(MessageLoadTask(this, ts, 1))
    }

    /**
     * Returns true when the channel has no last message or no chunk. Otherwise it returns true
     * only when the last message's createdAt differs from chunk.nextTs. For example, a last
     * message at 1000 and a nextTs of 1000 yield false.
     */
    fun shouldLoadNext(): Boolean
    {
        val newest = this.channel.lastMessage ?: return true
        val channelTs = newest.createdAt
        val chunk = this.channel.chunk ?: return true
        return channelTs != chunk.nextTs
    }

    /**
     * Calling it again after the first call only logs. shutdownNow interrupts running tasks and
     * drops queued ones.
     */
    fun dispose()
    {
        LogHelper.logTagged(MESSAGE_SYNC, "dispose : ${this}")

        if (!this.isLive)
        {
            return
        }

        this.isLive = false

        if (prevExecutor.isUsable())
        {
            prevExecutor.shutdownNow()
        }

        if (nextExecutor.isUsable())
        {
            nextExecutor.shutdownNow()
        }
    }

    /**
     * Blocks on the request queue until the response arrives. It returns the parsed messages,
     * possibly empty, and a Failure2 is rethrown as its error.
     */
    @Throws(ApiException::class)
    fun loadMessages(groupChannel: GroupChannel, from: Long, params: MessageListParams): MutableList<BaseMessage>
    {
        LogHelper.logTagged(MESSAGE_SYNC, "loadFrom ${from}, limit=(${params.previousResultSize},${params.nextResultSize})")
        val request = MessageListRequest2(
            false,
            groupChannel.url,
            0,
            Timestamp(from),
            params,
            params.replyType,
            false,
            false,
            BACK_SYNC)

        val outcome = context.requestQueue.fetchAsync(request, null).get()
        when (outcome)
        {
            is Success2 ->
            {
                val response = outcome.value

                // Read "messages" as a JSON array; any failure leaves it null
                val messagesJson: JsonArrayWrapper? = try
                {
                    if (response.has("messages"))
                    {
                        // A JSON null primitive yields null without a warning. Other primitives
                        // log a warning when they cannot become an array.
                        when (response.get("messages"))
                        {
                            is JsonPrimitive2 ->
                            {
                                val value: JsonElement2 = response.get("messages")
                                try
                                {
                                    value.getAsJsonArray()
                                }
                                catch (e: Exception)
                                {
                                    if (value !is JsonNull2)
                                    {
                                        LogHelper.logWarn("Json parse expected : ${JsonArrayWrapper::class.java.simpleName}, actual: $value")
                                    }
                                    null
                                }
                            }

                            is JsonObject2 -> response.get("messages") as JsonArrayWrapper

                            is JsonArrayWrapper -> response.get("messages") as JsonArrayWrapper

                            else -> null
                        }
                    }
                    else
                    {
                        null
                    }
                }
                catch (e: Exception)
                {
                    LogHelper.logErrorThrowable(e)
                    null
                }

                var list: List<JsonObject2>? = null
                if (messagesJson != null)
                {
                    val objects = ArrayList<JsonObject2>()
                    for (element in messagesJson)
                    {
                        // Elements that are not JSON objects are skipped, so one bad entry does
                        // not drop the page.
                        val messageJson: JsonObject2? = try
                        {
                            element.getAsJsonObject()
                        }
                        catch (e: Exception)
                        {
                            if (element !is JsonNull2)
                            {
                                LogHelper.logWarn("Json parse expected : ${JsonObject2::class.java.simpleName}, actual: $element")
                            }
                            null
                        }
                        if (messageJson == null) continue
                        objects.add(messageJson)
                    }
                    list = objects
                }

                val messages = ArrayList<BaseMessage>()
                for (msgJson in list.orEmpty())
                {
                    // Messages that fromJson cannot build are left out of the result and the
                    // cache.
                    val message = BaseMessage.fromJson(context, channelManager, msgJson, groupChannel.url, ChannelType.GROUP) ?: continue
                    messages.add(message)
                }

                // The cache is touched only when at least one message parsed.
                if (messages.isNotEmpty())
                {
                    channelManager.channelCache.cacheMessages(groupChannel, messages)
                }

                return messages
            }

            is Failure2 ->
            {
                throw outcome.error
            }

            else -> throw ServiceBindException(2)
        }
    }

    /**
     * Requires the executor to be usable, the client started, and the channel able to load more.
     */
    fun ExecutorService.isAvailable(): Boolean
    {
        return this.isUsable() && context.isStarted && channel.canLoadMore()
    }

    /**
     * Orders by priority first, then by createdAt. A promoted sync (1) is greater than an
     * unpromoted one (0). At equal priority, createdAt 100 sorts before 200.
     */
    override operator fun compareTo(other: MessageSync): Int
    {
        var result = this.priority.get().compareTo(other.priority.get())
        if (result == 0)
        {
            result = this.createdAt.get().compareTo(other.createdAt.get())
        }

        return result
    }

    /**
     * Two syncs are equal when their channel URLs match, whatever their priority or state.
     * hashCode uses the same URL so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other?.javaClass != MessageSync::class.java) return false

        other as MessageSync

        if (channel.url != other.channel.url) return false

        return true
    }

    override fun hashCode(): Int
    {
        return hashAll(channel.url)
    }

    override fun toString(): String
    {
        return "MessageSync(channel=${channel.url}, isLive=$isLive, priority=$priority, createdAt=$createdAt)"
    }
}
