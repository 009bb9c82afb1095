package unnamed

import android.os.Handler
import android.os.Looper

/*
 * The chat SDK's small tasks and callbacks around FileMessageSender (not in the tree; written from
 * their uses there): the failure report of a user message, the manager-thread tasks that record a
 * pending or failed message in the local cache, and the resend callback.
 */

/** Tells [handler] the send failed: the failed copy of the message and the error. */
internal class UserMessageErrorCallback(
    private val handler: MessageCallback3?,
    private val failedMessage: UserMessage?,
    private val error: ApiException
) : () -> Unit {
    override fun invoke() {
        handler?.onResult(failedMessage, error)
    }
}

/** Runs [callback] on the main thread, where the SDK tells its handlers. */
private fun onMainThread(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) callback() else Handler(Looper.getMainLooper()).post(callback)
}

/**
 * Task [kind] 3 of the manager thread: stores [message] in the channel's local cache, then runs
 * [callback] on the main thread.
 */
internal class ChannelTaskRunnable(
    private val message: BaseMessage,
    private val callback: () -> Unit,
    private val sender: FileMessageSender,
    private val channel: BaseChannel,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (channel.isMessageCacheSupported) {
            sender.dataStore.channelCache.upsertMessages(channel, listOf(message))
        }
        onMainThread(callback)
    }
}

/** Task [kind] 3 of the manager thread: stores a pending message so the channel's lists show it. */
internal class PendingMessageTask(
    private val sender: FileMessageSender,
    private val channel: BaseChannel,
    private val message: BaseMessage,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (channel.isMessageCacheSupported) {
            sender.dataStore.channelCache.upsertMessages(channel, listOf(message))
        }
    }
}

/**
 * The manager thread's handling of a failed send: the failed copy replaces the pending message in
 * the local cache, then [callback] tells the caller on the main thread.
 */
internal class SendNextHandler(
    private val failedMessage: BaseMessage,
    private val sender: FileMessageSender,
    private val pendingMessage: BaseMessage?,
    private val callback: () -> Unit,
    private val channel: BaseChannel
) : Runnable {
    override fun run() {
        if (channel.isMessageCacheSupported) {
            sender.dataStore.channelCache.upsertMessages(channel, listOf(failedMessage))
        }
        onMainThread(callback)
    }
}

/** The resend's callback: hands the result to the caller's [handler] (case [kind] 2: a user message). */
internal class ResendHandler(
    private val handler: MessageCallback3?,
    private val kind: Int
) : MessageCallback3 {
    override fun onResult(message: UserMessage?, e: ApiException?) {
        handler?.onResult(message, e)
    }
}

/** A file message handler that also wants the upload's progress (the SDK's progress handler). */
interface FileProgressHandler : ResultCallback10 {
    fun onProgress(bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int)
}

/** Relays the upload's progress to [handler] on the main thread. */
internal class FileProgressRelay(
    private val sender: FileMessageSender,
    private val handler: FileProgressHandler
) : ProgressListener {
    private var lastSent = 0L

    override fun onProgress(id: String?, progress: Long, total: Long, elapsed: Long) {
        val delta = (progress - lastSent).toInt()
        lastSent = progress
        onMainThread { handler.onProgress(delta, progress.toInt(), total.toInt()) }
    }
}

/** Tells the queued file message's handler that [message] was sent. */
internal class FileMessageSentCallback(
    private val fileMessageData: FileMessageData,
    private val message: FileMessage?
) : () -> Unit {
    override fun invoke() {
        fileMessageData.handler?.onResult(message, null)
    }
}
