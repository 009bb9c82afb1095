package unnamed

import unnamed.sdk.CallbackDispatcher

/**
 * The open channel's reply handlers for the socket commands it sends, one case each: case 1 takes
 * the reply to entering the channel (ENTR; OpenChannel.fetchFromServer), updates the channel from
 * it (participant count) and tells [handler] the outcome.
 */
internal class ResponseHandler5(
    private val channel: OpenChannel,
    private val handler: CompletionHandler?,
    private val case: Int
) : ResponseCallback3<BaseCommand> {
    override fun onResult(response: Response3<BaseCommand>) {
        when (case) {
            1 -> when (response) {
                is Response3.Success -> {
                    response.value?.json?.let { channel.updateFromJson(it) }
                    OpenChannel.channelCache2[channel.url] = channel
                    CallbackDispatcher.dispatch(handler) { it.onResult(null) }
                }
                is Response3.Failure -> CallbackDispatcher.dispatch(handler) { it.onResult(response.error) }
                else -> LogHelper.logFormatted("ResponseHandler5: unknown response $response")
            }
            else -> LogHelper.logFormatted("ResponseHandler5: no case $case")
        }
    }
}
