package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
internal class FlowLaunchInCollector(private val flow: Flow<Any?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes, dropping every emitted value.
        flow.collect(
            NoOpFlowCollector.INSTANCE
        )
    }
}
