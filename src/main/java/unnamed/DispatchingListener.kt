package unnamed

/**
 * The channel manager's reply handlers for its API requests, one case each: case 1 takes a group
 * channel change-log page (ChannelManager.sendRequest) to the manager, which saves it and tells
 * [callback].
 */
internal class DispatchingListener(
    private val manager: ChannelManager,
    private val callback: RequestCallback2?,
    private val case: Int
) : ResponseCallback3<JsonObject2> {
    override fun onResult(response: Response3<JsonObject2>) {
        when (case) {
            1 -> manager.onChannelListResponse(callback, response)
            else -> LogHelper.logFormatted("DispatchingListener: no case $case")
        }
    }
}
