/*
 * Keeps the latest value from two sources and calls transform once both have delivered, then again
 * on every later value. Each source's first delivery goes straight through. Its later ones wait
 * until the first combined call has finished. The mutex keeps value writes and transform calls one
 * at a time.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UnbatchedFlowCombiner<T1, T2>(
    private val transform: suspend (t1: T1, t2: T2, origin: Origin) -> Unit
) {
    private val sourceChannels = Array(2) { CompletableDeferred<Unit>() }
    private val resultChannel = CompletableDeferred<Unit>()
    private val mutex = Mutex()
    private val latestValues = Array<Any?>(2) { UnInitialized }

    suspend fun onNext(index: Int, value: Any?) {
        // A source that already delivered once waits until the first combined result exists
        if (sourceChannels[index].isCompleted) {
            resultChannel.await()
        } else {
            sourceChannels[index].complete(Unit)
        }

        mutex.withLock {
            val previouslyWaiting = latestValues.any { it === UnInitialized }
            latestValues[index] = value

            val waitingNow = latestValues.any { it === UnInitialized }

            if (!waitingNow) {
                // INITIAL marks the call that filled the last empty slot. After that, index 0
                // gives RECEIVER and any other index gives OTHER.
                val origin = when {
                    previouslyWaiting -> Origin.INITIAL
                    index == 0 -> Origin.RECEIVER
                    else -> Origin.OTHER
                }

                transform(latestValues[0] as T1, latestValues[1] as T2, origin)

                resultChannel.complete(Unit)
            }
        }
    }
}
