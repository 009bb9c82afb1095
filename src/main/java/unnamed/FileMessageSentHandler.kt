/*
 * Handles the outcome of sending one file message in a channel's ordered file send. An error turns
 * the temporary message into a FAILED FileMessage that is reported through failFileMessage.
 * Success is reported to the handler, either directly or deferred through enqueueResend when the
 * fallback API was used. Either way the channel's entry in sendingStates is set to false before
 * the sender is asked for the next queued file message, so that request sees the channel as no
 * longer sending.
 */
package unnamed

import kotlin.jvm.functions.Function3

internal class FileMessageSentHandler(
    private val fileMessageData: FileMessageData,
    private val sender: FileMessageSender,
    private val channel: BaseChannel
) : Function3<FileMessage?, ApiException?, Boolean, Unit> {
    override fun invoke(message: FileMessage?, error: ApiException?, fromFallbackApi: Boolean) =
        run {
            LogHelper.logInfoFormatted("sendFileMessageWithOrder: onSent ${message?.requestId}, $error")
            if (error != null) {
                val fileMessage = fileMessageData.tempFileMessage
                // A new FileMessage is built from the temporary message's JSON and marked FAILED
                // with the error's code; failFileMessage gets both the temporary and the failed
                // message.
                val failedMessage = FileMessage(
                    sender.chatContext,
                    sender.dataStore,
                    fileMessage.toJsonObject()
                ).apply {
                    sendingStatus = SendStatus.FAILED
                    errorCode = error.code
                }
                sender.failFileMessage(
                    channel,
                    fileMessage,
                    failedMessage,
                    error,
                    fileMessageData.handler
                )
                sender.sendingStates[channel] = false
                sender.sendNextFileMessage(channel)
            } else {
                // With the fallback API the handler is not called here; FileMessageSentCallback
                // carries the data and message so enqueueResend can report later.
                if (fromFallbackApi) {
                    sender.enqueueResend(
                        channel,
                        message,
                        FileMessageSentCallback(fileMessageData, message)
                    )
                } else {
                    fileMessageData.handler?.onResult(message, null)
                }
                sender.sendingStates[channel] = false
                sender.sendNextFileMessage(channel)
            }
        }
}
