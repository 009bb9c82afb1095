/*
 * When invoked, emits PAGED_DATA_FLOW to the held source; a null source makes the call do nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectPagedDataFlow(private val flow: PageEventSource?) {

    suspend operator fun invoke(flowCollector: FlowCollector<List<Nothing>>, error: Throwable) {
        flow?.emit(PageEventSource.FlowType.PAGED_DATA_FLOW)
    }
}
