// Parts of the chat SDK (com.sendbird.android, not served) that the project lacks: the state of the
// open channel list and operator list queries, and the results ResponseHandler3 hands to their
// handlers on the main thread (ApiUtils.dispatchOnThread).
package unnamed

/** Exiting an open channel succeeded: its completion handler is told with no error. */
object ParticipantLoaded : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }
}

/** Exiting an open channel failed: its completion handler gets the error. */
class ParticipantFailed(private val response: Response3.Failure) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(response.error)
    }
}

/** Told the next page of an open channel list: the channels, or the error. */
fun interface ChannelSink {
    fun onResult(channels: List<OpenChannel>?, e: ApiException?)
}

/**
 * An open channel list query: nextToken is the page token the server gave last ("" when there
 * is no further page), loading is set while a page request is out.
 */
class ChannelQueryState(@JvmField val manager: ChannelManager) {
    @JvmField var nextToken: String = ""
    @JvmField var hasNext: Boolean = true
    @JvmField var loading: Boolean = false
}

class ChannelsLoaded(private val channels: List<OpenChannel>) : (ChannelSink) -> Unit {
    override fun invoke(sink: ChannelSink) {
        sink.onResult(channels, null)
    }
}

class ChannelsFailed(private val response: Response3.Failure) : (ChannelSink) -> Unit {
    override fun invoke(sink: ChannelSink) {
        sink.onResult(null, response.error)
    }
}

/** Told the next page of a channel's operators: the users, or the error. */
fun interface OperatorListSink {
    fun onResult(users: List<User2>?, e: ApiException?)
}

/**
 * An operator list query of a channel: label is the next page token, active stays true while
 * there may be more pages, enabled is set while a page request is out.
 */
class ListQueryState(@JvmField val context: SdkClient, @JvmField val channelUrl: String) {
    @JvmField var label: String = ""
    @JvmField var active: Boolean = true
    @JvmField var enabled: Boolean = false
}

class ChannelListLoaded(private val users: List<User2>) : (OperatorListSink) -> Unit {
    override fun invoke(sink: OperatorListSink) {
        sink.onResult(users, null)
    }
}

class ChannelListFailed(private val response: Response3.Failure) : (OperatorListSink) -> Unit {
    override fun invoke(sink: OperatorListSink) {
        sink.onResult(null, response.error)
    }
}
