package unnamed.sdk

import android.os.Handler
import android.os.Looper

/**
 * Stands in for the chat SDK's callback helper (not served) that runs a handler's callback on the
 * main thread, as the SDK delivers its results. It shares its name with the project's own
 * unnamed.CallbackDispatcher (a merged dispatcher), so the SDK's Kotlin files import it by package.
 */
object CallbackDispatcher {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [block] with [handler] on the main thread; a null handler is told nothing. */
    @JvmStatic
    fun <T : Any> dispatch(handler: T?, block: (T) -> Unit) {
        if (handler == null) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block(handler)
        } else {
            mainHandler.post { block(handler) }
        }
    }
}
