/*
 * Turns a paging snapshot's append generation channel into a flow and hands it to the snapshot's
 * generational viewport hint collection for APPEND loads.
 */
package unnamed


import androidx.paging.LoadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock

/** Collects the append generation hints of [snapshot] as [LoadType.APPEND] viewport hints. */
internal class PageHintsCollector(private val snapshot: PageFetcherSnapshot<Any, Any>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val holder = snapshot.stateHolder
        // Only building the flow happens under the lock. The onStart re-send of the current
        // generation id runs later, when the flow is collected below outside the lock, so a new
        // collector first receives the current id.
        val appendHints = holder.lock.withLock {
            val state = holder.state
            FlowUtils.asBroadcastFlow(state.appendGenerationIdCh)
                .onStart { state.appendGenerationIdCh.trySend(state.appendGenerationId) }
        }

        with(snapshot) {
            appendHints.collectAsGenerationalViewportHints(LoadType.APPEND)
        }
    }
}
