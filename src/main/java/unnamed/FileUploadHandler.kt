/*
 * Receives the result of uploading the file for one pending file message. On success it stores the
 * returned FileInfo on that message's FileMessageData and leaves the entry in the pending queue.
 * On failure it builds a failed copy of the temporary message, reports it through failFileMessage
 * and removes the entry from the queue. Both paths then ask the sender for the next file message
 * in the channel.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.functions.Function2

internal class FileUploadHandler(
    private val tempFileMessage: FileMessage,
    private val sender: FileMessageSender,
    private val channel: BaseChannel,
    private val handler: ResultCallback10?,
    private val pendingQueue: ConcurrentLinkedQueue<FileMessageData>,
    private val fileMessageData: FileMessageData
) : Function2<FileInfo?, ApiException?, Unit> {
    override fun invoke(info: FileInfo?, error: ApiException?) {
        // A non-null info that arrives with a non-null error still takes the failure path.
        if (info != null && error == null) {
            LogHelper.logInfoFormatted("sendFileMessage: upload file succeeded [$${tempFileMessage.requestId}]. serverSideData: $info")
            fileMessageData.fileInfo = FileInfo(info.url, info.thumbnails, info.requireAuth, info.fileSize)
        } else {
            // When both info and error are null, a MissingFieldException stands in so the failure
            // path always has an error with a code.
            val thrownError = error ?: MissingFieldException("Failed to parse serverside data from file upload response")
            LogHelper.logInfoFormatted("sendFileMessage: upload file failed [$${tempFileMessage.requestId}]. error: $thrownError")
            // Code 800240 gives CANCELED; any other code, including the MissingFieldException's,
            // gives FAILED.
            val status = if (thrownError.code == 800240) SendStatus.CANCELED else SendStatus.FAILED
            val failedFileMessage = FileMessage(
                sender.chatContext,
                sender.dataStore,
                tempFileMessage.toJsonObject()
            ).apply {
                sendingStatus = status
                errorCode = thrownError.code

                // For error 800260 the file is dropped from the create params
                if (errorCode == 800260) {
                    createParams()?.clearFile()
                }
            }
            sender.failFileMessage(channel, tempFileMessage, failedFileMessage, thrownError, handler)
            // The removal locks on the queue object itself, so it does not interleave with other
            // code that locks the same queue.
            synchronized(pendingQueue) {
                pendingQueue.remove(fileMessageData)
            }
        }
        sender.sendNextFileMessage(channel)
    }

    /** Reports a failed upload (or a check that failed before it): the same as invoke. */
    fun onError(info: FileInfo?, error: ApiException?) = invoke(info, error)
}
