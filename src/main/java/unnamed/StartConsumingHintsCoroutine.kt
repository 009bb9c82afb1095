/*
 * Builds the prepend hint flow from the paging state while holding the state holder's mutex, then
 * collects viewport hints from it in the PREPEND direction after the lock is released.
 */
package unnamed

class StartConsumingHintsCoroutine(
    private val snapshot: PagingSnapshot<Any, Any>
) {
    suspend operator fun invoke() {
        val holder = snapshot.stateHolder
        val mutex = holder.mutex
        mutex.lock(null)
        // The prepend hint flow is built while the state lock is held
        val prependHints = try {
            val state = holder.state
            val generations = channelToFlow(state.prependHintChannel)
            LatestTransformFlow(PrependHintTransform(state, null), generations)
        } finally {
            // The finally block releases the lock even if building the flow throws.
            mutex.unlock(null)
        }
        PagingSnapshot.collectViewportHints(snapshot, prependHints, LoadDirection.PREPEND)
    }
}
