package unnamed

/*
 * The results ChannelListResponseHandler hands its handlers (through ApiUtils.dispatchOnThread):
 * each is a one-argument function calling the handler's callback with the outcome.
 */

/** A group channel operation finished: the handler is told no error. */
object GroupChannelUpdated : (BookingBuilder?) -> Unit {
    override fun invoke(handler: BookingBuilder?) {
        handler?.onResult(null)
    }
}

/** A group channel operation failed: the handler is told the error. */
class GroupChannelFailed(private val response: Response3<*>) : (BookingBuilder?) -> Unit {
    override fun invoke(handler: BookingBuilder?) {
        handler?.onResult((response as Response3.Failure).error)
    }
}

/** Entering an open channel failed: the handler is told the error. */
class ChannelStateFailed(private val response: Response3<*>) : (BookingBuilder?) -> Unit {
    override fun invoke(handler: BookingBuilder?) {
        handler?.onResult((response as Response3.Failure).error)
    }
}

/** A page of users arrived. */
class UsersLoaded(private val users: List<User2>) : (FlowCollector2?) -> Unit {
    override fun invoke(handler: FlowCollector2?) {
        handler?.onResult(users, null)
    }
}

/** A user list page failed. */
class UsersFailed(private val response: Response3<*>) : (FlowCollector2?) -> Unit {
    override fun invoke(handler: FlowCollector2?) {
        handler?.onResult(null, (response as Response3.Failure).error)
    }
}

/** A page of an open channel's participants arrived. */
class ParticipantsLoaded(private val users: List<User2>) : (FlowCollector2?) -> Unit {
    override fun invoke(handler: FlowCollector2?) {
        handler?.onResult(users, null)
    }
}

/** A participant list page failed. */
class ParticipantsFailed(private val response: Response3<*>) : (FlowCollector2?) -> Unit {
    override fun invoke(handler: FlowCollector2?) {
        handler?.onResult(null, (response as Response3.Failure).error)
    }
}
