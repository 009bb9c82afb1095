package unnamed

import android.os.Handler
import android.os.Looper

/**
 * A group channel request's outcome on its way to a ChannelEventDispatcher: the channel
 * ([result]) or the [error].
 */
class ChannelResultEvent(val result: GroupChannel?, val error: ApiException?)

/** Tells this handler [event] on the main thread, as the SDK's callbacks run. */
fun ChannelEventDispatcher.dispatch(event: ChannelResultEvent) {
    Handler(Looper.getMainLooper()).post { onResult(event.result, event.error) }
}
