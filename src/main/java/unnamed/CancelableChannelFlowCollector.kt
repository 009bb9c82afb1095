package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

// Closes the producer once the controlling job completes, then runs the block.
internal suspend fun cancelableChannelFlowBody(
    context: Job,
    producerScope: ProducerScope<Any?>,
    block: suspend ProducerScope<Any?>.() -> Unit,
): Unit {
    // This is registered before the block, so a job that completes mid-block still closes the
    // producer, and an already completed job closes it at once.
    context.invokeOnCompletion { producerScope.close() }
    block(producerScope)
}
