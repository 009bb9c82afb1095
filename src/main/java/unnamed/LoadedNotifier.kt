package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A load that completes once: DispatchRunnable6 (task 7) marks it [loaded] and then tells the
 * waiting listeners. Not the chat UI kit's LoadingState enum (list load started/ended).
 */
class LoadedNotifier {
    @Volatile
    var loaded = false

    /** Run in order by [notifyListeners]; safe to add to while notifying. */
    val listeners: MutableList<Runnable> = CopyOnWriteArrayList()

    fun notifyListeners() {
        for (listener in listeners) {
            listener.run()
        }
    }
}
