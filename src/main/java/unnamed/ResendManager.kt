package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The chat SDK's auto-resender (not in the tree; written from its callers FileMessageSender and
 * DispatchRunnable case 13): messages whose send failed for want of a connection wait in [queue],
 * and while the connection is up ([isOnline]) one task at a time (DispatchRunnable6 case 13)
 * resends the head of the queue, then calls [retry] for the next.
 */
class ResendManager(@JvmField val channelManager: ChannelManager) {
    /** The messages waiting to be resent, oldest first. */
    val pendingMessages: LinkedBlockingDeque<BaseMessage> = LinkedBlockingDeque()

    /** The resend task's name for [pendingMessages]. */
    val queue: LinkedBlockingDeque<BaseMessage>
        get() = pendingMessages

    /** Set while connected: resending runs only then. */
    val isOnline = AtomicBoolean(false)

    /** The resend task's name for [isOnline]. */
    val running: AtomicBoolean
        get() = isOnline

    /** The resend tasks submitted and not yet cleared (cancelled on disconnect). */
    val futures: MutableList<Future<*>> = CopyOnWriteArrayList()

    /** The resend task's way to the channel cache (channelCache.channelCache). */
    val channelCache: ChannelManager
        get() = channelManager

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Queues [message] for resending and starts resending if connected. */
    fun register(message: BaseMessage) {
        pendingMessages.add(message)
        retry()
    }

    /** Starts resending what is queued (after connecting). */
    fun resendPendingMessages() {
        retry()
    }

    /** Submits the resend task for the head of the queue, when connected and anything waits. */
    @Synchronized
    fun retry() {
        if (!isOnline.get() || pendingMessages.isEmpty()) return
        futures.removeAll { it.isDone }
        futures.add(executor.submit(DispatchRunnable6(this, 13)))
    }

    /** What one resend attempt came to. */
    sealed class Result {
        /** The channel could not be had: try again later ([tryAgain]) or not. */
        data class Retry(val tryAgain: Boolean) : Result()

        /** The message was sent. */
        data class Success(val message: BaseMessage) : Result()

        /** The message can't be sent ([message] null when none came back). */
        data class Failed(val message: BaseMessage?, val error: ApiException) : Result()

        /** The send failed in a way a later attempt may fix. */
        data class Retryable(val message: BaseMessage, val error: ApiException) : Result()
    }
}
